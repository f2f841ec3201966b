/*
 * Holds a repeated int field (field 1) whose parse keeps only the value 1, and moves it to and
 * from the protobuf nano wire format. mergeFrom handles the unpacked form (tag 8, one tag per
 * element) and the packed form (tag 10, one length-prefixed run), and it appends accepted values
 * after any already held. writeTo always emits the unpacked form, and computeSerializedSize
 * mirrors it. getIndices returns one shared zero-length array.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Indices extends ExtendableMessageNano {
	public int[] values = WireFormatNano.EMPTY_INT_ARRAY; // 1
	
	public Indices() {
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
				case 8: {
					// Counts this tag and the run of identical tags after it. Values other than 1
					// are dropped, so vals may end partly unused: input 1, 3, 1 gives arrayLength
					// 3 and accepted 2.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
					final int[] vals = new int[arrayLength];
					int accepted = 0;
					for (int index = 0; index < arrayLength; ++index) {
						if (index != 0) {
							input.a();
						}
						final int value = input.i();
						switch (value) {
							case 1:
								vals[accepted++] = value;
								break;
						}
					}
					if (accepted != 0) {
						final int existing = (this.values == null) ? 0 : this.values.length;
						// vals is adopted directly only when nothing is held and every slot was
						// filled. Otherwise, as in the 1, 3, 1 case, a new array of existing +
						// accepted is built, so unused slots never leak in.
						if (existing == 0 && accepted == vals.length) {
							this.values = vals;
						}
						else {
							final int[] vals2 = new int[existing + accepted];
							if (existing != 0) {
								System.arraycopy(this.values, 0, vals2, 0, existing);
							}
							System.arraycopy(vals, 0, vals2, existing, accepted);
							this.values = vals2;
						}
					}
					break;
				}
				case 10: {
					// packed encoding: count the accepted values first, then rewind and copy them
					final int limit = input.c(input.i());
					int accepted = 0;
					final int startPosition = input.o();
					while (input.m() > 0) {
						final int value = input.i();
						switch (value) {
							case 1:
								++accepted;
								break;
						}
					}
					if (accepted != 0) {
						input.e(startPosition);
						// Earlier values stay in front: holding [1] and reading packed 1, 2, 1
						// yields [1, 1, 1].
						int position = (this.values == null) ? 0 : this.values.length;
						final int[] vals2 = new int[position + accepted];
						if (position != 0) {
							System.arraycopy(this.values, 0, vals2, 0, position);
						}
						while (input.m() > 0) {
							final int value = input.i();
							switch (value) {
								case 1:
									vals2[position] = value;
									++position;
									break;
							}
						}
						this.values = vals2;
					}
					input.d(limit);
					break;
				}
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
		if (this.values != null && this.values.length > 0) {
			for (int i = 0; i < this.values.length; ++i) {
				output.a(1, this.values[i]);
			}
		}
		super.writeTo(output);
	}
	
	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.values != null && this.values.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.values.length; ++i) {
				dataSize += CodedOutputByteBufferNano.c(this.values[i]);
			}
			// Each element is preceded by tag 8, which takes one byte, hence 1 per element.
			size += dataSize + 1 * this.values.length;
		}
		return size;
	}
	
	private volatile static Indices[] instances;
	public static Indices[] getIndices() {
		if (instances == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (instances == null) {
					instances = new Indices[0];
				}
			}
		}
		return instances;
	}
}
