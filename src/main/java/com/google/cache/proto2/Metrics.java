/*
 * Carries five optional integer values, fields 1 to 5, encoded as protocol buffer varints. Each
 * field has its own bit in bitField, which mergeFrom sets on read and writeTo and
 * computeSerializedSize test. A field read as zero is therefore still written, because presence
 * comes from the bit and not from the value.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Metrics extends ExtendableMessageNano {

  /**
   * Presence mask: 1 count, 2 total, 4 maxSize, 8 startTime, 16 endTime; with no setters, only
   * mergeFrom turns these bits on.
   */
  private int bitField = 0;
  private int count = 0;
  private int total = 0;
  private int maxSize = 0;
  private int startTime = 0;
  private int endTime = 0;

  public Metrics() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((bitField & 1) != 0) {
      output.a(1, count);
    }
    if ((bitField & 2) != 0) {
      output.a(2, total);
    }
    if ((bitField & 4) != 0) {
      output.a(3, maxSize);
    }
    if ((bitField & 8) != 0) {
      output.a(4, startTime);
    }
    if ((bitField & 16) != 0) {
      output.a(5, endTime);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each term is added only for a field whose bit is set, in the same order writeTo uses.
    if ((bitField & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, count);
    }
    if ((bitField & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, total);
    }
    if ((bitField & 4) != 0) {
      size += CodedOutputByteBufferNano.d(3, maxSize);
    }
    if ((bitField & 8) != 0) {
      size += CodedOutputByteBufferNano.d(4, startTime);
    }
    if ((bitField & 16) != 0) {
      return size + CodedOutputByteBufferNano.d(5, endTime);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with the varint wire type (field number ×
        // 8); for example, 40 = 5 × 8 + 0.
        case 8:
          count = input.i();
          bitField |= 1;
          break;
        case 16:
          total = input.i();
          this.bitField |= 2;
          break;
        case 24:
          maxSize = input.i();
          this.bitField |= 4;
          break;
        case 32:
          startTime = input.i();
          bitField |= 8;
          break;
        case 40:
          endTime = input.i();
          bitField |= 16;
          break;
        default:
          // An unknown tag is kept by the superclass; a false result ends the read.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
