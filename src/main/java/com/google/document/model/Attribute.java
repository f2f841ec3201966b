/*
 * Holds an attribute with an integer kind, key and value strings and an integer rank, and converts
 * it to and from the protocol buffer wire format through the nano message base class. mergeFrom
 * stores each field it reads and sets that field's bit in presentBits. writeTo and
 * computeSerializedSize emit or measure only the fields whose bit is set, so both must test the
 * same bits. emptyArray supplies the shared zero-length array that Document uses as its default
 * attributes.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Attribute extends ExtendableMessageNano {

  private static volatile Attribute[] cache;

  /**
   * Double-checked locking on the volatile cache: the outer null check skips the lock once the
   * array exists, and the inner check stops two racing callers from each creating one, so every
   * caller gets the same zero-length array.
   */
  public static Attribute[] emptyArray() {
    if (cache == null) {
      synchronized (InternalNano.c) {
        if (cache == null) {
          cache = new Attribute[0];
        }
      }
    }
    return cache;
  }

  /**
   * Bit set of the optional fields that have been set.
   */
  private int presentBits;

  private int kind;

  private String key;

  private String value;

  private int rank;

  /**
   * Every bit starts clear, so a new Attribute writes nothing until mergeFrom sets a field.
   */
  public Attribute() {
    presentBits = 0;
    kind = 0;
    key = "";
    value = "";
    rank = 0;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 0x1) != 0) {
      output.a(1, kind);
    }
    if ((presentBits & 0x2) != 0) {
      output.a(2, key);
    }
    // Bit 0x8 tracks rank (field 3) and 0x4 tracks value (field 4), so the bit order differs from
    // the field order; output follows field order.
    if ((presentBits & 0x8) != 0) {
      output.a(3, rank);
    }
    if ((presentBits & 0x4) != 0) {
      output.a(4, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.d(1, kind);
    }
    if ((presentBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.b(2, key);
    }
    if ((presentBits & 0x8) != 0) {
      size += CodedOutputByteBufferNano.d(3, rank);
    }
    if ((presentBits & 0x4) != 0) {
      size += CodedOutputByteBufferNano.b(4, value);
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
        case 8: {
          final int value = input.i();
          // Only kind values 0 and 1 are kept; any other number is read and dropped without
          // setting bit 0x1, so kind keeps its previous value.
          switch (value) {
            case 0:
            case 1:
              kind = value;
              presentBits |= 0x1;
              break;
          }
          break;
        }
        case 18: {
          key = input.g();
          presentBits |= 0x2;
          break;
        }
        case 24: {
          rank = input.i();
          presentBits |= 0x8;
          break;
        }
        case 34: {
          value = input.g();
          presentBits |= 0x4;
          break;
        }
      }
    }
  }

}
