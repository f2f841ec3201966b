/*
 * Holds an x and y float pair and converts it to and from the protobuf nano wire format. Each
 * coordinate is written only when mergeFrom has set its hasBits bit, 1 for x and 2 for y.
 * getInstances lazily creates one shared zero-length array under the library's lock.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Vector2 extends ExtendableMessageNano {
	private int hasBits = 0;
	
	private float posX = 0.0f; // 1
	private float posY = 0.0f; // 2
	
	public Vector2() {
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
				// Tags 13 and 21 are fields 1 and 2 with wire type 5 (1 << 3 | 5 and 2 << 3 | 5),
				// holding raw 32-bit float bits.
				case 13:
					posX = Float.intBitsToFloat(input.k());
					hasBits |= 1;
					break;
				case 21:
					posY = Float.intBitsToFloat(input.k());
					hasBits |= 2;
					break;
				default:
					if (!storeUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}
	
	@Override
	public void writeTo(CodedOutputByteBufferNano output)
		throws CodedOutputByteBufferNano.OutOfSpaceException
	{
		if ((hasBits & 1) != 0) {
			output.writeFloat(1, posX);
		}
		if ((hasBits & 2) != 0) {
			output.writeFloat(2, posY);
		}
		super.writeTo(output);
	}
	
	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((hasBits & 1) != 0) {
			// 8 and 16 are fields 1 and 2 shifted left by three, and each float payload adds 4
			// bytes.
			size += CodedOutputByteBufferNano.e(8) + 4;
		}
		if ((hasBits & 2) != 0) {
			size += CodedOutputByteBufferNano.e(16) + 4;
		}
		return size;
	}
	
	private volatile static Vector2[] instances;
	public static Vector2[] getInstances() {
		if (instances == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (instances == null) {
					instances = new Vector2[0];
				}
			}
		}
		return instances;
	}
}
