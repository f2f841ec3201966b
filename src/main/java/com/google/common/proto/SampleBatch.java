/*
 * SampleBatch is a protobuf nano message with an int sequence and a repeated StringEntries list.
 * Presence of sequence is kept in the public bits field at 0x1. writeTo and computeSerializedSize
 * emit sequence only under that bit, and every non-null list element. mergeFrom sets the bit when
 * it reads sequence and appends parsed elements after any already held.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class SampleBatch extends
    com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Public, so code that assigns sequence directly must also set bit 0x1, or sequence will not be
   * written.
   */
  public int bits = 0;
  public int sequence = 0;
  /**
   * Starts as the shared empty array, so the loops in writeTo and computeSerializedSize do nothing
   * until elements exist.
   */
  public StringEntries[] items = StringEntries.emptyArray();

 
  public SampleBatch() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.bits & 0x00000001) != 0) {
      output.a(1, this.sequence);
    }
    // Null slots are skipped here and in computeSerializedSize alike, so the size and the written
    // bytes agree.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        StringEntries element = this.items[i];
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
    if ((this.bits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.sequence);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        StringEntries element = this.items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(2, element);
        }
      }
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // A tag of 0 returns the message; any unmatched tag goes to storeUnknownField, and parsing
      // stops when that returns false.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (super.storeUnknownField(input, tag)) {
            continue;
          } else {
            return this;
          }
        }
        case 8: {
          this.sequence = input.i();
          this.bits |= 0x00000001;
          break;
        }
        // Existing items are copied first: with 1 item held and arrayLength 2, a three-slot array
        // is built and slots 1 and 2 are parsed.
        case 18: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.a(input, 18);
          int i = this.items == null ? 0 : this.items.length;
          StringEntries[] newArray = new StringEntries[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new StringEntries();
            input.a(newArray[i]);
            input.a();
          }
          // The last element is parsed outside the loop without the extra input.a() call, leaving
          // the next tag for the outer loop.
          newArray[i] = new StringEntries();
          input.a(newArray[i]);
          this.items = newArray;
          break;
        }
      }
    }
  }

}
