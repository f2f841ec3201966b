/*
 * Mixes an enum-checked scalar mode with three repeated fields: enum-checked ints in values,
 * nested dk messages in items and strings in names. mergeFrom appends each incoming batch to the
 * arrays already held, so merging twice accumulates rather than replaces. It accepts field 2 both
 * as separate tagged ints (tag 16) and as one packed block (tag 18). writeTo always emits values
 * unpacked, one tag 16 per element, and computeSerializedSize sizes exactly that form while
 * skipping the same null entries writeTo skips.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class dj extends com.google.protobuf.nano.b_2 {

  /**
   * Bit 1 records that field 1 has held a value from 0 through 5.
   */
  private int presence = 0;
  private int mode = 0;
  public int[] values = com.google.protobuf.nano.k.a;
  /**
   * Starts as the shared zero-length array from dk.emptyArray(), so an empty message allocates no
   * array of its own.
   */
  public dk[] items = dk.emptyArray();
  public String[] names = com.google.protobuf.nano.k.f;

  public dj() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 1) != 0) {
      output.a(1, mode);
    }
    // Each element is written with its own field-2 tag. A null array and a zero-length array both
    // write nothing.
    if (values != null && values.length > 0) {
      for (int element : values) {
        output.a(2, element);
      }
    }
    if (items != null && items.length > 0) {
      for (dk element : items) {
        if (element != null) {
          output.b(3, element);
        }
      }
    }
    if (names != null && names.length > 0) {
      for (String element : names) {
        if (element != null) {
          output.a(4, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, mode);
    }
    if (values != null && values.length > 0) {
      int dataSize = 0;
      for (int element : values) {
        dataSize += CodedOutputByteBufferNano.c(element);
      }
      size += dataSize;
      // Each element carries its own tag 16, which fits in one byte, so the tag cost is one byte
      // per element: three values add 3 on top of their summed c() sizes.
      size += 1 * values.length;
    }
    if (items != null && items.length > 0) {
      for (dk element : items) {
        if (element != null) {
          size += CodedOutputByteBufferNano.d(3, element);
        }
      }
    }
    if (names != null && names.length > 0) {
      int dataSize = 0;
      // Only non-null strings are counted, matching writeTo, so ["a", null, "b"] adds two tag
      // bytes, not three.
      int count = 0;
      for (String element : names) {
        if (element != null) {
          count++;
          dataSize += CodedOutputByteBufferNano.b(element);
        }
      }
      size += dataSize;
      size += 1 * count;
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.h mergeFrom(
          com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          // Values outside 0 through 5 are read and discarded without touching mode or presence.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
              this.mode = value;
              this.presence |= 1;
              break;
            }
          }
          break;
        }
        case 16: {
          // arrayLength is the number of elements read in this batch. The first element's tag was
          // already consumed at the top of the loop, so the same tag-reading call is made again
          // only between elements.
          int arrayLength = com.google.protobuf.nano.k.a(input, 16);
          // Values outside the known range are dropped
          int[] validValues = new int[arrayLength];
          int validCount = 0;
          for (int j = 0; j < arrayLength; j++) {
            if (j != 0) {
              input.a();
            }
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
              case 25:
              case 26:
              case 27: {
                validValues[validCount++] = value;
                break;
              }
            }
          }
          if (validCount != 0) {
            int i = this.values == null ? 0 : this.values.length;
            // With no prior values and every element valid, the batch array is used as is;
            // otherwise a new array is built. For example, existing [3] plus a batch [1, 99, 2]
            // gives validCount 2 and values [3, 1, 2].
            if (i == 0 && validCount == validValues.length) {
              this.values = validValues;
            } else {
              int[] newArray = new int[i + validCount];
              if (i != 0) {
                System.arraycopy(this.values, 0, newArray, 0, i);
              }
              System.arraycopy(validValues, 0, newArray, i, validCount);
              this.values = newArray;
            }
          }
          break;
        }
        case 18: {
          // Packed form: a first pass only counts accepted values so the array can be sized
          // exactly, then reading returns to startPos and a second pass copies them. limit is
          // handed to d only after both passes, so both passes must stay between the c and d
          // calls.
          int length = input.i();
          int limit = input.c(length);
          int arrayLength = 0;
          int startPos = input.o();
          while (input.m() > 0) {
            switch (input.i()) {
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
              case 25:
              case 26:
              case 27:
                arrayLength++;
                break;
            }
          }
          // If no value in the block is accepted, values stays untouched.
          if (arrayLength != 0) {
            input.e(startPos);
            int i = this.values == null ? 0 : this.values.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.values, 0, newArray, 0, i);
            }
            while (input.m() > 0) {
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
                case 25:
                case 26:
                case 27:
                  newArray[i++] = value;
                  break;
              }
            }
            this.values = newArray;
          }
          input.d(limit);
          break;
        }
        case 26: {
          int arrayLength = com.google.protobuf.nano.k.a(input, 26);
          int i = this.items == null ? 0 : this.items.length;
          dk[] newArray = new dk[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          // Every element but the last is followed by the tag call for the next one. The last is
          // read without it, so the main loop's own call yields whatever tag follows the batch.
          while (i < newArray.length - 1) {
            newArray[i] = new dk();
            input.a(newArray[i]);
            input.a();
            i++;
          }
          newArray[i] = new dk();
          input.a(newArray[i]);
          this.items = newArray;
          break;
        }
        case 34: {
          int arrayLength = com.google.protobuf.nano.k.a(input, 34);
          int i = this.names == null ? 0 : this.names.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.names, 0, newArray, 0, i);
          }
          // Strings follow the same pattern as items: they are appended after the existing names,
          // and the last is read without the trailing tag call.
          while (i < newArray.length - 1) {
            newArray[i] = input.g();
            input.a();
            i++;
          }
          newArray[i] = input.g();
          this.names = newArray;
          break;
        }
      }
    }
  }

}
