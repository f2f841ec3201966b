/*
 * Holds three optional strings (name, email and phone, as fields 1 to 3) and converts them to and
 * from the protobuf wire format. mergeFrom records each field it reads in hasBits. writeTo and
 * computeSerializedSize include only the fields whose bit is set, and they test the bits in the
 * same order.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with three optional string fields.
 */
public final class Person extends ExtendableMessageNano {

  private String name;
  private String email;
  private String phone;
  /**
   * Bits 1, 2 and 4 mark name, email and phone as read.
   */
  private int hasBits;

  /**
   * Creates a new Person object.
   */
  public Person() {
    hasBits = 0;
    name = "";
    email = "";
    phone = "";
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int presence;

    while (true) {
      presence = input.a();
      switch (presence) {
        case 0:
          break;
        default:
          if (!super.storeUnknownField(input, presence)) {
            break;
          }
          continue;
        case 10:
          name = input.g();
          hasBits |= 1;
          continue;
        // 18 and 26 are fields 2 and 3 in length-delimited form (2 << 3 | 2 and 3 << 3 | 2). A
        // repeated key overwrites the earlier value.
        case 18:
          email = input.g();
          hasBits |= 2;
          continue;
        case 26:
          phone = input.g();
          hasBits |= 4;
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
    // A field read as an empty string still has its bit set and is written. A field never read is
    // omitted.
    if ((hasBits & 1) != 0) {
      output.writeString(1, name);
    }
    if ((hasBits & 2) != 0) {
      output.writeString(2, email);
    }
    if ((hasBits & 4) != 0) {
      output.writeString(3, phone);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;

    size = super.computeSerializedSize();
    if ((hasBits & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if ((hasBits & 2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, email);
    }
    if ((hasBits & 4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, phone);
    }
    return size;
  }

}
