/*
 * Holds one segment's timing longs, floats, two strings and a repeated list of long samples, and
 * converts them to and from the protobuf wire format. No field has a presence bit: mergeFrom
 * overwrites scalars and strings when they appear, and writeTo and computeSerializedSize always
 * include every field, including zero or empty ones. Samples can arrive either as one key per
 * value or as a single packed run, and both forms append to the existing array. Frame reads and
 * writes these objects as group field 5.
 */
package com.google.nlp.frame;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A segment of a {@link Frame}: time values, floats, strings and repeated long samples.
 */
public final class Metrics extends ExtendableMessageNano {

  public long start;
  public long end;
  public float confidence;
  public float scale;
  public float offset;
  public long duration;
  public long count;
  public String tag;
  public String note;
  public long[] samples;
  public float ratio;
  private static volatile Metrics[] emptyCache;

  /**
   * Gets an empty array of Metrics objects.
   */
  public static Metrics[] emptyArray() {
    // The inner null check stops racing threads from each creating an array, and volatile makes
    // the stored array visible to all threads. The zero-length array is shared by every caller.
    if (emptyCache == null) {
      synchronized (InternalNano.c) {
        if (emptyCache == null) {
          emptyCache = new Metrics[0];
        }
      }
    }
    return emptyCache;
  }

  /**
   * Creates a new Metrics object.
   */
  public Metrics() {
    start = 0L;
    end = 0L;
    confidence = 0.0F;
    scale = 0.0F;
    offset = 0.0F;
    duration = 0L;
    count = 0L;
    tag = "";
    note = "";
    samples = WireFormatNano.b;
    ratio = 0.0F;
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
        // Each key is the field number shifted left three bits, OR-ed with the wire type. 48 and
        // 56 are fields 6 and 7 as varints; 69, 77 and 85 are fields 8 to 10 as 32-bit floats; 133
        // is field 16.
        case 48:
          start = input.j();
          continue;
        case 56:
          end = input.j();
          continue;
        // Field 8 fills offset and field 9 fills confidence, the same pairing that writeTo uses.
        case 69:
          offset = Float.intBitsToFloat(input.k());
          continue;
        case 77:
          confidence = Float.intBitsToFloat(input.k());
          continue;
        case 85:
          scale = Float.intBitsToFloat(input.k());
          continue;
        case 88:
          duration = input.j();
          continue;
        case 96:
          count = input.j();
          continue;
        case 106:
          tag = input.g();
          continue;
        case 114:
          note = input.g();
          continue;
        // 120 is field 15 with one varint per key. The array grows by the number of such keys in a
        // row: with 2 stored samples and 3 new keys, the loop fills slots 2 and 3 and the last
        // read fills slot 4.
        case 120:
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 120);
          int index = samples == null ? 0 : samples.length;
          long[] result = new long[arrayLength + index];
          if (index != 0) {
            System.arraycopy(samples, 0, result, 0, index);
          }
          while (index < result.length - 1) {
            result[index] = input.j();
            input.a();
            index++;
          }
          result[index] = input.j();
          samples = result;
          continue;
        // 122 is field 15 in length-delimited (packed) form. Its values land after any samples
        // already stored, so packed and unpacked runs can mix in one message. An empty run adds
        // nothing.
        case 122:
          // packed encoding: count the values first, then rewind and read them
          int limit = input.c(input.i());
          int position = input.o();
          int packedCount = 0;
          while (input.m() > 0) {
            input.j();
            packedCount++;
          }
          input.e(position);
          int packedIndex = samples == null ? 0 : samples.length;
          long[] packed = new long[packedCount + packedIndex];
          if (packedIndex != 0) {
            System.arraycopy(samples, 0, packed, 0, packedIndex);
          }
          while (packedIndex < packed.length) {
            packed[packedIndex] = input.j();
            packedIndex++;
          }
          samples = packed;
          input.d(limit);
          continue;
        case 133:
          ratio = Float.intBitsToFloat(input.k());
          continue;
        // When a segment is parsed as a group, its end-group key (5 << 3 | 4 = 44) makes
        // storeUnknownField return false, and that return value ends the loop.
        default:
          if (!super.storeUnknownField(input, presence)) {
            break;
          }
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
    int i;

    output.b(6, start);
    output.b(7, end);
    output.writeFloat(8, offset);
    output.writeFloat(9, confidence);
    output.writeFloat(10, scale);
    output.b(11, duration);
    output.b(12, count);
    output.writeString(13, tag);
    output.writeString(14, note);
    // Samples are written with one key per value under field 15, not in the packed form that
    // mergeFrom also accepts.
    if (samples != null && samples.length > 0) {
      for (i = 0; i < samples.length; i++) {
        output.b(15, samples[i]);
      }
    }
    output.writeFloat(16, ratio);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;
    int samplesSize;

    size = super.computeSerializedSize();
    size += CodedOutputByteBufferNano.e(6, start);
    size += CodedOutputByteBufferNano.e(7, end);
    // 64, 72 and 80 are fields 8 to 10 shifted three bits, and 4 is the width of each float.
    size += CodedOutputByteBufferNano.e(64) + 4;
    size += CodedOutputByteBufferNano.e(72) + 4;
    size += CodedOutputByteBufferNano.e(80) + 4;
    size += CodedOutputByteBufferNano.e(11, duration);
    size += CodedOutputByteBufferNano.e(12, count);
    size += CodedOutputByteBufferNano.computeStringSize(13, tag);
    size += CodedOutputByteBufferNano.computeStringSize(14, note);
    if (samples != null && samples.length > 0) {
      samplesSize = 0;
      for (int i = 0; i < samples.length; i++) {
        samplesSize += CodedOutputByteBufferNano.c(samples[i]);
      }
      size += samplesSize;
      // Each sample also carries its own key. Key 120 for field 15 is below 128, so it takes one
      // byte; three samples add 3.
      size += samples.length * 1;
    }
    // 128 is field 16 shifted three bits, for ratio, and 4 is the float's width.
    size += CodedOutputByteBufferNano.e(128) + 4;
    return size;
  }

}
