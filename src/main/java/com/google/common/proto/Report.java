/*
 * Report is a protobuf nano message that combines nested messages, a repeated Label3 list, a
 * string tag and an int code. Nested messages count as present when non-null. Only tag and code
 * use hasBits, with 0x1 for tag and 0x2 for code. writeTo and computeSerializedSize walk the
 * fields in number order, one to seven, with identical conditions. mergeFrom merges into existing
 * nested instances and appends to the list rather than replacing it.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.record.wire.proto.nano.model.ExtendedRecord;

public final class Report extends
    com.google.protobuf.nano.ExtendableMessageNano {

  private int hasBits = 0;
  public ExtendedRecord header = null;
  /**
   * Starts as the shared empty array, so the loops below run zero times until elements are parsed
   * or assigned.
   */
  public Label3[] items = Label3.emptyArray();
  private String tag = "";
  public RecordMessage2 details = null;
  private int code = 0;
  public Attributes meta = null;
  public Flag extra = null;

 
  public Report() {
    unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.header != null) {
      output.b(1, this.header);
    }
    // Null slots in items are skipped here and in computeSerializedSize alike, so both agree on
    // the elements written.
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        Label3 element = this.items[i];
        if (element != null) {
          output.b(2, element);
        }
      }
    }
    if ((this.hasBits & 0x00000001) != 0) {
      output.a(3, this.tag);
    }
    if (this.details != null) {
      output.b(4, this.details);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      output.a(5, this.code);
    }
    if (this.meta != null) {
      output.b(6, this.meta);
    }
    if (this.extra != null) {
      output.b(7, this.extra);
    }
    // Stored unknown fields are written after fields 1 to 7.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.header != null) {
      size += CodedOutputByteBufferNano.d(1, this.header);
    }
    if (this.items != null && this.items.length > 0) {
      for (int i = 0; i < this.items.length; i++) {
        Label3 element = this.items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(2, element);
        }
      }
    }
    if ((this.hasBits & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.b(3, this.tag);
    }
    if (this.details != null) {
      size += CodedOutputByteBufferNano.d(4, this.details);
    }
    if ((this.hasBits & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.d(5, this.code);
    }
    if (this.meta != null) {
      size += CodedOutputByteBufferNano.d(6, this.meta);
    }
    if (this.extra != null) {
      size += CodedOutputByteBufferNano.d(7, this.extra);
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      // This local tag hides the field of the same name, so the field is reached only through
      // this.tag.
      int tag = input.a();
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
        // An existing header is reused, so repeated field 1 entries merge into one instance; the
        // same holds for fields 4, 6 and 7.
        case 10: {
          if (this.header == null) {
            this.header = new ExtendedRecord();
          }
          input.a(this.header);
          break;
        }
        // New elements go after the existing ones: with 2 items already held and arrayLength 3, a
        // five-slot array is built and slots 2 to 4 are parsed.
        case 18: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.a(input, 18);
          int i = this.items == null ? 0 : this.items.length;
          Label3[] newArray = new Label3[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.items, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Label3();
            input.a(newArray[i]);
            input.a();
          }
          // The last element is parsed outside the loop without the extra input.a() call, so the
          // outer loop reads the next tag itself.
          newArray[i] = new Label3();
          input.a(newArray[i]);
          this.items = newArray;
          break;
        }
        case 26: {
          this.tag = input.g();
          this.hasBits |= 0x00000001;
          break;
        }
        case 34: {
          if (this.details == null) {
            this.details = new RecordMessage2();
          }
          input.a(this.details);
          break;
        }
        // Tag 40 is field 5 as a varint, and setting bit 0x2 makes writeTo emit code.
        case 40: {
          this.code = input.i();
          this.hasBits |= 0x00000002;
          break;
        }
        case 50: {
          if (this.meta == null) {
            this.meta = new Attributes();
          }
          input.a(this.meta);
          break;
        }
        case 58: {
          if (this.extra == null) {
            this.extra = new Flag();
          }
          input.a(this.extra);
          break;
        }
      }
    }
  }

}
