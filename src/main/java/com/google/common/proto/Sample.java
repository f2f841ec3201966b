/*
 * Sample is a protobuf nano message with four long timing fields, three int counters, a string
 * label, an enum-like kind and an int limit. Each of the ten fields has its own presence bit in
 * hasBits, from 0x1 for startNanos to 0x200 for limit. writeTo and computeSerializedSize include a
 * field only when its bit is set. mergeFrom sets the bit as it reads each field. emptyArray hands
 * out one shared zero-length array, created lazily under a lock.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Sample extends
    com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Volatile, so the shared array created under the lock is fully visible to all readers.
   */
  private static volatile Sample[] cache;
  public static Sample[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.c) {
        // The second check under the lock keeps racing threads from creating two arrays.
        if (cache == null) {
          cache = new Sample[0];
        }
      }
    }
    return cache;
  }
  private int hasBits = 0;
  private long startNanos = 0L;
  private long endNanos = 0L;
  private long minNanos = 0L;
  private long maxNanos = 0L;
  private int priority = 0;
  private int retries = 0;
  private int flags = 0;
  private String label = "";
  private int kind = 0;
  private int limit = 0;

 
  public Sample() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.hasBits & 0x00000001) != 0) {
      output.a(1, this.startNanos);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      output.a(2, this.endNanos);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      output.a(3, this.minNanos);
    }
    if ((this.hasBits & 0x00000008) != 0) {
      output.a(4, this.maxNanos);
    }
    // Fields 5 to 7 go through output.c instead of output.a, and computeSerializedSize pairs them
    // with e instead of d, so changing one side requires changing the other.
    if ((this.hasBits & 0x00000010) != 0) {
      output.c(5, this.priority);
    }
    if ((this.hasBits & 0x00000020) != 0) {
      output.c(6, this.retries);
    }
    if ((this.hasBits & 0x00000040) != 0) {
      output.c(7, this.flags);
    }
    if ((this.hasBits & 0x00000080) != 0) {
      output.a(8, this.label);
    }
    if ((this.hasBits & 0x00000100) != 0) {
      output.a(9, this.kind);
    }
    if ((this.hasBits & 0x00000200) != 0) {
      output.a(10, this.limit);
    }
    // Stored unknown fields are written after fields 1 to 10.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each added term must match a write in writeTo under the same bit test.
    int size = super.computeSerializedSize();
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.startNanos);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.endNanos);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.d(3, this.minNanos);
    }
    if ((this.hasBits & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.d(4, this.maxNanos);
    }
    if ((this.hasBits & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.e(5, this.priority);
    }
    if ((this.hasBits & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.e(6, this.retries);
    }
    if ((this.hasBits & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.e(7, this.flags);
    }
    if ((this.hasBits & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.b(8, this.label);
    }
    if ((this.hasBits & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.d(9, this.kind);
    }
    if ((this.hasBits & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.d(10, this.limit);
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
        // Tags 8 through 56 are fields 1 to 7 as varints, each followed by setting its own
        // presence bit.
        case 8: {
          this.startNanos = input.j();
          this.hasBits |= 0x00000001;
          break;
        }
        case 16: {
          this.endNanos = input.j();
          this.hasBits |= 0x00000002;
          break;
        }
        case 24: {
          this.minNanos = input.j();
          this.hasBits |= 0x00000004;
          break;
        }
        case 32: {
          this.maxNanos = input.j();
          this.hasBits |= 0x00000008;
          break;
        }
        case 40: {
          this.priority = input.i();
          this.hasBits |= 0x00000010;
          break;
        }
        case 48: {
          this.retries = input.i();
          this.hasBits |= 0x00000020;
          break;
        }
        case 56: {
          this.flags = input.i();
          this.hasBits |= 0x00000040;
          break;
        }
        // Tag 66 is field 8 with the length-delimited wire type, used here for label.
        case 66: {
          this.label = input.g();
          this.hasBits |= 0x00000080;
          break;
        }
        // Tag 72 is field 9 as a varint; only values 0 to 4 are kept, so a value of 5 leaves kind
        // and bit 0x100 unchanged.
        case 72: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.kind = value;
              this.hasBits |= 0x00000100;
              break;
            default:
              continue;
          }
          break;
        }
        // Tag 80 is field 10, limit, the last known field.
        case 80: {
          this.limit = input.i();
          this.hasBits |= 0x00000200;
          break;
        }
      }
    }
  }

}
