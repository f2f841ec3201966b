/*
 * Holds a protocol buffer message of three int fields, one long and a repeated list of Geometry
 * messages. mergeFrom decodes tags 8 to 32 as varints and appends each run of tag-42 Geometry
 * messages to points. writeTo emits fields 1 to 5 in order, and computeSerializedSize totals the
 * same bytes. The four scalars are written only when their bits in hasBits0 are set, and null
 * entries in points are skipped.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Track extends ExtendableMessageNano {
  /**
   * Shared empty array, built once under double-checked locking.
   */
  private static volatile Track[] cachedArray;
  public  static Track[] emptyArray() {
    if (cachedArray == null) {
      synchronized (InternalNano.c) {
        if (cachedArray == null) {
          cachedArray = new Track[0];
        }
      }
    }
    return cachedArray;
  }
  
  /**
   * Presence bits: 1 mode, 2 level, 4 index, 8 duration.
   */
  private int  hasBits0 = 0;
  private int  mode = 0;
  private int  level = 0;
  private int  index = 0;
  private long duration = 0L;
  public  Geometry[] points = Geometry.emptyArray();
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano in) {
    for (;;) {
      int tag = in.a();
      switch (tag) {
        case  0: return this;
        case  8: { mode = in.i(); hasBits0 |=  1; continue; }
        case 16: { level = in.i(); hasBits0 |=  2; continue; }
        case 24: { index = in.i(); hasBits0 |=  4; continue; }
        // Tag 32 = (4 << 3) | 0. duration is the 64-bit field and is read with a different call
        // than the three ints.
        case 32: { duration = in.j(); hasBits0 |=  8; continue; }
        // Repeated Geometry for field 5, tag 42. The array grows by the count from
        // WireFormatNano.a, old points are copied to the front, and each new slot gets a fresh
        // Geometry filled from the input. The tag-fetching call runs between elements but not
        // after the last.
        case 42: {
          int i = WireFormatNano.a(in, 42);
          int len = points == null ? 0 : points.length;
          Geometry[] arr = new Geometry[i + len];
          if (len != 0) System.arraycopy(points, 0, arr, 0, len);
          for (; len < arr.length - 1; len++) {
            arr[len] = new Geometry();
            in.a(arr[len]);
            in.a();
          }
          arr[len] = new Geometry();
          in.a(arr[len]);
          points = arr;
          continue;
        }
        // Unlisted tags go to storeUnknownField. A false return ends parsing with the fields read
        // so far.
        default: if (super.storeUnknownField(in, tag)) continue; else return this;
      }
    }
  }
  
  public Track() {
    unknownFieldData = null;
    cachedSize = -1;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano out) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((hasBits0 &  1) != 0 ) out.a(1, mode);
    if ((hasBits0 &  2) != 0 ) out.a(2, level);
    if ((hasBits0 &  4) != 0 ) out.a(3, index);
    if ((hasBits0 &  8) != 0 ) out.b(4, duration);
    // Each non-null Geometry is written as its own field-5 entry. Nulls are skipped here and also
    // left out of the size.
    if (points != null && points.length > 0) {
      for (int i = 0; i < points.length; i++) {
        Geometry item = points[i];
        if (item != null) out.b(5, item);
      }
    }
    super.writeTo(out);
  }
  
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((hasBits0 &  1) != 0) size += CodedOutputByteBufferNano.d(1, mode);
    if ((hasBits0 &  2) != 0) size += CodedOutputByteBufferNano.d(2, level);
    if ((hasBits0 &  4) != 0) size += CodedOutputByteBufferNano.d(3, index);
    // Uses a different size call than the int fields, matching the separate write call used for
    // the long.
    if ((hasBits0 &  8) != 0) size += CodedOutputByteBufferNano.e(4, duration);
    if (points != null && points.length > 0) {
      for (int i = 0; i < points.length; i++) {
        Geometry item = points[i];
        if (item != null) size += CodedOutputByteBufferNano.d(5, item);
      }
    }
    return size;
  }
}
