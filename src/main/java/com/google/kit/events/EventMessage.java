/*
 * Holds one event record as a protobuf nano message and converts it between Java fields and the
 * binary wire format. mergeFrom reads tagged values until it gets tag zero. For each optional
 * scalar it stores, it sets a presence bit in bitField0 or bitField1, creates nested messages the
 * first time they appear and appends to repeated arrays. writeTo emits scalars whose presence bit
 * is set, non-null nested messages and non-null array elements in ascending field-number order,
 * then the unknown fields kept by the base class. computeSerializedSize repeats the same tests
 * field by field, so the two methods must change together.
 */
package com.google.kit.events;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Extending ExtendableMessageNano lets tags this class does not list survive a read and write
 * round trip. Message-typed fields are public and count as present when non-null, while scalar
 * fields are private and each has its own presence bit.
 */
public final class EventMessage extends ExtendableMessageNano<EventMessage> {

    // Presence bits for the optional scalar fields.
    private int bitField0;
    /**
     * All 32 bits of bitField0 are taken; the last one, Integer.MIN_VALUE, belongs to timestamp.
     * bitField1 uses bits 1 through 4096, so a new optional scalar must take 8192 or a higher bit
     * here, and mergeFrom, writeTo and computeSerializedSize must all test the same mask.
     */
    private int bitField1;
    private String name;
    private byte[] payload;
    private byte[] signature;
    private byte[] digest;
    private int sequence;
    private int retryCount;
    private int kind;
    private int priority;
    private int flags;
    /**
     * Nested message fields like this one have no presence bit: null means absent, and mergeFrom
     * creates the instance the first time its tag appears.
     */
    public Measurement2 header;
    public Option trace;
    public Reading session;
    private float scaleFactor;
    private float ratio;
    /**
     * Repeated fields start as empty arrays rather than null, grow each time their tag is merged,
     * and have null elements skipped both on write and in the size count.
     */
    public Record[] entries;
    public Wrapper clientInfo;
    public PageMeta device;
    private String locale;
    private String region;
    private String carrier;
    private String appVersion;
    private int errorCode;
    private float offsetX;
    private float offsetY;
    private float offsetZ;
    private int level;
    private boolean enabled;
    public Geometry context;
    public Geometry[] contexts;
    private String source;
    private int widthPx;
    private int rowCount;
    private int columnCount;
    private float opacity;
    private int mode;
    private String label;
    public String[] keywords;
    private String tag;
    public Track[] tracks;
    private String uri;
    private String path;
    /**
     * The presence bit is the sign bit of bitField0, so bitField0 becomes negative once timestamp
     * is set; the mask tests still work because they compare against zero, not against a positive
     * value.
     */
    private int timestamp;
    private boolean active;
    private long durationMillis;
    public Labeled metrics;
    /**
     * Defaults to 999 rather than 0, and mergeFrom keeps only 0 to 11, 998 and 999; maxLevel below
     * follows the same rules.
     */
    private int minLevel;
    private boolean debug;
    private boolean verbose;
    private int maxLevel;
    private boolean cached;
    public Level[] events;
    public Bundle2 config;
    public Flag[] items;
    public EntryList stats;
    private String title;
    private int startIndex;
    private int endIndex;
    private String subtitle;
    private int timeoutMillis;
    private boolean skipped;
    public Range detail;
    public ToggleOption extra;

