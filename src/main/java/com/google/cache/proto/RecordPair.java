/*
 * Holds two nested CacheRecord messages and an enabled flag as a nano protobuf message, the type
 * of CacheRecord field 13. Because a CacheRecord can itself contain a RecordPair, reading, writing
 * and sizing recurse through both types. computeSerializedSize must stay in step with writeTo for
 * each field.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RecordPair extends ExtendableMessageNano {

  // optional CacheRecord first = 1;
  public CacheRecord first = null;

  // optional CacheRecord second = 2;
  public CacheRecord second = null;

  // optional bool enabled = 3;
  public Boolean enabled = null;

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
        // Merges into an existing first record, so two field-1 entries combine into one
        // CacheRecord rather than the second replacing the first.
        case 10: {
          if (this.first == null) {
            this.first = new CacheRecord();
          }
          input.readMessage(this.first);
          break;
        }
        case 18: {
          if (this.second == null) {
            this.second = new CacheRecord();
          }
          input.readMessage(this.second);
          break;
        }
        // Tag 24 is field 3 with the varint wire type: (3 << 3) | 0.
        case 24: {
          this.enabled = input.readBool();
          break;
        }
      }
    }
  }

  public RecordPair() {
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.first != null) {
      output.writeMessage(1, this.first);
    }
    if (this.second != null) {
      output.writeMessage(2, this.second);
    }
    if (this.enabled != null) {
      output.writeBool(3, this.enabled.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.first != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(1, this.first);
    }
    if (this.second != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(2, this.second);
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
      // Tag 24 needs one varint byte and the bool one more, so a present flag adds 2 bytes whether
      // it is true or false.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeRawVarint32Size(24) + 1;
    }
    return size;
  }
}
