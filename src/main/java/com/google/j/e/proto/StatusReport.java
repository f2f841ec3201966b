/*
 * Holds an enum-like mode, a count, a label and repeated string items and maps them to protocol
 * buffer wire format through the nano runtime. Its presence mask is private, and in the code here
 * only mergeFrom sets its bits. So mode, count and label are written only after being parsed,
 * while items is written whenever it holds non-null entries. writeTo and computeSerializedSize
 * must match byte for byte. mergeFrom keeps only known mode values and appends to items across
 * runs of repeated tags.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StatusReport extends ExtendableMessageNano {

  // Bit mask of the optional fields that have been set.
  private int presence = 0;
  /**
   * Parsing stores only the values 0 to 3 here; the field is public, but it is written only when
   * bit 0x1 is set.
   */
  public int mode = 0;
  public int count = 0;
  private String label = "";
  /**
   * Repeated field 4 with no presence bit; null elements are skipped on output.
   */
  public String[] items = WireFormatNano.EMPTY_STRING_ARRAY;

  public StatusReport() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 0x1) != 0) {
      output.writeInt32(1, mode);
    }
    if ((presence & 0x2) != 0) {
      output.writeInt32(2, count);
    }
    if ((presence & 0x4) != 0) {
      output.writeString(3, label);
    }
    // Each non-null element becomes its own field-4 record, in array order.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        String element = items[i];
        if (element != null) {
          output.writeString(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
    }
    if ((presence & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, count);
    }
    if ((presence & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, label);
    }
    if (items != null && items.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < items.length; i++) {
        String element = items[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 34 fits in one byte; for example, items {"x", "yz"} adds (2 + 3) + 2 = 7 bytes.
      size += 1 * dataCount;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 8:
          {
            // The value is consumed even when rejected; a rejected value is not kept as an unknown
            // field, and the earlier mode and its bit stay as they were.
            int value = input.readInt32();
            // Only the known mode values are accepted; others are dropped.
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
                this.mode = value;
                presence |= 0x1;
                break;
            }
            break;
          }
        case 16:
          {
            // Tag 16 is field 2, varint; any int32, including negatives, is accepted.
            count = input.readInt32();
            presence |= 0x2;
            break;
          }
        case 26:
          {
            label = input.readString();
            presence |= 0x4;
            break;
          }
        case 34:
          {
            // The count covers this entry and the following identical tags; the new strings are
            // appended after existing items, and the last is read without consuming the next tag.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = items == null ? 0 : items.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            items = newArray;
            break;
          }
      }
    }
  }
}