    /**
     * Each pass takes the next tag from input.a() and dispatches on it. A tag is the field number
     * times eight plus the wire type: 10 = 1*8+2 is name, 24 = 3*8+0 is kind and 37 = 4*8+5 is
     * scaleFactor. The case labels therefore follow tag values, not declaration order. A later
     * value for a scalar overwrites the earlier one, nested messages merge in place, and repeated
     * fields append.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Tag zero ends the loop and returns this message with everything read so far.
                case 0:
                    return this;
                case 10:
                    name = input.g();
                    // The presence bit is set even when the value equals the default, for example
                    // an empty name, so writeTo still emits the field and a round trip keeps it.
                    bitField0 |= 1;
                    break;
                case 18:
                    payload = input.h();
                    bitField0 |= 2;
                    break;
                case 24: {
                    int value = input.i();
                    // Only kind values 0 to 9 are kept. Any other value is dropped without an
                    // error, and kind and its bit 64 keep whatever they held before.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            kind = value;
                            bitField0 |= 64;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 37:
                    // Field 4 uses wire type 5, four bytes. Float.intBitsToFloat reinterprets the
                    // int bit pattern as a float rather than converting the number, so 0x3F800000
                    // becomes 1.0f.
                    scaleFactor = Float.intBitsToFloat(input.k());
                    bitField0 |= 512;
                    break;
                case 42:
                    // An existing device is reused, so a second tag 42 merges into it instead of
                    // replacing it. No presence bit is kept, so being non-null is enough for
                    // writeTo to emit field 5.
                    if (device == null) {
                        device = new PageMeta();
                    }
                    input.readMessage(device);
                    break;
                case 50:
                    locale = input.g();
                    bitField0 |= 2048;
                    break;
                case 58:
                    region = input.g();
                    bitField0 |= 4096;
                    break;
                case 66:
                    carrier = input.g();
                    bitField0 |= 8192;
                    break;
                case 74:
                    appVersion = input.g();
                    bitField0 |= 16384;
                    break;
                case 80:
                    errorCode = input.i();
                    bitField0 |= 32768;
                    break;
                case 93:
                    offsetX = Float.intBitsToFloat(input.k());
                    bitField0 |= 65536;
                    break;
                case 101:
                    offsetY = Float.intBitsToFloat(input.k());
                    bitField0 |= 131072;
                    break;
                case 109:
                    offsetZ = Float.intBitsToFloat(input.k());
                    bitField0 |= 262144;
                    break;
                case 112:
                    level = input.i();
                    bitField0 |= 524288;
                    break;
                case 120:
                    enabled = input.f();
                    bitField0 |= 1048576;
                    break;
                case 130:
                    // Tag 130 is field 16 (16*8+2), the first label here above 127.
                    if (context == null) {
                        context = new Geometry();
                    }
                    input.readMessage(context);
                    break;
                case 136:
                    widthPx = input.i();
                    bitField0 |= 4194304;
                    break;
                case 149:
                    opacity = Float.intBitsToFloat(input.k());
                    bitField0 |= 33554432;
                    break;
                case 152: {
                    int value = input.i();
                    // mode keeps only 0 or 1; any other value leaves mode and bit 67108864
                    // unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                            mode = value;
                            bitField0 |= 67108864;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 162:
                    label = input.g();
                    bitField0 |= 134217728;
                    break;
                case 170:
                    // this.tag names the field, because the local variable tag holds the current
                    // wire tag and would shadow it.
                    this.tag = input.g();
                    bitField0 |= 268435456;
                    break;
                case 178: {
                    // The count returned by WireFormatNano.a(input, 178) sets how far the array
                    // grows. If tracks already holds 2 elements and the count is 3, grown has 5
                    // slots: indices 0 and 1 are copied from the old array, and 2 to 4 receive new
                    // Track objects. Repeated occurrences therefore accumulate instead of
                    // replacing earlier ones.
                    int length = WireFormatNano.a(input, 178);
                    int insertAt = tracks == null ? 0 : tracks.length;
                    Track[] grown = new Track[insertAt + length];
                    if (insertAt != 0) {
                        System.arraycopy(tracks, 0, grown, 0, insertAt);
                    }
                    // The loop fills every new slot but the last and calls input.a() between
                    // elements, discarding the result. The last element is read after the loop
                    // without that call, so the next call to input.a() is the one at the top of
                    // the outer loop.
                    while (insertAt < grown.length - 1) {
                        grown[insertAt] = new Track();
                        input.readMessage(grown[insertAt]);
                        input.a();
                        insertAt++;
                    }
                    grown[insertAt] = new Track();
                    input.readMessage(grown[insertAt]);
                    // The field is replaced only after every new element has been read into grown.
                    tracks = grown;
                    break;
                }
                case 186:
                    uri = input.g();
                    bitField0 |= 536870912;
                    break;
                case 192:
                    timestamp = input.i();
                    // Integer.MIN_VALUE is bit 31, the last bit of bitField0.
                    bitField0 |= Integer.MIN_VALUE;
                    break;
                case 200:
                    active = input.f();
                    // bitField0 is full at this point, so active and the later scalars keep their
                    // presence in bitField1.
                    bitField1 |= 1;
                    break;
                case 208:
                    durationMillis = input.j();
                    bitField1 |= 2;
                    break;
                case 218:
                    if (metrics == null) {
                        metrics = new Labeled();
                    }
                    input.readMessage(metrics);
                    break;
                case 226:
                    path = input.g();
                    bitField0 |= 1073741824;
                    break;
                // Field 29 (29*8+0 = 232) keeps bit 16 of bitField0, next to the low-numbered
                // scalars, although its case comes late in tag order.
                case 232:
                    sequence = input.i();
                    bitField0 |= 16;
                    break;
                case 242:
                    if (session == null) {
                        session = new Reading();
                    }
                    input.readMessage(session);
                    break;
                case 248:
                    cached = input.f();
                    bitField1 |= 64;
                    break;
                case 258: {
                    // Same append pattern as tracks, for field 32 with tag 258 = 32*8+2 and Level
                    // elements.
                    int length = WireFormatNano.a(input, 258);
                    int insertAt = events == null ? 0 : events.length;
                    Level[] grown = new Level[insertAt + length];
                    if (insertAt != 0) {
                        System.arraycopy(events, 0, grown, 0, insertAt);
                    }
                    while (insertAt < grown.length - 1) {
                        grown[insertAt] = new Level();
                        input.readMessage(grown[insertAt]);
                        input.a();
                        insertAt++;
                    }
                    grown[insertAt] = new Level();
                    input.readMessage(grown[insertAt]);
                    events = grown;
                    break;
                }
                case 266: {
                    // Same append pattern for field 33 (266 = 33*8+2). The elements are strings,
                    // so no element objects are created.
                    int length = WireFormatNano.a(input, 266);
                    int insertAt = keywords == null ? 0 : keywords.length;
                    String[] grown = new String[insertAt + length];
                    if (insertAt != 0) {
                        System.arraycopy(keywords, 0, grown, 0, insertAt);
                    }
                    while (insertAt < grown.length - 1) {
                        // Each string comes straight from input.g(); no readMessage call is
                        // needed.
                        grown[insertAt] = input.g();
                        input.a();
                        insertAt++;
                    }
                    grown[insertAt] = input.g();
                    keywords = grown;
                    break;
                }
                case 274: {
                    // Same append pattern for field 34 with Flag elements.
                    int length = WireFormatNano.a(input, 274);
                    int insertAt = items == null ? 0 : items.length;
                    Flag[] grown = new Flag[insertAt + length];
                    if (insertAt != 0) {
                        System.arraycopy(items, 0, grown, 0, insertAt);
                    }
                    while (insertAt < grown.length - 1) {
                        grown[insertAt] = new Flag();
                        input.readMessage(grown[insertAt]);
                        input.a();
                        insertAt++;
                    }
                    grown[insertAt] = new Flag();
                    input.readMessage(grown[insertAt]);
                    items = grown;
                    break;
                }
                case 282:
                    signature = input.h();
                    bitField0 |= 4;
                    break;
                case 290:
                    digest = input.h();
                    bitField0 |= 8;
                    break;
                case 296:
                    retryCount = input.i();
                    bitField0 |= 32;
                    break;
                case 304: {
                    int value = input.i();
                    // priority keeps only 0 to 9 and sets bit 128; any other value is dropped, and
                    // priority keeps its earlier value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            priority = value;
                            bitField0 |= 128;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 317:
                    ratio = Float.intBitsToFloat(input.k());
                    bitField0 |= 1024;
                    break;
                case 320:
                    startIndex = input.i();
                    bitField1 |= 256;
                    break;
                case 328:
                    endIndex = input.i();
                    bitField1 |= 512;
                    break;
                case 338:
                    subtitle = input.g();
                    bitField1 |= 128;
                    break;
                case 344:
                    rowCount = input.i();
                    bitField0 |= 8388608;
                    break;
                case 352:
                    columnCount = input.i();
                    bitField0 |= 16777216;
                    break;
                case 360: {
                    int value = input.i();
                    // flags keeps only values 0 to 15 and stores the value itself. Any other
                    // number, such as 16, is dropped and leaves bit 256 unchanged.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 998:
                        case 999:
                            minLevel = value;
                            bitField1 |= 4;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 368: {
                    int value = input.i();
                    // minLevel accepts the same set as maxLevel: 0 to 11, 998 or 999. Any other
                    // value leaves the 999 default or the earlier value in place.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            flags = value;
                            bitField0 |= 256;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 376:
                    timeoutMillis = input.i();
                    bitField1 |= 2048;
                    break;
                case 386:
                    title = input.g();
                    bitField1 |= 1024;
                    break;
                case 394:
                    source = input.g();
                    bitField0 |= 2097152;
                    break;
                case 400:
                    skipped = input.f();
                    bitField1 |= 4096;
                    break;
                case 408: {
                    int value = input.i();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 998:
                        case 999:
                            maxLevel = value;
                            bitField1 |= 32;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 418:
                    if (stats == null) {
                        stats = new EntryList();
                    }
                    input.readMessage(stats);
                    break;
                case 426: {
                    // Same append pattern for field 53 with Geometry elements. contexts is
                    // separate from the single context field 16, which merges instead of
                    // appending.
                    int length = WireFormatNano.a(input, 426);
                    int insertAt = contexts == null ? 0 : contexts.length;
                    Geometry[] grown = new Geometry[insertAt + length];
                    if (insertAt != 0) {
                        System.arraycopy(contexts, 0, grown, 0, insertAt);
                    }
                    while (insertAt < grown.length - 1) {
                        grown[insertAt] = new Geometry();
                        input.readMessage(grown[insertAt]);
                        input.a();
                        insertAt++;
                    }
                    grown[insertAt] = new Geometry();
                    input.readMessage(grown[insertAt]);
                    contexts = grown;
                    break;
                }
                case 434:
                    if (header == null) {
                        header = new Measurement2();
                    }
                    input.readMessage(header);
                    break;
                case 442: {
                    // Same append pattern for field 55 with Record elements.
                    int length = WireFormatNano.a(input, 442);
                    int insertAt = entries == null ? 0 : entries.length;
                    Record[] grown = new Record[insertAt + length];
                    if (insertAt != 0) {
                        System.arraycopy(entries, 0, grown, 0, insertAt);
                    }
                    while (insertAt < grown.length - 1) {
                        grown[insertAt] = new Record();
                        input.readMessage(grown[insertAt]);
                        input.a();
                        insertAt++;
                    }
                    grown[insertAt] = new Record();
                    input.readMessage(grown[insertAt]);
                    entries = grown;
                    break;
                }
                case 450:
                    if (clientInfo == null) {
                        clientInfo = new Wrapper();
                    }
                    input.readMessage(clientInfo);
                    break;
                case 456:
                    debug = input.f();
                    bitField1 |= 8;
                    break;
                case 464:
                    verbose = input.f();
                    bitField1 |= 16;
                    break;
                case 474:
                    if (trace == null) {
                        trace = new Option();
                    }
                    input.readMessage(trace);
                    break;
                case 482:
                    if (config == null) {
                        config = new Bundle2();
                    }
                    input.readMessage(config);
                    break;
                case 490:
                    if (detail == null) {
                        detail = new Range();
                    }
                    input.readMessage(detail);
                    break;
                case 498:
                    if (extra == null) {
                        extra = new ToggleOption();
                    }
                    input.readMessage(extra);
                    break;
                default:
                    // Tags not listed are passed to the base class, which keeps them for
                    // super.writeTo to copy back out. A false result stops parsing and returns
                    // this with the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Sets every field to its default. Presence bits are clear, strings are empty, nested messages
     * are null, repeated fields are empty arrays, and the three byte fields all point to the
     * shared WireFormatNano.EMPTY_BYTES.
     */
    public EventMessage() {
        bitField0 = 0;
        bitField1 = 0;
        name = "";
        // payload, signature and digest refer to one shared static array, so code must replace
        // these fields rather than write into the array.
        payload = WireFormatNano.EMPTY_BYTES;
        signature = WireFormatNano.EMPTY_BYTES;
        digest = WireFormatNano.EMPTY_BYTES;
        sequence = 0;
        retryCount = 0;
        kind = 0;
        priority = 0;
        flags = 0;
        header = null;
        trace = null;
        session = null;
        scaleFactor = 0.0f;
        ratio = 0.0f;
        entries = Record.emptyArray();
        clientInfo = null;
        device = null;
        locale = "";
        region = "";
        carrier = "";
        appVersion = "";
        errorCode = 0;
        offsetX = 0.0f;
        offsetY = 0.0f;
        offsetZ = 0.0f;
        level = 0;
        enabled = false;
        context = null;
        contexts = Geometry.emptyArray();
        source = "";
        widthPx = 0;
        rowCount = 0;
        columnCount = 0;
        opacity = 0.0f;
        mode = 0;
        label = "";
        keywords = WireFormatNano.EMPTY_STRING_ARRAY;
        tag = "";
        tracks = Track.emptyArray();
        uri = "";
        path = "";
        timestamp = 0;
        active = false;
        durationMillis = 0L;
        metrics = null;
        // minLevel and maxLevel start at 999, not 0. Their bits in bitField1 start clear, so this
        // default is not written unless mergeFrom stored a value.
        minLevel = 999;
        debug = false;
        verbose = false;
        maxLevel = 999;
        cached = false;
        events = Level.emptyArray();
        config = null;
        items = Flag.emptyArray();
        stats = null;
        title = "";
        startIndex = 0;
        endIndex = 0;
        subtitle = "";
        timeoutMillis = 0;
        skipped = false;
        detail = null;
        extra = null;
        // No unknown fields have been seen yet, and a cachedSize of -1 marks the serialized size
        // as not yet computed.
        unknownFieldData = null;
        cachedSize = -1;
    }

