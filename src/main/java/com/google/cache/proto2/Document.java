/*
 * Holds a document message with scalar fields and three repeated ones (tags, ids and Attribute
 * items), read from and written to the protobuf wire format. mergeFrom loops over tags until it
 * returns, storing each scalar and noting it in presentFields. Repeated fields grow by copying
 * into a larger array, so later occurrences append. writeTo emits fields in field-number order,
 * and computeSerializedSize must add up the same bytes, so both skip the same absent fields and
 * null elements. Nested Attribute messages are parsed and written through their own methods.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Document extends com.google.protobuf.nano.ExtendableMessageNano {
  private static volatile Document[] cachedEmpty;
  /**
   * Bits 0 to 7 mark title, summary, revision, weight, url, flags, author and size in that order;
   * repeated fields carry no bit and are written whenever their arrays are non-empty.
   */
  private int presentFields = 0;
  public String title = "";
  public String[] tags = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
  private String summary = "";
  private int revision = 0;
  private int weight = 0;
  private String url = "";
  public int[] ids = com.google.protobuf.nano.WireFormatNano.EMPTY_INT_ARRAY;
  private int flags = 0;
  private String author = "";
  private int size = 0;
  public Attribute[] items = Attribute.emptyArray();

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
          // Existing tags are copied to the front, so a repeated run appends rather than replaces.
          // For example, 2 stored tags and a run of 3 give a 5-slot array filled at indexes 2 to
          // 4. The loop stops one short of the end, and the last slot is filled after it.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = tags == null ? 0 : tags.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.a();
          }
          newArray[i] = input.readString();
          tags = newArray;
          break;
        }
        case 26:
          summary = input.readString();
          presentFields |= 1 << 1;
          break;
        case 32:
          revision = input.i();
          presentFields |= 1 << 2;
          break;
        case 40:
          weight = input.i();
          presentFields |= 1 << 3;
          break;
        case 50:
          url = input.readString();
          presentFields |= 1 << 4;
          break;
        case 56: {
          // Field 7 arrives here in unpacked form (tag 56) and in packed form under tag 58; both
          // cases append to the same ids array.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 56);
          int i = ids == null ? 0 : ids.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(ids, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.i();
            input.a();
          }
          newArray[i] = input.i();
          ids = newArray;
          break;
        }
        case 58: {
          // Packed form: count the values first, then rewind and read them.
          int length = input.c(input.i());
          int arrayLength = 0;
          int startPos = input.o();
          while (input.m() > 0) {
            input.i();
            arrayLength++;
          }
          // After the counting pass, the array is sized to hold the old ids plus exactly the
          // counted values; for example, ids [4] plus a run of 3 values gives a 4-slot array.
          input.e(startPos);
          int i = ids == null ? 0 : ids.length;
          int[] newArray = new int[i + arrayLength];
          if (i != 0) {
            System.arraycopy(ids, 0, newArray, 0, i);
          }
          // Unlike the unpacked case, this loop fills every slot up to the end, because a packed
          // run has no tags between its values.
          for (; i < newArray.length; i++) {
            newArray[i] = input.i();
          }
          ids = newArray;
          input.d(length);
          break;
        }
        case 64:
          flags = input.i();
          presentFields |= 1 << 5;
          break;
        case 74:
          author = input.readString();
          presentFields |= 1 << 6;
          break;
        case 80:
          size = input.i();
          presentFields |= 1 << 7;
          break;
        case 90: {
          // Each new slot gets a fresh Attribute that readMessage fills, appended after existing
          // items in the same way as tags.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 90);
          int i = items == null ? 0 : items.length;
          Attribute[] newArray = new Attribute[i + arrayLength];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Attribute();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new Attribute();
          input.readMessage(newArray[i]);
          items = newArray;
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

  public static Document[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new Document[0];
        }
      }
    }
    return cachedEmpty;
  }

  public Document() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentFields & 1) != 0) {
      output.writeString(1, title);
    }
    // Null elements are skipped here and in computeSerializedSize alike, so the measured size
    // matches the bytes written.
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          output.writeString(2, element);
        }
      }
    }
    if ((presentFields & 1 << 1) != 0) {
      output.writeString(3, summary);
    }
    if ((presentFields & 1 << 2) != 0) {
      output.a(4, revision);
    }
    if ((presentFields & 1 << 3) != 0) {
      output.a(5, weight);
    }
    if ((presentFields & 1 << 4) != 0) {
      output.writeString(6, url);
    }
    // Each id goes out in its own call with field number 7, not as one packed run, whichever form
    // it was read in.
    if (ids != null && ids.length > 0) {
      for (int i = 0; i < ids.length; i++) {
        output.a(7, ids[i]);
      }
    }
    if ((presentFields & 1 << 5) != 0) {
      output.a(8, flags);
    }
    if ((presentFields & 1 << 6) != 0) {
      output.writeString(9, author);
    }
    if ((presentFields & 1 << 7) != 0) {
      output.a(10, size);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        Attribute element = items[i];
        if (element != null) {
          output.b(11, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The local size shadows the size field, so the field is read below as this.size.
    int size = super.computeSerializedSize();
    if ((presentFields & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, title);
    }
    if (tags != null && tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Field 2's tag (18) fits in one byte, so each non-null string adds one tag byte to its
      // length-prefixed body. For example, ["ab", null, "c"] gives a dataSize of 3 + 2 = 5 and a
      // dataCount of 2, adding 7 in all.
      size += 1 * dataCount;
    }
    if ((presentFields & 1 << 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(3, summary);
    }
    if ((presentFields & 1 << 2) != 0) {
      size += CodedOutputByteBufferNano.d(4, revision);
    }
    if ((presentFields & 1 << 3) != 0) {
      size += CodedOutputByteBufferNano.d(5, weight);
    }
    if ((presentFields & 1 << 4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, url);
    }
    if (ids != null && ids.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < ids.length; i++) {
        dataSize += CodedOutputByteBufferNano.c(ids[i]);
      }
      size += dataSize;
      // Likewise, one tag byte is added per id for field 7, counting every element, since an int
      // array holds no nulls.
      size += 1 * ids.length;
    }
    if ((presentFields & 1 << 5) != 0) {
      size += CodedOutputByteBufferNano.d(8, flags);
    }
    if ((presentFields & 1 << 6) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(9, author);
    }
    if ((presentFields & 1 << 7) != 0) {
      size += CodedOutputByteBufferNano.d(10, this.size);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        Attribute element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(11, element);
        }
      }
    }
    return size;
  }
}
