/*
 * Packages an optional fixed-width integer and a string title for protobuf encoding, plus a shared
 * zero-length array for use as an empty repeated field. Presence bits 1 and 2 are set by mergeFrom
 * and checked by writeTo and computeSerializedSize.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Sample3 extends ExtendableMessageNano {
  private static volatile Sample3[] emptyCache;
  private int presence;
  private int fixedValue;
  private String title;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        // Tag 13 is field 1 with wire type 5, (1 << 3) | 5, the fixed 32-bit type. Tag 18 is field
        // 2 length-delimited.
        case 13: {
          this.fixedValue = input.k();
          this.presence |= 1;
          break;
        }
        case 18: {
          this.title = input.g();
          this.presence |= 2;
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

  public static Sample3[] emptyArray() {
    if(Sample3.emptyCache == null) {
      // This uses the same double-checked creation as Header2.emptyArray: the volatile field and
      // the second null check under the lock mean that, once set, the same array is returned each
      // time.
      synchronized(InternalNano.c) {
        if(Sample3.emptyCache == null) {
          Sample3.emptyCache = new Sample3[0];
        }
      }
    }

    return Sample3.emptyCache;
  }

  public Sample3() {
    super();
    this.presence = 0;
    this.fixedValue = 0;
    this.title = "";
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      // Field 1 goes through output.b rather than the output.a used for the varint fields
      // elsewhere, matching the fixed type read in mergeFrom.
      output.b(1, this.fixedValue);
    }

    if((this.presence & 2) != 0) {
      output.a(2, this.title);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      // A fixed 32-bit field takes its tag plus four bytes.
      size += CodedOutputByteBufferNano.e(8) + 4;
    }

    return (this.presence & 2) == 0 ? size : size + CodedOutputByteBufferNano.b(2, this.title);
  }
}
