/*
 * Holds width, height and depth plus a repeated values field as a protobuf nano message. mergeFrom
 * records which scalars were read in bitField0_ and accepts values either one per tag (tag 32) or
 * packed (tag 34), keeping only 1, 2 and 3 and appending them to any values already held. writeTo
 * and computeSerializedSize emit a scalar when its bit is set or its value is nonzero, and write
 * values with one a(4, value) call per element.
 */
package com.google.wire.layout;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DimensionsMessage extends ExtendableMessageNano {
  public int width = 0;
  public int height = 0;
  public int depth = 0;

  /**
   * Starts null rather than empty; every use here checks for null, and mergeFrom may adopt its
   * scratch array directly.
   */
  public int[] values;

  // Bits 0x1, 0x2 and 0x4 mark width, height and depth as set.
  private int bitField0_;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Written when the bit is set or the value is nonzero, so a 0 read from input is kept and a
    // nonzero value set on the public field is written even without a bit.
    if ((bitField0_ & 0x00000001) != 0 || this.width != 0) {
      output.a(1, this.width);
    }
    if ((bitField0_ & 0x00000002) != 0 || this.height != 0) {
      output.a(2, this.height);
    }
    if ((bitField0_ & 0x00000004) != 0 || this.depth != 0) {
      output.a(3, this.depth);
    }
    if (this.values != null && this.values.length > 0) {
      for (int i = 0; i < this.values.length; i++) {
        output.a(4, this.values[i]);
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0 || this.width != 0) {
      size += CodedOutputByteBufferNano.d(1, this.width);
    }
    if ((bitField0_ & 0x00000002) != 0 || this.height != 0) {
      size += CodedOutputByteBufferNano.d(2, this.height);
    }
    if ((bitField0_ & 0x00000004) != 0 || this.depth != 0) {
      size += CodedOutputByteBufferNano.d(3, this.depth);
    }
    // Size adds c of each element plus one tag byte per element; for [1, 2, 3] that is c(1) + c(2)
    // + c(3) + 3.
    if (this.values != null && this.values.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.values.length; i++) {
        dataSize += CodedOutputByteBufferNano.c(this.values[i]);
      }
      size += dataSize;
      size += 1 * this.values.length;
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
          this.width = input.i();
          bitField0_ |= 0x00000001;
          break;
        case 16:
          this.height = input.i();
          bitField0_ |= 0x00000002;
          break;
        case 24:
          this.depth = input.i();
          bitField0_ |= 0x00000004;
          break;
        // validValues is sized for the whole run but filled only with accepted values; a run of 1,
        // 5, 2 gives validValues [1, 2, 0] and validCount 2.
        case 32:
          {
            // Unpacked repeated values; only 1, 2 and 3 are kept.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
            int i = 0;
            int j = 0;
            int[] validValues = new int[arrayLength];
            int validCount = 0;
            while (i < arrayLength) {
              // a() runs before every element except the first, which is the same as calling it
              // between elements.
              if (i != 0) {
                input.a();
              }
              j = input.i();
              switch (j) {
                case 1:
                case 2:
                case 3:
                  validValues[validCount++] = j;
                  break;
              }
              i++;
            }
            if (validCount != 0) {
              int originalLength = this.values == null ? 0 : this.values.length;
              // The scratch array is adopted only when nothing was held and every value was kept.
              // Otherwise a new array of originalLength + validCount is built, so an unused tail,
              // like the 0 above, never reaches values.
              if (originalLength == 0 && validCount == validValues.length) {
                this.values = validValues;
              } else {
                int newLength = originalLength + validCount;
                int[] newArray = new int[newLength];
                if (originalLength != 0) {
                  System.arraycopy(this.values, 0, newArray, 0, originalLength);
                }
                System.arraycopy(validValues, 0, newArray, originalLength, validCount);
                this.values = newArray;
              }
            }
          }
          break;
        case 34:
          {
            // Packed repeated values: count the valid ones, then rewind and read them.
            int byteLimit = input.c(input.i());
            int startPos = input.o();
            int packedCount = 0;
            // The first pass only counts 1, 2 and 3; other values are read and passed over, and
            // the continue inside the switch just moves the while loop on.
            while (input.m() > 0) {
              int rawValue = input.i();
              switch (rawValue) {
                case 1:
                case 2:
                case 3:
                  packedCount++;
                  continue;
              }
            }
            // With no accepted value, values stays as it was and the second pass is skipped. For
            // example, packed 1, 7, 3 onto one held value gives packedCount 2 and a new array of
            // length 3.
            if (packedCount != 0) {
              input.e(startPos);
              int oldLength = this.values == null ? 0 : this.values.length;
              int newLength = oldLength + packedCount;
              int[] newArray = new int[newLength];
              if (oldLength != 0) {
                System.arraycopy(this.values, 0, newArray, 0, oldLength);
              }
              int writePos = oldLength;
              while (input.m() > 0) {
                int rawValue = input.i();
                switch (rawValue) {
                  case 1:
                  case 2:
                  case 3:
                    newArray[writePos++] = rawValue;
                    break;
                }
              }
              this.values = newArray;
            }
            // d(byteLimit) runs whether or not anything was kept.
            input.d(byteLimit);
          }
          break;
        default:
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }
}
