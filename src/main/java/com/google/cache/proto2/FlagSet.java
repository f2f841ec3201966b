/*
 * Holds two optional booleans, read from tags 8 and 16 (fields 1 and 2, wire type 0). Reading each
 * one sets a presence bit in bitField0, 1 for enabled and 2 for visible. writeTo emits a boolean
 * only when its bit is set, so an explicit false that was read survives a round trip.
 * computeSerializedSize counts the same fields, adding a fixed one byte for each boolean value.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class FlagSet extends ExtendableMessageNano

  {
    private int bitField0 = 0;
    private boolean enabled = false;
    private boolean visible = false;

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
          case 8: {
            // The bit is set whatever value is read, so a false from the input still counts as
            // present.
            this.enabled = input.readBool();
            this.bitField0 |= 1;
            continue;
          }
          case 16: {
            this.visible = input.readBool();
            this.bitField0 |= 2;
            continue;
          }
        }
      }
      return this;
    }

    public FlagSet() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if ((this.bitField0 & 1) != 0) {
        output.writeBool(1, this.enabled);
      }
      if ((this.bitField0 & 2) != 0) {
        output.writeBool(2, this.visible);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int serializedSize = super.computeSerializedSize();
      if ((this.bitField0 & 1) != 0) {
        // e is passed the full tag value 8 (field 1, wire type 0), and 1 is added for the encoded
        // boolean; the next branch does the same with 16 for field 2.
        serializedSize += CodedOutputByteBufferNano.e(8) + 1;
      }
      if ((this.bitField0 & 2) != 0) {
        serializedSize += CodedOutputByteBufferNano.e(16) + 1;
      }
      return serializedSize;
    }
  }
