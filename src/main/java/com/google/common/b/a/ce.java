/*
 * Holds thirteen optional fields, booleans at numbers 1 to 8, 12 and 13 and integers at 9 to 11,
 * and converts them to and from protobuf nano wire format. Bit 0x1 of a marks field 1 and each
 * next field uses the next higher bit, up to 0x1000 for field 13. mergeFrom sets a field and its
 * bit when its tag arrives; writeTo and computeSerializedSize test the same bits in the same field
 * order, so both visit the same set of fields.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ce extends ExtendableMessageNano {

       // bit set of the optional fields that have been set
       private int a       = 0;
       private boolean b   = false;
       private boolean c   = false;
       private boolean d   = false;
       private boolean e   = false;
       private boolean f   = false;
       private boolean g   = false;
       private boolean h   = false;
       private boolean i   = false;
       /**
        * j, k and l hold fields 9 to 11; unlike the boolean fields around them they are written
        * with output.c and sized with the two-argument e.
        */
       private int j       = 0;
       private int k       = 0;
       private int l       = 0;
       private boolean m   = false;
       private boolean n   = false;

  public ce() {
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
      output.writeBool(2, this.c);
    }
    if ((a & 0x4) != 0) {
      output.writeBool(3, this.d);
    }
    if ((a & 0x8) != 0) {
      output.writeBool(4, this.e);
    }
    if ((a & 0x10) != 0) {
      output.writeBool(5, this.f);
    }
    if ((a & 0x20) != 0) {
      output.writeBool(6, this.g);
    }
    if ((a & 0x40) != 0) {
      output.writeBool(7, this.h);
    }
    if ((a & 0x80) != 0) {
      output.writeBool(8, this.i);
    }
    if ((a & 0x100) != 0) {
      output.c(9, this.j);
    }
    if ((a & 0x200) != 0) {
      output.c(10, this.k);
    }
    if ((a & 0x400) != 0) {
      output.c(11, this.l);
    }
    if ((a & 0x800) != 0) {
      output.writeBool(12, this.m);
    }
    if ((a & 0x1000) != 0) {
      output.writeBool(13, this.n);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((a & 0x1) != 0) {
      // Each boolean entry adds e of its tag plus 1 byte for the value; the tag is the field
      // number times 8, so field 1 passes 8 and field 8 passes 64.
      size += CodedOutputByteBufferNano.e(8) + 1;
    }
    if ((a & 0x2) != 0) {
      size += CodedOutputByteBufferNano.e(16) + 1;
    }
    if ((a & 0x4) != 0) {
      size += CodedOutputByteBufferNano.e(24) + 1;
    }
    if ((a & 0x8) != 0) {
      size += CodedOutputByteBufferNano.e(32) + 1;
    }
    if ((a & 0x10) != 0) {
      size += CodedOutputByteBufferNano.e(40) + 1;
    }
    if ((a & 0x20) != 0) {
      size += CodedOutputByteBufferNano.e(48) + 1;
    }
    if ((a & 0x40) != 0) {
      size += CodedOutputByteBufferNano.e(56) + 1;
    }
    if ((a & 0x80) != 0) {
      size += CodedOutputByteBufferNano.e(64) + 1;
    }
    if ((a & 0x100) != 0) {
      // The integer fields pass the field number and value rather than a precomputed tag.
      size += CodedOutputByteBufferNano.e(9, this.j);
    }
    if ((a & 0x200) != 0) {
      size += CodedOutputByteBufferNano.e(10, this.k);
    }
    if ((a & 0x400) != 0) {
      size += CodedOutputByteBufferNano.e(11, this.l);
    }
    if ((a & 0x800) != 0) {
      // Field 12 resumes the boolean pattern: 12 times 8 gives 96, and field 13 gives 104.
      size += CodedOutputByteBufferNano.e(96) + 1;
    }
    if ((a & 0x1000) != 0) {
      size += CodedOutputByteBufferNano.e(104) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // A field seen twice keeps the last value; fields missing from the input keep their current
      // value and bit.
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
          this.c = input.f();
          a |= 0x2;
          break;
        }
        case 24: {
          this.d = input.f();
          a |= 0x4;
          break;
        }
        case 32: {
          this.e = input.f();
          a |= 0x8;
          break;
        }
        case 40: {
          this.f = input.f();
          a |= 0x10;
          break;
        }
        case 48: {
          this.g = input.f();
          a |= 0x20;
          break;
        }
        case 56: {
          this.h = input.f();
          a |= 0x40;
          break;
        }
        case 64: {
          this.i = input.f();
          a |= 0x80;
          break;
        }
        // Tags 72, 80 and 88 are fields 9, 10 and 11, read with input.i() rather than input.f().
        case 72: {
          this.j = input.i();
          a |= 0x100;
          break;
        }
        case 80: {
          this.k = input.i();
          a |= 0x200;
          break;
        }
        case 88: {
          this.l = input.i();
          a |= 0x400;
          break;
        }
        case 96: {
          this.m = input.f();
          a |= 0x800;
          break;
        }
        case 104: {
          this.n = input.f();
          a |= 0x1000;
          break;
        }
        default: {
          // A false return from storeUnknownField stops parsing and returns this, leaving the
          // fields read so far in place.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
