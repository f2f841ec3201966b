/*
 * Keeps an optional string label and boolean flag for protobuf encoding. Each is guarded by a
 * presence bit that mergeFrom sets and that both writeTo and computeSerializedSize check.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Label2 extends ExtendableMessageNano {
  private int presence;
  private String label;
  private boolean enabled;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        // Tag 10 is field 1 length-delimited, (1 << 3) | 2, and tag 16 is field 2 as varint.
        case 10: {
          this.label = input.g();
          this.presence |= 1;
          break;
        }
        case 16: {
          this.enabled = input.f();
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

  public Label2() {
    super();
    this.presence = 0;
    // The label starts as an empty string rather than null, so it holds a string before field 1 is
    // read.
    this.label = "";
    this.enabled = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if((this.presence & 1) != 0) {
      output.a(1, this.label);
    }

    if((this.presence & 2) != 0) {
      output.a(2, this.enabled);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.b(1, this.label);
    }

    // The boolean's size is e(16) plus one byte, where 16 is the same wire tag that mergeFrom
    // reads for enabled. The flag's value does not change the size.
    return (this.presence & 2) == 0 ? size : size + (CodedOutputByteBufferNano.e(16) + 1);
  }
}
