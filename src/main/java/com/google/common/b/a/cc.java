/*
 * Holds an optional boolean (field 1) and two optional integers limited to fixed ranges (fields 2
 * and 3), tracked by bits 0x1, 0x2 and 0x4 of a, and converts them to and from protobuf nano wire
 * format. mergeFrom sets a field and its bit only for an accepted value, and writeTo and
 * computeSerializedSize test the same bits.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class cc extends ExtendableMessageNano {

       // bit set of the optional fields that have been set
       private int a       = 0;
       private boolean b   = false;
       /**
        * c and d default to 1, the lowest value mergeFrom accepts, rather than 0.
        */
       private int c       = 1;
       private int d       = 1;

  public cc() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((a & 0x1) != 0) {
      output.writeBool(1, this.b);
    }
    if ((a & 0x2) != 0) {
      output.a(2, this.c);
    }
    if ((a & 0x4) != 0) {
      output.a(3, this.d);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((a & 0x1) != 0) {
      // 8 is the tag of field 1, and the added 1 counts the single byte writeBool uses for the
      // value.
      size += CodedOutputByteBufferNano.e(8) + 1;
    }
    if ((a & 0x2) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.c);
    }
    if ((a & 0x4) != 0) {
      size += CodedOutputByteBufferNano.d(3, this.d);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.b = input.f();
          a |= 0x1;
          break;
        }
        case 16: {
          // values outside the known range are dropped
          int value = input.i();
          // Example: 7 sets c and bit 0x2; 0 or 11 leaves both as they were, and the value is not
          // passed to storeUnknownField either.
          switch (value) {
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
              this.c = value;
              a |= 0x2;
              break;
          }
          break;
        }
        case 24: {
          // Field 3 accepts only 1 through 6; anything else is dropped the same way.
          int value = input.i();
          switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              this.d = value;
              a |= 0x4;
              break;
          }
          break;
        }
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
