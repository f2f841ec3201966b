/*
 * Holds a protocol buffer message with three strings, two booleans and five nested messages.
 * mergeFrom decodes tagged fields, merging a repeated nested field into the existing instance
 * instead of replacing it. writeTo emits fields in field-number order, and computeSerializedSize
 * totals the same bytes. Strings and booleans depend on presence bits in hasBits0, while each
 * nested message is written whenever it is non-null. PageMeta builds its entries list from these
 * messages.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Section extends ExtendableMessageNano {
  /**
   * Shared empty array created once through double-checked locking. PageMeta uses it as the
   * starting value of entries.
   */
  private static volatile Section[] cachedArray;
  public  static Section[] emptyArray() {
    if (cachedArray == null) {
      synchronized (InternalNano.c) {
        if (cachedArray == null) {
          cachedArray = new Section[0];
        }
      }
    }
    return cachedArray;
  }
  
  /**
   * Presence bits: 1 title, 2 body, 4 footer, 8 collapsed, 16 hidden. The nested messages have no
   * bits and rely on null instead.
   */
  private int    hasBits0 = 0;
  private String title_ = "";
  private String body_ = "";
  private String footer_ = "";
  private boolean collapsed_ = false;
  private boolean hidden_ = false;
  public  Count layout = null;
  public  Index image = null;
  public  EntryList2 link = null;
  public  Flags action = null;
  public  IntValueMessage banner = null;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    for (;;) {
      int tag = in.a();
      switch (tag) {
        case  0: return this;
        case 10: { title_ = in.g(); hasBits0 |=  1; continue; }
        case 18: { body_ = in.g(); hasBits0 |=  2; continue; }
        case 26: { footer_ = in.g(); hasBits0 |=  4; continue; }
        // Tag 34 = (4 << 3) | 2 is field 4. Each nested case creates its target only if it is
        // null, so several occurrences of one field merge into a single object.
        case 34: {
          if (image == null) image = new Index();
          in.a(image);
          continue;
        }
        case 50: {
          if (banner == null) banner = new IntValueMessage();
          in.a(banner);
          continue;
        }
        case 58: {
          if (link == null) link = new EntryList2();
          in.a(link);
          continue;
        }
        case 66: {
          if (action == null) action = new Flags();
          in.a(action);
          continue;
        }
        // Tags 72 and 80 are fields 9 and 10 as varints.
        case 72: { collapsed_ = in.f(); hasBits0 |=  8; continue; }
        case 80: { hidden_ = in.f(); hasBits0 |= 16; continue; }
        // Tag 90 = (11 << 3) | 2 is field 11.
        case 90: {
          if (layout == null) layout = new Count();
          in.a(layout);
          continue;
        }
        // Any other tag, including one for field 5, goes to storeUnknownField. A false return ends
        // parsing.
        default: if (super.storeUnknownField(in, tag)) continue; else return this;
      }
    }
  }
  
  public Section() {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Writes run from field 1 to field 11 with no field 5, regardless of the order in which
    // mergeFrom met them.
    if ((hasBits0 &  1) != 0) out.a( 1, title_);
    if ((hasBits0 &  2) != 0) out.a( 2, body_);
    if ((hasBits0 &  4) != 0) out.a( 3, footer_);
    if (image != null)        out.b( 4, image);
    if (banner != null)       out.b( 6, banner);
    if (link != null)         out.b( 7, link);
    if (action != null)       out.b( 8, action);
    if ((hasBits0 &  8) != 0) out.a( 9, collapsed_);
    if ((hasBits0 & 16) != 0) out.a(10, hidden_);
    if (layout != null)       out.b(11, layout);
    super.writeTo(out);
  }
  
  @Override
  protected final int computeSerializedSize() {
    // Each line pairs with a line in writeTo. A field added to one method must be added to the
    // other, or the predicted size will not match the bytes written.
    int size = super.computeSerializedSize();
    if ((hasBits0 &  1) != 0) size += CodedOutputByteBufferNano.b(1, title_);
    if ((hasBits0 &  2) != 0) size += CodedOutputByteBufferNano.b(2, body_);
    if ((hasBits0 &  4) != 0) size += CodedOutputByteBufferNano.b(3, footer_);
    if (image != null)        size += CodedOutputByteBufferNano.d(4, image);
    if (banner != null)       size += CodedOutputByteBufferNano.d(6, banner);
    if (link != null)         size += CodedOutputByteBufferNano.d(7, link);
    if (action != null)       size += CodedOutputByteBufferNano.d(8, action);
    // Each boolean costs its tag size plus one byte.
    if ((hasBits0 &  8) != 0) size += CodedOutputByteBufferNano.e(72) + 1;
    if ((hasBits0 & 16) != 0) size += CodedOutputByteBufferNano.e(80) + 1;
    if (layout != null)       size += CodedOutputByteBufferNano.d(11, layout);
    return size;
  }
}
