/*
 * Holds tuning parameters: six integers with nonzero defaults, a float ratio, an optional nested
 * Metrics message and an integer flags field. The defaults live only in the fields, because
 * writeTo and computeSerializedSize emit a value only after mergeFrom has set its bit, so a field
 * that was never read keeps its default but is not written. The nested detail counts as present
 * whenever it is non-null, and a second occurrence is merged into the existing Metrics instance.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Tuning extends ExtendableMessageNano {

  /**
   * Presence mask: 1 threshold, 2 limit, 4 window, 8 ratio, 16 delay, 32 period, 64 flags; detail
   * uses its null reference instead of a bit.
   */
  private int bitField = 0;
  private int threshold = 10;
  private int limit = 250;
  private int window = 200;
  private float ratio = 0.9f;
  private int delay = 15;
  private int period = 50;
  public Metrics detail = null;
  private int flags = 0;

  public Tuning() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((bitField & 1) != 0) {
      output.a(1, threshold);
    }
    if ((bitField & 2) != 0) {
      output.a(2, limit);
    }
    if ((bitField & 4) != 0) {
      output.a(3, window);
    }
    if ((bitField & 8) != 0) {
      output.a(4, ratio);
    }
    if ((bitField & 16) != 0) {
      output.a(5, delay);
    }
    if ((bitField & 32) != 0) {
      output.a(6, period);
    }
    if (detail != null) {
      output.b(7, detail);
    }
    // flags (field 8) is written after detail (field 7), which keeps field-number order.
    if ((bitField & 64) != 0) {
      output.a(8, flags);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, threshold);
    }
    if ((bitField & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, limit);
    }
    if ((bitField & 4) != 0) {
      size += CodedOutputByteBufferNano.d(3, window);
    }
    if ((bitField & 8) != 0) {
      // The float body is always 4 bytes whatever its value, unlike the varint fields, whose size
      // depends on the number.
      size += CodedOutputByteBufferNano.e(32) + 4;
    }
    if ((bitField & 16) != 0) {
      size += CodedOutputByteBufferNano.d(5, delay);
    }
    if ((bitField & 32) != 0) {
      size += CodedOutputByteBufferNano.d(6, period);
    }
    if (detail != null) {
      size += CodedOutputByteBufferNano.d(7, detail);
    }
    if ((bitField & 64) != 0) {
      return size + CodedOutputByteBufferNano.d(8, flags);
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
        case 8:
          threshold = input.i();
          bitField |= 1;
          break;
        case 16:
          limit = input.i();
          bitField |= 2;
          break;
        case 24:
          window = input.i();
          bitField |= 4;
          break;
        // Tag 37 is field 4 with the 32-bit wire type (4 × 8 + 5); Float.intBitsToFloat turns the
        // raw bits back into a float.
        case 37:
          ratio = Float.intBitsToFloat(input.k());
          bitField |= 8;
          break;
        case 40:
          delay = input.i();
          bitField |= 16;
          break;
        case 48:
          period = input.i();
          bitField |= 32;
          break;
        // Tag 58 is field 7, length-delimited; an existing detail is merged into rather than
        // replaced.
        case 58:
          if (detail == null) {
            detail = new Metrics();
          }
          input.a(detail);
          break;
        // Tag 64 is field 8 with the varint wire type and sets bit 64 for flags.
        case 64:
          flags = input.i();
          bitField |= 64;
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
