/*
 * Carries an enum-checked mode and three integer fields, each with a presence bit set by mergeFrom
 * and tested by writeTo and computeSerializedSize in field order 1 to 4. It also provides a lazily
 * built shared zero-length dl array, created once under double-checked locking on the volatile
 * cache.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class dl extends com.google.protobuf.nano.b_2 {

  private static volatile dl[] cache;
  private int presence = 0;
  /**
   * Starts at 1, the smallest value mergeFrom keeps for field 1, though it is not written until a
   * valid value sets bit 1.
   */
  private int mode = 1;
  private int level = 0;
  private int limit = 0;
  private int timeout = 0;

  public static dl[] emptyArray() {
    // Lazily initializes the empty array
    if (cache == null) {
      synchronized (com.google.protobuf.nano.g.c) {
        if (cache == null) {
          cache = new dl[0];
        }
      }
    }
    return cache;
  }

  public dl() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 1) != 0) {
      output.a(1, mode);
    }
    if ((presence & 2) != 0) {
      output.a(2, level);
    }
    if ((presence & 4) != 0) {
      output.a(3, limit);
    }
    if ((presence & 8) != 0) {
      output.a(4, timeout);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, mode);
    }
    if ((presence & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, level);
    }
    if ((presence & 4) != 0) {
      size += CodedOutputByteBufferNano.d(3, limit);
    }
    if ((presence & 8) != 0) {
      size += CodedOutputByteBufferNano.d(4, timeout);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
    while (true) {
      // Tags are field × 8 with varint type 0, so fields 1 to 4 arrive as 8, 16, 24 and 32. A tag
      // of 0 ends the loop.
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
          // Values outside 1 through 4 are read and dropped, so mode and its bit keep their
          // earlier state.
          int value = input.i();
          switch (value) {
            case 1:
            case 2:
            case 3:
            case 4: {
              this.mode = value;
              this.presence |= 1;
              break;
            }
          }
          break;
        }
        case 16: {
          this.level = input.i();
          this.presence |= 2;
          break;
        }
        case 24: {
          this.limit = input.i();
          this.presence |= 4;
          break;
        }
        case 32: {
          this.timeout = input.i();
          this.presence |= 8;
          break;
        }
      }
    }
  }

}
