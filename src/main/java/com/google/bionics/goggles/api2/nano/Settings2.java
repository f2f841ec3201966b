/*
 * Holds a mode, width, height, size, label and enabled flag, and converts them to and from the
 * protobuf nano wire format. mergeFrom sets one hasBits bit for each field it stores. writeTo and
 * computeSerializedSize emit or count only fields whose bit is set, in field-number order.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Settings2 extends ExtendableMessageNano {
	private int hasBits = 0;
	
	/**
	 * Starts at 1 and accepts only 1 to 5 from input. The bits are 1 mode, 2 width, 4 height, 8
	 * label, 16 enabled (field 6) and 32 size (field 5).
	 */
	private int mode = 1; // 1
	private int width = 0; // 2
	private int height = 0; // 3
	private String label = ""; // 4
	private boolean enabled = false; // 6
	private int size = 0; // 5
	
	public Settings2() {
		unknownFieldData = null;
		cachedSize = -1;
	}
	
	@Override
	public MessageNano mergeFrom(CodedInputByteBufferNano input) {
		for (;;) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					// value is declared at switch scope without braces, so any other case that
					// declares a variable named value would not compile.
					final int value = input.i();
					switch (value) {
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
							mode = value;
							hasBits |= 1;
							break;
					}
					break;
				case 16:
					width = input.i();
					hasBits |= 2;
					break;
				case 24:
					height = input.i();
					hasBits |= 4;
					break;
				case 34:
					label = input.g();
					hasBits |= 8;
					break;
				case 40:
					size = input.i();
					hasBits |= 32;
					break;
				case 48:
					enabled = input.f();
					hasBits |= 16;
					break;
				default:
					if (!storeUnknownField(input, tag))
						return this;
			}
		}
	}
	
	@Override
	public void writeTo(CodedOutputByteBufferNano output)
		throws CodedOutputByteBufferNano.OutOfSpaceException
	{
		if ((hasBits & 1) != 0) {
			output.a(1, mode);
		}
		if ((hasBits & 2) != 0) {
			output.a(2, width);
		}
		if ((hasBits & 4) != 0) {
			output.a(3, height);
		}
		if ((hasBits & 8) != 0) {
			output.writeString(4, label);
		}
		if ((hasBits & 32) != 0) {
			output.a(5, size);
		}
		if ((hasBits & 16) != 0) {
			output.writeBool(6, enabled);
		}
		super.writeTo(output);
	}
	
	@Override
	protected int computeSerializedSize() {
		// The local size hides the field, so the field is read as this.size below.
		int size = super.computeSerializedSize();
		if ((hasBits & 1) != 0) {
			size += CodedOutputByteBufferNano.d(1, mode);
		}
		if ((hasBits & 2) != 0) {
			size += CodedOutputByteBufferNano.d(2, width);
		}
		if ((hasBits & 4) != 0) {
			size += CodedOutputByteBufferNano.d(3, height);
		}
		if ((hasBits & 8) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(4, label);
		}
		if ((hasBits & 32) != 0) {
			size += CodedOutputByteBufferNano.d(5, this.size);
		}
		if ((hasBits & 16) != 0) {
			// 48 is field 6 shifted left by three, and the added 1 is the boolean payload byte.
			size += CodedOutputByteBufferNano.e(48) + 1;
		}
		return size;
	}
}
