/*
 * Holds a string key and three booleans and reads and writes them in protocol buffer wire format
 * with the nano runtime. The presence bits gate each field in writeTo and computeSerializedSize,
 * which must agree byte for byte. setKey, setEnabled and mergeFrom set those bits.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

public final class FlagSettings extends ExtendableMessageNano {

  public static final Extension extension =
    Extension.a(FlagSettings.class, 237858538L);
  public static final Extension legacyExtension =
      Extension.a(FlagSettings.class, 171939490L);
  private static final FlagSettings[] EMPTY = new FlagSettings[0];

  // Bit mask of the optional fields that have been set.
  public int presence = 0;
  private String key = "";
  /**
   * Defaults to true, yet while bit 0x2 is clear the value is not written at all.
   */
  private boolean enabled = true;
  /**
   * No setter exists; only mergeFrom assigns it (tag 32, bit 0x4).
   */
  private boolean hidden = false;
  /**
   * Public field 3 with bit 0x8, which only mergeFrom sets, so a direct assignment is written only
   * once that bit is set.
   */
  public boolean visible = false;

  public final FlagSettings setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.key = value;
    presence |= 0x1;
    return this;
  }

  public final FlagSettings setEnabled(boolean value) {
    this.enabled = value;
    presence |= 0x2;
    return this;
  }

  public FlagSettings() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presence & 0x1) != 0) {
      output.writeString(1, key);
    }
    if ((presence & 0x2) != 0) {
      output.writeBool(2, enabled);
    }
    // Field 3 is written before field 4 to keep field-number order, even though their bits are 0x8
    // and 0x4.
    if ((presence & 0x8) != 0) {
      output.writeBool(3, visible);
    }
    if ((presence & 0x4) != 0) {
      output.writeBool(4, hidden);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presence & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, key);
    }
    // Each bool costs its tag varint plus one value byte.
    if ((presence & 0x2) != 0) {
      // 16 is field 2 with varint wire type, a one-byte tag, so this entry adds 2 bytes; tags 24
      // and 32 below are also one byte.
      size += CodedOutputByteBufferNano.computeRawVarint32Size(16) + 1;
    }
    if ((presence & 0x8) != 0) {
      size += CodedOutputByteBufferNano.computeRawVarint32Size(24) + 1;
    }
    if ((presence & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeRawVarint32Size(32) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          // Unrecognized tags go to the base class; a declined tag ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          {
            key = input.readString();
            presence |= 0x1;
            break;
          }
        case 16:
          {
            enabled = input.readBool();
            presence |= 0x2;
            break;
          }
        case 24:
          {
            visible = input.readBool();
            presence |= 0x8;
            break;
          }
        case 32:
          {
            hidden = input.readBool();
            presence |= 0x4;
            break;
          }
      }
    }
  }
}
