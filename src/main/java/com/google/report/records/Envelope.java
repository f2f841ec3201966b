/*
 * Describes a record with an enum-checked kind, a count, a repeated list of Part messages and
 * three optional nested messages, and converts it to and from protobuf wire format. Scalars are
 * gated by presenceBits. Nested and repeated fields are written whenever they are non-null or
 * non-empty, and null array elements are skipped in both writeTo and computeSerializedSize.
 * mergeFrom overwrites scalars, merges each nested message into its existing instance and appends
 * parsed parts. emptyArray supplies the zero-length array that Session starts its items with.
 */
package com.google.report.records;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Envelope extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * Starts as Part's shared zero-length array, so nothing is written until parts are parsed or
   * assigned; the writers also accept null here.
   */
  public Part[] parts;
  public ReportNote header;
  public ReportDetails attributes;
  public ReportLabel extension;
  private int kind;
  private int count;
  /**
   * Bit 1 marks kind and bit 2 marks count; nested and repeated fields carry no bit.
   */
  private int presenceBits;

  public Envelope() {
    presenceBits = 0;
    kind = 0;
    count = 0;
    parts = Part.emptyArray();
    header = null;
    attributes = null;
    extension = null;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 1) != 0) {
      output.a(1, kind);
    }
    if ((presenceBits & 2) != 0) {
      output.a(2, count);
    }
    if (parts != null && parts.length > 0) {
      for (int i = 0; i < parts.length; ++i) {
        Part element = parts[i];
        if (element != null) {
          output.b(3, element);
        }
      }
    }
    if (header != null) {
      output.b(4, header);
    }
    if (attributes != null) {
      output.b(5, attributes);
    }
    if (extension != null) {
      output.b(6, extension);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, kind);
    }
    if ((presenceBits & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, count);
    }
    if (parts != null && parts.length > 0) {
      for (int i = 0; i < parts.length; ++i) {
        Part element = parts[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(3, element);
        }
      }
    }
    if (header != null) {
      size += CodedOutputByteBufferNano.d(4, header);
    }
    if (attributes != null) {
      size += CodedOutputByteBufferNano.d(5, attributes);
    }
    if (extension != null) {
      size += CodedOutputByteBufferNano.d(6, extension);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Values 0 through 14 are stored. Anything else, such as 15 or a negative number, is
        // dropped and leaves kind and bit 1 unchanged.
        case 8: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
              kind = value;
              presenceBits |= 1;
              break;
            default:
              break;
          }
          break;
        }
        case 16: {
          count = input.i();
          presenceBits |= 2;
          break;
        }
        case 26: {
          // The library reports how many consecutive entries with tag 26 begin at the current
          // position, so they are all read in one pass.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          // New elements are appended after the existing ones. For example, with 2 parts held and
          // 3 in the stream, newArray has length 5 and indexes 0 and 1 are copied. The loop fills
          // 2 and 3 with the extra call after each, and index 4 is read after the loop without it.
          int i = this.parts == null ? 0 : this.parts.length;
          Part[] newArray = new Part[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.parts, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = new Part();
            input.readMessage(newArray[i]);
            input.a();
            i++;
          }
          newArray[i] = new Part();
          input.readMessage(newArray[i]);
          this.parts = newArray;
          break;
        }
        case 34: {
          // A repeated tag 34 merges into the same ReportNote rather than replacing it; a fresh
          // instance is made only when none exists.
          if (this.header == null) {
            this.header = new ReportNote();
          }
          input.readMessage(this.header);
          break;
        }
        case 42: {
          if (this.attributes == null) {
            this.attributes = new ReportDetails();
          }
          input.readMessage(this.attributes);
          break;
        }
        case 50: {
          if (this.extension == null) {
            this.extension = new ReportLabel();
          }
          input.readMessage(this.extension);
          break;
        }
      }
    }
  }

  private static volatile Envelope[] emptyArrayCache;

  /**
   * Double-checked lazy initialisation. The volatile read lets callers skip the lock once the
   * array exists, and the second check under the library lock stops concurrent first calls from
   * creating separate arrays.
   */
  public static Envelope[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new Envelope[0];
        }
      }
    }
    return emptyArrayCache;
  }
}
