/*
 * Holds one record as a protobuf nano message with fourteen optional scalar fields and two
 * repeated message fields, items of RecordItem and entries of PackedIntMessage. mergeFrom walks
 * the input tag by tag, stores each recognized value and sets that field's bit in presentFlags.
 * writeTo and computeSerializedSize then emit or count only the fields whose bit is set, plus
 * every non-null element of the two arrays. Both visit fields in ascending field number and finish
 * with the superclass, which covers stored unknown fields, so the two must be changed together to
 * keep the computed size equal to the bytes written.
 */
package com.google.record.wire.proto.nano.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * presentFlags bits do not follow field numbers: 0x1 timestamp, 0x2 mode, 0x4 level, 0x8 enabled,
 * 0x10 count, 0x20 offset, 0x40 visible, 0x80 locked, 0x100 archived, 0x200 limit, 0x400 duration,
 * 0x800 deadline, 0x1000 priority and 0x2000 category. A new field needs a fresh bit, checked in
 * all three methods.
 */
public final class ExtendedRecord extends ExtendableMessageNano {

  // One bit per optional field, set when the field has a value.
  private int presentFlags = 0;

  /**
   * Field 1, read under tag 8 (field 1 shifted left by 3, wire type 0); the other scalar tags
   * follow the same rule, for example mode is field 2 under tag 16.
   */
  private long timestamp = 0L;

  private int mode = 0;

  private int level = 0;

  private boolean enabled = false;

  private int count = 0;

  private int offset = 0;

  private boolean visible = false;

  private boolean locked = false;

  private boolean archived = false;

  private int limit = 0;

  private long duration = 0L;

  private long deadline = 0L;

  private int priority = 0;

  private int category = 0;

  /**
   * Repeated field 9. It starts as the shared array from RecordItem.emptyArray() and is replaced
   * by a longer copy each time mergeFrom reads more elements; it is never grown in place.
   */
  public RecordItem[] items = RecordItem.emptyArray();

  /**
   * Repeated field 12, handled the same way as items.
   */
  public PackedIntMessage[] entries = PackedIntMessage.emptyArray();

