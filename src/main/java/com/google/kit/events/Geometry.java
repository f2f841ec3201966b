/*
 * Holds a protocol buffer message with name and kind strings, a visibility flag, four bounding-box
 * floats, scale, rotation, a z value, a nested Group and two repeated float lists, xs and ys.
 * mergeFrom decodes tagged fields from an input buffer into these members. writeTo emits them in
 * field-number order, and computeSerializedSize predicts the number of bytes writeTo produces.
 * Each scalar is written only when its bit in hasBits0 is set. bounds, xs and ys are written
 * whenever they are non-null and non-empty.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Geometry extends ExtendableMessageNano {
  /**
   * The shared zero-length array returned by emptyArray. It is volatile so that a thread which
   * sees it non-null also sees the finished array.
   */
  private static volatile Geometry[] cachedArray;
  /**
   * Creates the single empty array lazily with double-checked locking. The unlocked check skips
   * the lock after first use, and the second check inside the lock stops two racing threads from
   * each creating an array. Track uses it as the starting value of its points list.
   */
  public  static Geometry[] emptyArray() {
    if (cachedArray == null) {
      synchronized (InternalNano.c) {
        if (cachedArray == null) {
          cachedArray = new Geometry[0];
        }
      }
    }
    return cachedArray;
  }
  
  /**
   * Presence mask: 1 name, 2 kind, 4 visible, 8 minX, 16 minY, 32 maxX, 64 maxY, 128 scale, 256
   * rotation, 512 z. writeTo and computeSerializedSize test the same bits, so all three methods
   * must change together.
   */
  private int     hasBits0 = 0;
  private String  name_ = "";
  private String  kind_ = "";
  private boolean visible_ = false;
  /**
   * Parsing never writes into an existing array. Each occurrence builds a new array holding the
   * old values followed by the new ones, so the starting array is only read.
   */
  public  float[] xs = WireFormatNano.c;
  public  float[] ys = WireFormatNano.c;
  private float   minX_ = 0F;
  private float   minY_ = 0F;
  private float   maxX_ = 0F;
  private float   maxY_ = 0F;
  private float   scale_ = 0F;
  private float   rotation_ = 0F;
  /**
   * Written whenever it is non-null, with no presence bit. A repeated occurrence in the input
   * merges into the existing instance instead of replacing it.
   */
  public  Group   bounds = null;
  private int     z_ = 0;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    // Each tag is (field << 3) | wireType. For example, 10 = (1 << 3) | 2 is field 1,
    // length-delimited, and 29 = (3 << 3) | 5 is field 3 as a 4-byte fixed value. A tag of 0 ends
    // the loop.
    for (;;) {
      int tag = in.a();
      switch (tag) {
        case  0: return this;
        case 10: { name_ = in.g(); hasBits0 |=  1; continue; }
        case 18: { kind_ = in.g(); hasBits0 |=  2; continue; }
        // The four bounding-box values arrive as raw 32-bit patterns, are turned into floats with
        // Float.intBitsToFloat, and each sets its own presence bit.
        case 29: { minX_ = Float.intBitsToFloat(in.k()); hasBits0 |=  8; continue; }
        case 37: { minY_ = Float.intBitsToFloat(in.k()); hasBits0 |= 16; continue; }
        case 45: { maxX_ = Float.intBitsToFloat(in.k()); hasBits0 |= 32; continue; }
        case 53: { maxY_ = Float.intBitsToFloat(in.k()); hasBits0 |= 64; continue; }
        case 56: { visible_ = in.f(); hasBits0 |=  4; continue; }
        case 66: {
          if (bounds == null) bounds = new Group();
          in.a(bounds);
          continue;
        }
        case 72: { z_ = in.i(); hasBits0 |= 512; continue; }
        // Field 10 (xs) in packed form, tag 82 = (10 << 3) | 2. The byte length divided by 4 gives
        // the float count, so 12 bytes give 3 floats. The new array is the old xs plus that many
        // slots, which keeps values from earlier occurrences in front.
        case 82: {
          // packed form: a length-delimited run of 4-byte floats
          int length0 = in.i();
          // The value returned here is passed to in.d after the loop. The two calls bracket the
          // packed run and must stay paired.
          int targetLimit0 = in.c(length0);
          int count0 = length0 / 4;
          int len0 = xs == null ? 0 : xs.length;
          float[] arr0 = new float[count0 + len0];
          if (len0 != 0) System.arraycopy(xs, 0, arr0, 0, len0);
          for (; len0 < arr0.length; len0++) {
            arr0[len0] = Float.intBitsToFloat(in.k());
          }
          xs = arr0;
          in.d(targetLimit0);
          continue;
        }
        // Field 10 in unpacked form, tag 85 = (10 << 3) | 5, with one float per tag. The result of
        // WireFormatNano.a is the number of slots added to xs.
        case 85: {
          int i = WireFormatNano.a(in, 85);
          int len1 = xs == null ? 0 : xs.length;
          float[] arr1 = new float[i + len1];
          if (len1 != 0) System.arraycopy(xs, 0, arr1, 0, len1);
          // Between elements, the loop makes the same no-argument call that fetches tags at the
          // top of mergeFrom. It does not make that call after the last element, so the outer
          // loop's own call comes right after it.
          for (; len1 < arr1.length - 1; len1++) {
            arr1[len1] = Float.intBitsToFloat(in.k()); in.a();
          }
          // The last value is read outside the loop. With 2 existing values and 3 new ones, the
          // loop fills indices 2 and 3 and this line fills index 4.
          arr1[len1] = Float.intBitsToFloat(in.k());
          xs = arr1;
          continue;
        }
        // Same packed decoding as tag 82, for field 11 (ys), tag 90 = (11 << 3) | 2.
        case 90: {
          // packed form: a length-delimited run of 4-byte floats
          int length0 = in.i();
          int targetLimit0 = in.c(length0);
          int count0 = length0 / 4;
          int len0 = ys == null ? 0 : ys.length;
          float[] arr0 = new float[count0 + len0];
          if (len0 != 0) System.arraycopy(ys, 0, arr0, 0, len0);
          for (; len0 < arr0.length; len0++) {
            arr0[len0] = Float.intBitsToFloat(in.k());
          }
          ys = arr0;
          in.d(targetLimit0);
          continue;
        }
        // Unpacked form of field 11, tag 93, decoded like tag 85 but appended to ys.
        case 93: {
          int i = WireFormatNano.a(in, 93);
          int len1 = ys == null ? 0 : ys.length;
          float[] arr1 = new float[i + len1];
          if (len1 != 0) System.arraycopy(ys, 0, arr1, 0, len1);
          for (; len1 < arr1.length - 1; len1++) {
            arr1[len1] = Float.intBitsToFloat(in.k()); in.a();
          }
          arr1[len1] = Float.intBitsToFloat(in.k());
          ys = arr1;
          continue;
        }
        case 101: { scale_ = Float.intBitsToFloat(in.k()); hasBits0 |= 128; continue; }
        case 109: { rotation_ = Float.intBitsToFloat(in.k()); hasBits0 |= 256; continue; }
        // Tags not listed here go to storeUnknownField. When it returns false, parsing stops and
        // the message as read so far is returned.
        default: if (super.storeUnknownField(in, tag)) continue; else return this;
      }
    }
  }
  
  /**
   * A cachedSize of -1 marks the serialized size as not yet computed.
   */
  public Geometry() {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
    // Fields go out in field-number order, each scalar only if its presence bit is set. A scalar
    // still at its default value but marked present is therefore written.
    if ((hasBits0 &   1) != 0) out.a( 1,  name_);
    if ((hasBits0 &   2) != 0) out.a( 2,  kind_);
    if ((hasBits0 &   8) != 0) out.a( 3,  minX_);
    if ((hasBits0 &  16) != 0) out.a( 4,  minY_);
    if ((hasBits0 &  32) != 0) out.a( 5,  maxX_);
    if ((hasBits0 &  64) != 0) out.a( 6,  maxY_);
    if ((hasBits0 &   4) != 0) out.a( 7,  visible_);
    if (bounds != null)        out.b( 8,  bounds);
    if ((hasBits0 & 512) != 0) out.a( 9,  z_);
    // Each float is written with its own tag, which is the unpacked form. mergeFrom accepts both
    // this form and the packed one.
    if (xs != null && xs.length > 0) {
      for (int i = 0; i < xs.length; i++) {
        out.a(10, xs[i]);
      }
    }
    if (ys != null && ys.length > 0) {
      for (int i = 0; i < ys.length; i++) {
        out.a(11, ys[i]);
      }
    }
    // Scale and rotation are fields 12 and 13, so they follow the two lists to keep field-number
    // order.
    if ((hasBits0 & 128) != 0) out.a(12, scale_);
    if ((hasBits0 & 256) != 0) out.a(13, rotation_);
    super.writeTo(out);
  }
  
  @Override
  protected final int computeSerializedSize() {
    // Must count exactly the bytes writeTo emits. Each 4-byte float field adds its tag size plus
    // 4, and the boolean adds its tag size plus 1.
    int size = super.computeSerializedSize();
    if ((hasBits0 &   1) != 0) size += CodedOutputByteBufferNano.b( 1, name_);
    if ((hasBits0 &   2) != 0) size += CodedOutputByteBufferNano.b( 2, kind_);
    if ((hasBits0 &   8) != 0) size += CodedOutputByteBufferNano.e(24) + 4;
    if ((hasBits0 &  16) != 0) size += CodedOutputByteBufferNano.e(32) + 4;
    if ((hasBits0 &  32) != 0) size += CodedOutputByteBufferNano.e(40) + 4;
    if ((hasBits0 &  64) != 0) size += CodedOutputByteBufferNano.e(48) + 4;
    if ((hasBits0 &   4) != 0) size += CodedOutputByteBufferNano.e(56) + 1;
    if (bounds != null)        size += CodedOutputByteBufferNano.d( 8, bounds);
    if ((hasBits0 & 512) != 0) size += CodedOutputByteBufferNano.d( 9, z_);
    // Mirrors the per-element writes in writeTo: 4 bytes per float plus one tag byte each, so 3
    // values give 12 + 3 = 15 bytes.
    if (xs != null && xs.length > 0) {
      int dataSize = 4 * xs.length;
      size += dataSize;
      size += 1 * xs.length;
    }
    if (ys != null && ys.length > 0) {
      int dataSize = 4 * ys.length;
      size += dataSize;
      size += 1 * ys.length;
    }
    if ((hasBits0 & 128) != 0) size += CodedOutputByteBufferNano.e(96) + 4;
    if ((hasBits0 & 256) != 0) size += CodedOutputByteBufferNano.e(104) + 4;
    return size;
  }
}
