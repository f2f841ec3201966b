/*
 * Holds two optional integers, fields 1 and 2 in c and d, whose presence is tracked by bits 0x1
 * and 0x2 of b, and converts them to and from protobuf nano wire format. a() supplies a shared
 * empty array created lazily.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class cg extends ExtendableMessageNano {

  /**
   * Here the presence bits live in b, since a names this shared array and its getter.
   */
  private static volatile cg[] a;
       // bit set of the optional fields that have been set
       private int         b = 0;
       private int         c = 0;
       private int         d = 0;

  /**
   * The lock and the second null test make concurrent first callers all receive the same
   * zero-length instance.
   */
  public static cg[] a() {
    if (a == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (a == null) {
          a = new cg[0];
        }
      }
    }
    return a;
  }

  public cg() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((b & 0x1) != 0) {
      output.a(1, this.c);
    }
    if ((b & 0x2) != 0) {
      output.a(2, this.d);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((b & 0x1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.c);
    }
    if ((b & 0x2) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.d);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // Tag 8 is field 1 and tag 16 is field 2, both with the varint wire type; any other tag goes
      // to storeUnknownField.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.c = input.i();
          b |= 0x1;
          break;
        }
        case 16: {
          this.d = input.i();
          b |= 0x2;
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
