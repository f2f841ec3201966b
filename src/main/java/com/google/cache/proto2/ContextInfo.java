/*
 * Holds a nested Metrics message and two integer values, and reads and writes them in protobuf
 * wire format. bitField0 records which integers were seen: mergeFrom sets bit 1 for tag 16 (field
 * 2) and bit 2 for tag 24 (field 3), both wire type 0. writeTo and computeSerializedSize include
 * an integer only when its bit is set, so a zero that was read is written back, while a value
 * never read or set is left out.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ContextInfo extends ExtendableMessageNano

  {
    private int bitField0 = 0;
    public Metrics location = null;
    private int startIndex = 0;
    private int endIndex = 0;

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
          // Field 1, length-delimited; an existing location is merged into rather than replaced.
          case 10: {
            if (this.location == null) {
              this.location = new Metrics();
            }
            input.readMessage(this.location);
            continue;
          }
          case 16: {
            this.startIndex = input.i();
            this.bitField0 |= 1;
            continue;
          }
          case 24: {
            this.endIndex = input.i();
            this.bitField0 |= 2;
            continue;
          }
        }
      }
      return this;
    }

    public ContextInfo() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if (this.location != null) {
        output.b(1, this.location);
      }
      // The presence bit, not the value, decides whether the field is written, so setting the int
      // alone without the bit would leave it out.
      if ((this.bitField0 & 1) != 0) {
        output.a(2, this.startIndex);
      }
      if ((this.bitField0 & 2) != 0) {
        output.a(3, this.endIndex);
      }
      // Base-class data, such as unknown fields, follows the known fields.
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int serializedSize = super.computeSerializedSize();
      if (this.location != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(1, this.location);
      }
      // These tests must stay the same as the bit tests in writeTo so that the size matches the
      // output.
      if ((this.bitField0 & 1) != 0) {
        serializedSize += CodedOutputByteBufferNano
            .d(2, this.startIndex);
      }
      if ((this.bitField0 & 2) != 0) {
        serializedSize += CodedOutputByteBufferNano
            .d(3, this.endIndex);
      }
      return serializedSize;
    }
  }
