/*
 * Holds two optional integers, read from tags 8 and 16 (fields 1 and 2, wire type 0) and written
 * back in protobuf format. Each read sets a bit in bitField0, bit 1 for low and bit 2 for high.
 * writeTo and computeSerializedSize emit a value only when its bit is set, so a zero that came
 * from the input is kept while one that was never read is left out.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CountPair extends ExtendableMessageNano

  {
    /**
     * Presence bits: 1 means low was read, and 2 means high was read.
     */
    private int bitField0 = 0;

    private int low = 0;

    private int high = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      int lastTag = 0;
      while ((lastTag = input.readTag()) != 0) {
        switch (lastTag) {
          default: {
            // Any other tag is handed to the base class, and parsing stops if it reports false.
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            continue;
          }
          case 8: {
            this.low = input.i();
            this.bitField0 |= 1;
            continue;
          }
          case 16: {
            this.high = input.i();
            this.bitField0 |= 2;
            continue;
          }
        }
      }
      return this;
    }

    public CountPair() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if ((this.bitField0 & 1) != 0) {
        output.a(1, this.low);
      }
      if ((this.bitField0 & 2) != 0) {
        output.a(2, this.high);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int serializedSize = super.computeSerializedSize();
      // The same bit tests as writeTo, so the computed size matches the bytes written.
      if ((this.bitField0 & 1) != 0) {
        serializedSize += CodedOutputByteBufferNano.d(1,
            this.low);
      }
      if ((this.bitField0 & 2) != 0) {
        serializedSize += CodedOutputByteBufferNano.d(2,
            this.high);
      }
      return serializedSize;
    }
  }
