/*
 * Holds four float bounds, a repeated group of Metrics segments, four optional strings and an
 * optional enum, and converts them to and from the protobuf wire format. The bounds have no
 * presence bits: mergeFrom overwrites them when they are present, and writeTo and
 * computeSerializedSize always include them, even at zero. The strings and the enum are tracked in
 * hasBits and are emitted only after mergeFrom has read them. Segments are appended on each merge
 * and encoded as group field 5, with null slots skipped in both writing and sizing.
 */
package com.google.nlp.frame;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Four float bounds with a group of {@link Metrics} segments and optional string and enum fields.
 */
public final class Frame extends ExtendableMessageNano {

  public float left;
  public float top;
  public float right;
  public float bottom;
  private String title;
  private String author;
  private String url;
  private String source;
  private int mode;
  public Metrics[] segments;
  /**
   * Bits 1, 2, 4, 8 and 16 mark title, author, source, url and mode. Note that source uses bit 4
   * with field 19, and url uses bit 8 with field 20.
   */
  private int hasBits;

  /**
   * Creates a new Frame object.
   */
  public Frame() {
    hasBits = 0;
    left = 0.0F;
    top = 0.0F;
    right = 0.0F;
    bottom = 0.0F;
    segments = Metrics.emptyArray();
    title = "";
    author = "";
    source = "";
    url = "";
    // mode starts at 1, but while bit 16 is clear that default is not written.
    mode = 1;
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
        // 13, 21, 29 and 37 are fields 1 to 4 with the 32-bit wire type (for example 1 << 3 | 5 =
        // 13). A later occurrence overwrites an earlier one.
        case 13:
          left = Float.intBitsToFloat(input.k());
          continue;
        case 21:
          top = Float.intBitsToFloat(input.k());
          continue;
        case 29:
          right = Float.intBitsToFloat(input.k());
          continue;
        case 37:
          bottom = Float.intBitsToFloat(input.k());
          continue;
        // 43 is the start-group key of field 5 (5 << 3 | 3). Each Metrics is read as a group, with
        // the group number 5 passed to readGroup. New segments are appended after existing ones,
        // so merging twice accumulates segments.
        case 43:
          int count = WireFormatNano.getRepeatedFieldArrayLength(input, 43);
          int index = segments == null ? 0 : segments.length;
          Metrics[] result = new Metrics[count + index];
          if (index != 0) {
            System.arraycopy(segments, 0, result, 0, index);
          }
          while (index < result.length - 1) {
            result[index] = new Metrics();
            input.readGroup(result[index], 5);
            input.a();
            index++;
          }
          result[index] = new Metrics();
          input.readGroup(result[index], 5);
          segments = result;
          continue;
        // 138 through 162 are fields 17 to 20 in length-delimited form; for example, 138 is 17 <<
        // 3 | 2.
        case 138:
          title = input.g();
          hasBits = hasBits | 1;
          continue;
        case 146:
          author = input.g();
          hasBits = hasBits | 2;
          continue;
        case 154:
          source = input.g();
          hasBits = hasBits | 4;
          continue;
        case 162:
          url = input.g();
          hasBits = hasBits | 8;
          continue;
        // 168 is field 21 with the varint wire type (21 << 3). A value such as 5 falls through the
        // inner switch, which leaves mode and bit 16 unchanged.
        case 168:
          // only the known enum values 0..2 are accepted
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
              mode = value;
              hasBits = hasBits | 16;
              continue;
          }
          continue;
      }
      break;
    }
    return this;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
    Metrics segment;
    
    output.writeFloat(1, left);
    output.writeFloat(2, top);
    output.writeFloat(3, right);
    output.writeFloat(4, bottom);
    if (segments != null && segments.length > 0) {
      for (int i = 0; i < segments.length; i++) {
        segment = segments[i];
        if (segment != null) {
          output.a(5, segment);
        }
      }
    }
    if ((hasBits & 1) != 0) {
      output.writeString(17, title);
    }
    if ((hasBits & 2) != 0) {
      output.writeString(18, author);
    }
    if ((hasBits & 4) != 0) {
      output.writeString(19, source);
    }
    if ((hasBits & 8) != 0) {
      output.writeString(20, url);
    }
    if ((hasBits & 16) != 0) {
      output.a(21, mode);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size;
    Metrics segment;
    
    size = super.computeSerializedSize();
    // 8, 16, 24 and 32 are fields 1 to 4 shifted three bits, and 4 is the byte width of each
    // float. These four terms are always added, which matches the unconditional writes of the
    // bounds.
    size += CodedOutputByteBufferNano.e(8) + 4;
    size += CodedOutputByteBufferNano.e(16) + 4;
    size += CodedOutputByteBufferNano.e(24) + 4;
    size += CodedOutputByteBufferNano.e(32) + 4;
    if (segments != null && segments.length > 0) {
      for (int i = 0; i < segments.length; i++) {
        segment = segments[i];
        if (segment != null) {
          size += CodedOutputByteBufferNano.c(5, segment);
        }
      }
    }
    if ((hasBits & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(17, title);
    }
    if ((hasBits & 2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(18, author);
    }
    if ((hasBits & 4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(19, source);
    }
    if ((hasBits & 8) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(20, url);
    }
    if ((hasBits & 16) != 0) {
      size += CodedOutputByteBufferNano.d(21, mode);
    }
    return size;
  }

}
