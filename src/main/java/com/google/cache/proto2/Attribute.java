/*
 * Holds a message of two strings, a flag and a count, read from and written to the protobuf wire
 * format field by field. mergeFrom fills fields from tagged input and records in presentFields
 * which ones arrived. writeTo and computeSerializedSize then emit or measure only those fields, in
 * field-number order, followed by any unknown fields kept by the superclass. emptyArray supplies
 * one shared zero-length array, used as the default for repeated Attribute fields such as
 * Document.items.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Attribute extends com.google.protobuf.nano.ExtendableMessageNano {
  private static volatile Attribute[] cachedEmpty;
  /**
   * Bit 0 marks key, bit 1 value, bit 2 enabled and bit 3 count. Bits are set only in mergeFrom
   * and never cleared, so a field parsed with its default value is still written out.
   */
  private int presentFields = 0;
  private String key = "";
  private String value = "";
  private boolean enabled = false;
  private int count = 0;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          key = input.readString();
          presentFields |= 1;
          break;
        case 18:
          value = input.readString();
          presentFields |= 1 << 1;
          break;
        case 24:
          enabled = input.f();
          presentFields |= 1 << 2;
          break;
        case 32:
          count = input.i();
          presentFields |= 1 << 3;
          break;
        default:
          // Unrecognized tags are kept so super.writeTo can emit them again; a false result ends
          // parsing early and returns the message as filled so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static Attribute[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new Attribute[0];
        }
      }
    }
    return cachedEmpty;
  }

  public Attribute() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentFields & 1) != 0) {
      output.writeString(1, key);
    }
    if ((presentFields & 1 << 1) != 0) {
      output.writeString(2, value);
    }
    if ((presentFields & 1 << 2) != 0) {
      output.writeBool(3, enabled);
    }
    if ((presentFields & 1 << 3) != 0) {
      output.a(4, count);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentFields & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, key);
    }
    if ((presentFields & 1 << 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, value);
    }
    if ((presentFields & 1 << 2) != 0) {
      // Tag of field 3 plus one byte for the bool value.
      size += CodedOutputByteBufferNano.e(24) + 1;
    }
    if ((presentFields & 1 << 3) != 0) {
      size += CodedOutputByteBufferNano.d(4, count);
    }
    return size;
  }
}
