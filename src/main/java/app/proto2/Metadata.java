/*
 * Protobuf nano message with three optional strings, each paired with a presence bit in
 * bitField0_. mergeFrom reads tags 10, 18 and 26 as fields 1 to 3 and sets bits 1, 2 and 4.
 * writeTo and computeSerializedSize handle only fields whose bit is set, so a fresh instance
 * serializes to just its unknown fields.
 */
package app.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Metadata extends ExtendableMessageNano {
	private int bitField0_ = 0;
	private String title = "";
	private String author = "";
	private String license = "";

	/**
	 * Field defaults come from their declarations; the constructor resets only base-class state,
	 * with -1 marking the cached size as not yet computed.
	 */
	public Metadata() {
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0: {
				break;
			}
			default: {
				if (super.storeUnknownField(input, tag)) {
					continue;
				}
				break;
			}
			case 10: {
				this.title = input.readString();
				this.bitField0_ |= 1;
				continue;
			}
			case 18: {
				this.author = input.readString();
				this.bitField0_ |= 2;
				continue;
			}
			case 26: {
				this.license = input.readString();
				this.bitField0_ |= 4;
				continue;
			}
			}

			return this;
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		// Because only mergeFrom sets these bits, a parsed empty string is written back while an
		// unparsed one is not.
		if ((this.bitField0_ & 1) != 0) {
			output.writeString(1, this.title);
		}

		if ((this.bitField0_ & 2) != 0) {
			output.writeString(2, this.author);
		}

		if ((this.bitField0_ & 4) != 0) {
			output.writeString(3, this.license);
		}

		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((this.bitField0_ & 1) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
		}

		if ((this.bitField0_ & 2) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.author);
		}

		if ((this.bitField0_ & 4) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(3, this.license);
		}

		return size;
	}
}