  /**
   * A cachedSize of -1 marks the serialized size as not yet computed, so the library computes it
   * on first request; unknownFieldData stays null until storeUnknownField keeps something.
   */
  public ExtendedRecord() {
    super();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // A field is emitted only when its bit is set, so a 0 or false that was read from input is
    // still written back.
    if ((this.presentFlags & 1) != 0) {
      output.b(1, this.timestamp);
    }
    if ((this.presentFlags & 2) != 0) {
      output.a(2, this.mode);
    }
    if ((this.presentFlags & 4) != 0) {
      output.a(3, this.level);
    }
    if ((this.presentFlags & 0x00000010) != 0) {
      output.a(4, this.count);
    }
    if ((this.presentFlags & 0x00000020) != 0) {
      output.a(5, this.offset);
    }
    if ((this.presentFlags & 0x00000200) != 0) {
      output.a(6, this.limit);
    }
    if ((this.presentFlags & 0x00000400) != 0) {
      output.b(7, this.duration);
    }
    if ((this.presentFlags & 0x00002000) != 0) {
      output.a(8, this.category);
    }
    // Repeated fields have no presence bit: a null or empty array emits nothing, and each non-null
    // element gets its own b(9, element) call in array order.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        RecordItem element = this.items[i];
        if (element != null) {
          output.b(9, element);
        }
      }
    }
    if ((this.presentFlags & 0x00001000) != 0) {
      output.a(10, this.priority);
    }
    // enabled is field 11 but uses bit 0x8; output order follows field numbers, not bit order.
    if ((this.presentFlags & 0x00000008) != 0) {
      output.a(11, this.enabled);
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        PackedIntMessage element = this.entries[i];
        if (element != null) {
          output.b(12, element);
        }
      }
    }
    if ((this.presentFlags & 0x00000800) != 0) {
      output.b(13, this.deadline);
    }
    if ((this.presentFlags & 0x00000040) != 0) {
      output.a(14, this.visible);
    }
    if ((this.presentFlags & 0x00000080) != 0) {
      output.a(15, this.locked);
    }
    if ((this.presentFlags & 0x00000100) != 0) {
      output.a(16, this.archived);
    }
    // Extension and unknown fields are written last, after all known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass size so that stored unknown fields are counted just as
    // super.writeTo emits them.
    int size = super.computeSerializedSize();
    if ((this.presentFlags & 1) != 0) {
      size += CodedOutputByteBufferNano.e(1, this.timestamp);
    }
    if ((this.presentFlags & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.mode);
    }
    if ((this.presentFlags & 4) != 0) {
      size += CodedOutputByteBufferNano.d(3, this.level);
    }
    if ((this.presentFlags & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.d(4, this.count);
    }
    if ((this.presentFlags & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.d(5, this.offset);
    }
    if ((this.presentFlags & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.d(6, this.limit);
    }
    if ((this.presentFlags & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.e(7, this.duration);
    }
    if ((this.presentFlags & 0x00002000) != 0) {
      size += CodedOutputByteBufferNano.d(8, this.category);
    }
    // Mirrors the writeTo loop and skips the same null elements, so the sum matches the bytes
    // written.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        RecordItem element = this.items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(9, element);
        }
      }
    }
    if ((this.presentFlags & 0x00001000) != 0) {
      size += CodedOutputByteBufferNano.d(10, this.priority);
    }
    if ((this.presentFlags & 0x00000008) != 0) {
      // Here e receives the full tag 88 (field 11 << 3, wire type 0) rather than the field number,
      // and 1 is added for the boolean value. visible, locked and archived below follow the same
      // pattern with tags 112, 120 and 128.
      size += CodedOutputByteBufferNano.e(88) + 1;
    }
    if (this.entries != null && this.entries.length > 0) {
      for (int i = 0; i < this.entries.length; i++) {
        PackedIntMessage element = this.entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(12, element);
        }
      }
    }
    if ((this.presentFlags & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.e(13, this.deadline);
    }
    if ((this.presentFlags & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.e(112) + 1;
    }
    if ((this.presentFlags & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.e(120) + 1;
    }
    if ((this.presentFlags & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.e(128) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) {
    // Merges rather than replaces: scalars overwrite earlier values and set their bits, while
    // repeated fields append to the arrays already held. The loop ends on tag 0 or when
    // storeUnknownField declines a tag.
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.timestamp = input.j();
          // Setting the bit is what makes writeTo emit timestamp later; without it, a value that
          // was read would be dropped on output.
          this.presentFlags |= 1;
          break;
        case 16:
          this.mode = input.i();
          this.presentFlags |= 2;
          break;
        case 24:
          this.level = input.i();
          this.presentFlags |= 4;
          break;
        case 32:
          this.count = input.i();
          this.presentFlags |= 0x00000010;
          break;
        case 40:
          this.offset = input.i();
          this.presentFlags |= 0x00000020;
          break;
        case 48:
          this.limit = input.i();
          this.presentFlags |= 0x00000200;
          break;
        case 56:
          this.duration = input.j();
          this.presentFlags |= 0x00000400;
          break;
        // The value is read before the range check, so a value such as 9 is consumed and dropped,
        // leaving both category and bit 0x2000 unchanged; a value of 3 is stored and sets the bit.
        case 64:
          {
            // Values outside the known range are ignored.
            int value = input.i();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                this.category = value;
                this.presentFlags |= 0x00002000;
                break;
            }
            break;
          }
        // Tag 74 is field 9 with wire type 2. getRepeatedFieldArrayLength counts the consecutive
        // field 9 entries so the whole run goes into one new array. For example, with 2 items held
        // and 3 incoming, newArray has length 5: slots 0 and 1 are copied and slots 2 to 4 get new
        // RecordItem objects.
        case 74:
          {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            // A null items array counts as length 0, so no copy is made.
            int i = this.items == null ? 0 : this.items.length;
            RecordItem[] newArray = new RecordItem[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.items, 0, newArray, 0, i);
            }
            // a() runs only between elements. The last element is read after the loop without it,
            // and what follows is left to the outer loop's own a() call.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RecordItem();
              input.a(newArray[i]);
              input.a();
            }
            newArray[i] = new RecordItem();
            input.a(newArray[i]);
            this.items = newArray;
            break;
          }
        // priority accepts only 0 through 12; any other value is dropped, and bit 0x1000 and the
        // prior priority stay as they were.
        case 80:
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
                this.priority = value;
                this.presentFlags |= 0x00001000;
                break;
            }
            break;
          }
        case 88:
          this.enabled = input.f();
          this.presentFlags |= 0x00000008;
          break;
        // Tag 98 is field 12 with wire type 2; it uses the same run-merge as case 74, applied to
        // entries.
        case 98:
          {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 98);
            int i = this.entries == null ? 0 : this.entries.length;
            PackedIntMessage[] newArray = new PackedIntMessage[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.entries, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new PackedIntMessage();
              input.a(newArray[i]);
              input.a();
            }
            newArray[i] = new PackedIntMessage();
            input.a(newArray[i]);
            this.entries = newArray;
            break;
          }
        case 104:
          this.deadline = input.j();
          this.presentFlags |= 0x00000800;
          break;
        case 112:
          this.visible = input.f();
          this.presentFlags |= 0x00000040;
          break;
        case 120:
          this.locked = input.f();
          this.presentFlags |= 0x00000080;
          break;
        case 128:
          this.archived = input.f();
          this.presentFlags |= 0x00000100;
          break;
        // Unhandled tags go to storeUnknownField, which keeps them for super.writeTo. If it
        // returns false, parsing stops and the partly merged message is returned.
        default:
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }
}
