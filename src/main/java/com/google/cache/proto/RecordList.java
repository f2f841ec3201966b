/*
 * Holds a repeated list of CacheRecord messages, all under field 1. mergeFrom appends each run of
 * consecutive field-1 entries to the existing array. writeTo and computeSerializedSize walk the
 * array and skip null slots, so nulls are dropped on a round trip.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RecordList extends ExtendableMessageNano {

  // repeated CacheRecord records = 1;
  public CacheRecord[] records = CacheRecord.emptyArray();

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
        case 10: {
          // Counts how many field-1 tags follow in a row, starting with the one just read, then
          // rewinds the input, so the array grows once per run instead of once per element.
          int arrayLength = WireFormatNano
              .getRepeatedFieldArrayLength(input, 10);
          // Existing elements are kept, so records from several runs, or from repeated mergeFrom
          // calls, accumulate.
          int i = this.records == null ? 0 : this.records.length;
          CacheRecord[] newArray = new CacheRecord[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.records, 0, newArray, 0, i);
          }
          // Each element except the last reads its message and then consumes the next tag, which
          // is known to be another 10. With a run of 3 and 2 existing elements, slots 2 and 3 do
          // this and slot 4 is the last.
          for (; i < newArray.length - 1; ++i) {
            newArray[i] = new CacheRecord();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // The last element is read without consuming the following tag
          newArray[i] = new CacheRecord();
          input.readMessage(newArray[i]);
          this.records = newArray;
          break;
        }
      }
    }
  }

  public RecordList() {
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Null entries are skipped, so an array of three with one null writes two records.
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        CacheRecord element = this.records[i];
        if (element != null) {
          output.writeMessage(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.records != null && this.records.length > 0) {
      for (int i = 0; i < this.records.length; i++) {
        CacheRecord element = this.records[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, element);
        }
      }
    }
    return size;
  }
}
