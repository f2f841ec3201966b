/*
 * Holds one feature's label, description, score, weight, nested info message and three flags, and
 * converts them to and from the protobuf nano wire format. mergeFrom switches on the wire tag and
 * sets a hasBits bit for each scalar it reads. writeTo and computeSerializedSize test those same
 * bits, so a field left at its initializer is neither written nor counted.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.wire.signal.ValueMessage;

public final class FeatureData extends ExtendableMessageNano {
	/**
	 * Bits are not in field-number order: 1 label, 2 weight, 4 score, 8 visible, 16 enabled, 32
	 * locked, 64 description.
	 */
	private int hasBits = 0;
	
	private String label = ""; // 1
	private float weight = 0.0f; // 12
	private float score = 0.0f; // 2
	public ValueMessage info = null; // 13
	/**
	 * Starts true, but writeTo emits it only once mergeFrom has set bit 8.
	 */
	private boolean visible = true; // 17
	private boolean enabled = false; // 18
	private boolean locked = false; // 19
	private String description = ""; // 10
	
	public FeatureData() {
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
				case 10:
					label = input.g();
					hasBits |= 1;
					break;
				// Tag 21 is field 2 with wire type 5 (2 << 3 | 5), and 101 is field 12 the same
				// way (12 << 3 | 5), so both carry raw 32-bit float bits.
				case 21:
					score = Float.intBitsToFloat(input.k());
					hasBits |= 4;
					break;
				case 82:
					description = input.g();
					hasBits |= 64;
					break;
				case 101:
					weight = Float.intBitsToFloat(input.k());
					hasBits |= 2;
					break;
				case 106:
					if (info == null)
						info = new ValueMessage();
					input.readMessage(info);
					break;
				case 136:
					visible = input.f();
					hasBits |= 8;
					break;
				case 144:
					enabled = input.f();
					hasBits |= 16;
					break;
				case 152:
					locked = input.f();
					hasBits |= 32;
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
			output.writeString(1, label);
		}
		if ((hasBits & 4) != 0) {
			output.writeFloat(2, score);
		}
		if ((hasBits & 64) != 0) {
			output.writeString(10, description);
		}
		if ((hasBits & 2) != 0) {
			output.writeFloat(12, weight);
		}
		if (info != null) {
			output.b(13, info);
		}
		if ((hasBits & 8) != 0) {
			output.writeBool(17, visible);
		}
		if ((hasBits & 16) != 0) {
			output.writeBool(18, enabled);
		}
		if ((hasBits & 32) != 0) {
			output.writeBool(19, locked);
		}
		super.writeTo(output);
	}
	
	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((hasBits & 1) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(1, label);
		}
		if ((hasBits & 4) != 0) {
			// 16 is field 2 shifted left by three, and the added 4 is the fixed-width float
			// payload; the boolean fields below add 1 for their single payload byte instead.
			size += CodedOutputByteBufferNano.e(16) + 4;
		}
		if ((hasBits & 64) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(10, description);
		}
		if ((hasBits & 2) != 0) {
			size += CodedOutputByteBufferNano.e(96) + 4;
		}
		if (info != null) {
			size += CodedOutputByteBufferNano.d(13, info);
		}
		if ((hasBits & 8) != 0) {
			size += CodedOutputByteBufferNano.e(136) + 1;
		}
		if ((hasBits & 16) != 0) {
			size += CodedOutputByteBufferNano.e(144) + 1;
		}
		if ((hasBits & 32) != 0) {
			size += CodedOutputByteBufferNano.e(152) + 1;
		}
		return size;
	}
}
