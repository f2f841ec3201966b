/*
 * Encodes and decodes a message with three optional strings, an optional flag, a repeated string
 * list and a repeated list of codes. Codes are accepted either one per tag or packed into one
 * length-delimited block, and in both forms only the values 1 to 4 are kept, so a read can drop
 * entries the sender wrote. Each read of a repeated field grows its array by copying into a larger
 * one, so merging twice appends rather than replaces. writeTo and computeSerializedSize walk the
 * fields in the same order with matching presence tests.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Query extends ExtendableMessageNano {

  private static volatile Query[] cachedEmpty;
  /**
   * Presence mask: 1 title, 2 tag, 4 value, 8 enabled; the repeated arrays need no bit and are
   * written whenever non-empty.
   */
  private int bitField = 0;
  private String title = "";
  public String tag = "";
  private boolean enabled = false;
  public String[] tags = WireFormatNano.f;
  private String value = "";
  public int[] codes = WireFormatNano.a;

  public Query() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    int i = 0;
    if ((bitField & 1) != 0) {
      output.a(1, title);
    }
    if ((bitField & 2) != 0) {
      output.a(2, tag);
    }
    // Null entries in tags are skipped here and in the size count alike, so the two stay in step.
    if (tags != null && tags.length > 0) {
      for (int i2 = 0; i2 < tags.length; i2++) {
        String element = tags[i2];
        if (element != null) {
          output.a(4, element);
        }
      }
    }
    if (codes != null && codes.length > 0) {
      while (i < codes.length) {
        output.a(5, codes[i]);
        i++;
      }
    }
    if ((bitField & 4) != 0) {
      output.a(6, value);
    }
    if ((bitField & 8) != 0) {
      output.a(7, enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = 0;
    int size = super.computeSerializedSize();
    if ((bitField & 1) != 0) {
      size += CodedOutputByteBufferNano.b(1, title);
    }
    if ((bitField & 2) != 0) {
      size += CodedOutputByteBufferNano.b(2, tag);
    }
    if (tags != null && tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i2 = 0; i2 < tags.length; i2++) {
        String element = tags[i2];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.b(element);
        }
      }
      // Each non-null element adds one tag byte, because tag 34 fits in a single varint byte; for
      // {"x", null, "y"}, dataCount is 2, which adds 2 bytes.
      size = size + dataSize + (dataCount * 1);
    }
    if (codes != null && codes.length > 0) {
      int dataSize2 = 0;
      while (i < codes.length) {
        dataSize2 += CodedOutputByteBufferNano.c(codes[i]);
        i++;
      }
      // Every code gets its own one-byte tag 40, so the full length is used here, unlike tags,
      // where nulls are left out of the count.
      size = size + dataSize2 + (codes.length * 1);
    }
    if ((bitField & 4) != 0) {
      size += CodedOutputByteBufferNano.b(6, value);
    }
    if ((bitField & 8) != 0) {
      // The added 1 is the single byte the boolean value takes after tag 56 (field 7).
      return size + (CodedOutputByteBufferNano.e(56) + 1);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          title = input.g();
          bitField |= 1;
          break;
        case 18:
          // this.tag is required because the local variable tag, which holds the wire tag, shadows
          // the field.
          this.tag = input.g();
          bitField |= 2;
          break;
        case 34:
          // Field 4 strings: the new array is the old length plus the run length, earlier elements
          // stay in front, and the last element is read after the loop, so no further input call
          // follows it.
          int length = WireFormatNano.a(input, 34);
          int index = tags == null ? 0 : tags.length;
          String[] newTags = new String[(length + index)];
          if (index != 0) {
            System.arraycopy(tags, 0, newTags, 0, index);
          }
          while (index < newTags.length - 1) {
            newTags[index] = input.g();
            input.a();
            index++;
          }
          newTags[index] = input.g();
          tags = newTags;
          break;
        case 40:
          // Field 5 unpacked: values go into a scratch array of the run length, and the ones from
          // 1 to 4 are compacted to the front; for a run [2, 7, 3], validCount ends at 2 and
          // values holds [2, 3, 0].
          int arrayLength = WireFormatNano.a(input, 40);
          int[] values = new int[arrayLength];
          int validCount = 0;
          // Only the known values 1 to 4 are kept.
          for (int i = 0; i < arrayLength; i++) {
            if (i != 0) {
              input.a();
            }
            int value = input.i();
            switch (value) {
              case 1:
              case 2:
              case 3:
              case 4:
                int validCount2 = validCount + 1;
                values[validCount] = value;
                validCount = validCount2;
                break;
            }
          }
          if (validCount != 0) {
            int oldLength = codes == null ? 0 : codes.length;
            // With no earlier codes and nothing dropped, the scratch array is used as it is;
            // otherwise the valid prefix is appended to a new array of oldLength + validCount.
            if (oldLength == 0 && validCount == values.length) {
              codes = values;
              break;
            } else {
              int[] newValues = new int[(oldLength + validCount)];
              if (oldLength != 0) {
                System.arraycopy(codes, 0, newValues, 0, oldLength);
              }
              System.arraycopy(values, 0, newValues, oldLength, validCount);
              codes = newValues;
              break;
            }
          } else {
            // When every value fell outside 1 to 4, codes is left unchanged.
            break;
          }
        case 42:
          // Packed values: count the known ones, then rewind and copy them.
          int limit = input.c(input.i());
          int arrayLength2 = 0;
          // startPos marks the start of the block, so that after the counting pass has sized the
          // array exactly, the second pass can rewind and read the same values again.
          int startPos = input.o();
          while (input.m() > 0) {
            switch (input.i()) {
              case 1:
              case 2:
              case 3:
              case 4:
                arrayLength2++;
                break;
            }
          }
          // When the block holds no value from 1 to 4, codes keeps its old contents, and the call
          // after this branch still runs in both cases.
          if (arrayLength2 != 0) {
            input.e(startPos);
            int arrayLength3 = codes == null ? 0 : codes.length;
            int i2 = arrayLength3;
            int[] newValues2 = new int[(arrayLength3 + arrayLength2)];
            if (arrayLength3 != 0) {
              System.arraycopy(codes, 0, newValues2, 0, arrayLength3);
            }
            // This pass applies the same 1 to 4 filter as the counting pass, so i2 ends exactly at
            // the end of newValues2.
            while (input.m() > 0) {
              int value2 = input.i();
              switch (value2) {
                case 1:
                case 2:
                case 3:
                case 4:
                  int i3 = i2 + 1;
                  newValues2[i2] = value2;
                  i2 = i3;
                  break;
              }
            }
            codes = newValues2;
          }
          input.d(limit);
          break;
        case 50:
          value = input.g();
          bitField |= 4;
          break;
        case 56:
          // Tag 56 is field 7 with the varint wire type, read as a boolean.
          enabled = input.f();
          bitField |= 8;
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static Query[] emptyArray() {
    // Double-checked locking on a volatile field, so the shared zero-length array is created at
    // most once.
    if (cachedEmpty == null) {
      synchronized (InternalNano.c) {
        if (cachedEmpty == null) {
          cachedEmpty = new Query[0];
        }
      }
    }
    return cachedEmpty;
  }
}
