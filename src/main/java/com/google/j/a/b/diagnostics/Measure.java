/*
 * Holds an optional string label (field 1) and an optional float value (field 2), and converts
 * them to and from the protobuf wire format. mergeFrom sets a bit in hasBits for each field it
 * reads. writeTo and computeSerializedSize emit and count a field only when its bit is set, so a
 * field that was never parsed is left out even though it holds a default.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A labelled float value, repeated inside a {@link MeasureList}.
 */
public final class Measure extends ExtendableMessageNano {

  private String label;
  private float value;
  /**
   * Bit 1 marks label as read and bit 2 marks value.
   */
  private int hasBits;
  private static volatile Measure[] emptyCache;

  /**
   * Gets an empty array of Measure objects.
   */
  public static Measure[] emptyArray() {
    // The second null check inside the lock keeps two racing threads from each creating an array,
    // and volatile makes the stored array visible to other threads. A zero-length array has no
    // slots, so one instance can serve every caller.
    if (emptyCache == null) {
      synchronized (InternalNano.c) {
        if (emptyCache == null) {
          emptyCache = new Measure[0];
        }
      }
    }
    return emptyCache;
  }

  /**
   * Creates a new Measure object.
   */
  public Measure() {
    hasBits = 0;
    label = "";
    value = 0.0F;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    int presence;

    while (true) {
      presence = input.a();
      switch (presence) {
        case 0:
          break;
        default:
          if (!super.storeUnknownField(input, presence)) {
            break;
          }
          continue;
        case 10:
          label = input.g();
          hasBits |= 1;
          continue;
        // 21 is field 2 with the 32-bit wire type (2 << 3 | 5). Float.intBitsToFloat reinterprets
        // the int's bits as a float rather than converting its numeric value.
        case 21:
          value = Float.intBitsToFloat(input.k());
          hasBits |= 2;
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {

    if ((hasBits & 1) != 0) {
      output.writeString(1, label);
    }
    if ((hasBits & 2) != 0) {
      output.writeFloat(2, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;
    
    size = super.computeSerializedSize();
    if ((hasBits & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label);
    }
    if ((hasBits & 2) != 0) {
      // 16 is field 2 shifted three bits, and 4 is the fixed byte width of a float.
      size += CodedOutputByteBufferNano.e(16) + 4;
    }
    return size;
  }

}
