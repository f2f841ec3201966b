/*
 * Holds seven strings, enum-like ints, flags, a count and a repeated int list, and converts them
 * to and from the protobuf nano wire format. mergeFrom dispatches on the wire tag, sets one
 * hasBits bit for each scalar it stores, and drops enum values outside each field's allowed set.
 * writeTo emits present fields in field-number order followed by the base class's unknown and
 * extension data, and computeSerializedSize must test the same conditions. The repeated types list
 * has no bit: an empty array means absent.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Parameters extends ExtendableMessageNano {
	/**
	 * Bits 1 to 1024 follow fields 1 to 11, from 1 for title to 1024 for count. Then come 2048
	 * phase (field 15), 4096 hidden (13), 8192 locked (14), 16384 tag (17), 32768 active (18) and
	 * 65536 archived (19).
	 */
	private int hasBits = 0;
	
	private String title = ""; // 1
	private String author = ""; // 2
	private String source = ""; // 3
	private String url = ""; // 4
	private String path = ""; // 5
	private String note = ""; // 6
	
	public int[] types = WireFormatNano.EMPTY_INT_ARRAY; // 16
	
	private String category = ""; // 7
	private int level = 0; // 8
	private boolean flagA = false; // 9
	private boolean flagB = false; // 10
	/**
	 * Starts at -1 and is written only once bit 1024 is set, so the initial -1 itself is never
	 * sent.
	 */
	private int count = -1; // 11
	private int phase = 0; // 15
	private boolean hidden = false; // 13
	private boolean locked = false; // 14
	private String tag = ""; // 17
	/**
	 * Starts true; like every scalar here, it is written only after mergeFrom has set its bit.
	 */
	private boolean active = true; // 18
	private boolean archived = false; // 19
	
	public Parameters() {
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
					title = input.g();
					hasBits |= 1;
					break;
				case 18:
					author = input.g();
					hasBits |= 2;
					break;
				case 26:
					source = input.g();
					hasBits |= 4;
					break;
				case 34:
					url = input.g();
					hasBits |= 8;
					break;
				case 42:
					path = input.g();
					hasBits |= 16;
					break;
				case 50:
					note = input.g();
					hasBits |= 32;
					break;
				case 58:
					category = input.g();
					hasBits |= 64;
					break;
				case 64: {
					final int value = input.i();
					// Only 0 to 5 are kept; any other value is discarded without setting bit 128,
					// so a previously read level survives.
					switch (value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
							level = value;
							hasBits |= 128;
							break;
					}
					break;
				}
				case 72:
					flagA = input.f();
					hasBits |= 256;
					break;
				case 80:
					flagB = input.f();
					hasBits |= 512;
					break;
				case 88:
					count = input.i();
					hasBits |= 1024;
					break;
				case 104:
					hidden = input.f();
					hasBits |= 4096;
					break;
				case 112:
					locked = input.f();
					hasBits |= 8192;
					break;
				// Tag 120 is field 15 as a varint (15 << 3). Only 0, 1 and 50 are kept, and any
				// other value leaves phase and bit 2048 untouched.
				case 120: {
					final int value = input.i();
					switch (value) {
						case 0:
						case 1:
						case 50:
							phase = value;
							hasBits |= 2048;
							break;
					}
					break;
				}
				// Tag 128 is field 16 unpacked and 130 the same field packed (16 << 3 | 2). Both
				// accept only 0, 1 and 2 and append to any types already held, e.g. holding [2]
				// and reading 0, 5, 1 gives [2, 0, 1].
				case 128: {
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 128);
					final int[] parsed = new int[arrayLength];
					int accepted = 0;
					for (int index = 0; index < arrayLength; ++index) {
						if (index != 0) {
							input.a();
						}
						final int value = input.i();
						switch (value) {
							case 0:
							case 1:
							case 2:
								parsed[accepted++] = value;
								break;
						}
					}
					if (accepted != 0) {
						final int existing = (this.types == null) ? 0 : this.types.length;
						if (existing == 0 && accepted == parsed.length) {
							this.types = parsed;
						}
						else {
							final int[] vals = new int[existing + accepted];
							if (existing != 0) {
								System.arraycopy(this.types, 0, vals, 0, existing);
							}
							System.arraycopy(parsed, 0, vals, existing, accepted);
							this.types = vals;
						}
					}
					break;
				}
				case 130: {
					// packed encoding: count the accepted values first, then rewind and copy them
					final int limit = input.c(input.i());
					int accepted = 0;
					final int startPosition = input.o();
					while (input.m() > 0) {
						final int value = input.i();
						switch (value) {
							case 0:
							case 1:
							case 2:
								++accepted;
								break;
						}
					}
					if (accepted != 0) {
						input.e(startPosition);
						int position = (this.types == null) ? 0 : this.types.length;
						final int[] vals2 = new int[position + accepted];
						if (position != 0) {
							System.arraycopy(this.types, 0, vals2, 0, position);
						}
						while (input.m() > 0) {
							final int value = input.i();
							switch (value) {
								case 0:
								case 1:
								case 2:
									vals2[position] = value;
									++position;
									break;
							}
						}
						this.types = vals2;
					}
					input.d(limit);
					break;
				}
				// The local int tag in mergeFrom hides the string field, so the field is reached
				// through this.tag; plain tag here means the wire tag.
				case 138:
					this.tag = input.g();
					hasBits |= 16384;
					break;
				case 144:
					active = input.f();
					hasBits |= 32768;
					break;
				case 152:
					archived = input.f();
					hasBits |= 65536;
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
			output.writeString(1, title);
		}
		if ((hasBits & 2) != 0) {
			output.writeString(2, author);
		}
		if ((hasBits & 4) != 0) {
			output.writeString(3, source);
		}
		if ((hasBits & 8) != 0) {
			output.writeString(4, url);
		}
		if ((hasBits & 16) != 0) {
			output.writeString(5, path);
		}
		if ((hasBits & 32) != 0) {
			output.writeString(6, note);
		}
		if ((hasBits & 64) != 0) {
			output.writeString(7, category);
		}
		if ((hasBits & 128) != 0) {
			output.a(8, level);
		}
		if ((hasBits & 256) != 0) {
			output.writeBool(9, flagA);
		}
		if ((hasBits & 512) != 0) {
			output.writeBool(10, flagB);
		}
		if ((hasBits & 1024) != 0) {
			output.a(11, count);
		}
		if ((hasBits & 4096) != 0) {
			output.writeBool(13, hidden);
		}
		if ((hasBits & 8192) != 0) {
			output.writeBool(14, locked);
		}
		// Field 15 is written after 14 and before 16 even though its bit, 2048, is lower than
		// hidden's 4096; writeTo follows field numbers, not bit order.
		if ((hasBits & 2048) != 0) {
			output.a(15, phase);
		}
		if (this.types != null && this.types.length > 0) {
			for (int i = 0; i < this.types.length; ++i) {
				output.a(16, this.types[i]);
			}
		}
		if ((hasBits & 16384) != 0) {
			// No local named tag exists in writeTo or computeSerializedSize, so tag there is the
			// string field 17.
			output.writeString(17, tag);
		}
		if ((hasBits & 32768) != 0) {
			output.writeBool(18, active);
		}
		if ((hasBits & 65536) != 0) {
			output.writeBool(19, archived);
		}
		super.writeTo(output);
	}
	
	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((hasBits & 1) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(1, title);
		}
		if ((hasBits & 2) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(2, author);
		}
		if ((hasBits & 4) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(3, source);
		}
		if ((hasBits & 8) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(4, url);
		}
		if ((hasBits & 16) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(5, path);
		}
		if ((hasBits & 32) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(6, note);
		}
		if ((hasBits & 64) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(7, category);
		}
		if ((hasBits & 128) != 0) {
			size += CodedOutputByteBufferNano.d(8, level);
		}
		if ((hasBits & 256) != 0) {
			// 72 is field 9 shifted left by three, and the added 1 is the boolean payload byte, as
			// for the other flag fields.
			size += CodedOutputByteBufferNano.e(72) + 1;
		}
		if ((hasBits & 512) != 0) {
			size += CodedOutputByteBufferNano.e(80) + 1;
		}
		if ((hasBits & 1024) != 0) {
			size += CodedOutputByteBufferNano.d(11, count);
		}
		if ((hasBits & 4096) != 0) {
			size += CodedOutputByteBufferNano.e(104) + 1;
		}
		if ((hasBits & 8192) != 0) {
			size += CodedOutputByteBufferNano.e(112) + 1;
		}
		if ((hasBits & 2048) != 0) {
			size += CodedOutputByteBufferNano.d(15, phase);
		}
		if (this.types != null && this.types.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.types.length; ++i) {
				dataSize += CodedOutputByteBufferNano.c(this.types[i]);
			}
			// Every types element is preceded by tag 128, which needs two varint bytes, hence 2
			// per element. For example, [0, 1, 2] adds 3 data bytes plus 6 tag bytes.
			size += dataSize + 2 * this.types.length;
		}
		if ((hasBits & 16384) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(17, tag);
		}
		if ((hasBits & 32768) != 0) {
			size += CodedOutputByteBufferNano.e(144) + 1;
		}
		if ((hasBits & 65536) != 0) {
			size += CodedOutputByteBufferNano.e(152) + 1;
		}
		return size;
	}
}
