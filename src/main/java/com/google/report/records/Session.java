/*
 * Aggregates ten scalar settings, an optional ReportSettings summary, a repeated list of Envelope
 * items and a repeated list of bc entries, and converts them to and from protobuf wire format.
 * Each scalar is tracked by its own bit in presenceBits, while the summary and lists are emitted
 * when non-null or non-empty. writeTo and computeSerializedSize walk the fields in the same order
 * under the same conditions, which keeps the computed size equal to the bytes written. mergeFrom
 * overwrites scalars, merges into an existing summary and appends parsed items and tags to the
 * current arrays.
 */
package com.google.report.records;

import com.google.common.proto.bc;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Session extends com.google.protobuf.nano.ExtendableMessageNano {
  public ReportSettings summary;
  public Envelope[] items;
  public bc[] tags;
  private int kind;
  private int priority;
  private int weight;
  private int count;
  private int sequence;
  private boolean enabled;
  private int mode;
  private int level;
  private int role;
  private boolean active;
  /**
   * Bits are 1 kind, 2 priority, 4 weight, 8 count, 16 sequence, 32 enabled, 64 mode, 128 level,
   * 256 role and 512 active. Sequence holds bit 16 although it is field 13, so bit order and field
   * order differ.
   */
  private int presenceBits;

  public Session() {
    presenceBits = 0;
    kind = 0;
    summary = null;
    priority = 0;
    // Starts as Envelope's shared zero-length array, so a new Session writes no items.
    items = Envelope.emptyArray();
    weight = 0;
    count = 0;
    sequence = 0;
    enabled = false;
    mode = 0;
    level = 0;
    tags = bc.a();
    role = 0;
    active = false;
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 1) != 0) {
      output.a(1, kind);
    }
    if (summary != null) {
      output.b(2, summary);
    }
    if ((presenceBits & 2) != 0) {
      output.a(3, priority);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; ++i) {
        Envelope element = items[i];
        if (element != null) {
          output.b(4, element);
        }
      }
    }
    if ((presenceBits & 4) != 0) {
      output.c(5, weight);
    }
    if ((presenceBits & 8) != 0) {
      output.a(6, count);
    }
    if ((presenceBits & 32) != 0) {
      output.writeBool(7, enabled);
    }
    if ((presenceBits & 64) != 0) {
      output.a(8, mode);
    }
    if ((presenceBits & 128) != 0) {
      output.a(9, level);
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; ++i) {
        bc element = tags[i];
        if (element != null) {
          output.b(10, element);
        }
      }
    }
    if ((presenceBits & 256) != 0) {
      output.a(11, role);
    }
    if ((presenceBits & 512) != 0) {
      output.writeBool(12, active);
    }
    // Field 13 comes last in field-number order even though its bit, 16, sits between those of
    // count and enabled.
    if ((presenceBits & 16) != 0) {
      output.a(13, sequence);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, kind);
    }
    if (summary != null) {
      size += CodedOutputByteBufferNano.d(2, summary);
    }
    if ((presenceBits & 2) != 0) {
      size += CodedOutputByteBufferNano.d(3, priority);
    }
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; ++i) {
        Envelope element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(4, element);
        }
      }
    }
    if ((presenceBits & 4) != 0) {
      size += CodedOutputByteBufferNano.e(5, weight);
    }
    if ((presenceBits & 8) != 0) {
      size += CodedOutputByteBufferNano.d(6, count);
    }
    if ((presenceBits & 32) != 0) {
      // One byte for the boolean plus the term for tag 56, which is field 7 (7 << 3) with wire
      // type 0. The active field below does the same with tag 96 (12 << 3).
      size += CodedOutputByteBufferNano.e(56) + 1;
    }
    if ((presenceBits & 64) != 0) {
      size += CodedOutputByteBufferNano.d(8, mode);
    }
    if ((presenceBits & 128) != 0) {
      size += CodedOutputByteBufferNano.d(9, level);
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; ++i) {
        bc element = tags[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(10, element);
        }
      }
    }
    if ((presenceBits & 256) != 0) {
      size += CodedOutputByteBufferNano.d(11, role);
    }
    if ((presenceBits & 512) != 0) {
      size += CodedOutputByteBufferNano.e(96) + 1;
    }
    if ((presenceBits & 16) != 0) {
      size += CodedOutputByteBufferNano.d(13, sequence);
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
        // Any tag not listed goes here, including a known field number arriving with a different
        // wire type, since the switch matches whole tags. A false result ends parsing early.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Kind keeps 0 through 6; other values are ignored without touching kind or bit 1.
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
              kind = value;
              presenceBits |= 1;
              break;
            default:
              break;
          }
          break;
        }
        // A second summary entry merges into the existing ReportSettings rather than replacing it.
        case 18: {
          if (this.summary == null) {
            this.summary = new ReportSettings();
          }
          input.readMessage(this.summary);
          break;
        }
        case 24: {
          priority = input.i();
          presenceBits |= 2;
          break;
        }
        case 34: {
          // Same append scheme as Envelope parts. For example, with no items held and 4 entries in
          // the stream, no copy happens, the loop fills indexes 0 to 2, and index 3 is read after
          // it.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 34);
          int i = this.items == null ? 0 : this.items.length;
          Envelope[] newArray = new Envelope[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = new Envelope();
            input.readMessage(newArray[i]);
            input.a();
            i++;
          }
          newArray[i] = new Envelope();
          input.readMessage(newArray[i]);
          this.items = newArray;
          break;
        }
        case 40: {
          weight = input.i();
          presenceBits |= 4;
          break;
        }
        case 48: {
          count = input.i();
          presenceBits |= 8;
          break;
        }
        case 56: {
          enabled = input.f();
          presenceBits |= 32;
          break;
        }
        // Mode keeps 0 through 3, so 4 is dropped.
        case 64: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              mode = value;
              presenceBits |= 64;
              break;
            default:
              break;
          }
          break;
        }
        // Level keeps 0 through 23. A value of 24 or a negative number leaves level and bit 128
        // unchanged.
        case 72: {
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
              level = value;
              presenceBits |= 128;
              break;
            default:
              break;
          }
          break;
        }
        // Tags are appended the same way as items; 82 is field 10, length-delimited (10 << 3 | 2).
        case 82: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 82);
          int i = this.tags == null ? 0 : this.tags.length;
          bc[] newArray = new bc[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.tags, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = new bc();
            input.readMessage(newArray[i]);
            input.a();
            i++;
          }
          newArray[i] = new bc();
          input.readMessage(newArray[i]);
          this.tags = newArray;
          break;
        }
        // Role keeps 0 through 4.
        case 88: {
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              role = value;
              presenceBits |= 256;
              break;
            default:
              break;
          }
          break;
        }
        case 96: {
          active = input.f();
          presenceBits |= 512;
          break;
        }
        // Tag 104 is field 13 (13 << 3) and sets bit 16, the bit writeTo checks before writing
        // field 13.
        case 104: {
          sequence = input.i();
          presenceBits |= 16;
          break;
        }
      }
    }
  }
}
