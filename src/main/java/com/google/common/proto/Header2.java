/*
 * Carries an optional kind and value pair for protobuf encoding, plus a shared zero-length array
 * that containing messages use as an empty repeated field. mergeFrom accepts kind only from a
 * fixed set and sets presence bits. writeTo and computeSerializedSize emit exactly the fields
 * whose bits are set.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Header2 extends ExtendableMessageNano {
  /**
   * volatile makes the array stored by one thread visible to threads that read it outside the
   * lock.
   */
  private static volatile Header2[] emptyCache;
  private int presence;
  private int kind;
  private int value;

  public static Header2[] emptyArray() {
    if(Header2.emptyCache == null) {
      // The lock is taken only while the cache is empty. The second null check keeps two racing
      // threads from each storing a different array.
      synchronized(InternalNano.c) {
        if(Header2.emptyCache == null) {
          Header2.emptyCache = new Header2[0];
        }
      }
    }

    return Header2.emptyCache;
  }

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        case 8: {
          int newKind = input.i();
          // Only 1 through 15 are accepted. For example, 0 or 16 leaves kind and bit 1 unchanged,
          // and the value is not kept as an unknown field.
          switch(newKind) {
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
            case 15: {
              this.kind = newKind;
              this.presence |= 1;
              break;
            }
            default: {
              break;
            }
          }

          break;
        }
        case 16: {
          this.value = input.i();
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

  public Header2() {
    super();
    this.presence = 0;
    // kind starts at 1 rather than 0, but with presence 0 it is not written until parsing sets bit
    // 1.
    this.kind = 1;
    this.value = 0;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      output.a(1, this.kind);
    }

    if((this.presence & 2) != 0) {
      output.a(2, this.value);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.kind);
    }

    return (this.presence & 2) == 0 ? size : size + CodedOutputByteBufferNano.d(2, this.value);
  }
}
