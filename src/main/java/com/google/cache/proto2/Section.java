/*
 * Holds a titled section of nested Query messages for the protobuf wire format. mergeFrom stores
 * the title in bit 0 of presentFields and appends Query entries as they arrive. writeTo and
 * computeSerializedSize handle the title if set, then each non-null entry under field 2, then
 * unknown fields.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Section extends com.google.protobuf.nano.ExtendableMessageNano {
  private static volatile Section[] cachedEmpty;
  private int presentFields = 0;
  private String title = "";
  public Query[] entries = Query.emptyArray();

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          title = input.readString();
          presentFields |= 1;
          break;
        case 18: {
          // Earlier entries are copied ahead of the new run so that entries accumulate; each new
          // slot gets a fresh Query that readMessage fills, and the last slot is filled after the
          // loop.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = entries == null ? 0 : entries.length;
          Query[] newArray = new Query[i + arrayLength];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Query();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new Query();
          input.readMessage(newArray[i]);
          entries = newArray;
          break;
        }
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Builds the shared zero-length array once, under the library's lazy-init lock. Returning the
   * same instance avoids an allocation on each call and is harmless, since the array has no
   * elements.
   */
  public static Section[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new Section[0];
        }
      }
    }
    return cachedEmpty;
  }

  public Section() {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentFields & 1) != 0) {
      output.writeString(1, title);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Query element = entries[i];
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
    if ((presentFields & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, title);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Query element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(2, element);
        }
      }
    }
    return size;
  }
}
