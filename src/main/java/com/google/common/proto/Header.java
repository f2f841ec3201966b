/*
 * Header is a protobuf nano message with four int fields and two string fields, host and path.
 * Each field has its own presence bit in hasBits, from 0x1 for width up to 0x20 for path. writeTo
 * and computeSerializedSize emit or count a field only when its bit is set. mergeFrom sets the bit
 * whenever the field's tag is read. A field therefore survives a round trip only if its bit was
 * set before writing.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Header extends
    com.google.protobuf.nano.ExtendableMessageNano {

  private int hasBits = 0;
  private int width = 0;
  /**
   * Defaults to 1, but that default is not written unless bit 0x2 has been set, so a reader sees
   * it only if it applies the same default.
   */
  private int scale = 1;
  private int depth = 0;
  private int mode = 0;
  private String host = "";
  private String path = "";

 
  public Header() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((this.hasBits & 0x00000001) != 0) {
      output.a(1, this.width);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      output.a(2, this.scale);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      output.a(3, this.depth);
    }
    if ((this.hasBits & 0x00000008) != 0) {
      output.a(4, this.mode);
    }
    if ((this.hasBits & 0x00000010) != 0) {
      output.a(5, this.host);
    }
    if ((this.hasBits & 0x00000020) != 0) {
      output.a(6, this.path);
    }
    // Stored unknown fields are written after fields 1 to 6.
    super.writeTo(output);
  }

  /**
   * The checks here must mirror writeTo exactly, or the computed size will not match the bytes
   * written.
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.width);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.d(2, this.scale);
    }
    if ((this.hasBits & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.d(3, this.depth);
    }
    if ((this.hasBits & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.d(4, this.mode);
    }
    if ((this.hasBits & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.b(5, this.host);
    }
    if ((this.hasBits & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.b(6, this.path);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      // A tag of 0 returns the message; any unmatched tag goes to storeUnknownField, and parsing
      // stops when that returns false.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (super.storeUnknownField(input, tag)) {
            continue;
          } else {
            return this;
          }
        }
        case 8: {
          this.width = input.i();
          this.hasBits |= 0x00000001;
          break;
        }
        case 16: {
          this.scale = input.i();
          this.hasBits |= 0x00000002;
          break;
        }
        case 24: {
          this.depth = input.i();
          this.hasBits |= 0x00000004;
          break;
        }
        case 32: {
          this.mode = input.i();
          this.hasBits |= 0x00000008;
          break;
        }
        // Tags 42 and 50 are fields 5 and 6 with the length-delimited wire type, which protobuf
        // uses for strings.
        case 42: {
          this.host = input.g();
          this.hasBits |= 0x00000010;
          break;
        }
        case 50: {
          this.path = input.g();
          this.hasBits |= 0x00000020;
          break;
        }
      }
    }
  }

}
