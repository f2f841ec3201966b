/*
 * Holds a protobuf message made of scalar, string, enum, nested-message and repeated fields. It
 * parses the message from a coded input and writes it back out in protobuf wire format. mergeFrom
 * reads tagged fields into the private members and records each scalar, string or enum it accepts
 * by setting a bit in one of two int masks. Nested messages instead count as present when their
 * reference is non-null. writeTo and computeSerializedSize walk the same fields in ascending
 * field-number order and emit or measure only those marked present, so all three methods must
 * agree on the bit and tag of every field; tags with no case go to the extendable base class,
 * which also adds its own output and size.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/**
 * Instances are mutable: mergeFrom may be called more than once, overwriting singular fields and
 * appending to repeated ones each time.
 */
public final class RecordMessage2 extends com.google.protobuf.nano.ExtendableMessageNano {

    /**
     * Presence mask for thirty-two scalar, string and enum fields, with every one of its 32 bits
     * in use; a field is written and sized only while its bit is set, and in this class only
     * mergeFrom sets bits. Bits do not follow field numbers: threadCount (field 12) is 0x00080000
     * while sampleRate (field 13) is 0x01000000, and tag (field 21) uses the sign bit 0x80000000.
     */
    private int hasBits;
    /**
     * Second presence mask for fifteen more fields, using bits 0x00000001 through 0x00004000; for
     * example startOffset (field 34) is 0x00000001, source (field 26) is 0x00000800 and debug
     * (field 43) is 0x00004000.
     */
    private int optionalBits;
    /** Field 1: Enum */
    private int kind;
    /** Field 29: Enum */
    private int priority;
    /** Field 30: Enum */
    private int level;
    /** Field 32: Int */
    private int count;
    /** Field 2: String */
    private String name;
    /** Field 33: String */
    private String label;
    /** Field 23: Enum */
    private int category;
    /** Field 31: Repeated enum */
    public int[] codes;
    /** Field 3: Message ref */
    public LabelCount primary;
    /** Field 4: String */
    private String title;
    /** Field 41: String */
    private String description;
    /** Field 5: Message ref */
    public WeightedIntList fallback;
    /** Field 6: Repeated messages */
    public WeightedIntList[] rules;
    /** Field 40: Repeated messages */
    public WeightedIntList[] extraRules;
    /** Field 38: Bool */
    private boolean enabled;
    /** Field 37: Int */
    private int weight;
    /** Field 53: Int */
    private int timeoutMs;
    /** Field 54: Int */
    private int retryLimit;
    /** Field 7: Bool */
    private boolean verbose;
    /** Field 8: Int */
    private int minValue;
    /** Field 9: Int */
    private int maxValue;
    /** Field 10: Int */
    private int stepSize;
    /** Field 11: Int */
    private int batchSize;
    /** Field 22: Int */
    private int queueDepth;
    /** Field 28: Message ref */
    public BoolFlags detail;
    /** Field 12: Int */
    private int threadCount;
    /** Field 14: Int */
    private int pollIntervalMs;
    /** Field 24: Int */
    private int bufferSize;
    /** Field 15: Int */
    private int retentionDays;
    /** Field 16: Int */
    private int quotaLimit;
    /** Field 13: Int */
    private int sampleRate;
    /** Field 25: Int */
    private int cacheTtl;
    /** Field 17: Int */
    private int flushCount;
    /** Field 18: Int */
    private int ackTimeout;
    /** Field 19: Int */
    private int windowSize;
    /** Field 20: Int */
    private int burstLimit;
    /** Field 52: Int */
    private int pageSize;
    /** Field 21: String */
    private String tag;
    /** Field 34: Int */
    private int startOffset;
    /** Field 35: Int */
    private int endOffset;
    /** Field 50: Int */
    private int initialDelay;
    /** Field 51: Int */
    private int finalDelay;
    /** Field 36: Int */
    private int limitBytes;
    /** Field 44: Int */
    private int lowThreshold;
    /** Field 45: Int */
    private int midThreshold;
    /** Field 46: Int */
    private int highThreshold;
    /** Field 47: Int */
    private int minBackoff;
    /** Field 48: Int */
    private int maxBackoff;
    /** Field 49: Int */
    private int jitterPct;
    /** Field 26: String */
    private String source;
    /** Field 27: Message ref */
    public RangeValues options;
    /** Field 39: Enum */
    private int strategy;
    /** Field 42: String */
    private String endpoint;
    /** Field 43: Bool */
    private boolean debug;

