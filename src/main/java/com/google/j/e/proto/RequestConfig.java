/*
 * Holds nested messages, strings and a boolean and converts them to and from protocol buffer wire
 * format with the nano runtime. The singular strings and the bool are gated by presence bits,
 * which setTitle, setSubtitle and mergeFrom set. header, footer and the two message arrays have no
 * bit and are written whenever they are non-null. writeTo and computeSerializedSize walk the
 * fields in the same field-number order and must agree byte for byte. mergeFrom merges repeated
 * header or footer entries into the existing object and appends to the arrays.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RequestConfig extends ExtendableMessageNano {

  public static final Extension extension =
    Extension.a(RequestConfig.class, 2344002L);
  private static final RequestConfig[] EMPTY = new RequestConfig[0];

  // Bit mask of the optional fields that have been set.
  private int presence = 0;
  /**
   * Repeated field 9; null entries are skipped when writing and sizing.
   */
  public Document[] children = Document.emptyArray();
  /**
   * Field 2; null means absent, and a non-null value is always written.
   */
  public NamedValue header = null;
  public NamedValue[] rows = NamedValue.emptyArray();
  /**
   * Field 3, with the same null-means-absent rule as header.
   */
  public NamedValue footer = null;
  /**
   * title is field 5 (bit 0x1) and subtitle is field 12 (bit 0x2); these are the only fields with
   * setters.
   */
  private String title = "";
  private String subtitle = "";
  /**
   * caption, link and color have no setters, so only mergeFrom assigns them and sets bits 0x4, 0x8
   * and 0x20.
   */
  private String caption = "";
  private String link = "";
  /**
   * Defaults to true and is written only after mergeFrom has set bit 0x10.
   */
  private boolean collapsed = true;
  private String color = "";

  public final RequestConfig setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.title = value;
    presence |= 0x1;
    return this;
  }

  public final RequestConfig setSubtitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.subtitle = value;
    presence |= 0x2;
    return this;
  }

  public RequestConfig() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Emission order is fields 2, 3, 4, 5, 6, 8, 9, 12, 13, 14, and nested messages are written
    // length-prefixed.
    if (header != null) {
      output.writeMessage(2, header);
    }
    if (footer != null) {
      output.writeMessage(3, footer);
    }
    if (rows != null && rows.length > 0) {
      for (int i = 0; i < rows.length; i++) {
        NamedValue element = rows[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    if ((presence & 0x1) != 0) {
      output.writeString(5, title);
    }
    if ((presence & 0x4) != 0) {
      output.writeString(6, caption);
    }
    if ((presence & 0x8) != 0) {
      output.writeString(8, link);
    }
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i++) {
        Document element = children[i];
        if (element != null) {
          output.writeMessage(9, element);
        }
      }
    }
    if ((presence & 0x2) != 0) {
      output.writeString(12, subtitle);
    }
    if ((presence & 0x10) != 0) {
      output.writeBool(13, collapsed);
    }
    if ((presence & 0x20) != 0) {
      output.writeString(14, color);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (header != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, header);
    }
    if (footer != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, footer);
    }
    if (rows != null && rows.length > 0) {
      for (int i = 0; i < rows.length; i++) {
        NamedValue element = rows[i];
        if (element != null) {
          // Each element is sized on its own; computeMessageSize counts the tag, the length varint
          // and the nested message's size.
          size += CodedOutputByteBufferNano.computeMessageSize(4, element);
        }
      }
    }
    if ((presence & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(5, title);
    }
    if ((presence & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, caption);
    }
    if ((presence & 0x8) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(8, link);
    }
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i++) {
        Document element = children[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(9, element);
        }
      }
    }
    if ((presence & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(12, subtitle);
    }
    // Tag varint plus one byte for the bool value.
    if ((presence & 0x10) != 0) {
      // 104 is field 13 with varint wire type; it is below 128, so the tag is one byte and the
      // entry adds 2.
      size += CodedOutputByteBufferNano.computeRawVarint32Size(104) + 1;
    }
    if ((presence & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(14, color);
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
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 18:
          {
            // An existing header is reused, so a second field-2 entry is merged into the first
            // rather than replacing it.
            if (header == null) {
              header = new NamedValue();
            }
            input.readMessage(header);
            break;
          }
        case 26:
          {
            if (footer == null) {
              footer = new NamedValue();
            }
            input.readMessage(footer);
            break;
          }
        case 34:
          {
            // The count includes this entry and the identical tags that directly follow it, so the
            // array grows by that many slots after any existing rows.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i = rows == null ? 0 : rows.length;
            NamedValue[] newArray = new NamedValue[i + length];
            if (i != 0) {
              System.arraycopy(rows, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              // Each element is a fresh NamedValue filled from its own length-prefixed bytes, and
              // the next tag is consumed because the count guarantees it is another 34.
              newArray[i] = new NamedValue();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new NamedValue();
            // The last element leaves its following tag unread, so the outer loop dispatches it.
            input.readMessage(newArray[i]);
            rows = newArray;
            break;
          }
        case 42:
          {
            title = input.readString();
            presence |= 0x1;
            break;
          }
        case 50:
          {
            caption = input.readString();
            presence |= 0x4;
            break;
          }
        case 66:
          {
            link = input.readString();
            presence |= 0x8;
            break;
          }
        case 74:
          {
            // Same append scheme as rows, but for field 9 and Document elements.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = children == null ? 0 : children.length;
            Document[] newArray = new Document[i + length];
            if (i != 0) {
              System.arraycopy(children, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Document();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new Document();
            input.readMessage(newArray[i]);
            children = newArray;
            break;
          }
        case 98:
          {
            subtitle = input.readString();
            presence |= 0x2;
            break;
          }
        case 104:
          {
            // Tag 104 is field 13, varint; the bool overwrites any earlier value.
            collapsed = input.readBool();
            presence |= 0x10;
            break;
          }
        case 114:
          {
            color = input.readString();
            presence |= 0x20;
            break;
          }
      }
    }
  }

}
