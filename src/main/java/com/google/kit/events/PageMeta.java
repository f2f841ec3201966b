/*
 * Holds a protocol buffer message of string, boolean and integer fields, plus a repeated string
 * list, tags, and a repeated list of nested Section messages, entries. mergeFrom decodes tagged
 * fields and appends repeated items after whatever the arrays already hold. writeTo emits fields
 * in field-number order, and computeSerializedSize totals the same bytes. Scalars are written only
 * when their bit in hasBits0 is set, and null elements of tags or entries are skipped both when
 * writing and when sizing.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PageMeta extends ExtendableMessageNano {
  /**
   * Presence bits: 1 title, 2 subtitle, 4 url, 8 enabled, 16 description, 32 label, 64 width, 128
   * height, 256 mimeType, 512 source.
   */
  private int   hasBits0 = 0;
  private String title_ = "";
  private String subtitle_ = "";
  private String url_ = "";
  private boolean enabled_ = false;
  private String description_ = "";
  private String label_ = "";
  private int   width_ = 0;
  private int   height_ = 0;
  private String mimeType_ = "";
  private String source_ = "";
  /**
   * Parsing replaces this array rather than modifying it. Null elements are allowed and are
   * skipped on output.
   */
  public  String[] tags = WireFormatNano.f;
  /**
   * Starts as the shared empty Section array, so the length check in mergeFrom sees zero and
   * nothing is copied on the first occurrence.
   */
  public  Section[] entries = Section.emptyArray();
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    for (;;) {
      int tag = in.a();
      switch (tag) {
        case  0: return this;
        case 10: { title_ = in.g(); hasBits0 |=  1; continue; }
        case 18: { subtitle_ = in.g(); hasBits0 |=  2; continue; }
        case 26: { url_ = in.g(); hasBits0 |=  4; continue; }
        // Tag 32 = (4 << 3) | 0 is a varint-coded boolean.
        case 32: { enabled_ = in.f(); hasBits0 |=  8; continue; }
        case 42: { description_ = in.g(); hasBits0 |= 16; continue; }
        case 50: { label_ = in.g(); hasBits0 |= 32; continue; }
        case 56: { width_ = in.i(); hasBits0 |= 64; continue; }
        case 64: { height_ = in.i(); hasBits0 |= 128; continue; }
        case 74: { mimeType_ = in.g(); hasBits0 |= 256; continue; }
        case 82: { source_ = in.g(); hasBits0 |= 512; continue; }
        // Repeated strings for field 11, tag 90 = (11 << 3) | 2. The result of WireFormatNano.a is
        // the number of slots to add. With 2 existing tags and a result of 3, a 5-slot array keeps
        // the old two and fills indices 2 to 4.
        case 90: {
          int i = WireFormatNano.a(in, 90);
          int len0 = tags == null ? 0 : tags.length;
          String[] arr0 = new String[i + len0];
          if (len0 != 0) System.arraycopy(tags, 0, arr0, 0, len0);
          // The no-argument call that fetches tags runs between elements but not after the last
          // one read at the next step. This leaves the following tag for the outer loop.
          for (; len0 < arr0.length - 1; len0++) {
            arr0[len0] = in.g();
            in.a();
          }
          arr0[len0] = in.g();
          tags = arr0;
          continue;
        }
        // Repeated Section messages for field 12, tag 98, filled the same way. Each new slot gets
        // a fresh Section merged from the input, so earlier entries are kept and not reused.
        case 98: {
          int i = WireFormatNano.a(in, 98);
          int len1 = entries == null ? 0 : entries.length;
          Section[] arr1 = new Section[i + len1];
          if (len1 != 0) System.arraycopy(entries, 0, arr1, 0, len1);
          for (; len1 < arr1.length - 1; len1++) {
            arr1[len1] = new Section();
            in.a(arr1[len1]);
            in.a();
          }
          arr1[len1] = new Section();
          in.a(arr1[len1]);
          entries = arr1;
          continue;
        }
        // Unlisted tags go to storeUnknownField. A false return stops parsing and returns the
        // message as read so far.
        default: if (super.storeUnknownField(in, tag)) continue; else return this;
      }
    }
  }
  
  /**
   * The size cache starts unset at -1 until it is computed.
   */
  public PageMeta() {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((hasBits0 &   1) != 0) out.a(1,  title_);
    if ((hasBits0 &   2) != 0) out.a(2,  subtitle_);
    if ((hasBits0 &   4) != 0) out.a(3,  url_);
    if ((hasBits0 &   8) != 0) out.a(4,  enabled_);
    if ((hasBits0 &  16) != 0) out.a(5,  description_);
    if ((hasBits0 &  32) != 0) out.a(6,  label_);
    if ((hasBits0 &  64) != 0) out.a(7,  width_);
    if ((hasBits0 & 128) != 0) out.a(8,  height_);
    if ((hasBits0 & 256) != 0) out.a(9,  mimeType_);
    if ((hasBits0 & 512) != 0) out.a(10, source_);
    // Null elements are skipped, so the output may hold fewer tag entries than the array length.
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String item = tags[i];
        if (item != null) out.a(11, item);
      }
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Section item = entries[i];
        if (item != null) out.b(12, item);
      }
    }
    super.writeTo(out);
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((hasBits0 &   1) != 0) size += CodedOutputByteBufferNano.b(1,  title_);
    if ((hasBits0 &   2) != 0) size += CodedOutputByteBufferNano.b(2,  subtitle_);
    if ((hasBits0 &   4) != 0) size += CodedOutputByteBufferNano.b(3,  url_);
    // The boolean costs its tag size plus one byte.
    if ((hasBits0 &   8) != 0) size += CodedOutputByteBufferNano.e(32) + 1;
    if ((hasBits0 &  16) != 0) size += CodedOutputByteBufferNano.b(5,  description_);
    if ((hasBits0 &  32) != 0) size += CodedOutputByteBufferNano.b(6,  label_);
    if ((hasBits0 &  64) != 0) size += CodedOutputByteBufferNano.d(7,  width_);
    if ((hasBits0 & 128) != 0) size += CodedOutputByteBufferNano.d(8,  height_);
    if ((hasBits0 & 256) != 0) size += CodedOutputByteBufferNano.b(9,  mimeType_);
    if ((hasBits0 & 512) != 0) size += CodedOutputByteBufferNano.b(10, source_);
    if (tags != null && tags.length > 0) {
      // dataCount counts only non-null strings, so the tag-byte total matches what writeTo emits.
      // With tags {"a", null, "bc"}, dataCount is 2.
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < tags.length; i++) {
        String item = tags[i];
        if (item != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.b(item);
        }
      }
      size += dataSize;
      // one tag byte per non-null element
      size += 1 * dataCount;
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Section item = entries[i];
        if (item != null) size += CodedOutputByteBufferNano.d(12, item);
      }
    }
    return size;
  }
}