    /**
     * Emits fields 1 to 62 in ascending order and ends with super.writeTo for unknown fields. Each
     * test here matches one in computeSerializedSize, so if a condition is changed in only one
     * place, the computed size will disagree with the bytes actually written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        int i;
        // A scalar is written whenever its presence bit is set, whatever its value, and skipped
        // when the bit is clear even if its value is not the default.
        if ((bitField0 & 1) != 0) {
            output.writeString(1, name);
        }
        if ((bitField0 & 2) != 0) {
            output.writeBytes(2, payload);
        }
        if ((bitField0 & 64) != 0) {
            output.a(3, kind);
        }
        if ((bitField0 & 512) != 0) {
            output.writeFloat(4, scaleFactor);
        }
        // Nested messages are written whenever non-null, even when they hold no fields.
        if (device != null) {
            output.b(5, device);
        }
        if ((bitField0 & 2048) != 0) {
            output.writeString(6, locale);
        }
        if ((bitField0 & 4096) != 0) {
            output.writeString(7, region);
        }
        if ((bitField0 & 8192) != 0) {
            output.writeString(8, carrier);
        }
        if ((bitField0 & 16384) != 0) {
            output.writeString(9, appVersion);
        }
        if ((bitField0 & 32768) != 0) {
            output.a(10, errorCode);
        }
        if ((bitField0 & 65536) != 0) {
            output.writeFloat(11, offsetX);
        }
        if ((bitField0 & 131072) != 0) {
            output.writeFloat(12, offsetY);
        }
        if ((bitField0 & 262144) != 0) {
            output.writeFloat(13, offsetZ);
        }
        if ((bitField0 & 524288) != 0) {
            output.a(14, level);
        }
        if ((bitField0 & 1048576) != 0) {
            output.writeBool(15, enabled);
        }
        if (context != null) {
            output.b(16, context);
        }
        if ((bitField0 & 4194304) != 0) {
            output.a(17, widthPx);
        }
        if ((bitField0 & 33554432) != 0) {
            output.writeFloat(18, opacity);
        }
        if ((bitField0 & 67108864) != 0) {
            output.a(19, mode);
        }
        if ((bitField0 & 134217728) != 0) {
            output.writeString(20, label);
        }
        if ((bitField0 & 268435456) != 0) {
            output.writeString(21, this.tag);
        }
        // Null array elements are skipped, so fewer field 22 entries can be written than
        // tracks.length.
        if (tracks != null && tracks.length > 0) {
            for (i = 0; i < tracks.length; i++) {
                Track part = tracks[i];
                if (part != null) {
                    output.b(22, part);
                }
            }
        }
        if ((bitField0 & 536870912) != 0) {
            output.writeString(23, uri);
        }
        // This tests the sign bit that mergeFrom set for timestamp.
        if ((bitField0 & Integer.MIN_VALUE) != 0) {
            output.a(24, timestamp);
        }
        if ((bitField1 & 1) != 0) {
            output.writeBool(25, active);
        }
        if ((bitField1 & 2) != 0) {
            output.b(26, durationMillis);
        }
        if (metrics != null) {
            output.b(27, metrics);
        }
        if ((bitField0 & 1073741824) != 0) {
            output.writeString(28, path);
        }
        // sequence is field 29, so it is written here in field order, although its presence bit is
        // 16 in bitField0.
        if ((bitField0 & 16) != 0) {
            output.a(29, sequence);
        }
        if (session != null) {
            output.b(30, session);
        }
        if ((bitField1 & 64) != 0) {
            output.writeBool(31, cached);
        }
        if (events != null && events.length > 0) {
            for (i = 0; i < events.length; i++) {
                Level part = events[i];
                if (part != null) {
                    output.b(32, part);
                }
            }
        }
        // Each non-null keyword is written as its own field 33 entry.
        if (keywords != null && keywords.length > 0) {
            for (i = 0; i < keywords.length; i++) {
                String part = keywords[i];
                if (part != null) {
                    output.writeString(33, part);
                }
            }
        }
        if (items != null && items.length > 0) {
            for (i = 0; i < items.length; i++) {
                Flag part = items[i];
                if (part != null) {
                    output.b(34, part);
                }
            }
        }
        if ((bitField0 & 4) != 0) {
            output.writeBytes(35, signature);
        }
        if ((bitField0 & 8) != 0) {
            output.writeBytes(36, digest);
        }
        if ((bitField0 & 32) != 0) {
            output.a(37, retryCount);
        }
        if ((bitField0 & 128) != 0) {
            output.a(38, priority);
        }
        if ((bitField0 & 1024) != 0) {
            output.writeFloat(39, ratio);
        }
        if ((bitField1 & 256) != 0) {
            output.a(40, startIndex);
        }
        if ((bitField1 & 512) != 0) {
            output.a(41, endIndex);
        }
        if ((bitField1 & 128) != 0) {
            output.writeString(42, subtitle);
        }
        if ((bitField0 & 8388608) != 0) {
            output.a(43, rowCount);
        }
        if ((bitField0 & 16777216) != 0) {
            output.a(44, columnCount);
        }
        if ((bitField1 & 4) != 0) {
            output.a(45, minLevel);
        }
        if ((bitField0 & 256) != 0) {
            output.a(46, flags);
        }
        if ((bitField1 & 2048) != 0) {
            output.a(47, timeoutMillis);
        }
        if ((bitField1 & 1024) != 0) {
            output.writeString(48, title);
        }
        if ((bitField0 & 2097152) != 0) {
            output.writeString(49, source);
        }
        if ((bitField1 & 4096) != 0) {
            output.writeBool(50, skipped);
        }
        if ((bitField1 & 32) != 0) {
            output.a(51, maxLevel);
        }
        if (stats != null) {
            output.b(52, stats);
        }
        if (contexts != null && contexts.length > 0) {
            for (i = 0; i < contexts.length; i++) {
                Geometry part = contexts[i];
                if (part != null) {
                    output.b(53, part);
                }
            }
        }
        if (header != null) {
            output.b(54, header);
        }
        // Same skip-null walk as the loops above, written with while; field 55 still comes between
        // 54 and 56.
        if (entries != null && entries.length > 0) {
            i = 0;
            while (i < entries.length) {
                Record part = entries[i];
                if (part != null) {
                    output.b(55, part);
                }
                i++;
            }
        }
        if (clientInfo != null) {
            output.b(56, clientInfo);
        }
        if ((bitField1 & 8) != 0) {
            output.writeBool(57, debug);
        }
        if ((bitField1 & 16) != 0) {
            output.writeBool(58, verbose);
        }
        if (trace != null) {
            output.b(59, trace);
        }
        if (config != null) {
            output.b(60, config);
        }
        if (detail != null) {
            output.b(61, detail);
        }
        if (extra != null) {
            output.b(62, extra);
        }
        // Unknown fields are written last, after field 62.
        super.writeTo(output);
    }

    /**
     * Starts from the base class size, which covers unknown fields, and adds one term per field
     * under the same tests as writeTo. Fixed-width fields add a constant body, 4 bytes for a float
     * and 1 for a bool, to the term e() returns for the field number shifted left three bits.
     */
    @Override
    protected final int computeSerializedSize() {
        int i;
        int size = super.computeSerializedSize();
        // Same presence test as in writeTo, so a field adds to size exactly when it is written.
        if ((bitField0 & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if ((bitField0 & 2) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(2, payload);
        }
        if ((bitField0 & 64) != 0) {
            size += CodedOutputByteBufferNano.d(3, kind);
        }
        if ((bitField0 & 512) != 0) {
            // 32 is field 4 times eight, and the 4 added is the four-byte float body of
            // scaleFactor.
            size += CodedOutputByteBufferNano.e(32) + 4;
        }
        if (device != null) {
            size += CodedOutputByteBufferNano.d(5, device);
        }
        if ((bitField0 & 2048) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, locale);
        }
        if ((bitField0 & 4096) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(7, region);
        }
        if ((bitField0 & 8192) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(8, carrier);
        }
        if ((bitField0 & 16384) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(9, appVersion);
        }
        if ((bitField0 & 32768) != 0) {
            size += CodedOutputByteBufferNano.d(10, errorCode);
        }
        if ((bitField0 & 65536) != 0) {
            // 88, 96 and 104 are fields 11, 12 and 13 times eight, for offsetX, offsetY and
            // offsetZ; each adds a four-byte body.
            size += CodedOutputByteBufferNano.e(88) + 4;
        }
        if ((bitField0 & 131072) != 0) {
            size += CodedOutputByteBufferNano.e(96) + 4;
        }
        if ((bitField0 & 262144) != 0) {
            size += CodedOutputByteBufferNano.e(104) + 4;
        }
        if ((bitField0 & 524288) != 0) {
            size += CodedOutputByteBufferNano.d(14, level);
        }
        if ((bitField0 & 1048576) != 0) {
            // 120 is field 15 times eight, and the bool body adds one byte.
            size += CodedOutputByteBufferNano.e(120) + 1;
        }
        if (context != null) {
            size += CodedOutputByteBufferNano.d(16, context);
        }
        if ((bitField0 & 4194304) != 0) {
            size += CodedOutputByteBufferNano.d(17, widthPx);
        }
        if ((bitField0 & 33554432) != 0) {
            size += CodedOutputByteBufferNano.e(144) + 4;
        }
        if ((bitField0 & 67108864) != 0) {
            size += CodedOutputByteBufferNano.d(19, mode);
        }
        if ((bitField0 & 134217728) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(20, label);
        }
        if ((bitField0 & 268435456) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(21, this.tag);
        }
        // Null elements are skipped here as in writeTo, so the sum matches the bytes that loop
        // produces.
        if (tracks != null && tracks.length > 0) {
            for (i = 0; i < tracks.length; i++) {
                Track part = tracks[i];
                if (part != null) {
                    size += CodedOutputByteBufferNano.d(22, part);
                }
            }
        }
        if ((bitField0 & 536870912) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(23, uri);
        }
        if ((bitField0 & Integer.MIN_VALUE) != 0) {
            size += CodedOutputByteBufferNano.d(24, timestamp);
        }
        if ((bitField1 & 1) != 0) {
            // 200 is field 25 times eight, for active.
            size += CodedOutputByteBufferNano.e(200) + 1;
        }
        if ((bitField1 & 2) != 0) {
            size += CodedOutputByteBufferNano.e(26, durationMillis);
        }
        if (metrics != null) {
            size += CodedOutputByteBufferNano.d(27, metrics);
        }
        if ((bitField0 & 1073741824) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(28, path);
        }
        if ((bitField0 & 16) != 0) {
            size += CodedOutputByteBufferNano.d(29, sequence);
        }
        if (session != null) {
            size += CodedOutputByteBufferNano.d(30, session);
        }
        if ((bitField1 & 64) != 0) {
            // 248 is field 31 times eight, for cached.
            size += CodedOutputByteBufferNano.e(248) + 1;
        }
        if (events != null && events.length > 0) {
            for (i = 0; i < events.length; i++) {
                Level part = events[i];
                if (part != null) {
                    size += CodedOutputByteBufferNano.d(32, part);
                }
            }
        }
        if (keywords != null && keywords.length > 0) {
            // dataCount sums the bodies of the non-null keywords and count tracks how many there
            // are, matching writeTo, which skips nulls.
            int dataCount = 0;
            int count = 0;
            // Field 33's tag is 266, which is above 127, so it cannot fit in a single byte. For
            // keywords {"ab", null}, count ends at 1, and size grows by the body of "ab" plus two
            // tag bytes.
            for (i = 0; i < keywords.length; i++) {
                String part = keywords[i];
                if (part != null) {
                    count++;
                    dataCount += CodedOutputByteBufferNano.computeStringSizeNoTag(part);
                }
            }
            // Each keyword also carries a two-byte tag for field 33.
            size = size + dataCount + (count * 2);
        }
        if (items != null && items.length > 0) {
            for (i = 0; i < items.length; i++) {
                Flag part = items[i];
                if (part != null) {
                    size += CodedOutputByteBufferNano.d(34, part);
                }
            }
        }
        if ((bitField0 & 4) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(35, signature);
        }
        if ((bitField0 & 8) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(36, digest);
        }
        if ((bitField0 & 32) != 0) {
            size += CodedOutputByteBufferNano.d(37, retryCount);
        }
        if ((bitField0 & 128) != 0) {
            size += CodedOutputByteBufferNano.d(38, priority);
        }
        if ((bitField0 & 1024) != 0) {
            // 312 is field 39 times eight, for the float ratio.
            size += CodedOutputByteBufferNano.e(312) + 4;
        }
        if ((bitField1 & 256) != 0) {
            size += CodedOutputByteBufferNano.d(40, startIndex);
        }
        if ((bitField1 & 512) != 0) {
            size += CodedOutputByteBufferNano.d(41, endIndex);
        }
        if ((bitField1 & 128) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(42, subtitle);
        }
        if ((bitField0 & 8388608) != 0) {
            size += CodedOutputByteBufferNano.d(43, rowCount);
        }
        if ((bitField0 & 16777216) != 0) {
            size += CodedOutputByteBufferNano.d(44, columnCount);
        }
        // minLevel counts only when its bitField1 bit 4 is set, so the 999 default adds nothing to
        // size until a value is stored.
        if ((bitField1 & 4) != 0) {
            size += CodedOutputByteBufferNano.d(45, minLevel);
        }
        if ((bitField0 & 256) != 0) {
            size += CodedOutputByteBufferNano.d(46, flags);
        }
        if ((bitField1 & 2048) != 0) {
            size += CodedOutputByteBufferNano.d(47, timeoutMillis);
        }
        if ((bitField1 & 1024) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(48, title);
        }
        if ((bitField0 & 2097152) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(49, source);
        }
        if ((bitField1 & 4096) != 0) {
            // 400 is field 50 times eight, for skipped.
            size += CodedOutputByteBufferNano.e(400) + 1;
        }
        if ((bitField1 & 32) != 0) {
            size += CodedOutputByteBufferNano.d(51, maxLevel);
        }
        if (stats != null) {
            size += CodedOutputByteBufferNano.d(52, stats);
        }
        if (contexts != null && contexts.length > 0) {
            for (i = 0; i < contexts.length; i++) {
                Geometry part = contexts[i];
                if (part != null) {
                    size += CodedOutputByteBufferNano.d(53, part);
                }
            }
        }
        if (header != null) {
            size += CodedOutputByteBufferNano.d(54, header);
        }
        if (entries != null && entries.length > 0) {
            i = 0;
            while (i < entries.length) {
                Record part = entries[i];
                if (part != null) {
                    size += CodedOutputByteBufferNano.d(55, part);
                }
                i++;
            }
        }
        if (clientInfo != null) {
            size += CodedOutputByteBufferNano.d(56, clientInfo);
        }
        if ((bitField1 & 8) != 0) {
            // 456 and 464 are fields 57 and 58 times eight, for debug and verbose.
            size += CodedOutputByteBufferNano.e(456) + 1;
        }
        if ((bitField1 & 16) != 0) {
            size += CodedOutputByteBufferNano.e(464) + 1;
        }
        if (trace != null) {
            size += CodedOutputByteBufferNano.d(59, trace);
        }
        if (config != null) {
            size += CodedOutputByteBufferNano.d(60, config);
        }
        if (detail != null) {
            size += CodedOutputByteBufferNano.d(61, detail);
        }
        // The last term is returned directly, so a field numbered above 62 must be added before
        // this return and after field 62 in writeTo.
        if (extra != null) {
            return size + CodedOutputByteBufferNano.d(62, extra);
        }
        return size;
    }
}
