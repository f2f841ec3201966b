/*
 * Holds an optional record of two integers and two strings for protobuf encoding, with one
 * presence bit per field deciding what is written. mergeFrom fills fields from a stream and sets
 * their bits. writeTo and computeSerializedSize read the same bits, so their conditions must stay
 * identical or the computed size will not match the bytes written.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Attribution extends ExtendableMessageNano {
  /**
   * Bit 1 marks primaryId, 2 secondaryId, 4 name and 8 description. A field is encoded only when
   * its bit is set, even if it holds its default value.
   */
  private int presence;
  private int primaryId;
  private int secondaryId;
  private String name;
  private String description;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        // Wire tag 8 is field 1 with varint type, (1 << 3) | 0. Tag 16 is field 2 as varint, and
        // tags 26 and 34 are fields 3 and 4 length-delimited.
        case 8: {
          this.primaryId = input.i();
          this.presence |= 1;
          break;
        }
        case 16: {
          this.secondaryId = input.i();
          this.presence |= 2;
          break;
        }
        case 26: {
          this.name = input.g();
          this.presence |= 4;
          break;
        }
        case 34: {
          this.description = input.g();
          this.presence |= 8;
          break;
        }
        default: {
          // When storeUnknownField returns false, parsing stops and returns the message as filled
          // so far.
          if(super.storeUnknownField(input, tag)) {
            break;
          }

          return this;
        }
      }
    }
  }

  public Attribution() {
    super();
    this.presence = 0;
    this.primaryId = 0;
    this.secondaryId = 0;
    this.name = "";
    this.description = "";
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      output.a(1, this.primaryId);
    }

    if((this.presence & 2) != 0) {
      output.a(2, this.secondaryId);
    }

    if((this.presence & 4) != 0) {
      output.a(3, this.name);
    }

    if((this.presence & 8) != 0) {
      output.a(4, this.description);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.primaryId);
    }

    if((this.presence & 2) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.secondaryId);
    }

    if((this.presence & 4) != 0) {
      size += CodedOutputByteBufferNano.b(3, this.name);
    }

    return (this.presence & 8) == 0 ? size : size + CodedOutputByteBufferNano.b(4, this.description);
  }
}
