/*
 * Holds a protobuf nano message with three optional scalars (mode, active and depth) tracked by
 * presence bits, and two repeated int fields, samples and weights. mergeFrom accepts each repeated
 * field either packed (tags 26 and 34) or one value per tag (tags 29 and 37), appending to what is
 * already held. writeTo emits each element with its own call, and computeSerializedSize counts 4
 * value bytes plus 1 tag byte per element. emptyArray supplies ExtendedRecord's shared zero-length
 * starting value for entries.
 */
package com.google.record.wire.proto.nano.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PackedIntMessage extends ExtendableMessageNano {

  // Bits 0x1, 0x2 and 0x4 mark mode, active and depth as set.
  private int presentFlags = 0;

  /**
   * Field 1, bit 0x1; mergeFrom keeps only 0 through 14.
   */
  private int mode = 0;

  private boolean active = false;

  /**
   * Field 3. It starts as the library's shared empty int array and is replaced by a longer copy on
   * every merge.
   */
  public int[] samples = WireFormatNano.EMPTY_INT_ARRAY;

  /**
   * Field 4, handled exactly like samples but under tags 34 and 37.
   */
  public int[] weights = WireFormatNano.EMPTY_INT_ARRAY;

  /**
   * Field 5, bit 0x4; unlike mode, it is accepted with no range check.
   */
  private int depth = 0;

  public PackedIntMessage() {
    super();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  /**
   * volatile, so a thread that sees a non-null value also sees the finished array; only emptyArray
   * assigns it.
   */
  private static volatile PackedIntMessage[] emptyCache;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Output follows field-number order, so depth (field 5) comes after both arrays.
    if ((this.presentFlags & 1) != 0) {
      output.a(1, this.mode);
    }
    if ((this.presentFlags & 2) != 0) {
      output.a(2, this.active);
    }
    // Each sample gets its own b(3, value) call; a null or empty array writes nothing.
    if (this.samples != null && this.samples.length > 0) {
      for (int i = 0; i < this.samples.length; i++) {
        output.b(3, this.samples[i]);
      }
    }
    if (this.weights != null && this.weights.length > 0) {
      for (int i = 0; i < this.weights.length; i++) {
        output.b(4, this.weights[i]);
      }
    }
    if ((this.presentFlags & 4) != 0) {
      output.a(5, this.depth);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.presentFlags & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.mode);
    }
    if ((this.presentFlags & 2) != 0) {
      // e receives the full tag 16 (field 2 << 3, wire type 0), and 1 is added for the boolean
      // value.
      size += CodedOutputByteBufferNano.e(16) + 1;
    }
    if (this.samples != null && this.samples.length > 0) {
      // Each element counts 4 value bytes and 1 tag byte, so 3 samples add 15.
      size += 4 * this.samples.length;
      size += 1 * this.samples.length;
    }
    if (this.weights != null && this.weights.length > 0) {
      size += 4 * this.weights.length;
      size += 1 * this.weights.length;
    }
    if ((this.presentFlags & 4) != 0) {
      size += CodedOutputByteBufferNano.d(5, this.depth);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(
      CodedInputByteBufferNano input) {
    while (true) {
      // Tags 26 and 29 both fill samples and may be mixed in one input; each occurrence appends
      // after the values already held.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // The value is read before the check; anything outside 0 to 14 is dropped, and bit 0x1
        // keeps its prior state.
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
                this.mode = value;
                this.presentFlags |= 1;
                break;
            }
            break;
          }
        case 16:
          this.active = input.f();
          this.presentFlags |= 2;
          break;
        case 26:
          {
            // Packed form: the byte length divided by 4 gives the value count.
            int length = input.i();
            // byteLimit is kept to be passed to d once the values are read. For example, a length
            // of 12 appends 3 values after any existing ones.
            int byteLimit = input.c(length);
            int i = length / 4;
            int i2 = this.samples == null ? 0 : this.samples.length;
            int[] newArray = new int[i2 + i];
            if (i2 != 0) {
              System.arraycopy(this.samples, 0, newArray, 0, i2);
            }
            for (; i2 < newArray.length; i2++) {
              newArray[i2] = input.k();
            }
            this.samples = newArray;
            input.d(byteLimit);
            break;
          }
        // Tag 29 is field 3 with wire type 5, one value per tag. getRepeatedFieldArrayLength
        // counts the run so it lands in one new array, with a() called between values but not
        // after the last.
        case 29:
          {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 29);
            int i = this.samples == null ? 0 : this.samples.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.samples, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.k();
              input.a();
            }
            newArray[i] = input.k();
            this.samples = newArray;
            break;
          }
        // Same as case 26, but for weights.
        case 34:
          {
            int length = input.i();
            int byteLimit = input.c(length);
            int i = length / 4;
            int i2 = this.weights == null ? 0 : this.weights.length;
            int[] newArray = new int[i2 + i];
            if (i2 != 0) {
              System.arraycopy(this.weights, 0, newArray, 0, i2);
            }
            for (; i2 < newArray.length; i2++) {
              newArray[i2] = input.k();
            }
            this.weights = newArray;
            input.d(byteLimit);
            break;
          }
        // Same as case 29, but for weights.
        case 37:
          {
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 37);
            int i = this.weights == null ? 0 : this.weights.length;
            int[] newArray = new int[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.weights, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.k();
              input.a();
            }
            newArray[i] = input.k();
            this.weights = newArray;
            break;
          }
        case 40:
          this.depth = input.i();
          this.presentFlags |= 4;
          break;
        // When storeUnknownField returns false, parsing stops and the message is returned as
        // merged so far.
        default:
          if (super.storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  // Lazily creates one shared empty array.
  public static PackedIntMessage[] emptyArray() {
    // The second null check inside the lock stops two threads that both saw null from each
    // publishing a different array.
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new PackedIntMessage[0];
        }
      }
    }
    return emptyCache;
  }
}
