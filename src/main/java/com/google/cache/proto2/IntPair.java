/*
 * Holds two optional integers, first and second, read from tags 8 and 16 (fields 1 and 2, wire
 * type 0) and written back in protobuf format. mergeFrom sets bit 1 or 2 of bitField0 for
 * whichever value it reads. writeTo and computeSerializedSize emit a value only when its bit is
 * set, so a zero that was read is kept while a value never read is omitted.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class IntPair extends ExtendableMessageNano

  {
    /**
     * Presence bits: 1 marks first as read, and 2 marks second as read.
     */
    private int bitField0 = 0;
    private int first = 0;
    private int second = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      int lastTag = 0;
      while ((lastTag = input.readTag()) != 0) {
        switch (lastTag) {
          default: {
            // An unrecognised tag goes to the base class; if that reports false, parsing ends and
            // the partly merged message is returned.
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            continue;
          }
          case 8: {
            this.first = input.i();
            this.bitField0 |= 1;
            continue;
          }
          case 16: {
            this.second = input.i();
            this.bitField0 |= 2;
            continue;
          }
        }
      }
      return this;
    }

    public IntPair() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if ((this.bitField0 & 1) != 0) {
        output.a(1, this.first);
      }
      if ((this.bitField0 & 2) != 0) {
        output.a(2, this.second);
      }
      // Base-class data follows the known fields.
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int serializedSize = super.computeSerializedSize();
      // These bit tests must match writeTo's so the computed size equals the bytes written.
      if ((this.bitField0 & 1) != 0) {
        serializedSize += CodedOutputByteBufferNano
            .d(1, this.first);
      }
      if ((this.bitField0 & 2) != 0) {
        serializedSize += CodedOutputByteBufferNano
            .d(2, this.second);
      }
      return serializedSize;
    }
  }
