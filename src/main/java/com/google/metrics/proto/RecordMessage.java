/*
 * Holds one protobuf-nano message with many fields and converts it to and from the protobuf wire
 * format. mergeFrom reads tags until it meets tag 0 or the unknown-field handler stops it. It
 * stores scalars in private fields and records each one in a presence bit, and it puts nested
 * messages, groups and repeated groups in public fields. writeTo emits every set scalar, non-null
 * message and non-null array element in ascending field-number order, then any preserved unknown
 * fields. computeSerializedSize walks the same fields under the same conditions, so its byte count
 * matches writeTo's output. The two presence-bit ints are the state that ties the three methods
 * together.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

/**
 * Extends ExtendableMessageNano, so unknown fields kept during mergeFrom are written back by
 * super.writeTo and counted by super.computeSerializedSize. Scalars are emitted according to their
 * presence bit, not by comparing them with the default. A field that was read as 0, false or "" is
 * therefore still written out.
 */
public final class RecordMessage extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * Marks which of the first group of optional scalar fields have been set.
   */
  private int presenceBitsLow = 0;

  /**
   * Marks which of the remaining optional scalar fields have been set.
   */
  private int presenceBitsHigh = 0;

  /**
   * Presence bits follow declaration order. sequenceId takes 0x00000001 of presenceBitsLow, label
   * 0x00000002, and so on through flagField171 at 0x80000000, so all 32 bits of presenceBitsLow
   * are in use. The scalars declared from flagField86 onward use presenceBitsHigh, from 0x00000001
   * up to 0x00200000 for codeField134, which leaves the higher bits of presenceBitsHigh free for
   * new fields. This field is field 1, read from tag 8 (1 × 8 + 0, varint).
   */
  private long sequenceId = 0L;

  /**
   * Field 2, tag 18 (2 × 8 + 2, length-delimited), presence bit 0x00000002 of presenceBitsLow.
   */
  private java.lang.String label = "";

  /**
   * Field 169, tag 1354 (169 × 8 + 2). Null means absent, and writeTo skips it. When the field
   * repeats in the input, mergeFrom merges into the existing instance instead of replacing it.
   */
  public ErrorReport header = null;

  /**
   * Repeated group, field 11, tag 91 (11 × 8 + 3, start group). Each mergeFrom appends to this
   * array. Null elements are skipped on output.
   */
  public RecordEntry[] entries = RecordEntry.emptyArray();

  /**
   * Field 135, bit 0x00000004 of presenceBitsLow. Its bit sits next to label's because bits follow
   * declaration order rather than field number.
   */
  private long startOffset = 0L;

  private long endOffset = 0L;

  /**
   * Repeated group, field 22, tag 179 (22 × 8 + 3).
   */
  public RecordGroup[] groups = RecordGroup.emptyArray();

  private long firstSeen = 0L;

  private long lastSeen = 0L;

  private long totalCount = 0L;

  private long spanCount = 0L;

  private long spanLimit = 0L;

  /**
   * Field 158, bit 0x00000200 of presenceBitsLow. Its size is counted from its full tag 1264 plus
   * one byte for the bool.
   */
  private boolean flagField158 = false;

  private long timeField3 = 0L;

  private boolean flagField4 = false;

  private long timeField137 = 0L;

  private boolean flagField5 = false;

  private java.lang.String textField40 = "";

  /**
   * Length-delimited message, field 120, tag 962 (120 × 8 + 2). It is created on first occurrence
   * and merged into after that.
   */
  public EventRecord summary = null;

  public NoteRecord detail = null;

  private boolean flagField172 = false;

  private long timeField129 = 0L;

  private boolean flagField145 = false;

  private boolean flagField7 = false;

  private long timeField8 = 0L;

  /**
   * Repeated group, field 21, tag 171 (21 × 8 + 3).
   */
  public TimedValue[] samples = TimedValue.emptyArray();

  /**
   * Repeated group, field 9, tag 75 (9 × 8 + 3).
   */
  public TimestampRecord[] items = TimestampRecord.emptyArray();

  private long timeField14 = 0L;

  private long timeField164 = 0L;

  private java.lang.String textField64 = "";

  private long timeField154 = 0L;

  public AppEvent meta = null;

  private java.lang.String textField66 = "";

  private java.lang.String textField74 = "";

  private java.lang.String textField75 = "";

  private long timeField155 = 0L;

  private long timeField156 = 0L;

  private int codeField78 = 0;

  public Container info = null;

  /**
   * Repeated group, field 80, tag 643 (80 × 8 + 3).
   */
  public RangeRecord[] points = RangeRecord.emptyArray();

  private boolean flagField130 = false;

  /**
   * Repeated group, field 109, tag 875 (109 × 8 + 3).
   */
  public RecordTag[] tags = RecordTag.emptyArray();

  private boolean flagField171 = false;

  /**
   * Field 119, tag 954 (119 × 8 + 2). Unlike the other arrays its elements are length-delimited
   * messages, not groups, so they are read with readMessage and written and sized with the same
   * calls as key.
   */
  public SampleSeries[] pairs = SampleSeries.emptyArray();

  /**
   * Repeated group, field 114, tag 915 (114 × 8 + 3).
   */
  public CounterRecord[] spans = CounterRecord.emptyArray();

  public Notice range = null;

  private boolean flagField86 = false;

  private boolean flagField88 = false;

  /**
   * A single group rather than a length-delimited message: field 91, tag 731 (91 × 8 + 3).
   */
  public RecordStats stats = null;

  /**
   * First scalar kept in presenceBitsHigh besides the two flags above it: field 144, bit
   * 0x00000004.
   */
  private int countField144 = 0;

  private int countField133 = 0;

  private int countField113 = 0;

  private int countField118 = 0;

  private int countField126 = 0;

  public MetricsBatch version = null;

  private java.lang.String textField123 = "";

  /**
   * Single group, field 146, tag 1171 (146 × 8 + 3).
   */
  public RecordFrame frame = null;

  private long timeField168 = 0L;

  /**
   * Field 6, bit 0x00000200 of presenceBitsHigh. It is declared late, so its bit is in the high
   * word even though writeTo emits it between fields 5 and 7.
   */
  private long timeField6 = 0L;

  /**
   * Field 10, tag 80, bit 0x00000400 of presenceBitsHigh.
   */
  private int codeField10 = 0;

  public UserDetails key = null;

  public DeviceDetails value = null;

  private java.lang.String textField50 = "";

  private int codeField51 = 0;

  private java.lang.String textField56 = "";

  private java.lang.String textField65 = "";

  private java.lang.String textField67 = "";

  private java.lang.String textField68 = "";

  private boolean flagField76 = false;

  private boolean flagField89 = false;

  private java.lang.String textField105 = "";

  private java.lang.String textField127 = "";

  /**
   * Single group, field 138, tag 1107 (138 × 8 + 3).
   */
  public RecordStatus status = null;

  /**
   * Last declared scalar, field 134, so it takes the highest bit now used in presenceBitsHigh,
   * 0x00200000.
   */
  private int codeField134 = 0;

  /**
   * Merges rather than replaces. A repeated scalar tag overwrites the earlier value and sets its
   * bit again. Repeated-group tags append to the existing array, and a message or group field that
   * is already non-null is merged into in place. Presence bits are only set in this method, never
   * cleared, so a second call on the same instance keeps what the first call read. Returns this.
   */
  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      // Each case label is a protobuf tag: field number × 8 + wire type. For example, 8 is field 1
      // with wire type 0, 18 is field 2 with wire type 2, and 75 is field 9 with wire type 3.
      switch (tag) {
        // Field number 0 is not valid in protobuf, so tag 0 ends parsing and returns the message
        // as read so far.
        case 0:
          return this;
        // Unmatched tags go to storeUnknownField, which keeps them so super.writeTo can emit them
        // again. A false result ends parsing with the fields read up to that point.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Each scalar case stores the value and ORs in its field's own presence bit. writeTo and
        // computeSerializedSize test that same mask, so adding a scalar means a matching bit in
        // all three methods.
        case 8: {
          sequenceId = input.j();
          presenceBitsLow |= 0x00000001;
          break;
        }
        case 18: {
          label = input.g();
          presenceBitsLow |= 0x00000002;
          break;
        }
        case 24: {
          timeField3 = input.j();
          presenceBitsLow |= 0x00000400;
          break;
        }
        case 32: {
          flagField4 = input.f();
          presenceBitsLow |= 0x00000800;
          break;
        }
        case 40: {
          flagField5 = input.f();
          presenceBitsLow |= 0x00002000;
          break;
        }
        case 48: {
          timeField6 = input.j();
          presenceBitsHigh |= 0x00000200;
          break;
        }
        case 56: {
          flagField7 = input.f();
          presenceBitsLow |= 0x00040000;
          break;
        }
        case 64: {
          timeField8 = input.j();
          presenceBitsLow |= 0x00080000;
          break;
        }
        // getRepeatedFieldArrayLength counts the consecutive copies of this tag, and the new array
        // is the old length plus that count. For example, 2 existing items and 3 incoming tags
        // give length 5, and indices 2 to 4 are filled.
        case 75: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 75);
          // items is public, so a caller may have set it to null. Null is treated as an empty
          // array here.
          int i = items == null ? 0 : items.length;
          TimestampRecord[] newArray = new TimestampRecord[i + arrayLength];
          if (i != 0) {
            // Existing elements are kept in front, so repeated occurrences across calls accumulate
            // instead of replacing each other.
            System.arraycopy(items, 0, newArray, 0, i);
          }
          // All but the last new slot are filled here, and each of them is followed by an extra
          // input.a() call. The 9 given to readGroup is this field's number.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new TimestampRecord();
            input.readGroup(newArray[i], 9);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new TimestampRecord();
          input.readGroup(newArray[i], 9);
          // The field is replaced only after every new element has been read.
          items = newArray;
          break;
        }
        case 80: {
          codeField10 = input.i();
          presenceBitsHigh |= 0x00000400;
          break;
        }
        // Same append pattern as items, for field 11 (tag 91 = 11 × 8 + 3).
        case 91: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 91);
          int i = entries == null ? 0 : entries.length;
          RecordEntry[] newArray = new RecordEntry[i + arrayLength];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new RecordEntry();
            input.readGroup(newArray[i], 11);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new RecordEntry();
          input.readGroup(newArray[i], 11);
          entries = newArray;
          break;
        }
        case 104: {
          firstSeen = input.j();
          presenceBitsLow |= 0x00000010;
          break;
        }
        case 112: {
          timeField14 = input.j();
          presenceBitsLow |= 0x00100000;
          break;
        }
        // Field 16 (16 × 8 + 2 = 130), length-delimited. The instance is created only the first
        // time this tag appears, so a second occurrence merges into the same UserDetails.
        case 130: {
          if (key == null) {
            key = new UserDetails();
          }
          input.readMessage(key);
          break;
        }
        case 138: {
          if (value == null) {
            value = new DeviceDetails();
          }
          input.readMessage(value);
          break;
        }
        case 144: {
          lastSeen = input.j();
          presenceBitsLow |= 0x00000020;
          break;
        }
        case 162: {
          if (meta == null) {
            meta = new AppEvent();
          }
          input.readMessage(meta);
          break;
        }
        // Same append pattern for field 21; readGroup is given 21 as the group's field number.
        case 171: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 171);
          int i = samples == null ? 0 : samples.length;
          TimedValue[] newArray = new TimedValue[i + arrayLength];
          if (i != 0) {
            System.arraycopy(samples, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new TimedValue();
            input.readGroup(newArray[i], 21);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new TimedValue();
          input.readGroup(newArray[i], 21);
          samples = newArray;
          break;
        }
        case 179: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 179);
          int i = groups == null ? 0 : groups.length;
          RecordGroup[] newArray = new RecordGroup[i + arrayLength];
          if (i != 0) {
            System.arraycopy(groups, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new RecordGroup();
            input.readGroup(newArray[i], 22);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new RecordGroup();
          input.readGroup(newArray[i], 22);
          groups = newArray;
          break;
        }
        // Tag 322 is field 40 with wire type 2 (40 × 8 + 2).
        case 322: {
          textField40 = input.g();
          presenceBitsLow |= 0x00004000;
          break;
        }
        case 402: {
          textField50 = input.g();
          presenceBitsHigh |= 0x00000800;
          break;
        }
        case 408: {
          codeField51 = input.i();
          presenceBitsHigh |= 0x00001000;
          break;
        }
        case 450: {
          textField56 = input.g();
          presenceBitsHigh |= 0x00002000;
          break;
        }
        case 514: {
          textField64 = input.g();
          presenceBitsLow |= 0x00400000;
          break;
        }
        case 522: {
          textField65 = input.g();
          presenceBitsHigh |= 0x00004000;
          break;
        }
        case 530: {
          textField66 = input.g();
          presenceBitsLow |= 0x01000000;
          break;
        }
        case 538: {
          textField67 = input.g();
          presenceBitsHigh |= 0x00008000;
          break;
        }
        case 546: {
          textField68 = input.g();
          presenceBitsHigh |= 0x00010000;
          break;
        }
        case 594: {
          textField74 = input.g();
          presenceBitsLow |= 0x02000000;
          break;
        }
        case 602: {
          textField75 = input.g();
          presenceBitsLow |= 0x04000000;
          break;
        }
        case 608: {
          flagField76 = input.f();
          presenceBitsHigh |= 0x00020000;
          break;
        }
        // Tag 624 is field 78 (78 × 8 + 0). It is stored in presenceBitsLow at 0x20000000 because
        // of its declaration position.
        case 624: {
          codeField78 = input.i();
          presenceBitsLow |= 0x20000000;
          break;
        }
        case 634: {
          if (info == null) {
            info = new Container();
          }
          input.readMessage(info);
          break;
        }
        // Same append pattern for field 80 (tag 643).
        case 643: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 643);
          int i = points == null ? 0 : points.length;
          RangeRecord[] newArray = new RangeRecord[i + arrayLength];
          if (i != 0) {
            System.arraycopy(points, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new RangeRecord();
            input.readGroup(newArray[i], 80);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new RangeRecord();
          input.readGroup(newArray[i], 80);
          points = newArray;
          break;
        }
        case 674: {
          if (range == null) {
            range = new Notice();
          }
          input.readMessage(range);
          break;
        }
        case 688: {
          flagField86 = input.f();
          presenceBitsHigh |= 0x00000001;
          break;
        }
        case 704: {
          flagField88 = input.f();
          presenceBitsHigh |= 0x00000002;
          break;
        }
        case 712: {
          flagField89 = input.f();
          presenceBitsHigh |= 0x00040000;
          break;
        }
        // Tag 731 is field 91 with wire type 3, so stats is read as a group ending at field 91,
        // not as a length-delimited message like key. writeTo and computeSerializedSize
        // accordingly use a and c for it instead of b and d.
        case 731: {
          if (stats == null) {
            stats = new RecordStats();
          }
          input.readGroup(stats, 91);
          break;
        }
        case 842: {
          textField105 = input.g();
          presenceBitsHigh |= 0x00080000;
          break;
        }
        case 875: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 875);
          int i = tags == null ? 0 : tags.length;
          RecordTag[] newArray = new RecordTag[i + arrayLength];
          if (i != 0) {
            System.arraycopy(tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new RecordTag();
            input.readGroup(newArray[i], 109);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new RecordTag();
          input.readGroup(newArray[i], 109);
          tags = newArray;
          break;
        }
        case 904: {
          countField113 = input.i();
          presenceBitsHigh |= 0x00000010;
          break;
        }
        case 915: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 915);
          int i = spans == null ? 0 : spans.length;
          CounterRecord[] newArray = new CounterRecord[i + arrayLength];
          if (i != 0) {
            System.arraycopy(spans, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new CounterRecord();
            input.readGroup(newArray[i], 114);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new CounterRecord();
          input.readGroup(newArray[i], 114);
          spans = newArray;
          break;
        }
        case 944: {
          countField118 = input.i();
          presenceBitsHigh |= 0x00000020;
          break;
        }
        // Tag 954 is field 119 with wire type 2, so these elements are length-delimited messages
        // read with readMessage. The array growth and the final-element handling match the group
        // cases.
        case 954: {
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 954);
          int i = pairs == null ? 0 : pairs.length;
          SampleSeries[] newArray = new SampleSeries[i + arrayLength];
          if (i != 0) {
            System.arraycopy(pairs, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new SampleSeries();
            input.readMessage(newArray[i]);
            input.a();
          }
          // Last one without readTag.
          newArray[i] = new SampleSeries();
          input.readMessage(newArray[i]);
          pairs = newArray;
          break;
        }
        case 962: {
          if (summary == null) {
            summary = new EventRecord();
          }
          input.readMessage(summary);
          break;
        }
        case 970: {
          if (detail == null) {
            detail = new NoteRecord();
          }
          input.readMessage(detail);
          break;
        }
        case 978: {
          if (version == null) {
            version = new MetricsBatch();
          }
          input.readMessage(version);
          break;
        }
        case 986: {
          textField123 = input.g();
          presenceBitsHigh |= 0x00000080;
          break;
        }
        case 1008: {
          countField126 = input.i();
          presenceBitsHigh |= 0x00000040;
          break;
        }
        case 1018: {
          textField127 = input.g();
          presenceBitsHigh |= 0x00100000;
          break;
        }
        case 1032: {
          timeField129 = input.j();
          presenceBitsLow |= 0x00010000;
          break;
        }
        case 1040: {
          flagField130 = input.f();
          presenceBitsLow |= 0x40000000;
          break;
        }
        case 1064: {
          countField133 = input.i();
          presenceBitsHigh |= 0x00000008;
          break;
        }
        case 1072: {
          codeField134 = input.i();
          presenceBitsHigh |= 0x00200000;
          break;
        }
        case 1080: {
          startOffset = input.j();
          presenceBitsLow |= 0x00000004;
          break;
        }
        case 1088: {
          endOffset = input.j();
          presenceBitsLow |= 0x00000008;
          break;
        }
        case 1096: {
          timeField137 = input.j();
          presenceBitsLow |= 0x00001000;
          break;
        }
        // Tag 1107 is field 138 with wire type 3: a single group, created on first sight and
        // merged into afterwards.
        case 1107: {
          if (status == null) {
            status = new RecordStatus();
          }
          input.readGroup(status, 138);
          break;
        }
        case 1152: {
          countField144 = input.i();
          presenceBitsHigh |= 0x00000004;
          break;
        }
        case 1160: {
          flagField145 = input.f();
          presenceBitsLow |= 0x00020000;
          break;
        }
        // Tag 1171 is field 146 with wire type 3, read the same way as status.
        case 1171: {
          if (frame == null) {
            frame = new RecordFrame();
          }
          input.readGroup(frame, 146);
          break;
        }
        // Tag 1208 is field 151 (151 × 8 + 0).
        case 1208: {
          totalCount = input.j();
          presenceBitsLow |= 0x00000040;
          break;
        }
        case 1232: {
          timeField154 = input.j();
          presenceBitsLow |= 0x00800000;
          break;
        }
        case 1240: {
          timeField155 = input.j();
          presenceBitsLow |= 0x08000000;
          break;
        }
        case 1248: {
          timeField156 = input.j();
          presenceBitsLow |= 0x10000000;
          break;
        }
        case 1256: {
          spanCount = input.j();
          presenceBitsLow |= 0x00000080;
          break;
        }
        case 1264: {
          flagField158 = input.f();
          presenceBitsLow |= 0x00000200;
          break;
        }
        case 1272: {
          spanLimit = input.j();
          presenceBitsLow |= 0x00000100;
          break;
        }
        case 1312: {
          timeField164 = input.j();
          presenceBitsLow |= 0x00200000;
          break;
        }
        case 1344: {
          timeField168 = input.j();
          presenceBitsHigh |= 0x00000100;
          break;
        }
        // Tag 1354 is field 169 with wire type 2.
        case 1354: {
          if (header == null) {
            header = new ErrorReport();
          }
          input.readMessage(header);
          break;
        }
        case 1368: {
          flagField171 = input.f();
          presenceBitsLow |= 0x80000000;
          break;
        }
        // Highest tag handled here, 1376 = 172 × 8. Any larger tag falls to the default case.
        case 1376: {
          flagField172 = input.f();
          presenceBitsLow |= 0x00008000;
          break;
        }
      }
    }
  }

  /**
   * unknownFieldData starts null because no unknown field has been seen yet. A cachedSize of -1
   * tells the nano runtime that no serialized size has been computed for this instance.
   */
  public RecordMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Emits fields in ascending field-number order and appends preserved unknown fields last.
   * Scalars are written only when their presence bit is set. Message and group fields are written
   * when non-null, and array elements are written one per field occurrence, with null elements
   * skipped.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws OutOfSpaceException {
    // Each mask here must be the same one mergeFrom sets and computeSerializedSize tests for this
    // field. Otherwise the value is dropped or the size count goes wrong.
    if ((presenceBitsLow & 0x00000001) != 0) {
      output.b(1, sequenceId);
    }
    if ((presenceBitsLow & 0x00000002) != 0) {
      output.writeString(2, label);
    }
    if ((presenceBitsLow & 0x00000400) != 0) {
      output.b(3, timeField3);
    }
    if ((presenceBitsLow & 0x00000800) != 0) {
      output.writeBool(4, flagField4);
    }
    if ((presenceBitsLow & 0x00002000) != 0) {
      output.writeBool(5, flagField5);
    }
    // Field 6 is tested in presenceBitsHigh while its neighbours use presenceBitsLow, because the
    // bits follow declaration order, not field number.
    if ((presenceBitsHigh & 0x00000200) != 0) {
      output.b(6, timeField6);
    }
    if ((presenceBitsLow & 0x00040000) != 0) {
      output.writeBool(7, flagField7);
    }
    if ((presenceBitsLow & 0x00080000) != 0) {
      output.b(8, timeField8);
    }
    // Each non-null element becomes its own field-9 group. An array such as {a, null, b} writes
    // two groups and reads back with length 2.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        TimestampRecord element = items[i];
        if (element != null) {
          output.a(9, element);
        }
      }
    }
    if ((presenceBitsHigh & 0x00000400) != 0) {
      output.a(10, codeField10);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        RecordEntry element = entries[i];
        if (element != null) {
          output.a(11, element);
        }
      }
    }
    if ((presenceBitsLow & 0x00000010) != 0) {
      output.b(13, firstSeen);
    }
    if ((presenceBitsLow & 0x00100000) != 0) {
      output.b(14, timeField14);
    }
    // Length-delimited message fields are written with b, and groups with a. key uses b, matching
    // the readMessage call in mergeFrom.
    if (key != null) {
      output.b(16, key);
    }
    if (value != null) {
      output.b(17, value);
    }
    if ((presenceBitsLow & 0x00000020) != 0) {
      output.b(18, lastSeen);
    }
    if (meta != null) {
      output.b(20, meta);
    }
    if (samples != null && samples.length > 0) {
      for (int i = 0; i < samples.length; i++) {
        TimedValue element = samples[i];
        if (element != null) {
          output.a(21, element);
        }
      }
    }
    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        RecordGroup element = groups[i];
        if (element != null) {
          output.a(22, element);
        }
      }
    }
    if ((presenceBitsLow & 0x00004000) != 0) {
      output.writeString(40, textField40);
    }
    if ((presenceBitsHigh & 0x00000800) != 0) {
      output.writeString(50, textField50);
    }
    if ((presenceBitsHigh & 0x00001000) != 0) {
      output.a(51, codeField51);
    }
    if ((presenceBitsHigh & 0x00002000) != 0) {
      output.writeString(56, textField56);
    }
    if ((presenceBitsLow & 0x00400000) != 0) {
      output.writeString(64, textField64);
    }
    if ((presenceBitsHigh & 0x00004000) != 0) {
      output.writeString(65, textField65);
    }
    if ((presenceBitsLow & 0x01000000) != 0) {
      output.writeString(66, textField66);
    }
    if ((presenceBitsHigh & 0x00008000) != 0) {
      output.writeString(67, textField67);
    }
    if ((presenceBitsHigh & 0x00010000) != 0) {
      output.writeString(68, textField68);
    }
    if ((presenceBitsLow & 0x02000000) != 0) {
      output.writeString(74, textField74);
    }
    if ((presenceBitsLow & 0x04000000) != 0) {
      output.writeString(75, textField75);
    }
    if ((presenceBitsHigh & 0x00020000) != 0) {
      output.writeBool(76, flagField76);
    }
    if ((presenceBitsLow & 0x20000000) != 0) {
      output.a(78, codeField78);
    }
    if (info != null) {
      output.b(79, info);
    }
    if (points != null && points.length > 0) {
      for (int i = 0; i < points.length; i++) {
        RangeRecord element = points[i];
        if (element != null) {
          output.a(80, element);
        }
      }
    }
    if (range != null) {
      output.b(84, range);
    }
    if ((presenceBitsHigh & 0x00000001) != 0) {
      output.writeBool(86, flagField86);
    }
    if ((presenceBitsHigh & 0x00000002) != 0) {
      output.writeBool(88, flagField88);
    }
    if ((presenceBitsHigh & 0x00040000) != 0) {
      output.writeBool(89, flagField89);
    }
    // stats is a single group, so it is written with a like the repeated-group elements.
    if (stats != null) {
      output.a(91, stats);
    }
    if ((presenceBitsHigh & 0x00080000) != 0) {
      output.writeString(105, textField105);
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        RecordTag element = tags[i];
        if (element != null) {
          output.a(109, element);
        }
      }
    }
    if ((presenceBitsHigh & 0x00000010) != 0) {
      output.a(113, countField113);
    }
    if (spans != null && spans.length > 0) {
      for (int i = 0; i < spans.length; i++) {
        CounterRecord element = spans[i];
        if (element != null) {
          output.a(114, element);
        }
      }
    }
    if ((presenceBitsHigh & 0x00000020) != 0) {
      output.a(118, countField118);
    }
    // pairs elements use b, not a, matching the readMessage reads of field 119.
    if (pairs != null && pairs.length > 0) {
      for (int i = 0; i < pairs.length; i++) {
        SampleSeries element = pairs[i];
        if (element != null) {
          output.b(119, element);
        }
      }
    }
    if (summary != null) {
      output.b(120, summary);
    }
    if (detail != null) {
      output.b(121, detail);
    }
    if (version != null) {
      output.b(122, version);
    }
    if ((presenceBitsHigh & 0x00000080) != 0) {
      output.writeString(123, textField123);
    }
    if ((presenceBitsHigh & 0x00000040) != 0) {
      output.a(126, countField126);
    }
    if ((presenceBitsHigh & 0x00100000) != 0) {
      output.writeString(127, textField127);
    }
    if ((presenceBitsLow & 0x00010000) != 0) {
      output.b(129, timeField129);
    }
    if ((presenceBitsLow & 0x40000000) != 0) {
      output.writeBool(130, flagField130);
    }
    if ((presenceBitsHigh & 0x00000008) != 0) {
      output.a(133, countField133);
    }
    if ((presenceBitsHigh & 0x00200000) != 0) {
      output.a(134, codeField134);
    }
    if ((presenceBitsLow & 0x00000004) != 0) {
      output.b(135, startOffset);
    }
    if ((presenceBitsLow & 0x00000008) != 0) {
      output.b(136, endOffset);
    }
    if ((presenceBitsLow & 0x00001000) != 0) {
      output.b(137, timeField137);
    }
    // status and, below it, frame are groups (fields 138 and 146), written with a.
    if (status != null) {
      output.a(138, status);
    }
    if ((presenceBitsHigh & 0x00000004) != 0) {
      output.a(144, countField144);
    }
    if ((presenceBitsLow & 0x00020000) != 0) {
      output.writeBool(145, flagField145);
    }
    if (frame != null) {
      output.a(146, frame);
    }
    if ((presenceBitsLow & 0x00000040) != 0) {
      output.b(151, totalCount);
    }
    if ((presenceBitsLow & 0x00800000) != 0) {
      output.b(154, timeField154);
    }
    if ((presenceBitsLow & 0x08000000) != 0) {
      output.b(155, timeField155);
    }
    if ((presenceBitsLow & 0x10000000) != 0) {
      output.b(156, timeField156);
    }
    if ((presenceBitsLow & 0x00000080) != 0) {
      output.b(157, spanCount);
    }
    if ((presenceBitsLow & 0x00000200) != 0) {
      output.writeBool(158, flagField158);
    }
    if ((presenceBitsLow & 0x00000100) != 0) {
      output.b(159, spanLimit);
    }
    if ((presenceBitsLow & 0x00200000) != 0) {
      output.b(164, timeField164);
    }
    if ((presenceBitsHigh & 0x00000100) != 0) {
      output.b(168, timeField168);
    }
    // header is length-delimited (field 169), written with b.
    if (header != null) {
      output.b(169, header);
    }
    if ((presenceBitsLow & 0x80000000) != 0) {
      output.writeBool(171, flagField171);
    }
    if ((presenceBitsLow & 0x00008000) != 0) {
      output.writeBool(172, flagField172);
    }
    // Unknown fields are written after all known fields, so they follow field 172 whatever their
    // own numbers are.
    super.writeTo(output);
  }

  /**
   * Counts bytes for exactly the fields writeTo emits, starting from super's count for unknown
   * fields. Every condition here mirrors the one in writeTo. If the two diverge, the computed size
   * no longer matches the bytes actually written.
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBitsLow & 0x00000001) != 0) {
      size += CodedOutputByteBufferNano.e(1, sequenceId);
    }
    if ((presenceBitsLow & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    if ((presenceBitsLow & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.e(3, timeField3);
    }
    // For a bool the size comes from its full tag, here 32 = 4 × 8 with wire type 0, plus 1 for
    // the single byte a bool value takes.
    if ((presenceBitsLow & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.e(32) + 1;
    }
    if ((presenceBitsLow & 0x00002000) != 0) {
      size += CodedOutputByteBufferNano.e(40) + 1;
    }
    if ((presenceBitsHigh & 0x00000200) != 0) {
      size += CodedOutputByteBufferNano.e(6, timeField6);
    }
    if ((presenceBitsLow & 0x00040000) != 0) {
      size += CodedOutputByteBufferNano.e(56) + 1;
    }
    if ((presenceBitsLow & 0x00080000) != 0) {
      size += CodedOutputByteBufferNano.e(8, timeField8);
    }
    // Counted per non-null element with the same skip rule as writeTo. For example, {a, null, b}
    // adds two element sizes.
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; i++) {
        TimestampRecord element = items[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(9, element);
        }
      }
    }
    if ((presenceBitsHigh & 0x00000400) != 0) {
      size += CodedOutputByteBufferNano.d(10, codeField10);
    }
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        RecordEntry element = entries[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(11, element);
        }
      }
    }
    if ((presenceBitsLow & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.e(13, firstSeen);
    }
    if ((presenceBitsLow & 0x00100000) != 0) {
      size += CodedOutputByteBufferNano.e(14, timeField14);
    }
    // Length-delimited messages are sized with d, and groups with c, matching the b and a writes
    // in writeTo.
    if (key != null) {
      size += CodedOutputByteBufferNano.d(16, key);
    }
    if (value != null) {
      size += CodedOutputByteBufferNano.d(17, value);
    }
    if ((presenceBitsLow & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.e(18, lastSeen);
    }
    if (meta != null) {
      size += CodedOutputByteBufferNano.d(20, meta);
    }
    if (samples != null && samples.length > 0) {
      for (int i = 0; i < samples.length; i++) {
        TimedValue element = samples[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(21, element);
        }
      }
    }
    if (groups != null && groups.length > 0) {
      for (int i = 0; i < groups.length; i++) {
        RecordGroup element = groups[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(22, element);
        }
      }
    }
    if ((presenceBitsLow & 0x00004000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(40, textField40);
    }
    if ((presenceBitsHigh & 0x00000800) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(50, textField50);
    }
    if ((presenceBitsHigh & 0x00001000) != 0) {
      size += CodedOutputByteBufferNano.d(51, codeField51);
    }
    if ((presenceBitsHigh & 0x00002000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(56, textField56);
    }
    if ((presenceBitsLow & 0x00400000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(64, textField64);
    }
    if ((presenceBitsHigh & 0x00004000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(65, textField65);
    }
    if ((presenceBitsLow & 0x01000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(66, textField66);
    }
    if ((presenceBitsHigh & 0x00008000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(67, textField67);
    }
    if ((presenceBitsHigh & 0x00010000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(68, textField68);
    }
    if ((presenceBitsLow & 0x02000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(74, textField74);
    }
    if ((presenceBitsLow & 0x04000000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(75, textField75);
    }
    // Bool field 76: tag 608 = 76 × 8, plus one byte.
    if ((presenceBitsHigh & 0x00020000) != 0) {
      size += CodedOutputByteBufferNano.e(608) + 1;
    }
    if ((presenceBitsLow & 0x20000000) != 0) {
      size += CodedOutputByteBufferNano.d(78, codeField78);
    }
    if (info != null) {
      size += CodedOutputByteBufferNano.d(79, info);
    }
    if (points != null && points.length > 0) {
      for (int i = 0; i < points.length; i++) {
        RangeRecord element = points[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(80, element);
        }
      }
    }
    if (range != null) {
      size += CodedOutputByteBufferNano.d(84, range);
    }
    if ((presenceBitsHigh & 0x00000001) != 0) {
      // Bool field 86: tag 688 = 86 × 8. The next two are fields 88 (704) and 89 (712).
      size += CodedOutputByteBufferNano.e(688) + 1;
    }
    if ((presenceBitsHigh & 0x00000002) != 0) {
      size += CodedOutputByteBufferNano.e(704) + 1;
    }
    if ((presenceBitsHigh & 0x00040000) != 0) {
      size += CodedOutputByteBufferNano.e(712) + 1;
    }
    if (stats != null) {
      size += CodedOutputByteBufferNano.c(91, stats);
    }
    if ((presenceBitsHigh & 0x00080000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(105, textField105);
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        RecordTag element = tags[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(109, element);
        }
      }
    }
    if ((presenceBitsHigh & 0x00000010) != 0) {
      size += CodedOutputByteBufferNano.d(113, countField113);
    }
    if (spans != null && spans.length > 0) {
      for (int i = 0; i < spans.length; i++) {
        CounterRecord element = spans[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.c(114, element);
        }
      }
    }
    if ((presenceBitsHigh & 0x00000020) != 0) {
      size += CodedOutputByteBufferNano.d(118, countField118);
    }
    // pairs elements are sized with d like the other length-delimited messages, consistent with
    // the b writes of field 119.
    if (pairs != null && pairs.length > 0) {
      for (int i = 0; i < pairs.length; i++) {
        SampleSeries element = pairs[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(119, element);
        }
      }
    }
    if (summary != null) {
      size += CodedOutputByteBufferNano.d(120, summary);
    }
    if (detail != null) {
      size += CodedOutputByteBufferNano.d(121, detail);
    }
    if (version != null) {
      size += CodedOutputByteBufferNano.d(122, version);
    }
    if ((presenceBitsHigh & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(123, textField123);
    }
    if ((presenceBitsHigh & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.d(126, countField126);
    }
    if ((presenceBitsHigh & 0x00100000) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(127, textField127);
    }
    if ((presenceBitsLow & 0x00010000) != 0) {
      size += CodedOutputByteBufferNano.e(129, timeField129);
    }
    if ((presenceBitsLow & 0x40000000) != 0) {
      // Bool field 130: tag 1040 = 130 × 8, plus one byte.
      size += CodedOutputByteBufferNano.e(1040) + 1;
    }
    if ((presenceBitsHigh & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.d(133, countField133);
    }
    if ((presenceBitsHigh & 0x00200000) != 0) {
      size += CodedOutputByteBufferNano.d(134, codeField134);
    }
    if ((presenceBitsLow & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.e(135, startOffset);
    }
    if ((presenceBitsLow & 0x00000008) != 0) {
      size += CodedOutputByteBufferNano.e(136, endOffset);
    }
    if ((presenceBitsLow & 0x00001000) != 0) {
      size += CodedOutputByteBufferNano.e(137, timeField137);
    }
    if (status != null) {
      size += CodedOutputByteBufferNano.c(138, status);
    }
    if ((presenceBitsHigh & 0x00000004) != 0) {
      size += CodedOutputByteBufferNano.d(144, countField144);
    }
    if ((presenceBitsLow & 0x00020000) != 0) {
      // Bool field 145: tag 1160 = 145 × 8, plus one byte.
      size += CodedOutputByteBufferNano.e(1160) + 1;
    }
    if (frame != null) {
      size += CodedOutputByteBufferNano.c(146, frame);
    }
    if ((presenceBitsLow & 0x00000040) != 0) {
      size += CodedOutputByteBufferNano.e(151, totalCount);
    }
    if ((presenceBitsLow & 0x00800000) != 0) {
      size += CodedOutputByteBufferNano.e(154, timeField154);
    }
    if ((presenceBitsLow & 0x08000000) != 0) {
      size += CodedOutputByteBufferNano.e(155, timeField155);
    }
    if ((presenceBitsLow & 0x10000000) != 0) {
      size += CodedOutputByteBufferNano.e(156, timeField156);
    }
    if ((presenceBitsLow & 0x00000080) != 0) {
      size += CodedOutputByteBufferNano.e(157, spanCount);
    }
    if ((presenceBitsLow & 0x00000200) != 0) {
      // Bool field 158: tag 1264 = 158 × 8, plus one byte.
      size += CodedOutputByteBufferNano.e(1264) + 1;
    }
    if ((presenceBitsLow & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.e(159, spanLimit);
    }
    if ((presenceBitsLow & 0x00200000) != 0) {
      size += CodedOutputByteBufferNano.e(164, timeField164);
    }
    if ((presenceBitsHigh & 0x00000100) != 0) {
      size += CodedOutputByteBufferNano.e(168, timeField168);
    }
    if (header != null) {
      size += CodedOutputByteBufferNano.d(169, header);
    }
    if ((presenceBitsLow & 0x80000000) != 0) {
      // Bool fields 171 and 172 use tags 1368 and 1376, each plus one byte.
      size += CodedOutputByteBufferNano.e(1368) + 1;
    }
    if ((presenceBitsLow & 0x00008000) != 0) {
      size += CodedOutputByteBufferNano.e(1376) + 1;
    }
    // The total covers unknown fields plus every field writeTo would emit for the current presence
    // bits, fields and arrays.
    return size;
  }
}
