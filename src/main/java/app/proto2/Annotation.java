/*
 * Protobuf nano message holding a label, two integer offsets and an optional nested Metadata.
 * mergeFrom fills the fields from encoded input, while writeTo and computeSerializedSize emit and
 * measure the same fields in the same order, field 1 to 4. Both then add any unknown fields kept
 * by the base class.
 */
package app.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Annotation extends ExtendableMessageNano {
	private static volatile Annotation[] _emptyArray;
	public String label;
	public int startOffset;
	public int endOffset;
	public Metadata metadata;

	public Annotation() {
		this.label = "";
		this.startOffset = 0;
		this.endOffset = 0;
		this.metadata = null;
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	/**
	 * Switches on wire tags, which combine field number and wire type: 10 is field 1
	 * length-delimited, and 16 and 24 are varint fields 2 and 3. 34 is field 4 length-delimited.
	 * Tag 0, or a tag that storeUnknownField declines, ends the loop.
	 */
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
				this.label = input.readString();
				continue;
			}
			case 16: {
				this.startOffset = input.i();
				continue;
			}
			case 24: {
				this.endOffset = input.i();
				continue;
			}
			case 34: {
				// An existing Metadata is reused, so a repeated field 4 merges into it instead of
				// replacing it.
				if (this.metadata == null) {
					this.metadata = new Metadata();
				}

				input.readMessage(this.metadata);
				continue;
			}
			}

			return this;
		}
	}

	public static Annotation[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new Annotation[0];
				}
			}
		}

		return _emptyArray;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		output.writeString(1, this.label);
		output.c(2, this.startOffset);
		output.c(3, this.endOffset);
		if (this.metadata != null) {
			output.b(4, this.metadata);
		}

		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
		size += CodedOutputByteBufferNano.e(2, this.startOffset);
		size += CodedOutputByteBufferNano.e(3, this.endOffset);
		if (this.metadata != null) {
			size += CodedOutputByteBufferNano.d(4, this.metadata);
		}

		return size;
	}
}
