/*
 * Holds two optional strings, name and value, as length-delimited fields 1 and 2, and offers a
 * shared zero-length do_ array built lazily under double-checked locking. Presence bits set in
 * mergeFrom decide which strings writeTo emits and computeSerializedSize counts. A string read
 * from input is written back whatever its content.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class do_ extends com.google.protobuf.nano.b_2 {

  private static volatile do_[] cache;
  private int presence = 0;
  /**
   * Both strings start non-null, though neither is written until mergeFrom sets its bit.
   */
  private String name = "";
  private String value = "";

  public static do_[] emptyArray() {
    // Lazily initializes the empty array
    if (cache == null) {
      synchronized (com.google.protobuf.nano.g.c) {
        if (cache == null) {
          cache = new do_[0];
        }
      }
    }
    return cache;
  }

  public do_() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 1) != 0) {
      output.a(1, name);
    }
    if ((presence & 2) != 0) {
      output.a(2, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 1) != 0) {
      size += CodedOutputByteBufferNano.b(1, name);
    }
    if ((presence & 2) != 0) {
      size += CodedOutputByteBufferNano.b(2, value);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
    while (true) {
      // Tag 10 is field 1 and tag 18 is field 2 (field × 8 + 2). A later occurrence replaces the
      // earlier string.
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
        case 10: {
          this.name = input.g();
          this.presence |= 1;
          break;
        }
        case 18: {
          this.value = input.g();
          this.presence |= 2;
          break;
        }
      }
    }
  }

}
