/*
 * Message with nine fields: strings, a long, an int, a boolean, two nested messages and a repeated
 * int list. Scalars are guarded by presence bits, nested messages by a non-null check and the int
 * list by its length, and each writer branch is mirrored by a sizer branch. Fields are written in
 * field-number order even though the bit numbers follow a different order. mergeFrom merges nested
 * messages into existing instances and appends list values, whether they arrive one per tag or
 * packed. emptyArray shares one lazily created zero-length array.
 */
package com.google.j.e.proto;

import com.google.common.proto.Attribution;
import com.google.metrics.proto.RecordMessage;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Document extends com.google.protobuf.nano.b_2 {

  private static volatile Document[] emptyCache;
  /**
   * Bits are 0x1 name, 0x2 label, 0x4 visible, 0x8 timestamp, 0x10 description and 0x20 kind.
   * metadata, extras and codes have no bit.
   */
  private int presenceBits = 0;
  private String name = "";
  private String label = "";
  private boolean visible = false;
  /**
   * Public and checked for null instead of a bit, so assigning any instance, even an empty one,
   * makes field 6 appear in the output.
   */
  public Attribution metadata = null;
  private long timestamp = 0L;
  private String description = "";
  private int kind = 0;
  /**
   * Starts as a shared empty int array, though writeTo and the sizer also accept null.
   */
  public int[] codes = com.google.protobuf.nano.k.a;
  public RecordMessage extras = null;

  public static Document[] emptyArray() {
    if (emptyCache == null) {
      synchronized (com.google.protobuf.nano.g.c) {
        if (emptyCache == null) {
          emptyCache = new Document[0];
        }
      }
    }
    return emptyCache;
  }

  public Document() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, name);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(2, label);
    }
    if ((presenceBits & 0x8) != 0) {
      output.b(3, timestamp);
    }
    if ((presenceBits & 0x20) != 0) {
      output.a(4, kind);
    }
    if ((presenceBits & 0x10) != 0) {
      output.a(5, description);
    }
    if (metadata != null) {
      output.b(6, metadata);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(7, visible);
    }
    int[] codes = this.codes;
    if (codes != null && codes.length > 0) {
      for (int i = 0; i < codes.length; i++) {
        // Each value is written unpacked under field 8 with its own tag, even though mergeFrom
        // accepts both the packed and unpacked forms.
        output.a(8, codes[i]);
      }
    }
    if (extras != null) {
      output.b(9, extras);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 0x1) != 0) {
      size += CodedOutputByteBufferNano.b(1, name);
    }
    if ((presenceBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.b(2, label);
    }
    if ((presenceBits & 0x8) != 0) {
      size += CodedOutputByteBufferNano.e(3, timestamp);
    }
    if ((presenceBits & 0x20) != 0) {
      size += CodedOutputByteBufferNano.d(4, kind);
    }
    if ((presenceBits & 0x10) != 0) {
      size += CodedOutputByteBufferNano.b(5, description);
    }
    if (metadata != null) {
      size += CodedOutputByteBufferNano.d(6, metadata);
    }
    if ((presenceBits & 0x4) != 0) {
      // Tag 56 is field 7 with wire type 0, plus one byte for the boolean value.
      size += CodedOutputByteBufferNano.e(56) + 1;
    }
    int[] codes = this.codes;
    if (codes != null && codes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < codes.length; i++) {
        dataSize += CodedOutputByteBufferNano.c(codes[i]);
      }
      size += dataSize;
      // Adds one tag byte per element, since tag 64 is below 128 and fits in one varint byte. With
      // three codes, this adds 3 bytes on top of the summed value sizes.
      size += 1 * codes.length;
    }
    if (extras != null) {
      size += CodedOutputByteBufferNano.d(9, extras);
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
          name = input.g();
          presenceBits |= 0x1;
          break;
        case 18:
          label = input.g();
          presenceBits |= 0x2;
          break;
        case 24:
          timestamp = input.j();
          presenceBits |= 0x8;
          break;
        case 32:
          kind = input.i();
          presenceBits |= 0x20;
          break;
        case 42:
          description = input.g();
          presenceBits |= 0x10;
          break;
        case 50:
          // A repeated field 6 merges into the existing instance instead of replacing it, so its
          // sub-fields accumulate across occurrences.
          if (metadata == null) {
            metadata = new Attribution();
          }
          input.a(metadata);
          break;
        case 56:
          visible = input.f();
          presenceBits |= 0x4;
          break;
        case 64:
          // Tag 64 is field 8, unpacked. Existing codes are copied and the new run is appended:
          // with 2 existing codes and 3 counted, the array has 5 slots and slots 2 to 4 are
          // filled. Each loop pass reads a value and then the tag before the next value. The last
          // value is read alone so the outer loop sees the following tag.
          int repeatedCount = com.google.protobuf.nano.k.a(input, 64);
          int valuesCount = (codes == null) ? 0 : codes.length;
          int[] newValues = new int[repeatedCount + valuesCount];
          if (valuesCount != 0) {
            System.arraycopy(codes, 0, newValues, 0, valuesCount);
          }
          while (valuesCount < newValues.length - 1) {
            newValues[valuesCount] = input.i();
            input.a();
            valuesCount++;
          }
          newValues[valuesCount] = input.i();
          codes = newValues;
          break;
        case 66:
          // packed encoding: count the values first, then rewind and read them
          int packedLimit = input.c(input.i());
          // packedOffset marks where the values start so the second pass can return there.
          // packedLimit is restored after both passes, so reading resumes past this block.
          int packedOffset = input.o();
          int packedCount = 0;
          while (input.m() > 0) {
            input.i();
            packedCount++;
          }
          input.e(packedOffset);
          // valuesCount is reused from the unpacked branch because both cases share the switch
          // scope. Packed values are appended after any codes already present, so mixed packed and
          // unpacked input accumulates.
          valuesCount = (codes == null) ? 0 : codes.length;
          int[] packedValues = new int[packedCount + valuesCount];
          if (valuesCount != 0) {
            System.arraycopy(codes, 0, packedValues, 0, valuesCount);
          }
          while (valuesCount < packedValues.length) {
            packedValues[valuesCount] = input.i();
            valuesCount++;
          }
          codes = packedValues;
          input.d(packedLimit);
          break;
        case 74:
          // Field 9 merges like field 6: the instance is created only on first use, and later
          // occurrences merge into it.
          if (extras == null) {
            extras = new RecordMessage();
          }
          input.a(extras);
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
