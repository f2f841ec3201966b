/*
 * Holds an interval message whose begin and end are nested Request messages, parsed and written
 * through the protobuf wire format; an end left null is neither written nor counted in the size.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Interval extends com.google.protobuf.nano.ExtendableMessageNano {
  public Request begin = null;
  public Request end = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // An existing begin is reused so that a second occurrence of field 1 merges into it
          // instead of replacing it; the same holds for end below.
          if (begin == null) {
            begin = new Request();
          }
          input.readMessage(begin);
          break;
        case 18:
          if (end == null) {
            end = new Request();
          }
          input.readMessage(end);
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public Interval() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // These null checks mirror those in computeSerializedSize, so both cover the same fields.
    if (begin != null) {
      output.b(1, begin);
    }
    if (end != null) {
      output.b(2, end);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (begin != null) {
      size += CodedOutputByteBufferNano.d(1, begin);
    }
    if (end != null) {
      size += CodedOutputByteBufferNano.d(2, end);
    }
    return size;
  }
}
