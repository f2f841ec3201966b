/*
 * Alert is a protobuf nano message that holds an enum-like kind, a long value and a nested
 * Payload. writeTo encodes it, computeSerializedSize measures it and mergeFrom decodes it. The two
 * scalars record presence in hasBits, with bit 0x1 for kind and 0x2 for value, while detail counts
 * as present whenever it is non-null. writeTo and computeSerializedSize test the same conditions
 * in the same field order, so a field added to one must be added to the other.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Alert extends
    com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Volatile, so an array published by one thread is fully visible to the others.
   */
  private static volatile Alert[] cache;
  public static Alert[] emptyArray() {
    if (cache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.c) {
        // The second check under the lock means threads that both passed the first check still
        // create only one shared array.
        if (cache == null) {
          cache = new Alert[0];
        }
      }
    }
    return cache;
  }
  private int hasBits = 0;
  private int kind = 0;
  private long value = 0L;
  public Payload detail = null;

 
  public Alert() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.hasBits & 0x00000001) != 0) {
      output.a(1, this.kind);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      output.a(2, this.value);
    }
    if (this.detail != null) {
      output.b(3, this.detail);
    }
    // Stored unknown fields are written after the known ones.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.kind);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.value);
    }
    if (this.detail != null) {
      size += CodedOutputByteBufferNano.d(3, this.detail);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // A tag of 0 returns the message; any other unmatched tag goes to storeUnknownField, and
      // parsing stops when that returns false.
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
        // Tag 8 is field 1 as a varint; only values 0 through 13 are kept, so a value of 14 leaves
        // kind and its bit unchanged.
        case 8: {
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
              this.kind = value;
              this.hasBits |= 0x00000001;
              break;
            default:
              continue;
          }
          break;
        }
        case 16: {
          this.value = input.j();
          this.hasBits |= 0x00000002;
          break;
        }
        case 26: {
          // An existing detail is reused, so repeated field 3 entries merge into one Payload
          // instead of replacing it.
          if (this.detail == null) {
            this.detail = new Payload();
          }
          input.a(this.detail);
          break;
        }
      }
    }
  }

}
