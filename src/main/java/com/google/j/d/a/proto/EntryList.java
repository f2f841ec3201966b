/*
 * Holds a repeated message field of Result entries as field 1 and converts it to and from the
 * protobuf wire format. writeTo and computeSerializedSize walk the same array and skip null
 * elements, so the size they report matches the bytes written. mergeFrom appends decoded entries
 * after any entries already present instead of replacing them. Other tags are handed to the
 * superclass through storeUnknownField.
 */
package com.google.j.d.a.proto;

import app.proto2.Result;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class EntryList extends com.google.protobuf.nano.b_2 {

  /**
   * Starts as a shared empty array rather than null, though the writer and sizer also accept null
   * here.
   */
  public Result[] entries = Result.emptyArray();

  public EntryList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    Result[] entries = this.entries;
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Result element = entries[i];
        if (element != null) {
          output.b(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    Result[] entries = this.entries;
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Result element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(1, element);
        }
      }
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Tag 10 is field 1, length-delimited. repeatedCount new slots are added after the
          // existing entries: with 2 existing entries and 3 counted, the new array has 5 slots and
          // slots 2 to 4 are filled. Each loop pass reads one element and then the tag that
          // repeats before the next one. The last element is read outside the loop so that the tag
          // after it is left for the outer loop.
          int repeatedCount = com.google.protobuf.nano.k.a(input, 10);
          int entriesCount = (entries == null) ? 0 : entries.length;
          Result[] newEntries = new Result[repeatedCount + entriesCount];
          if (entriesCount != 0) {
            System.arraycopy(entries, 0, newEntries, 0, entriesCount);
          }
          for (; entriesCount < newEntries.length - 1; entriesCount++) {
            newEntries[entriesCount] = new Result();
            input.a(newEntries[entriesCount]);
            input.a();
          }
          newEntries[entriesCount] = new Result();
          input.a(newEntries[entriesCount]);
          entries = newEntries;
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
