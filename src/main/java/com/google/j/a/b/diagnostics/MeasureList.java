/*
 * Holds a repeated list of Measure messages under field 1 and converts it to and from the protobuf
 * wire format. Parsing grows the array by each run of field-1 entries it finds, keeping earlier
 * entries in front. Writing and sizing both skip null slots, so the two stay consistent. Keys this
 * class does not know are stored by the superclass and re-emitted at the end.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Wraps repeated {@link Measure} entries as a sub-message.
 */
public final class MeasureList extends ExtendableMessageNano {

  public Measure[] measures;

  /**
   * Creates a new MeasureList object.
   */
  public MeasureList() {
    // Starts with the zero-length array that Measure.emptyArray shares, not with null. The first
    // parse of field 1 replaces it with a new array.
    measures = Measure.emptyArray();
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
          // All consecutive field-1 entries are counted before reading, so the array is resized
          // once per run rather than once per entry. Existing measures are copied to the front.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int index = measures == null ? 0 : measures.length;
          Measure[] result = new Measure[count + index];
          if (index != 0) {
            System.arraycopy(measures, 0, result, 0, index);
          }
          while (index < result.length - 1) {
            result[index] = new Measure();
            input.readMessage(result[index]);
            input.a();
            index++;
          }
          // The final entry is read outside the loop. For example, with an empty array and a count
          // of 1, the loop body never runs and this line fills slot 0.
          result[index] = new Measure();
          input.readMessage(result[index]);
          measures = result;
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
    Measure measure;
    
    if (measures != null && measures.length > 0) {
      for (int i = 0; i < measures.length; i++) {
        measure = measures[i];
        if (measure != null) {
          output.b(1, measure);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;
    Measure measure;

    // Counts exactly the non-null entries that writeTo emits, so the total agrees with the bytes
    // actually written.
    size = super.computeSerializedSize();
    if (measures != null && measures.length > 0) {
      for (int i = 0; i < measures.length; i++) {
        measure = measures[i];
        if (measure != null) {
          size += CodedOutputByteBufferNano.d(1, measure);
        }
      }
    }
    return size;
  }

}
