/*
 * Holds an optional enum-checked mode and an optional boolean, tracked by presence bits that
 * mergeFrom sets and that writeTo and computeSerializedSize test in the same order. It also hands
 * out a single shared zero-length dk array, which dj uses as its initial item list.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class dk extends com.google.protobuf.nano.b_2 {

  /**
   * Volatile, so under double-checked locking a thread that sees a non-null cache also sees the
   * fully built array.
   */
  private static volatile dk[] cache;
  private int presence = 0;
  private int mode = 0;
  private boolean enabled = false;

  /**
   * The second null check inside the lock keeps two racing threads from each creating an array. A
   * zero-length array has no elements to change, so one instance serves every caller.
   */
  public static dk[] emptyArray() {
    // Lazily initializes the empty array
    if (cache == null) {
      synchronized (com.google.protobuf.nano.g.c) {
        if (cache == null) {
          cache = new dk[0];
        }
      }
    }
    return cache;
  }

  public dk() {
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
      output.a(2, enabled);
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
      // Tag 16 for field 2, plus one byte, the fixed length of a boolean body.
      size += CodedOutputByteBufferNano.e(16) + 1;
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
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
          // Only 0 through 27 are accepted. Other values are skipped and leave mode and bit 1
          // unchanged.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27: {
              this.mode = value;
              this.presence |= 1;
              break;
            }
          }
          break;
        }
        case 16: {
          this.enabled = input.f();
          this.presence |= 2;
          break;
        }
      }
    }
  }

}
