package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A string with two float values, repeated inside a {@link KeywordList}.
 */
public final class Measurement extends ExtendableMessageNano {

  private String value;
  private float weight;
  private float offset;
  private int presenceBits;
  /**
   * Shared zero-length array handed to every new KeywordList, so each empty list does not allocate
   * its own.
   */
  private static volatile Measurement[] emptyCache;

  /**
   * Gets an empty array of Measurement objects.
   */
  public static Measurement[] emptyArray() {
    // Double-checked lazy init: the volatile field makes the unlocked read see a fully built
    // array.
    if (emptyCache == null) {
      synchronized (InternalNano.c) {
        if (emptyCache == null) {
          emptyCache = new Measurement[0];
        }
      }
    }
    return emptyCache;
  }

  /**
   * Creates a new Measurement object.
   */
  public Measurement() {
    presenceBits = 0;
    value = "";
    // Weight starts at 1.0, not 0, so an unset weight reads as 1.0.
    weight = 1.0F;
    offset = 0.0F;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int presence;

    while (true) {
      // A tag is field number shifted left 3 bits plus wire type; 0 means end of input.
      presence = input.a();
      switch (presence) {
        case 0:
          break;
        default:
          // Unknown tags are kept so they are written back out; a false result ends parsing.
          if (!super.storeUnknownField(input, presence)) {
            break;
          }
          continue;
        // Tag 10 is field 1 with wire type 2 (length-delimited string).
        case 10:
          value = input.g();
          presenceBits |= 1;
          continue;
        // Tag 21 is field 2 with wire type 5 (fixed 32-bit), read as raw float bits.
        case 21:
          weight = Float.intBitsToFloat(input.k());
          presenceBits |= 2;
          continue;
        case 29:
          offset = Float.intBitsToFloat(input.k());
          presenceBits |= 4;
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {

    // Only fields seen while parsing are written, so defaults are not re-sent.
    if ((presenceBits & 1) != 0) {
      output.writeString(1, value);
    }
    if ((presenceBits & 2) != 0) {
      output.writeFloat(2, weight);
    }
    if ((presenceBits & 4) != 0) {
      output.writeFloat(3, offset);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;
    
    size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, value);
    }
    if ((presenceBits & 2) != 0) {
      // Tag of field 2 is 16; a fixed 32-bit float adds 4 bytes after it.
      size += CodedOutputByteBufferNano.e(16) + 4;
    }
    if ((presenceBits & 4) != 0) {
      size += CodedOutputByteBufferNano.e(24) + 4;
    }
    return size;
  }

}
