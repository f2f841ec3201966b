/*
 * Holds a header message of repeated int codes plus a name and a label, for the protobuf wire
 * format. Codes (field 1) are accepted both unpacked under tag 8 and packed under tag 10, and both
 * paths append to the same array. Name and label set bits 0 and 1 of presentFields. writeTo and
 * computeSerializedSize handle codes first, then the present strings, then unknown fields.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Header extends com.google.protobuf.nano.ExtendableMessageNano {
  private int presentFields = 0;
  public int[] codes = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
  private String name = "";
  private String label = "";

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          // Copying existing codes first makes this append; for example, codes [7, 9] and a run of
          // 2 give a 4-slot array filled at indexes 2 and 3.
          int i = codes == null ? 0 : codes.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(codes, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.i();
            input.a();
          }
          newArray[i] = input.i();
          codes = newArray;
          break;
        }
        case 10: {
          // Packed form: count the values first, then rewind and read them.
          int limit = input.c(input.i());
          int arrayLength = 0;
          int startPos = input.o();
          while (input.m() > 0) {
            input.i();
            arrayLength++;
          }
          // The second pass reads exactly the counted number of values into the slots after the
          // existing codes, with no per-value tag between them.
          input.e(startPos);
          int i = codes == null ? 0 : codes.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(codes, 0, newArray, 0, i);
          }
          for (; i < newArray.length; i++) {
            newArray[i] = input.i();
          }
          codes = newArray;
          input.d(limit);
          break;
        }
        case 18:
          name = input.readString();
          presentFields |= 1;
          break;
        case 26:
          label = input.readString();
          presentFields |= 1 << 1;
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public Header() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Each code is written in its own call with field number 1, rather than as one packed run,
    // whatever form it was read in.
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i++) {
        output.a(1, codes[i]);
      }
    }
    if ((presentFields & 1) != 0) {
      output.writeString(2, name);
    }
    if ((presentFields & 1 << 1) != 0) {
      output.writeString(3, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (codes != null && codes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < codes.length; i++) {
        dataSize += CodedOutputByteBufferNano.c(codes[i]);
      }
      size += dataSize;
      // Field 1's tag fits in one byte, so each code adds one tag byte on top of its value bytes.
      size += 1 * codes.length;
    }
    if ((presentFields & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, name);
    }
    if ((presentFields & 1 << 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, label);
    }
    return size;
  }
}
