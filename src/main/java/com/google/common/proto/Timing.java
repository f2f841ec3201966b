/*
 * Timing is a protobuf nano message with a long timestamp and two int fields, count and offset.
 * Presence bits in hasBits are 0x1, 0x2 and 0x4, in that order. writeTo and computeSerializedSize
 * include a field only when its bit is set, and mergeFrom sets the bit on reading it. emptyArray
 * hands out one shared zero-length array, created lazily under a lock.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Timing extends
    com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Volatile, so the lazily created array is fully visible across threads.
   */
  private static volatile Timing[] cache;
  public static Timing[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.c) {
        // The second check under the lock keeps racing threads from creating two arrays.
        if (cache == null) {
          cache = new Timing[0];
        }
      }
    }
    return cache;
  }
  private int hasBits = 0;
  private long timestamp = 0L;
  private int count = 0;
  private int offset = 0;

 
  public Timing() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.hasBits & 0x00000001) != 0) {
      output.a(1, this.timestamp);
    }
    // count and offset go through output.c, while computeSerializedSize pairs them with e; the two
    // must change together.
    if ((this.hasBits & 0x00000002) != 0) {
      output.c(2, this.count);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      output.c(3, this.offset);
    }
    // Stored unknown fields are written after fields 1 to 3.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.timestamp);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.e(2, this.count);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.e(3, this.offset);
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
        // Tags 8, 16 and 24 are fields 1 to 3 as varints, each setting the matching presence bit.
        case 8: {
          this.timestamp = input.j();
          this.hasBits |= 0x00000001;
          break;
        }
        case 16: {
          this.count = input.i();
          this.hasBits |= 0x00000002;
          break;
        }
        case 24: {
          this.offset = input.i();
          this.hasBits |= 0x00000004;
          break;
        }
      }
    }
  }

}
