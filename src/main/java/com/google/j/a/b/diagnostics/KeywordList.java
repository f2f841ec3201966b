/*
 * Holds a repeated list of Measurement messages and converts it to and from the protobuf wire
 * format as field 1. mergeFrom appends parsed entries to the existing array. writeTo and
 * computeSerializedSize walk that same array and skip the same null slots, so the reported size
 * matches the bytes written. Keys this class does not recognise are kept by the superclass and
 * written back after field 1.
 */
package com.google.j.a.b.diagnostics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Wraps repeated {@link Measurement} entries as a sub-message.
 */
public final class KeywordList extends ExtendableMessageNano {

  public Measurement[] keywords;

  /**
   * Creates a new KeywordList object.
   */
  public KeywordList() {
    keywords = Measurement.emptyArray();
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so it is recomputed on next request.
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
          // 10 is the key of field 1 in length-delimited form (1 << 3 | 2). New entries go after
          // existing ones, so a second merge extends the list instead of replacing it, and a null
          // array counts as empty.
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int index = keywords == null ? 0 : keywords.length;
          Measurement[] result = new Measurement[count + index];
          if (index != 0) {
            System.arraycopy(keywords, 0, result, 0, index);
          }
          while (index < result.length - 1) {
            result[index] = new Measurement();
            input.readMessage(result[index]);
            input.a();
            index++;
          }
          // The loop stops one short of the end, so the final slot is filled here: with 2 existing
          // items and a count of 3, the loop fills slots 2 and 3 and this reads slot 4.
          result[index] = new Measurement();
          input.readMessage(result[index]);
          keywords = result;
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
    Measurement keyword;
    if (keywords != null && keywords.length > 0) {
      for (int i = 0; i < keywords.length; i++) {
        keyword = keywords[i];
        if (keyword != null) {
          output.b(1, keyword);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;
    Measurement keyword;

    size = super.computeSerializedSize();
    if (keywords != null && keywords.length > 0) {
      for (int i = 0; i < keywords.length; i++) {
        keyword = keywords[i];
        if (keyword != null) {
          size += CodedOutputByteBufferNano.d(1, keyword);
        }
      }
    }
    return size;
  }

}
