/*
 * Holds a name, a value and two flags as a nano protobuf message, stored in CacheRecord field 8.
 * mergeFrom reads each known tag into its field and hands other tags to the base class, and
 * writeTo emits non-null fields in field-number order. computeSerializedSize must agree with
 * writeTo for every field. A null flag means absent, which is distinct from false.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ResourceInfo extends ExtendableMessageNano {

  // optional string name = 1;
  public String name = null;

  // optional string value = 2;
  public String value = null;

  // optional bool primary = 3;
  public Boolean primary = null;

  // optional bool secure = 4;
  public Boolean secure = null;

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
        // Bools are varints: primary is (3 << 3) | 0 = 24 and secure is (4 << 3) | 0 = 32.
        case 24: {
          this.primary = input.readBool();
          break;
        }
        case 32: {
          this.secure = input.readBool();
          break;
        }
      }
    }
  }

  public ResourceInfo() {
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
    if (this.primary != null) {
      output.writeBool(3, this.primary.booleanValue());
    }
    if (this.secure != null) {
      output.writeBool(4, this.secure.booleanValue());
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
    if (this.value != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.value);
    }
    if (this.primary != null) {
      this.primary.booleanValue();
      // Each present flag adds 2 bytes, one for its single-byte tag and one for the bool.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeRawVarint32Size(24) + 1;
    }
    if (this.secure != null) {
      this.secure.booleanValue();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeRawVarint32Size(32) + 1;
    }
    return size;
  }
}
