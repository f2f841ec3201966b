/*
 * Holds an optional boolean and an optional string and converts them to and from protobuf wire
 * format. presenceBits decides which fields writeTo emits and computeSerializedSize counts.
 * mergeFrom sets bit 1 for tag 8 and bit 2 for tag 18, and passes any other nonzero tag to the
 * base class.
 */
package com.google.report.records;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Label extends com.google.protobuf.nano.ExtendableMessageNano {
  private boolean enabled;
  private String label;
  private int presenceBits;

  public Label() {
    presenceBits = 0;
    enabled = false;
    label = "";
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 1) != 0) {
      output.writeBool(1, enabled);
    }
    if ((presenceBits & 2) != 0) {
      output.writeString(2, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      // One byte for the boolean value plus the term for tag 8, which is field 1 with wire type 0.
      size += CodedOutputByteBufferNano.e(8) + 1;
    }
    if ((presenceBits & 2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          enabled = input.f();
          presenceBits |= 1;
          break;
        }
        // 18 is (2 << 3) | 2: field 2, length-delimited, matching the number writeTo uses for
        // label.
        case 18: {
          label = input.g();
          presenceBits |= 2;
          break;
        }
      }
    }
  }
}
