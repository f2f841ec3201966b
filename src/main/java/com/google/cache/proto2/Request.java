/*
 * Holds a request's name, source, flags, timeouts, quota and two repeated string lists, with
 * chained setters that store a value and set its bit in bitField. writeTo and
 * computeSerializedSize include a scalar only when its bit is set. name, source, quota and active
 * are public, but assigning them directly leaves their bits unchanged, so they are written only
 * after a setter or mergeFrom has set the bit; active has no setter at all. Fields are written in
 * field-number order, and mergeFrom appends repeated strings to the existing arrays.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Request extends ExtendableMessageNano {

  /**
   * Presence mask: 1 name, 2 verbose, 4 source, 8 shortTimeout, 16 longTimeout, 32 quota, 64
   * active; the verbose bit, 2, does not follow field order.
   */
  private int bitField = 0;
  public String name = "";
  private boolean verbose = false;
  public String[] tags = WireFormatNano.f;
  public String[] labels = WireFormatNano.f;
  public String source = "";
  private int shortTimeout = 0;
  private int longTimeout = 0;
  public int quota = 0;
  public boolean active = false;

  /**
   * A null argument throws NullPointerException before anything changes, leaving name and its bit
   * untouched; the setter returns this for chaining.
   */
  public final Request setName(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    this.name = str;
    this.bitField |= 1;
    return this;
  }

  public final Request setVerbose(boolean isVerbose) {
    this.verbose = isVerbose;
    this.bitField |= 2;
    return this;
  }

  public final Request setSource(String str) {
    if (str == null) {
      throw new NullPointerException();
    }
    this.source = str;
    this.bitField |= 4;
    return this;
  }

  /**
   * Takes no argument: it always stores 10000 and sets bit 8, and setLongTimeout does the same
   * with 20000 and bit 16.
   */
  public final Request setShortTimeout() {
    this.shortTimeout = 10000;
    this.bitField |= 8;
    return this;
  }

  public final Request setLongTimeout() {
    this.longTimeout = 20000;
    this.bitField |= 16;
    return this;
  }

  /**
   * Any int, including zero or a negative value, is stored and marked present.
   */
  public final Request setQuota(int quotaAmount) {
    this.quota = quotaAmount;
    this.bitField |= 32;
    return this;
  }

  public Request() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    int i = 0;
    if ((bitField & 1) != 0) {
      output.a(1, name);
    }
    // Null entries are skipped in both repeated lists, matching the counts in
    // computeSerializedSize.
    if (tags != null && tags.length > 0) {
      for (int i2 = 0; i2 < tags.length; i2++) {
        String element = tags[i2];
        if (element != null) {
          output.a(2, element);
        }
      }
    }
    if (labels != null && labels.length > 0) {
      while (i < labels.length) {
        String element2 = labels[i];
        if (element2 != null) {
          output.a(3, element2);
        }
        i++;
      }
    }
    if ((bitField & 4) != 0) {
      output.a(4, source);
    }
    if ((bitField & 8) != 0) {
      output.a(5, shortTimeout);
    }
    if ((bitField & 16) != 0) {
      output.a(6, longTimeout);
    }
    if ((bitField & 32) != 0) {
      output.a(7, quota);
    }
    if ((bitField & 64) != 0) {
      output.a(8, active);
    }
    // verbose is field 9, so it is written last even though its bit is 2.
    if ((bitField & 2) != 0) {
      output.a(9, verbose);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = 0;
    int size = super.computeSerializedSize();
    if ((bitField & 1) != 0) {
      size += CodedOutputByteBufferNano.b(1, name);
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
      // One tag byte is added per non-null element, because tags 18 and 26 each fit in a single
      // byte.
      size = size + dataSize + (dataCount * 1);
    }
    if (labels != null && labels.length > 0) {
      int dataCount2 = 0;
      int dataSize2 = 0;
      while (i < labels.length) {
        String element2 = labels[i];
        if (element2 != null) {
          dataCount2++;
          dataSize2 += CodedOutputByteBufferNano.b(element2);
        }
        i++;
      }
      size = size + dataSize2 + (dataCount2 * 1);
    }
    if ((bitField & 4) != 0) {
      size += CodedOutputByteBufferNano.b(4, source);
    }
    if ((bitField & 8) != 0) {
      size += CodedOutputByteBufferNano.d(5, shortTimeout);
    }
    if ((bitField & 16) != 0) {
      size += CodedOutputByteBufferNano.d(6, longTimeout);
    }
    if ((bitField & 32) != 0) {
      size += CodedOutputByteBufferNano.d(7, quota);
    }
    if ((bitField & 64) != 0) {
      // The added 1 is the one-byte boolean after tag 64 (field 8); the next branch does the same
      // for tag 72 (field 9).
      size += CodedOutputByteBufferNano.e(64) + 1;
    }
    if ((bitField & 2) != 0) {
      return size + CodedOutputByteBufferNano.e(72) + 1;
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
          name = input.g();
          bitField |= 1;
          break;
        case 18:
          // Appends a run of tag-18 strings to tags; the final element is read after the loop with
          // no further input call, and the labels case below works the same way.
          int length = WireFormatNano.a(input, 18);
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
        case 26:
          int length2 = WireFormatNano.a(input, 26);
          int index2 = labels == null ? 0 : labels.length;
          String[] newLabels = new String[(length2 + index2)];
          if (index2 != 0) {
            System.arraycopy(labels, 0, newLabels, 0, index2);
          }
          while (index2 < newLabels.length - 1) {
            newLabels[index2] = input.g();
            input.a();
            index2++;
          }
          newLabels[index2] = input.g();
          labels = newLabels;
          break;
        case 34:
          source = input.g();
          bitField |= 4;
          break;
        case 40:
          shortTimeout = input.i();
          bitField |= 8;
          break;
        case 48:
          longTimeout = input.i();
          bitField |= 16;
          break;
        case 56:
          quota = input.i();
          bitField |= 32;
          break;
        case 64:
          active = input.f();
          bitField |= 64;
          break;
        // Tag 72 is field 9 with the varint wire type; it sets bit 2, the verbose bit.
        case 72:
          verbose = input.f();
          bitField |= 2;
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
