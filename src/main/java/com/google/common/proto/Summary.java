/*
 * Combines an optional level with a repeated list of Tuning messages for protobuf encoding.
 * mergeFrom keeps only accepted levels, setting presence bit 1, and appends each batch of Tuning
 * elements after those already held. writeTo and computeSerializedSize emit the level only when
 * its bit is set, and each non-null item as its own field-2 entry.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Summary extends ExtendableMessageNano {
  private int presence;
  private int level;
  public Tuning[] items;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        case 8: {
          int value = input.i();
          // Only 0 through 7 are accepted. A value of 8 is read and discarded, leaving level and
          // bit 1 as before.
          switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
              this.level = value;
              this.presence |= 1;
              break;
            }
            default: {
              break;
            }
          }

          break;
        }
        case 18: {
          // With 1 item already held and arrayLength 2, newItems gets 3 slots: the old item is
          // copied to slot 0, and slots 1 and 2 receive new Tuning elements.
          int arrayLength = WireFormatNano.a(input, 18);
          int index = this.items == null ? 0 : this.items.length;
          int newLength = arrayLength + index;
          Tuning[] newItems = new Tuning[newLength];
          if(index != 0) {
            System.arraycopy(this.items, 0, newItems, 0, index);
          }

          // Between elements the result of input.a() is discarded. After the last element no such
          // call is made, so the outer loop's own call reads the next tag.
          while(index < newItems.length - 1) {
            newItems[index] = new Tuning();
            input.a(newItems[index]);
            input.a();
            ++index;
          }

          newItems[index] = new Tuning();
          input.a(newItems[index]);
          this.items = newItems;
          break;
        }
        default: {
          if(super.storeUnknownField(input, tag)) {
            break;
          }

          return this;
        }
      }
    }
  }

  public Summary() {
    super();
    this.presence = 0;
    this.level = 0;
    // items starts as Tuning's shared empty array, so writeTo and computeSerializedSize skip their
    // loops until mergeFrom appends.
    this.items = Tuning.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    int index;
    if((this.presence & 1) != 0) {
      output.a(1, this.level);
    }

    if(this.items != null && this.items.length > 0) {
      for(index = 0; index < this.items.length; ++index) {
        Tuning item = this.items[index];
        if(item != null) {
          output.b(2, item);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int index;
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.level);
    }

    if(this.items != null && this.items.length > 0) {
      for(index = 0; index < this.items.length; ++index) {
        Tuning item = this.items[index];
        if(item != null) {
          size += CodedOutputByteBufferNano.d(2, item);
        }
      }
    }

    // The returned size must equal what writeTo emits, because an enclosing message uses it as
    // this message's length prefix.
    return size;
  }
}
