/*
 * Message pairing an optional string (field 1) with an optional int (field 2), each guarded by a
 * public presence bit. The writer and sizer check the same bits, so a caller that assigns text or
 * count directly must also set 0x1 or 0x2 for the value to be serialized. mergeFrom overwrites
 * values on repeated tags and passes other tags to the superclass. emptyArray lazily builds one
 * shared zero-length array.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class NamedValue extends com.google.protobuf.nano.b_2 {

  private static volatile NamedValue[] emptyCache;
  public int presenceBits = 0;
  public String text = "";
  public int count = 0;

  public static NamedValue[] emptyArray() {
    if (emptyCache == null) {
      // Double-checked locking: the volatile field lets the first check skip the lock once the
      // array exists, and the second check under the lock stops two threads from both creating
      // one.
      synchronized (com.google.protobuf.nano.g.c) {
        if (emptyCache == null) {
          emptyCache = new NamedValue[0];
        }
      }
    }
    return emptyCache;
  }

  public NamedValue() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, text);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(2, count);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.b(1, text);
    }
    if ((presenceBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.d(2, count);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          text = input.g();
          presenceBits |= 0x1;
          break;
        // Tag 16 is field 2 with wire type 0. A later tag 16 overwrites count.
        case 16:
          count = input.i();
          presenceBits |= 0x2;
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
