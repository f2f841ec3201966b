/*
 * Carries nine optional scalar fields: an enum-checked mode, a boolean and seven integers. Each
 * has a bit in presence that mergeFrom sets when it reads the field, and writeTo and
 * computeSerializedSize test those bits in the same field order. An unset field keeps its default
 * and is neither written nor counted. A new field therefore needs a new bit and handling in all
 * three methods.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class di extends com.google.protobuf.nano.b_2 {

  // Bit set of the fields that have been assigned
  private int presence = 0;
  /**
   * Defaults to 1, the lowest value mergeFrom accepts for field 1.
   */
  private int mode = 1;
  private boolean enabled = false;
  private int level = 0;
  private int limit = 0;
  private int timeout = 0;
  private int retries = 0;
  private int size = 0;
  private int offset = 0;
  private int flags = 0;

  public di() {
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
    if ((presence & 4) != 0) {
      output.a(3, level);
    }
    if ((presence & 8) != 0) {
      output.a(4, limit);
    }
    if ((presence & 16) != 0) {
      output.a(5, timeout);
    }
    if ((presence & 32) != 0) {
      output.a(6, retries);
    }
    if ((presence & 64) != 0) {
      output.a(7, size);
    }
    if ((presence & 128) != 0) {
      output.a(8, offset);
    }
    if ((presence & 256) != 0) {
      output.a(9, flags);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The local size shadows the size field, so that field is read as this.size below.
    int size = super.computeSerializedSize();
    if ((presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, mode);
    }
    if ((presence & 2) != 0) {
      // Field 2's tag is 16 (2 × 8 + 0, varint), and a boolean body is always one byte, hence the
      // added 1.
      size += CodedOutputByteBufferNano.e(16) + 1;
    }
    if ((presence & 4) != 0) {
      size += CodedOutputByteBufferNano.d(3, level);
    }
    if ((presence & 8) != 0) {
      size += CodedOutputByteBufferNano.d(4, limit);
    }
    if ((presence & 16) != 0) {
      size += CodedOutputByteBufferNano.d(5, timeout);
    }
    if ((presence & 32) != 0) {
      size += CodedOutputByteBufferNano.d(6, retries);
    }
    if ((presence & 64) != 0) {
      size += CodedOutputByteBufferNano.d(7, this.size);
    }
    if ((presence & 128) != 0) {
      size += CodedOutputByteBufferNano.d(8, offset);
    }
    if ((presence & 256) != 0) {
      size += CodedOutputByteBufferNano.d(9, flags);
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
        // Runs only for tags that no case below names, whatever its place in the switch. When
        // storeUnknownField returns false, the merge stops and keeps what was read so far.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Only 1 through 4 are kept for field 1. Any other value is read and dropped, leaving mode
        // and its presence bit as they were, so writeTo omits the field unless an earlier valid
        // value set it.
        case 8: {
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
          this.enabled = input.f();
          this.presence |= 2;
          break;
        }
        // Tags run field × 8 with varint type 0; for example, field 3 is 24 and field 9 is 72. A
        // repeated tag overwrites the earlier value.
        case 24: {
          this.level = input.i();
          this.presence |= 4;
          break;
        }
        case 32: {
          this.limit = input.i();
          this.presence |= 8;
          break;
        }
        case 40: {
          this.timeout = input.i();
          this.presence |= 16;
          break;
        }
        case 48: {
          this.retries = input.i();
          this.presence |= 32;
          break;
        }
        case 56: {
          this.size = input.i();
          this.presence |= 64;
          break;
        }
        case 64: {
          this.offset = input.i();
          this.presence |= 128;
          break;
        }
        case 72: {
          this.flags = input.i();
          this.presence |= 256;
          break;
        }
      }
    }
  }

}
