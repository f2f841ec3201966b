/*
 * Holds a name and value string pair as a nano protobuf message, used as an element of
 * RecordSection.items. mergeFrom reads tags 10 and 18 into the two strings, and writeTo emits the
 * non-null ones. computeSerializedSize must match writeTo byte for byte.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RecordItem extends ExtendableMessageNano {

  // optional string name = 1;
  public String name = null;

  // optional string value = 2;
  public String value = null;

  /**
   * A later occurrence of a field replaces the earlier one; other tags go to the base class, and a
   * false result ends reading.
   */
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
          this.name = input.readString();
          break;
        }
        case 18: {
          this.value = input.readString();
          break;
        }
      }
    }
  }

  /**
   * Lazily created zero-length array, shared as the default value of RecordSection.items.
   */
  private static volatile RecordItem[] _emptyArray;
  public static RecordItem[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        // The second check under the lock keeps two threads from each publishing their own array.
        if (_emptyArray == null) {
          _emptyArray = new RecordItem[0];
        }
      }
    }
    return _emptyArray;
  }

  public RecordItem() {
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.name != null) {
      output.writeString(1, this.name);
    }
    if (this.value != null) {
      output.writeString(2, this.value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.name != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, this.name);
    }
    // A present empty string still counts as its tag plus a zero length byte, 2 bytes in total.
    if (this.value != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.value);
    }
    return size;
  }
}