    /**
     * Merges fields from the input into this message until a tag of 0 arrives or the base class
     * declines an unknown tag, then returns this instance. Each case label is a full wire tag,
     * field number times eight plus wire type: 8 is field 1 as varint (1 * 8 + 0), 18 is field 2
     * length-delimited (2 * 8 + 2), and 250 is field 31 length-delimited (31 * 8 + 2). Singular
     * values overwrite earlier ones, nested messages merge into any existing instance, and
     * repeated fields append.
     */
    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // This local named tag hides the String field of the same name inside the loop, which
            // is why case 170 must assign through this.tag.
            int tag = input.a();
            switch (tag) {
                // A tag of 0 ends the loop and returns this message, keeping every field read
                // before it.
                case 0:
                    return this;
                // Field 1 accepts only 0 through 4. Any other number is dropped without setting
                // bit 0x00000001, and because the case ends in continue it never reaches
                // storeUnknownField, so the value is not kept as an unknown field either.
                case 8: {
                    int value = input.i();
                    switch (value) {
                        case 0: case 1: case 2: case 3: case 4:
                            this.kind = value;
                            this.hasBits |= 0x00000001;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                // String fields overwrite any earlier value, and their bit is set even for an
                // empty string, so an empty string read here is written back out.
                case 18: {
                    this.name = input.g();
                    this.hasBits |= 0x00000010;
                    continue;
                }
                // Field 3 has no presence bit: a non-null primary means present. A second
                // occurrence of the field merges into the object created by the first instead of
                // replacing it.
                case 26: {
                    if (this.primary == null) {
                        this.primary = new LabelCount();
                    }
                    input.readMessage(this.primary);
                    continue;
                }
                case 34: {
                    this.title = input.g();
                    this.hasBits |= 0x00000080;
                    continue;
                }
                case 42: {
                    if (this.fallback == null) {
                        this.fallback = new WeightedIntList();
                    }
                    input.readMessage(this.fallback);
                    continue;
                }
                // Field 6 holds repeated rule messages. arrLength is used as the number of
                // elements to add, and existing rules are copied to the front of a larger array so
                // elements from earlier occurrences are kept. Example: 2 existing rules and
                // arrLength 3 give a 5-element array whose slots 2, 3 and 4 are filled here.
                case 50: {
                    int arrLength = com.google.protobuf.nano.WireFormatNano.a(input, 50);
                    int i = this.rules == null ? 0 : this.rules.length;
                    WeightedIntList[] newArr = new WeightedIntList[i + arrLength];
                    if (i != 0) {
                        System.arraycopy(this.rules, 0, newArr, 0, i);
                    }
                    // Each element except the last is followed by a call to input.a() inside the
                    // loop. The last element is read after the loop without that call, so the next
                    // call is made by the outer loop's tag assignment.
                    for (; i < newArr.length - 1; i++) {
                        newArr[i] = new WeightedIntList();
                        input.readMessage(newArr[i]);
                        input.a();
                    }
                    newArr[i] = new WeightedIntList();
                    input.readMessage(newArr[i]);
                    this.rules = newArr;
                    continue;
                }
                // Booleans set their bit whatever value is read, so a false that was read is
                // written back out as false rather than left out.
                case 56: {
                    this.verbose = input.f();
                    this.hasBits |= 0x00002000;
                    continue;
                }
                case 64: {
                    this.minValue = input.i();
                    this.hasBits |= 0x00004000;
                    continue;
                }
                case 72: {
                    this.maxValue = input.i();
                    this.hasBits |= 0x00008000;
                    continue;
                }
                case 80: {
                    this.stepSize = input.i();
                    this.hasBits |= 0x00010000;
                    continue;
                }
                case 88: {
                    this.batchSize = input.i();
                    this.hasBits |= 0x00020000;
                    continue;
                }
                // From field 12 on, bits no longer track field numbers; pollIntervalMs (field 14)
                // is 0x00100000 and sampleRate (field 13) is 0x01000000. A copied case must take
                // its bit from the matching check in writeTo, not from its neighbour.
                case 96: {
                    this.threadCount = input.i();
                    this.hasBits |= 0x00080000;
                    continue;
                }
                case 104: {
                    this.sampleRate = input.i();
                    this.hasBits |= 0x01000000;
                    continue;
                }
                case 112: {
                    this.pollIntervalMs = input.i();
                    this.hasBits |= 0x00100000;
                    continue;
                }
                case 120: {
                    this.retentionDays = input.i();
                    this.hasBits |= 0x00400000;
                    continue;
                }
                case 128: {
                    this.quotaLimit = input.i();
                    this.hasBits |= 0x00800000;
                    continue;
                }
                case 136: {
                    this.flushCount = input.i();
                    this.hasBits |= 0x04000000;
                    continue;
                }
                case 144: {
                    this.ackTimeout = input.i();
                    this.hasBits |= 0x08000000;
                    continue;
                }
                case 152: {
                    this.windowSize = input.i();
                    this.hasBits |= 0x10000000;
                    continue;
                }
                case 160: {
                    this.burstLimit = input.i();
                    this.hasBits |= 0x20000000;
                    continue;
                }
                // Setting 0x80000000 makes hasBits negative. writeTo and computeSerializedSize
                // test it with != 0, which still finds the bit where a > 0 test would not.
                case 170: {
                    this.tag = input.g();
                    this.hasBits |= 0x80000000;
                    continue;
                }
                case 176: {
                    this.queueDepth = input.i();
                    this.hasBits |= 0x00040000;
                    continue;
                }
                // Field 23 accepts only 1 through 22. A 0 or any larger value is skipped, leaving
                // the constructor default of 22 in place and bit 0x00000040 clear.
                case 184: {
                    int value = input.i();
                    switch (value) {
                        case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                        case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
                        case 17: case 18: case 19: case 20: case 21: case 22:
                            this.category = value;
                            this.hasBits |= 0x00000040;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 192: {
                    this.bufferSize = input.i();
                    this.hasBits |= 0x00200000;
                    continue;
                }
                case 200: {
                    this.cacheTtl = input.i();
                    this.hasBits |= 0x02000000;
                    continue;
                }
                // Field 26 records presence in optionalBits, not hasBits, which is why writeTo
                // checks optionalBits for source.
                case 210: {
                    this.source = input.g();
                    this.optionalBits |= 0x00000800;
                    continue;
                }
                case 218: {
                    if (this.options == null) {
                        this.options = new RangeValues();
                    }
                    input.readMessage(this.options);
                    continue;
                }
                case 226: {
                    if (this.detail == null) {
                        this.detail = new BoolFlags();
                    }
                    input.readMessage(this.detail);
                    continue;
                }
                // priority (field 29) and level (field 30, next case) accept only 1, 2 or 3; their
                // constructor default of 1 is the lowest of these.
                case 232: {
                    int value = input.i();
                    switch (value) {
                        case 1: case 2: case 3:
                            this.priority = value;
                            this.hasBits |= 0x00000002;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                case 240: {
                    int value = input.i();
                    switch (value) {
                        case 1: case 2: case 3:
                            this.level = value;
                            this.hasBits |= 0x00000004;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                // Field 31 in unpacked form, with tag 248 being 31 * 8 + 0. arrLength is used as
                // the number of values to read, and every value after the first is preceded by a
                // call to input.a(). Values outside 1 through 9 are dropped, so only the first
                // valuesIndex slots of values hold accepted data.
                case 248: {
                    int arrLength = com.google.protobuf.nano.WireFormatNano.a(input, 248);
                    int[] values = new int[arrLength];
                    int valuesIndex = 0;
                    for (int i = 0; i < arrLength; i++) {
                        if (i != 0) {
                            input.a();
                        }
                        int value = input.i();
                        switch (value) {
                            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                            case 9:
                                values[valuesIndex++] = value;
                                break;
                            default:
                                break;
                        }
                    }
                    // If every value was rejected, codes is left exactly as it was.
                    if (valuesIndex != 0) {
                        int codesLength = this.codes == null ? 0 : this.codes.length;
                        // With no earlier codes and no rejected values, the filled array is taken
                        // as it is. Otherwise a new array joins the old codes with the accepted
                        // ones. Example: 2 existing codes and read values 4, 12, 6 give
                        // valuesIndex 2 and a 4-element result holding the two old codes, then 4,
                        // then 6.
                        if (codesLength == 0 && valuesIndex == values.length) {
                            this.codes = values;
                        } else {
                            int[] newArr = new int[codesLength + valuesIndex];
                            if (codesLength != 0) {
                                System.arraycopy(this.codes, 0, newArr, 0, codesLength);
                            }
                            System.arraycopy(values, 0, newArr, codesLength, valuesIndex);
                            this.codes = newArr;
                        }
                    }
                    continue;
                }
                // Field 31 in packed form (wire type 2). The values are read in two loops: the
                // first only counts values in 1 through 9 so the new array can be sized exactly,
                // and the second stores them.
                case 250: {
                    // packedLimit is kept so that input.d can be called with it after both loops,
                    // whether or not any value was accepted.
                    int packedLimit = input.c(input.i());
                    // startPos is taken before the counting loop and passed to input.e before the
                    // filling loop begins.
                    int startPos = input.o();
                    int valuesCount = 0;
                    while (input.m() > 0) {
                        switch (input.i()) {
                            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                            case 9:
                                valuesCount++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When the count is 0, codes is untouched and no array is allocated.
                    if (valuesCount != 0) {
                        input.e(startPos);
                        int codesLength = this.codes == null ? 0 : this.codes.length;
                        int[] newArr = new int[valuesCount + codesLength];
                        if (codesLength != 0) {
                            System.arraycopy(this.codes, 0, newArr, 0, codesLength);
                        }
                        // codesLength doubles as the write index, starting just past the copied
                        // old codes.
                        for (; input.m() > 0; codesLength++) {
                            int value = input.i();
                            switch (value) {
                                case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                                case 9:
                                    newArr[codesLength] = value;
                                    break;
                                default:
                                    // A rejected value steps the index back, so the loop's
                                    // increment cancels it and no gap is left. Example: one old
                                    // code and packed values 3, 0, 7 give valuesCount 2 and a
                                    // 3-slot array. 3 goes into slot 1, 0 is rejected and the
                                    // index stays at 2, and 7 goes into slot 2.
                                    codesLength--;
                                    break;
                            }
                        }
                        this.codes = newArr;
                    }
                    input.d(packedLimit);
                    continue;
                }
                // Field 32, tag 256 = 32 * 8 + 0. Like all tags from field 16 on, it is above 127.
                case 256: {
                    this.count = input.i();
                    this.hasBits |= 0x00000008;
                    continue;
                }
                case 266: {
                    this.label = input.g();
                    this.hasBits |= 0x00000020;
                    continue;
                }
                case 272: {
                    this.startOffset = input.i();
                    this.optionalBits |= 0x00000001;
                    continue;
                }
                case 280: {
                    this.endOffset = input.i();
                    this.optionalBits |= 0x00000002;
                    continue;
                }
                case 288: {
                    this.limitBytes = input.i();
                    this.optionalBits |= 0x00000010;
                    continue;
                }
                case 296: {
                    this.weight = input.i();
                    this.hasBits |= 0x00000400;
                    continue;
                }
                case 304: {
                    this.enabled = input.f();
                    this.hasBits |= 0x00000200;
                    continue;
                }
                // Field 39 accepts 0 through 4 and, unlike the earlier enums, records presence in
                // optionalBits at bit 0x00001000.
                case 312: {
                    int value = input.i();
                    switch (value) {
                        case 0: case 1: case 2: case 3: case 4:
                            this.strategy = value;
                            this.optionalBits |= 0x00001000;
                            break;
                        default:
                            break;
                    }
                    continue;
                }
                // Field 40 is read exactly as rules at tag 50, but appends to extraRules.
                case 322: {
                    int arrLength = com.google.protobuf.nano.WireFormatNano.a(input, 322);
                    int i = this.extraRules == null ? 0 : this.extraRules.length;
                    WeightedIntList[] newArr = new WeightedIntList[i + arrLength];
                    if (i != 0) {
                        System.arraycopy(this.extraRules, 0, newArr, 0, i);
                    }
                    for (; i < newArr.length - 1; i++) {
                        newArr[i] = new WeightedIntList();
                        input.readMessage(newArr[i]);
                        input.a();
                    }
                    newArr[i] = new WeightedIntList();
                    input.readMessage(newArr[i]);
                    this.extraRules = newArr;
                    continue;
                }
                case 330: {
                    this.description = input.g();
                    this.hasBits |= 0x00000100;
                    continue;
                }
                case 338: {
                    this.endpoint = input.g();
                    this.optionalBits |= 0x00002000;
                    continue;
                }
                case 344: {
                    this.debug = input.f();
                    this.optionalBits |= 0x00004000;
                    continue;
                }
                case 352: {
                    this.lowThreshold = input.i();
                    this.optionalBits |= 0x00000020;
                    continue;
                }
                case 360: {
                    this.midThreshold = input.i();
                    this.optionalBits |= 0x00000040;
                    continue;
                }
                case 368: {
                    this.highThreshold = input.i();
                    this.optionalBits |= 0x00000080;
                    continue;
                }
                case 376: {
                    this.minBackoff = input.i();
                    this.optionalBits |= 0x00000100;
                    continue;
                }
                case 384: {
                    this.maxBackoff = input.i();
                    this.optionalBits |= 0x00000200;
                    continue;
                }
                case 392: {
                    this.jitterPct = input.i();
                    this.optionalBits |= 0x00000400;
                    continue;
                }
                // Fields 50 and 51 use optionalBits 0x00000004 and 0x00000008, below the bits of
                // fields 36 and 44, so optionalBits does not follow field order either.
                case 400: {
                    this.initialDelay = input.i();
                    this.optionalBits |= 0x00000004;
                    continue;
                }
                case 408: {
                    this.finalDelay = input.i();
                    this.optionalBits |= 0x00000008;
                    continue;
                }
                // Fields 52 to 54 go back to hasBits: pageSize is 0x40000000, while timeoutMs and
                // retryLimit are 0x00000800 and 0x00001000.
                case 416: {
                    this.pageSize = input.i();
                    this.hasBits |= 0x40000000;
                    continue;
                }
                case 424: {
                    this.timeoutMs = input.i();
                    this.hasBits |= 0x00000800;
                    continue;
                }
                case 432: {
                    this.retryLimit = input.i();
                    this.hasBits |= 0x00001000;
                    continue;
                }
                // Any tag without a case ends up here. That includes a known field number arriving
                // with a different wire type, such as tag 10, which is field 1 with wire type 2.
                default:
                    break;
            }
            // storeUnknownField keeps the tag and its data among the base class's unknown fields;
            // a false result stops parsing and returns this message.
            if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    /**
     * Puts every field at its default with both presence masks cleared and all nested message
     * references null, so the presence-checked fields stay unwritten until mergeFrom reads them.
     */
    public RecordMessage2() {
        super();
        this.hasBits = 0;
        this.optionalBits = 0;
        this.kind = 0;
        // priority and level default to 1 and category to 22, each inside the range mergeFrom
        // accepts; while their bits stay clear, these defaults are never written.
        this.priority = 1;
        this.level = 1;
        this.count = 0;
        this.name = "";
        this.label = "";
        this.category = 22;
        // mergeFrom only ever swaps codes, rules and extraRules for newly built arrays and never
        // writes into these starting arrays.
        this.codes = com.google.protobuf.nano.WireFormatNano.a;
        this.primary = null;
        this.title = "";
        this.description = "";
        this.fallback = null;
        this.rules = WeightedIntList.emptyArray();
        this.extraRules = WeightedIntList.emptyArray();
        this.enabled = false;
        this.weight = 0;
        this.timeoutMs = 0;
        this.retryLimit = 0;
        this.verbose = false;
        this.minValue = 0;
        this.maxValue = 0;
        this.stepSize = 0;
        this.batchSize = 0;
        this.queueDepth = 0;
        this.detail = null;
        this.threadCount = 0;
        this.pollIntervalMs = 0;
        this.bufferSize = 0;
        this.retentionDays = 0;
        this.quotaLimit = 0;
        this.sampleRate = 0;
        this.cacheTtl = 0;
        this.flushCount = 0;
        this.ackTimeout = 0;
        this.windowSize = 0;
        this.burstLimit = 0;
        this.pageSize = 0;
        this.tag = "";
        this.startOffset = 0;
        this.endOffset = 0;
        this.initialDelay = 0;
        this.finalDelay = 0;
        this.limitBytes = 0;
        this.lowThreshold = 0;
        this.midThreshold = 0;
        this.highThreshold = 0;
        this.minBackoff = 0;
        this.maxBackoff = 0;
        this.jitterPct = 0;
        this.source = "";
        this.options = null;
        this.strategy = 0;
        this.endpoint = "";
        this.debug = false;
        this.unknownFieldData = null;
        // unknownFieldData and cachedSize belong to the base class; -1 marks that no serialized
        // size has been computed yet for this instance.
        this.cachedSize = -1;
    }

    /**
     * Writes fields in ascending field-number order from 1 to 54, then lets the base class append
     * its part. A singular field is written only when its presence bit is set or, for a nested
     * message, when its reference is non-null.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.hasBits & 0x00000001) != 0) {
            output.a(1, this.kind);
        }
        if ((this.hasBits & 0x00000010) != 0) {
            output.writeString(2, this.name);
        }
        // Nested messages have no presence bit; the null check alone decides whether field 3 is
        // written.
        if (this.primary != null) {
            output.b(3, this.primary);
        }
        if ((this.hasBits & 0x00000080) != 0) {
            output.writeString(4, this.title);
        }
        if (this.fallback != null) {
            output.b(5, this.fallback);
        }
        // Null entries inside rules are skipped, so the number of field-6 records written can be
        // smaller than rules.length.
        if (this.rules != null && this.rules.length > 0) {
            for (int idx = 0; idx < this.rules.length; idx++) {
                WeightedIntList msg = this.rules[idx];
                if (msg != null) {
                    output.b(6, msg);
                }
            }
        }
        if ((this.hasBits & 0x00002000) != 0) {
            output.writeBool(7, this.verbose);
        }
        if ((this.hasBits & 0x00004000) != 0) {
            output.c(8, this.minValue);
        }
        if ((this.hasBits & 0x00008000) != 0) {
            output.c(9, this.maxValue);
        }
        if ((this.hasBits & 0x00010000) != 0) {
            output.c(10, this.stepSize);
        }
        if ((this.hasBits & 0x00020000) != 0) {
            output.c(11, this.batchSize);
        }
        if ((this.hasBits & 0x00080000) != 0) {
            output.c(12, this.threadCount);
        }
        if ((this.hasBits & 0x01000000) != 0) {
            output.c(13, this.sampleRate);
        }
        if ((this.hasBits & 0x00100000) != 0) {
            output.c(14, this.pollIntervalMs);
        }
        if ((this.hasBits & 0x00400000) != 0) {
            output.c(15, this.retentionDays);
        }
        if ((this.hasBits & 0x00800000) != 0) {
            output.c(16, this.quotaLimit);
        }
        if ((this.hasBits & 0x04000000) != 0) {
            output.c(17, this.flushCount);
        }
        if ((this.hasBits & 0x08000000) != 0) {
            output.c(18, this.ackTimeout);
        }
        if ((this.hasBits & 0x10000000) != 0) {
            output.c(19, this.windowSize);
        }
        if ((this.hasBits & 0x20000000) != 0) {
            output.c(20, this.burstLimit);
        }
        // This check also works when the sign bit makes hasBits negative.
        if ((this.hasBits & 0x80000000) != 0) {
            output.writeString(21, this.tag);
        }
        if ((this.hasBits & 0x00040000) != 0) {
            output.c(22, this.queueDepth);
        }
        if ((this.hasBits & 0x00000040) != 0) {
            output.a(23, this.category);
        }
        if ((this.hasBits & 0x00200000) != 0) {
            output.c(24, this.bufferSize);
        }
        if ((this.hasBits & 0x02000000) != 0) {
            output.c(25, this.cacheTtl);
        }
        if ((this.optionalBits & 0x00000800) != 0) {
            output.writeString(26, this.source);
        }
        if (this.options != null) {
            output.b(27, this.options);
        }
        if (this.detail != null) {
            output.b(28, this.detail);
        }
        if ((this.hasBits & 0x00000002) != 0) {
            output.a(29, this.priority);
        }
        if ((this.hasBits & 0x00000004) != 0) {
            output.a(30, this.level);
        }
        // Codes are always written unpacked, one tag-31 record per element, even when they were
        // read in packed form under tag 250.
        if (this.codes != null && this.codes.length > 0) {
            for (int i = 0; i < this.codes.length; i++) {
                output.a(31, this.codes[i]);
            }
        }
        if ((this.hasBits & 0x00000008) != 0) {
            output.c(32, this.count);
        }
        if ((this.hasBits & 0x00000020) != 0) {
            output.writeString(33, this.label);
        }
        if ((this.optionalBits & 0x00000001) != 0) {
            output.c(34, this.startOffset);
        }
        if ((this.optionalBits & 0x00000002) != 0) {
            output.c(35, this.endOffset);
        }
        if ((this.optionalBits & 0x00000010) != 0) {
            output.c(36, this.limitBytes);
        }
        if ((this.hasBits & 0x00000400) != 0) {
            output.c(37, this.weight);
        }
        if ((this.hasBits & 0x00000200) != 0) {
            output.writeBool(38, this.enabled);
        }
        if ((this.optionalBits & 0x00001000) != 0) {
            output.a(39, this.strategy);
        }
        if (this.extraRules != null && this.extraRules.length > 0) {
            for (int idx = 0; idx < this.extraRules.length; idx++) {
                WeightedIntList msg = this.extraRules[idx];
                if (msg != null) {
                    output.b(40, msg);
                }
            }
        }
        if ((this.hasBits & 0x00000100) != 0) {
            output.writeString(41, this.description);
        }
        if ((this.optionalBits & 0x00002000) != 0) {
            output.writeString(42, this.endpoint);
        }
        if ((this.optionalBits & 0x00004000) != 0) {
            output.writeBool(43, this.debug);
        }
        if ((this.optionalBits & 0x00000020) != 0) {
            output.c(44, this.lowThreshold);
        }
        if ((this.optionalBits & 0x00000040) != 0) {
            output.c(45, this.midThreshold);
        }
        if ((this.optionalBits & 0x00000080) != 0) {
            output.c(46, this.highThreshold);
        }
        if ((this.optionalBits & 0x00000100) != 0) {
            output.c(47, this.minBackoff);
        }
        if ((this.optionalBits & 0x00000200) != 0) {
            output.c(48, this.maxBackoff);
        }
        if ((this.optionalBits & 0x00000400) != 0) {
            output.c(49, this.jitterPct);
        }
        if ((this.optionalBits & 0x00000004) != 0) {
            output.c(50, this.initialDelay);
        }
        if ((this.optionalBits & 0x00000008) != 0) {
            output.c(51, this.finalDelay);
        }
        if ((this.hasBits & 0x40000000) != 0) {
            output.c(52, this.pageSize);
        }
        if ((this.hasBits & 0x00000800) != 0) {
            output.c(53, this.timeoutMs);
        }
        if ((this.hasBits & 0x00001000) != 0) {
            output.c(54, this.retryLimit);
        }
        // The base class part goes last, after field 54.
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo step for step: every condition here must match the one that guards the same
     * field in writeTo, or the size will not match the bytes written. The total starts from the
     * base class's size.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.kind);
        }
        if ((this.hasBits & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.primary != null) {
            size += CodedOutputByteBufferNano.d(3, this.primary);
        }
        if ((this.hasBits & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
        }
        if (this.fallback != null) {
            size += CodedOutputByteBufferNano.d(5, this.fallback);
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int idx = 0; idx < this.rules.length; idx++) {
                WeightedIntList msg = this.rules[idx];
                if (msg != null) {
                    size += CodedOutputByteBufferNano.d(6, msg);
                }
            }
        }
        if ((this.hasBits & 0x00002000) != 0) {
            // 56 is the full tag of field 7 (7 * 8 + 0), and the added 1 counts the boolean value,
            // which protobuf encodes as a single varint byte.
            size += CodedOutputByteBufferNano.e(56) + 1;
        }
        if ((this.hasBits & 0x00004000) != 0) {
            size += CodedOutputByteBufferNano.e(8, this.minValue);
        }
        if ((this.hasBits & 0x00008000) != 0) {
            size += CodedOutputByteBufferNano.e(9, this.maxValue);
        }
        if ((this.hasBits & 0x00010000) != 0) {
            size += CodedOutputByteBufferNano.e(10, this.stepSize);
        }
        if ((this.hasBits & 0x00020000) != 0) {
            size += CodedOutputByteBufferNano.e(11, this.batchSize);
        }
        if ((this.hasBits & 0x00080000) != 0) {
            size += CodedOutputByteBufferNano.e(12, this.threadCount);
        }
        if ((this.hasBits & 0x01000000) != 0) {
            size += CodedOutputByteBufferNano.e(13, this.sampleRate);
        }
        if ((this.hasBits & 0x00100000) != 0) {
            size += CodedOutputByteBufferNano.e(14, this.pollIntervalMs);
        }
        if ((this.hasBits & 0x00400000) != 0) {
            size += CodedOutputByteBufferNano.e(15, this.retentionDays);
        }
        if ((this.hasBits & 0x00800000) != 0) {
            size += CodedOutputByteBufferNano.e(16, this.quotaLimit);
        }
        if ((this.hasBits & 0x04000000) != 0) {
            size += CodedOutputByteBufferNano.e(17, this.flushCount);
        }
        if ((this.hasBits & 0x08000000) != 0) {
            size += CodedOutputByteBufferNano.e(18, this.ackTimeout);
        }
        if ((this.hasBits & 0x10000000) != 0) {
            size += CodedOutputByteBufferNano.e(19, this.windowSize);
        }
        if ((this.hasBits & 0x20000000) != 0) {
            size += CodedOutputByteBufferNano.e(20, this.burstLimit);
        }
        if ((this.hasBits & 0x80000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(21, this.tag);
        }
        if ((this.hasBits & 0x00040000) != 0) {
            size += CodedOutputByteBufferNano.e(22, this.queueDepth);
        }
        if ((this.hasBits & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.d(23, this.category);
        }
        if ((this.hasBits & 0x00200000) != 0) {
            size += CodedOutputByteBufferNano.e(24, this.bufferSize);
        }
        if ((this.hasBits & 0x02000000) != 0) {
            size += CodedOutputByteBufferNano.e(25, this.cacheTtl);
        }
        if ((this.optionalBits & 0x00000800) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(26, this.source);
        }
        if (this.options != null) {
            size += CodedOutputByteBufferNano.d(27, this.options);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.d(28, this.detail);
        }
        if ((this.hasBits & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.d(29, this.priority);
        }
        if ((this.hasBits & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.d(30, this.level);
        }
        // Like writeTo, this sizes the codes unpacked, with one tag per element and no length
        // prefix.
        if (this.codes != null && this.codes.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(this.codes[i]);
            }
            // Each element's tag is 248, which takes two bytes as a varint because it exceeds 127,
            // so codes.length * 2 covers all the tags. Example: if values 1 and 9 take one byte
            // each, codes {1, 9} add 2 + 2 * 2 = 6.
            size += dataSize + this.codes.length * 2;
        }
        if ((this.hasBits & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.e(32, this.count);
        }
        if ((this.hasBits & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(33, this.label);
        }
        if ((this.optionalBits & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.e(34, this.startOffset);
        }
        if ((this.optionalBits & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.e(35, this.endOffset);
        }
        if ((this.optionalBits & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.e(36, this.limitBytes);
        }
        if ((this.hasBits & 0x00000400) != 0) {
            size += CodedOutputByteBufferNano.e(37, this.weight);
        }
        if ((this.hasBits & 0x00000200) != 0) {
            // 304 is the full tag of field 38 (38 * 8 + 0); the added 1 again counts the one-byte
            // boolean value.
            size += CodedOutputByteBufferNano.e(304) + 1;
        }
        if ((this.optionalBits & 0x00001000) != 0) {
            size += CodedOutputByteBufferNano.d(39, this.strategy);
        }
        if (this.extraRules != null && this.extraRules.length > 0) {
            for (int idx = 0; idx < this.extraRules.length; idx++) {
                WeightedIntList msg = this.extraRules[idx];
                if (msg != null) {
                    size += CodedOutputByteBufferNano.d(40, msg);
                }
            }
        }
        if ((this.hasBits & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(41, this.description);
        }
        if ((this.optionalBits & 0x00002000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(42, this.endpoint);
        }
        if ((this.optionalBits & 0x00004000) != 0) {
            // 344 is the full tag of field 43 (43 * 8 + 0), plus one byte for the boolean value.
            size += CodedOutputByteBufferNano.e(344) + 1;
        }
        if ((this.optionalBits & 0x00000020) != 0) {
            size += CodedOutputByteBufferNano.e(44, this.lowThreshold);
        }
        if ((this.optionalBits & 0x00000040) != 0) {
            size += CodedOutputByteBufferNano.e(45, this.midThreshold);
        }
        if ((this.optionalBits & 0x00000080) != 0) {
            size += CodedOutputByteBufferNano.e(46, this.highThreshold);
        }
        if ((this.optionalBits & 0x00000100) != 0) {
            size += CodedOutputByteBufferNano.e(47, this.minBackoff);
        }
        if ((this.optionalBits & 0x00000200) != 0) {
            size += CodedOutputByteBufferNano.e(48, this.maxBackoff);
        }
        if ((this.optionalBits & 0x00000400) != 0) {
            size += CodedOutputByteBufferNano.e(49, this.jitterPct);
        }
        if ((this.optionalBits & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.e(50, this.initialDelay);
        }
        if ((this.optionalBits & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.e(51, this.finalDelay);
        }
        if ((this.hasBits & 0x40000000) != 0) {
            size += CodedOutputByteBufferNano.e(52, this.pageSize);
        }
        if ((this.hasBits & 0x00000800) != 0) {
            size += CodedOutputByteBufferNano.e(53, this.timeoutMs);
        }
        if ((this.hasBits & 0x00001000) != 0) {
            size += CodedOutputByteBufferNano.e(54, this.retryLimit);
        }
        // The result covers the base class part and every field that writeTo would emit under the
        // same conditions.
        return size;
    }
}
