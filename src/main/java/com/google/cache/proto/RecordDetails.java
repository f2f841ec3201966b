/*
 * Holds a title, subtitle, label, count and description as a nano protobuf message, nested in
 * CacheRecord field 9. mergeFrom assigns each field as its tag arrives, and writeTo emits the
 * non-null ones in field-number order. computeSerializedSize counts the same bytes, so the
 * enclosing record's length prefix matches. Field 3 is not defined, so a tag for it is kept as an
 * unknown field and written back unchanged.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RecordDetails extends ExtendableMessageNano {

  // optional string title = 1;
  public String title = null;

  // optional string subtitle = 2;
  public String subtitle = null;

  // optional string label = 4;
  public String label = null;

  // optional int32 count = 5;
  public Integer count = null;

  // optional string description = 6;
  public String description = null;

  /**
   * Reads until tag 0 or until the base class declines a tag; a repeated string tag overwrites the
   * earlier value.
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
          this.title = input.readString();
          break;
        }
        case 18: {
          this.subtitle = input.readString();
          break;
        }
        // Label is field 4, so its tag is (4 << 3) | 2 = 34, not 26.
        case 34: {
          this.label = input.readString();
          break;
        }
        // Count is a varint at field 5: (5 << 3) | 0 = 40.
        case 40: {
          this.count = input.readInt32();
          break;
        }
        case 50: {
          this.description = input.readString();
          break;
        }
      }
    }
  }

  public RecordDetails() {
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.title != null) {
      output.writeString(1, this.title);
    }
    if (this.subtitle != null) {
      output.writeString(2, this.subtitle);
    }
    if (this.label != null) {
      output.writeString(4, this.label);
    }
    if (this.count != null) {
      output.writeInt32(5, this.count.intValue());
    }
    if (this.description != null) {
      output.writeString(6, this.description);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size covers unknown fields, such as any field 3 data kept from reading.
    int size = super.computeSerializedSize();
    if (this.title != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, this.title);
    }
    if (this.subtitle != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.subtitle);
    }
    if (this.label != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(4, this.label);
    }
    if (this.count != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(5, this.count.intValue());
    }
    if (this.description != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(6, this.description);
    }
    return size;
  }
}
