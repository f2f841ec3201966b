/*
 * Carries one optional string, name, and encodes it as field 1 in protocol buffer wire format only
 * after setName or mergeFrom has set presence bit 0x1.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

public final class NameRecord extends ExtendableMessageNano {

  public static final Extension extension =
    Extension.a(NameRecord.class, 219386018L);
  private static final NameRecord[] EMPTY = new NameRecord[0];

  // Bit mask of the optional fields that have been set.
  private int presence = 0;
  private String name = "";

  /**
   * Rejects null before assigning, so a failed call leaves name and the bit untouched.
   */
  public final NameRecord setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.name = value;
    presence |= 0x1;
    return this;
  }

  public NameRecord() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 0x1) != 0) {
      output.writeString(1, name);
    }
    // Unknown fields and extension data kept during parsing are written after name.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 0x1) != 0) {
      // computeStringSize covers the one-byte tag, the length varint and the encoded bytes,
      // matching what writeTo emits.
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!super.storeUnknownField(input, tag)) {
            // A tag the base class declines ends parsing early; any other unknown tag is retained
            // and the loop continues.
            return this;
          }
          break;
        // Tag 10 is field 1, length-delimited; a repeated occurrence overwrites the earlier name.
        case 10:
          {
            name = input.readString();
            presence |= 0x1;
            break;
          }
      }
    }
  }

}
