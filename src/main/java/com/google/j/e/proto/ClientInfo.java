/*
 * Holds a message of string, int32 and repeated-string fields and converts it to and from protocol
 * buffer wire format through the nano runtime. A shared bit mask, presence, decides which singular
 * fields writeTo and computeSerializedSize emit, and the setters and mergeFrom set its bits. The
 * two string arrays have no bit and are emitted whenever they hold non-null entries.
 * computeSerializedSize must add up exactly the bytes writeTo produces, field by field and in the
 * same order. mergeFrom reads tags until the input ends: it overwrites singular fields, appends to
 * the arrays and hands unrecognized tags to the extendable base class.
 */
package com.google.j.e.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ClientInfo extends ExtendableMessageNano {

  public static final Extension extension =
    Extension.a(ClientInfo.class, 2352002L);
  private static final ClientInfo[] EMPTY = new ClientInfo[0];

  // Bit mask of the optional fields that have been set.
  public int presence = 0;
  /**
   * Field 1, gated by bit 0x1; the bits are not in field-number order, since note (field 18) uses
   * 0x4.
   */
  private String label = "";
  /**
   * Field 4 is public, but writeTo emits it only when bit 0x2 is set, and in the code here only
   * mergeFrom sets that bit, so a caller assigning it directly must also set 0x2 in presence.
   */
  public String description = "";
  /**
   * Repeated field 5 has no presence bit; it is written when it is non-null and non-empty.
   */
  public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
  private String note = "";
  private String region = "";
  private String owner = "";
  private String source = "";
  private String version = "";
  private String signature = "";
  /**
   * The public int32 fields 12 to 14 are written only when bits 0x100, 0x200 and 0x400 are set; no
   * setter sets them, so direct assignment needs the matching bit as well.
   */
  public int priority = 0;
  public int retries = 0;
  public int limit = 0;
  public String[] aliases = WireFormatNano.EMPTY_STRING_ARRAY;
  private String locale = "";
  private String timezone = "";

  /**
   * Unlike the other setters, this one does not reject null.
   */
  public final ClientInfo setLabel(String value) {
    this.label = value;
    presence |= 1;
    return this;
  }

  public final ClientInfo setRegion(String value) {
    this.region = value;
    presence |= 0x8;
    return this;
  }

  /**
   * The null check runs before any assignment, so a rejected call leaves both the field and its
   * presence bit unchanged.
   */
  public final ClientInfo setOwner(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.owner = value;
    presence |= 0x10;
    return this;
  }

  public final ClientInfo setSource(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.source = value;
    presence |= 0x20;
    return this;
  }

  public final ClientInfo setVersion(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.version = value;
    presence |= 0x40;
    return this;
  }

  public final ClientInfo setSignature(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.signature = value;
    presence |= 0x80;
    return this;
  }

  public ClientInfo() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Fields are emitted in ascending field-number order (1, 2, 4, 5, 8 to 18), not in bit order.
    if ((presence & 0x1) != 0) {
      output.writeString(1, label);
    }
    if ((presence & 0x20) != 0) {
      output.writeString(2, source);
    }
    if ((presence & 0x2) != 0) {
      output.writeString(4, description);
    }
    // Each non-null element gets its own tag-and-length record; null elements are dropped, so
    // their positions are lost on a round trip.
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          output.writeString(5, element);
        }
      }
    }
    if ((presence & 0x8) != 0) {
      output.writeString(8, region);
    }
    if ((presence & 0x10) != 0) {
      output.writeString(9, owner);
    }
    if ((presence & 0x40) != 0) {
      output.writeString(10, version);
    }
    if ((presence & 0x80) != 0) {
      output.writeString(11, signature);
    }
    if ((presence & 0x100) != 0) {
      output.writeInt32(12, priority);
    }
    if ((presence & 0x200) != 0) {
      output.writeInt32(13, retries);
    }
    if ((presence & 0x400) != 0) {
      output.writeInt32(14, limit);
    }
    if (aliases != null && aliases.length > 0) {
      for (int i = 0; i < aliases.length; i++) {
        String element = aliases[i];
        if (element != null) {
          output.writeString(15, element);
        }
      }
    }
    if ((presence & 0x800) != 0) {
      output.writeString(16, locale);
    }
    if ((presence & 0x1000) != 0) {
      output.writeString(17, timezone);
    }
    if ((presence & 0x4) != 0) {
      output.writeString(18, note);
    }
    // The base class then appends the unknown fields and extension data kept by mergeFrom, after
    // all the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size already counts retained unknown fields and extensions, so only the known
    // fields are added here.
    int size = super.computeSerializedSize();
    if ((presence & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, label);
    }
    if ((presence & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, source);
    }
    if ((presence & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(4, description);
    }
    // Worked example: tags {"ab", null, "c"} gives dataSize = (1 length byte + 2) + (1 + 1) = 5
    // and dataCount = 2, so 7 bytes are added.
    if (tags != null && tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // One tag byte per element, because tag 42 (field 5, length-delimited) is below 128 and fits
      // in a single varint byte.
      size += 1 * dataCount;
    }
    if ((presence & 0x8) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(8, region);
    }
    if ((presence & 0x10) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(9, owner);
    }
    if ((presence & 0x40) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(10, version);
    }
    if ((presence & 0x80) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(11, signature);
    }
    if ((presence & 0x100) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(12, priority);
    }
    if ((presence & 0x200) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(13, retries);
    }
    if ((presence & 0x400) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(14, limit);
    }
    if (aliases != null && aliases.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < aliases.length; i++) {
        String element = aliases[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 122 (field 15) is still below 128, so one byte per element is enough here too.
      size += 1 * dataCount;
    }
    // Fields 16 to 18 have tags 130, 138 and 146, which take two varint bytes; computeStringSize
    // counts that.
    if ((presence & 0x800) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(16, locale);
    }
    if ((presence & 0x1000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(17, timezone);
    }
    if ((presence & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(18, note);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      // A tag is (field number << 3) | wire type, so 10 is field 1 with wire type 2
      // (length-delimited) and 96 is field 12 with wire type 0 (varint).
      int tag = input.readTag();
      switch (tag) {
        // A zero tag means the input is exhausted, and parsing returns the merged message.
        case 0:
          return this;
        default:
          // Tags with no case here are kept by the base class; when it declines a tag, parsing
          // stops there and returns this.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          {
            label = input.readString();
            presence |= 0x1;
            break;
          }
        case 18:
          {
            source = input.readString();
            presence |= 0x20;
            break;
          }
        case 34:
          {
            description = input.readString();
            presence |= 0x2;
            break;
          }
        case 42:
          {
            // The count covers this entry and the identical tags that directly follow it; for
            // example, three consecutive 42 tags with one existing element give a new array of 4,
            // filled at indexes 1 to 3.
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            int i = tags == null ? 0 : tags.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(tags, 0, newArray, 0, i);
            }
            // After every element except the last, the next tag is consumed, because the count
            // guarantees it is another 42.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // The final element is read without consuming a tag, so the outer loop's readTag sees
            // the next field.
            newArray[i] = input.readString();
            tags = newArray;
            break;
          }
        case 66:
          {
            region = input.readString();
            presence |= 0x8;
            break;
          }
        case 74:
          {
            owner = input.readString();
            presence |= 0x10;
            break;
          }
        case 82:
          {
            version = input.readString();
            presence |= 0x40;
            break;
          }
        case 90:
          {
            signature = input.readString();
            presence |= 0x80;
            break;
          }
        case 96:
          {
            priority = input.readInt32();
            presence |= 0x100;
            break;
          }
        case 104:
          {
            retries = input.readInt32();
            presence |= 0x200;
            break;
          }
        case 112:
          {
            limit = input.readInt32();
            presence |= 0x400;
            break;
          }
        case 122:
          {
            int length = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
            int i = aliases == null ? 0 : aliases.length;
            String[] newArray = new String[i + length];
            if (i != 0) {
              System.arraycopy(aliases, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            aliases = newArray;
            break;
          }
        case 130:
          {
            locale = input.readString();
            presence |= 0x800;
            break;
          }
        case 138:
          {
            timezone = input.readString();
            presence |= 0x1000;
            break;
          }
        case 146:
          {
            note = input.readString();
            presence |= 0x4;
            break;
          }
      }
    }
  }

}
