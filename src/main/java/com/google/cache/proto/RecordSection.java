/*
 * Holds a section with a title, a repeated list of RecordItem entries and a footer, as the nano
 * protobuf message in CacheRecord field 12. mergeFrom assigns the strings and appends each run of
 * item entries to the current array. writeTo emits title, items and footer in field-number order,
 * skipping nulls, and computeSerializedSize counts the same bytes. Field 1 is not defined here, so
 * title starts at tag 18.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RecordSection extends ExtendableMessageNano {

  // optional string title = 2;
  public String title = null;

  // repeated RecordItem items = 3;
  public RecordItem[] items = RecordItem.emptyArray();

  // optional string footer = 4;
  public String footer = null;

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 18: {
          this.title = input.readString();
          break;
        }
        case 26: {
          // Counts the consecutive tag-26 entries starting at the current one and rewinds, so the
          // array is resized once per run.
          int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 26);
          // Existing items are copied first, so a later run or a later mergeFrom adds to the list
          // rather than replacing it.
          int i = this.items == null ? 0 : this.items.length;
          RecordItem[] newArray = new RecordItem[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          // All but the last element also consume the following tag, which must be another 26
          // because the run was counted; the loop leaves i at the final slot.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new RecordItem();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // The last element is read without consuming the following tag
          newArray[i] = new RecordItem();
          input.readMessage(newArray[i]);
          this.items = newArray;
          break;
        }
        case 34: {
          this.footer = input.readString();
          break;
        }
      }
    }
  }

  public RecordSection() {
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.title != null) {
      output.writeString(2, this.title);
    }
    // Null slots are skipped, so they vanish after a write and re-read.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        RecordItem element = this.items[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (this.footer != null) {
      output.writeString(4, this.footer);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.title != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.title);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        RecordItem element = this.items[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(3, element);
        }
      }
    }
    if (this.footer != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, this.footer);
    }
    return size;
  }
}
