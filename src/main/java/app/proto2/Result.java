/*
 * Protobuf nano message holding a list of Element items plus an optional weight and name.
 * mergeFrom appends each run of consecutive field-1 entries to items and records weight and name
 * in presence bits 1 and 2. writeTo and computeSerializedSize emit items first, skip null entries,
 * and include weight and name only when their bits are set.
 */
package app.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Result extends ExtendableMessageNano {
	private static volatile Result[] _emptyArray;
	public Element[] items;
	private int bitField0_0;
	private float weight;
	private String name;

	public Result() {
		this.bitField0_0 = 0;
		this.items = Element.emptyArray();
		// The default weight is 1.0, but it is only serialized once parsed, since only mergeFrom
		// sets bit 1.
		this.weight = 1.0F;
		this.name = "";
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
				// Counts consecutive tag-10 entries ahead and grows items by that many. With 1
				// existing item and 2 incoming, the array has 3 slots: slot 1 is filled in the
				// loop and slot 2 after it.
				int i = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
				int length = this.items == null ? 0 : this.items.length;
				Element[] arr = new Element[i + length];
				if (length != 0) {
					System.arraycopy(this.items, 0, arr, 0, length);
				}

				while (length < arr.length - 1) {
					arr[length] = new Element();
					input.readMessage(arr[length]);
					input.a();
					++length;
				}

				arr[length] = new Element();
				input.readMessage(arr[length]);
				this.items = arr;
				continue;
			}
			// Tag 21 is field 2 with wire type 5; the 32-bit int is reinterpreted as a float bit
			// pattern.
			case 21: {
				this.weight = Float.intBitsToFloat(input.k());
				this.bitField0_0 |= 1;
				continue;
			}
			case 26: {
				this.name = input.readString();
				this.bitField0_0 |= 2;
				continue;
			}
			}

			return this;
		}
	}

	/**
	 * Same lazily created shared empty array as in Element and Annotation.
	 */
	public static Result[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new Result[0];
				}
			}
		}

		return _emptyArray;
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; ++i) {
				Element element = this.items[i];
				if (element != null) {
					output.b(1, element);
				}
			}
		}

		if ((this.bitField0_0 & 1) != 0) {
			output.writeFloat(2, this.weight);
		}

		if ((this.bitField0_0 & 2) != 0) {
			output.writeString(3, this.name);
		}

		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.items != null && this.items.length > 0) {
			for (int i = 0; i < this.items.length; ++i) {
				Element element = this.items[i];
				if (element != null) {
					size += CodedOutputByteBufferNano.d(1, element);
				}
			}
		}

		if ((this.bitField0_0 & 1) != 0) {
			// tag of field 2 plus a fixed 4-byte float
			size += CodedOutputByteBufferNano.e(16) + 4;
		}

		if ((this.bitField0_0 & 2) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
		}

		return size;
	}

}
