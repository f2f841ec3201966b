/*
 * Holds a place with name, label and tag strings and an optional nested Location, and converts it
 * to and from the protocol buffer wire format through the nano message base class. The three
 * strings are written only when mergeFrom has set their bit in presentBits. location has no bit
 * and is written whenever it is non-null. computeSerializedSize must mirror the same checks so its
 * size matches the written bytes.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * The place mark.
 */
public final class Place extends ExtendableMessageNano {

  private static volatile Place[] cache;

  public static Place[] emptyArray() {
    if (cache == null) {
      synchronized (InternalNano.c) {
        if (cache == null) {
          cache = new Place[0];
        }
      }
    }
    return cache;
  }

  /**
   * Bit set of the optional fields that have been set.
   */
  private int presentBits;

  private String name;

  private String label;

  private String tag;

  public Location location;

  public Place() {
    presentBits = 0;
    name = "";
    label = "";
    tag = "";
    // location starts null, so a fresh Place writes no field 5.
    location = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 0x1) != 0) {
      output.a(1, name);
    }
    if ((presentBits & 0x2) != 0) {
      output.a(2, label);
    }
    if ((presentBits & 0x4) != 0) {
      output.a(3, tag);
    }
    // Field numbers go from 3 to 5 here; field 4 is neither written nor read, so a field-4 tag
    // falls through to storeUnknownField.
    if (location != null) {
      output.b(5, location);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.b(1, name);
    }
    if ((presentBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.b(2, label);
    }
    if ((presentBits & 0x4) != 0) {
      size += CodedOutputByteBufferNano.b(3, tag);
    }
    if (location != null) {
      size += CodedOutputByteBufferNano.d(5, location);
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
          name = input.g();
          presentBits |= 0x1;
          break;
        }
        case 18: {
          label = input.g();
          presentBits |= 0x2;
          break;
        }
        case 26: {
          // The this. prefix is needed because the local int tag in this loop shadows the field.
          this.tag = input.g();
          presentBits |= 0x4;
          break;
        }
        case 42: {
          // An existing Location is reused rather than replaced, so if field 5 appears twice, the
          // second occurrence is passed the same object as the first.
          if (location == null) {
            location = new Location();
          }
          input.a(location);
          break;
        }
      }
    }
  }

}
