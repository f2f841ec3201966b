/*
 * Holds one item as a protobuf nano message with six optional scalars: kind, subtype, index,
 * weight, flagged and marked. mergeFrom reads each recognized tag, range-checks kind and subtype,
 * stores the value and sets its bit in presentFlags. writeTo and computeSerializedSize emit and
 * count only the fields with a set bit, in field-number order, and then hand over to the
 * superclass for unknown fields. ExtendedRecord holds these in its repeated items field, and
 * emptyArray supplies that field's shared zero-length starting value.
 */
package com.google.record.wire.proto.nano.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class RecordItem extends ExtendableMessageNano {

  // One bit per optional field, set when the field has a value.
  private int presentFlags = 0;

  /**
   * Field 1, bit 0x1; mergeFrom keeps only 0 through 14.
   */
  private int kind = 0;

  /**
   * Field 2, bit 0x2; mergeFrom keeps only 0 through 24.
   */
  private int subtype = 0;

  /**
   * Field 3, bit 0x4; any int is accepted.
   */
  private int index = 0;

  /**
   * Field 5 but bit 0x8, while flagged is field 4 with bit 0x10, so bits and field numbers do not
   * line up.
   */
  private int weight = 0;

  private boolean flagged = false;

  private boolean marked = false;

  public RecordItem() {
    super();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * volatile, so the array that emptyArray publishes is seen fully built by other threads.
   */
  private static volatile RecordItem[] emptyCache;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.presentFlags & 1) != 0) {
      output.a(1, this.kind);
    }
    if ((this.presentFlags & 2) != 0) {
      output.a(2, this.subtype);
    }
    if ((this.presentFlags & 4) != 0) {
      output.a(3, this.index);
    }
    if ((this.presentFlags & 0x00000010) != 0) {
      output.a(4, this.flagged);
    }
    // weight is written after flagged because output follows field numbers (4, then 5), not bit
    // order.
    if ((this.presentFlags & 8) != 0) {
      output.a(5, this.weight);
    }
    if ((this.presentFlags & 0x00000020) != 0) {
      output.a(6, this.marked);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.presentFlags & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.kind);
    }
    if ((this.presentFlags & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.subtype);
    }
    if ((this.presentFlags & 4) != 0) {
      size += CodedOutputByteBufferNano.d(3, this.index);
    }
    if ((this.presentFlags & 0x00000010) != 0) {
      // e receives the full tag 32 (field 4 << 3, wire type 0), plus 1 byte for the boolean;
      // marked below uses tag 48 for field 6.
      size += CodedOutputByteBufferNano.e(32) + 1;
    }
    if ((this.presentFlags & 8) != 0) {
      size += CodedOutputByteBufferNano.d(5, this.weight);
    }
    if ((this.presentFlags & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.e(48) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // An out-of-range kind such as 15 is consumed and dropped, leaving kind and bit 0x1
        // unchanged.
        case 8:
          {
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
                this.kind = value;
                this.presentFlags |= 1;
                break;
            }
            break;
          }
        // The same rule applies to subtype with the wider 0 to 24 range, for example 30 is
        // dropped.
        case 16:
          {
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
              case 15:
              case 16:
              case 17:
              case 18:
              case 19:
              case 20:
              case 21:
              case 22:
              case 23:
              case 24:
                this.subtype = value;
                this.presentFlags |= 2;
                break;
            }
            break;
          }
        case 24:
          this.index = input.i();
          this.presentFlags |= 4;
          break;
        case 32:
          this.flagged = input.f();
          this.presentFlags |= 0x00000010;
          break;
        case 40:
          this.weight = input.i();
          this.presentFlags |= 8;
          break;
        case 48:
          this.marked = input.f();
          this.presentFlags |= 0x00000020;
          break;
        // When storeUnknownField returns false, parsing stops and the partly merged item is
        // returned.
        default:
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  // Lazily creates one shared empty array.
  public static RecordItem[] emptyArray() {
    // The second null check inside the lock keeps two racing threads from each creating their own
    // array.
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new RecordItem[0];
        }
      }
    }
    return emptyCache;
  }
}
