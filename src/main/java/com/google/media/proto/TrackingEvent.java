/*
 * Holds seven optional scalar fields and reads and writes them in protobuf wire format, along with
 * a static extension descriptor for this type. bitField0 bits 1, 2, 4, 8, 16, 32 and 64 mark
 * label, score, rank, source, enabled, category and target, in field order 1 to 7. mergeFrom sets
 * a bit whenever it reads the matching field, and writeTo and computeSerializedSize include a
 * field only when its bit is set. Assigning a public field directly without setting its bit
 * therefore leaves that field out of the output.
 */
package com.google.media.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

public final class TrackingEvent extends ExtendableMessageNano

 {
/**
 * Created once when the class loads, from this class and a fixed long, and reachable by other code
 * through this public static field.
 */
public static final Extension TYPE = Extension.a(TrackingEvent.class, 223555954L);
private static final TrackingEvent[] EMPTY_ARRAY = new TrackingEvent[0];
/**
 * Bits marking which optional fields have been set.
 */
public int bitField0 = 0;
private String label = "";

private int score = 0;

private int rank = 0;

public String source = "";

public boolean enabled = false;

public String category = "";

public String target = "";

@Override
public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
					int lastTag = 0;
											while ((lastTag = input.readTag()) != 0) {
				switch (lastTag) {
					default: {
																if (!super.storeUnknownField(input, lastTag)) {
							return this;
						}
						continue;
					}
					case 10: {
						this.label = input.readString();
						this.bitField0 |= 1;
						continue;
					}
					// Tags 21 and 29 are fields 2 and 3 with wire type 5 (fixed 32-bit), unlike
					// the varint and length-delimited tags around them.
					case 21: {
						this.score = input.k();
						this.bitField0 |= 2;
						continue;
					}
					case 29: {
						this.rank = input.k();
						this.bitField0 |= 4;
						continue;
					}
					case 34: {
						this.source = input.readString();
						this.bitField0 |= 8;
						continue;
					}
					// Tag 40 is field 5 with wire type 0; the bit is set even when false is read,
					// so an explicit false is written back.
					case 40: {
						this.enabled = input.readBool();
						this.bitField0 |= 16;
						continue;
					}
					case 50: {
						this.category = input.readString();
						this.bitField0 |= 32;
						continue;
					}
					case 58: {
						this.target = input.readString();
						this.bitField0 |= 64;
						continue;
					}
				}
			}
						return this;
}

public TrackingEvent() {
this.unknownFieldData = null;
this.cachedSize = -1;
}

@Override
public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		// Each bit test below guards one field; the bit values and field numbers must stay in step
		// with the cases in mergeFrom.
		if ((this.bitField0 & 1) != 0) {
			output.writeString(1, this.label);
		}
		if ((this.bitField0 & 2) != 0) {
			output.b(2, this.score);
		}
		if ((this.bitField0 & 4) != 0) {
			output.b(3, this.rank);
		}
		if ((this.bitField0 & 8) != 0) {
			output.writeString(4, this.source);
		}
		if ((this.bitField0 & 16) != 0) {
			output.writeBool(5, this.enabled);
		}
		if ((this.bitField0 & 32) != 0) {
			output.writeString(6, this.category);
		}
		if ((this.bitField0 & 64) != 0) {
			output.writeString(7, this.target);
		}
		super.writeTo(output);
	}

@Override
protected final int computeSerializedSize() {
		int serializedSize = super.computeSerializedSize();
		if ((this.bitField0 & 1) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.computeStringSize(1, this.label);
		}
		// Score is counted as a fixed 4 bytes plus e applied to 16 (field 2 shifted left by three
		// bits), whatever its value, in line with wire type 5; rank below does the same with 24
		// for field 3.
		if ((this.bitField0 & 2) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.e(16)
			+ 4;
		}
		if ((this.bitField0 & 4) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.e(24)
			+ 4;
		}
		if ((this.bitField0 & 8) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.computeStringSize(4, this.source);
		}
		// The boolean adds a fixed 1 byte on top of e applied to 40, which is field 5 shifted left
		// by three bits.
		if ((this.bitField0 & 16) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.e(40)
			+ 1;
		}
		if ((this.bitField0 & 32) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.computeStringSize(6, this.category);
		}
		if ((this.bitField0 & 64) != 0) {
			serializedSize += CodedOutputByteBufferNano
					.computeStringSize(7, this.target);
		}
		return serializedSize;
	}
}
