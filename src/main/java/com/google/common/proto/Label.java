/*
 * Label is a protobuf nano message with three strings and a long version. Presence bits in hasBits
 * run 0x1 to 0x8 in field order, and writeTo and computeSerializedSize skip any field whose bit is
 * clear. mergeFrom sets a bit each time it reads that field. emptyArray hands out one shared
 * zero-length array, created lazily under a lock.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Label extends
    com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Volatile, so the lazily created array is fully visible to every thread that reads it.
   */
  private static volatile Label[] cache;
  public static Label[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.c) {
        // The second check under the lock keeps racing threads from creating two arrays.
        if (cache == null) {
          cache = new Label[0];
        }
      }
    }
    return cache;
  }
  private int hasBits = 0;
  private String name = "";
  private String title = "";
  private String description = "";
  private long version = 0L;

 
  public Label() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.hasBits & 0x00000001) != 0) {
      output.a(1, this.name);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      output.a(2, this.title);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      output.a(3, this.description);
    }
    if ((this.hasBits & 0x00000008) != 0) {
      output.a(4, this.version);
    }
    // Stored unknown fields are written after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each added term must match a write in writeTo under the same bit test.
    int size = super.computeSerializedSize();
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.b(1, this.name);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.b(2, this.title);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.b(3, this.description);
    }
    if ((this.hasBits & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.d(4, this.version);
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
        // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings, and tag 32 is field 4
        // as a varint.
        case 10: {
          this.name = input.g();
          this.hasBits |= 0x00000001;
          break;
        }
        case 18: {
          this.title = input.g();
          this.hasBits |= 0x00000002;
          break;
        }
        case 26: {
          this.description = input.g();
          this.hasBits |= 0x00000004;
          break;
        }
        case 32: {
          this.version = input.j();
          this.hasBits |= 0x00000008;
          break;
        }
      }
    }
  }

}
