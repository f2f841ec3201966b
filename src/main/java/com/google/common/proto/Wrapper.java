/*
 * Wrapper is a protobuf nano message that pairs a nested Measurement with a long weight. payload
 * counts as present when non-null, and weight when bit 0x1 of hasBits is set. writeTo and
 * computeSerializedSize test the same two conditions. mergeFrom merges into an existing payload
 * and sets the bit when it reads weight.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Wrapper extends
    com.google.protobuf.nano.ExtendableMessageNano {

  private int hasBits = 0;
  public Measurement payload = null;
  private long weight = 0L;

 
  public Wrapper() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.payload != null) {
      output.b(1, this.payload);
    }
    // weight is written through output.b and sized with e, so both calls must be changed together.
    if ((this.hasBits & 0x00000001) != 0) {
      output.b(2, this.weight);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.payload != null) {
      size += CodedOutputByteBufferNano.d(1, this.payload);
    }
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.e(2, this.weight);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // A tag of 0 returns the message; any unmatched tag goes to storeUnknownField, and parsing
      // stops when that returns false.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (super.storeUnknownField(input, tag)) {
            continue;
          } else {
            return this;
          }
        }
        case 10: {
          // An existing payload is reused, so repeated field 1 entries merge into one Measurement.
          if (this.payload == null) {
            this.payload = new Measurement();
          }
          input.a(this.payload);
          break;
        }
        // Tag 16 is field 2 as a varint, and setting bit 0x1 makes writeTo emit weight.
        case 16: {
          this.weight = input.j();
          this.hasBits |= 0x00000001;
          break;
        }
      }
    }
  }

}
