/*
 * Holds seven optional integer fields, numbered 1 to 7 and stored in b through h, and converts
 * them to and from protobuf nano wire format. Bit 0x1 of a marks field 1, 0x2 field 2 and so on up
 * to 0x40 for field 7. mergeFrom sets a bit when its field arrives, and writeTo and
 * computeSerializedSize include a field only when its bit is set, so the two stay in step. A field
 * holding its default 0 but with its bit set is still included.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ca extends ExtendableMessageNano {

       // bit set of the optional fields that have been set
       private int a = 0;
       private int b = 0;
       private int c = 0;
       private int d = 0;
       private int e = 0;
       private int f = 0;
       private int g = 0;
       private int h = 0;

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed, and no unknown fields are
   * stored at first.
   */
  public ca() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((a & 0x1) != 0) {
      output.a(1, this.b);
    }
    if ((a & 0x2) != 0) {
      output.a(2, this.c);
    }
    if ((a & 0x4) != 0) {
      output.a(3, this.d);
    }
    if ((a & 0x8) != 0) {
      output.a(4, this.e);
    }
    if ((a & 0x10) != 0) {
      output.a(5, this.f);
    }
    if ((a & 0x20) != 0) {
      output.a(6, this.g);
    }
    if ((a & 0x40) != 0) {
      output.a(7, this.h);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((a & 0x1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.b);
    }
    if ((a & 0x2) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.c);
    }
    if ((a & 0x4) != 0) {
      size += CodedOutputByteBufferNano.d(3, this.d);
    }
    if ((a & 0x8) != 0) {
      size += CodedOutputByteBufferNano.d(4, this.e);
    }
    if ((a & 0x10) != 0) {
      size += CodedOutputByteBufferNano.d(5, this.f);
    }
    if ((a & 0x20) != 0) {
      size += CodedOutputByteBufferNano.d(6, this.g);
    }
    if ((a & 0x40) != 0) {
      size += CodedOutputByteBufferNano.d(7, this.h);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Each case value is the field number shifted left three bits with wire type 0, so field 5
      // gives 40; a repeated tag overwrites the earlier value.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.b = input.i();
          a |= 0x1;
          break;
        }
        case 16: {
          this.c = input.i();
          a |= 0x2;
          break;
        }
        case 24: {
          this.d = input.i();
          a |= 0x4;
          break;
        }
        case 32: {
          this.e = input.i();
          a |= 0x8;
          break;
        }
        case 40: {
          this.f = input.i();
          a |= 0x10;
          break;
        }
        case 48: {
          this.g = input.i();
          a |= 0x20;
          break;
        }
        case 56: {
          this.h = input.i();
          a |= 0x40;
          break;
        }
        default: {
          // Tags for other fields are kept by the superclass; a false return ends parsing early,
          // returning this just as tag 0 does.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
