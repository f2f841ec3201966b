/*
 * Holds one optional string, field 1 in b, and converts it to and from protobuf nano wire format;
 * bit 0x1 of a, set by mergeFrom on tag 10, decides whether writeTo and computeSerializedSize
 * include it.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class cd extends ExtendableMessageNano {

       // bit set of the optional fields that have been set
       private int a    = 0;
       private String b = "";

  public cd() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((a & 0x1) != 0) {
      output.writeString(1, this.b);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((a & 0x1) != 0) {
      // Counts the tag, a length prefix and the UTF-8 bytes of b, so non-ASCII text takes more
      // bytes than it has chars.
      size += CodedOutputByteBufferNano.computeStringSize(1, this.b);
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
        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
        case 10: {
          this.b = input.readString();
          a |= 0x1;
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
