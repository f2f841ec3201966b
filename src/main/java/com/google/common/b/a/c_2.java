/*
 * Holds a message with an optional string field 1 and a repeated message field 2, and converts it
 * to and from protobuf nano wire format. mergeFrom fills b, sets bit 0x1 of a and appends parsed
 * entries to c. computeSerializedSize and writeTo test the same bit and skip null entries of c, so
 * both visit the same fields. Extension and unknown-field data go last through the superclass
 * calls.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class c_2 extends ExtendableMessageNano {

  /**
   * Shared zero-length array, created on the first call to a() and published through volatile.
   */
  private static volatile c_2[] d;
       // bit set of the optional fields that have been set
       public int         a = 0;
       public String      b = "";
       public d_2[]       c = d_2.getEmptyArray();

  /**
   * Double-checked locking on the library-wide lazy-init lock: the second null test stops two
   * threads that both saw null from each creating an array.
   */
  public static c_2[] a() {
    if (d == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (d == null) {
          d = new c_2[0];
        }
      }
    }
    return d;
  }

  public c_2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // The bit, not the content, decides: an empty b is still written when the bit is set, and a
    // non-empty b is skipped when it is not.
    if ((a & 0x1) != 0) {
      output.writeString(1, this.b);
    }
    if (c != null && c.length > 0) {
      for (int i0 = 0; i0 < c.length; ++i0) {
        d_2 element = c[i0];
        if (element != null) {
          output.b(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((a & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.b);
    }
    if (c != null && c.length > 0) {
      for (int i0 = 0; i0 < c.length; ++i0) {
        d_2 element = c[i0];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(2, element);
        }
      }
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
        case 10: {
          this.b = input.readString();
          a |= 0x1;
          break;
        }
        case 18: {
          // Example: with two elements already in c and three back-to-back entries for tag 18, i0
          // is 3, i is 2 and array has length 5; slots 0 and 1 are copied and slots 2 through 4
          // are parsed.
          int i0 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = c == null ? 0 : c.length;
          d_2[] array = new d_2[i0 + i];
          if (i != 0) {
            System.arraycopy(c, 0, array, 0, i);
          }
          // every element but the last is followed by another tag of this field
          for (; i < array.length - 1; i++) {
            array[i] = new d_2();
            input.readMessage(array[i]);
            input.a();
          }
          array[i] = new d_2();
          input.readMessage(array[i]);
          c = array;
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
