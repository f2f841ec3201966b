/*
 * Holds an enum-checked kind and a count and converts them to and from protobuf wire format.
 * writeTo and computeSerializedSize test the same presenceBits bits, so the size matches the
 * output. Envelope keeps parsed instances in its parts array, and emptyArray gives the zero-length
 * array that array starts with.
 */
package com.google.report.records;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Part extends com.google.protobuf.nano.ExtendableMessageNano {
  private int kind;
  private int count;
  /**
   * Bit 1 marks kind, bit 2 marks count.
   */
  private int presenceBits;

  public Part() {
    presenceBits = 0;
    kind = 0;
    count = 0;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 1) != 0) {
      output.a(1, kind);
    }
    if ((presenceBits & 2) != 0) {
      output.c(2, count);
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
      size += CodedOutputByteBufferNano.e(2, count);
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
        // Kind accepts 0 through 3. A value such as 4 is skipped, and the previous kind and bit 1
        // stay as they were.
        case 8: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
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
      }
    }
  }

  private static volatile Part[] emptyArrayCache;

  /**
   * Same double-checked lazy initialisation as Envelope.emptyArray; the Envelope constructor takes
   * its default parts from here.
   */
  public static Part[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new Part[0];
        }
      }
    }
    return emptyArrayCache;
  }
}
