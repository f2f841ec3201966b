/*
 * Holds an address string and latitude and longitude doubles, and converts them to and from the
 * protocol buffer wire format through the nano message base class. Only the fields that mergeFrom
 * has marked in presentBits are written or measured. Document keeps these in its points array and
 * Place holds one as its location; emptyArray gives the shared zero-length default.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Location extends ExtendableMessageNano {

  private static volatile Location[] cache;

  /**
   * Lazily creates one zero-length array under a lock on InternalNano.c; the volatile field and
   * the second null check mean all callers share a single instance.
   */
  public static Location[] emptyArray() {
    if (cache == null) {
      synchronized (InternalNano.c) {
        if (cache == null) {
          cache = new Location[0];
        }
      }
    }
    return cache;
  }

  /**
   * Bit set of the optional fields that have been set.
   */
  private int presentBits;

  private String address;

  private double latitude;

  private double longitude;

  public Location() {
    presentBits = 0;
    address = "";
    latitude = 0;
    longitude = 0;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 0x1) != 0) {
      output.a(1, address);
    }
    if ((presentBits & 0x2) != 0) {
      output.a(2, latitude);
    }
    if ((presentBits & 0x4) != 0) {
      output.a(3, longitude);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.b(1, address);
    }
    if ((presentBits & 0x2) != 0) {
      // A double always takes 8 bytes, so this size is fixed whatever the latitude or longitude
      // is.
      size += CodedOutputByteBufferNano.e(16) + 8;
    }
    if ((presentBits & 0x4) != 0) {
      size += CodedOutputByteBufferNano.e(24) + 8;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    for (;;) {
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
          address = input.g();
          presentBits |= 0x1;
          break;
        }
        // Tag 17 is field 2 with wire type 1 (2 << 3 | 1), and tag 25 is field 3 in the same way;
        // Double.longBitsToDouble turns the raw 64 bits back into a double.
        case 17: {
          latitude = Double.longBitsToDouble(input.l());
          presentBits |= 0x2;
          break;
        }
        case 25: {
          longitude = Double.longBitsToDouble(input.l());
          presentBits |= 0x4;
          break;
        }
      }
    }
  }

}
