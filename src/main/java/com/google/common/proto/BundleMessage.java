/*
 * Turns a protocol buffer message with field numbers 1 to 164 into wire-format bytes and back.
 * writeTo emits every present field in ascending field-number order, computeSerializedSize counts
 * the bytes for exactly the same fields, and mergeFrom hands the input to readFields, which
 * dispatches on each tag until the input ends. A scalar or string field counts as present only
 * when its bit is set in one of three shared masks: presenceBits, presenceBits2 and presenceBits3.
 * A nested message counts when non-null, and a repeated field when its array is non-empty.
 * readFields and setSequenceNumber set those bits, so writing and sizing must test the same bit
 * for each field. Parsing merges into the current state instead of resetting it.
 */
package com.google.common.proto;

import app.proto.Envelope;
import app.proto.Envelope2;
import com.google.cache.proto.CacheRecord;
import com.google.common.cache.proto.Category;
import com.google.common.proto.EventRecord;
import com.google.common.cache.proto.ItemDetails;
import com.google.common.proto.Label4;
import com.google.cache.proto2.Metrics;
import com.google.common.cache.proto.PageList;
import com.google.common.proto.PayloadInfo;
import com.google.common.cache.proto.RecordInfo;
import com.google.common.cache.proto.ResultHolder;
import com.google.cache.proto2.Section;
import com.google.kit.events.EventMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.stats.proto.nano.messages.StatsRecord;
import java.io.IOException;

/**
 * Extending ExtendableMessageNano lets unknown tags kept by storeUnknownField in readFields stay
 * with the object. super.writeTo writes them again, and super.computeSerializedSize counts them,
 * so they survive a read-then-write round trip.
 */
public final class BundleMessage extends ExtendableMessageNano {
    /**
     * Presence mask whose 32 bits are all in use. 0x1 is timestamp (field 1), 0x2 sequenceNumber,
     * 0x4 label, 0x8 tagLine, 0x10 version, 0x20 subject and 0x40 level, continuing up to
     * 0x80000000 for armed (field 76). Bits do not follow field numbers everywhere: version is
     * field 37 yet owns 0x10. Look up a field's bit in writeTo rather than counting positions.
     */
    public int presenceBits = 0;
    /**
     * Second mask, also fully used, from 0x1 for speed (field 50) to 0x80000000 for hash (field
     * 106). readFields sets these bits with decimal constants, such as 16384 for rank, while
     * writeTo and computeSerializedSize test the hex form 0x4000. All three places must name the
     * same bit.
     */
    public int presenceBits2 = 0;
    /**
     * Third mask, using bits 0x1 (flagged, field 150) through 0x100000 (phaseCode, field 164).
     * 0x200000 is the lowest bit not yet taken.
     */
    public int presenceBits3 = 0;
    /**
     * Field 1. It is public, so a direct assignment changes the value but not bit 0x1 of
     * presenceBits. writeTo emits the field only while that bit is set, so code that assigns it by
     * hand must also set the bit, or the value is silently left out.
     */
    public long timestamp = 0L;
    /**
     * Field 2 with presence bit 0x2. In this class it is written by readFields and by
     * setSequenceNumber, and both also set the bit.
     */
    private int sequenceNumber = 0;
    /**
     * Field 3. Presence is bit 0x4, not whether the string is empty, so an empty string with the
     * bit set is still written.
     */
    public String label = "";
    private String tagLine = "";
    /**
     * Field 37. readFields sets presence bit 0x10 when it reads tag 296.
     */
    public long version = 0L;
    private String subject = "";
    /**
     * Field 4, a nested message that counts as present whenever non-null. Assigning null drops it
     * from output.
     */
    public Range4 header = null;
    private int level = 0;
    public Summary2 metadata = null;
    public Header body = null;
    public Attribution attribution = null;
    public Measurement2 trailer = null;
    /**
     * Field 9. Its type comes from another package, but it is handled like every other nested
     * message: written when non-null, merged when read.
     */
    public EventMessage attachment = null;
    /**
     * Field 10, default 1. readFields accepts only 0 to 5; any other decoded value leaves both
     * this field and bit 0x80 as they were.
     */
    private int routeMode = 1;
    /**
     * Field 11, default 1. readFields accepts only 1 to 3, so a decoded 0 is dropped.
     */
    private int pathType = 1;
    public ConfigOptions summary = null;
    public Sample2 detail = null;
    public Counters options = null;
    public Geometry config = null;
    public IndexValue context = null;
    /**
     * Field 13, default 1. readFields stores it with no range check, unlike routeMode and
     * pathType.
     */
    private int flagMode = 1;
    public SourceInfo source = null;
    public TargetInfo target = null;
    public NameValuePair extras = null;
    private int retries = 0;
    private int limitCount = 0;
    private boolean visible = false;
    private int countHint = 0;
    public Range2 range = null;
    public CategoryMessage category = null;
    public RepeatedOption repeated = null;
    public CountValue count = null;
    public Identity identity = null;
    /**
     * Field 29. readFields keeps only values 0 to 19.
     */
    private int kindCode = 0;
    private String keyName = "";
    private String valueText = "";
    private String titleText = "";
    private int sizeHint = 0;
    /**
     * Field 34, a nested message typed from the stats package.
     */
    public StatsRecord stats = null;
    private int modeCode = 0;
    public Count owner = null;
    /**
     * Field 39, default 1. readFields accepts only 1 to 4.
     */
    private int phase = 1;
    public SampleBatch status = null;
    public Label2 error = null;
    private boolean ready = false;
    private boolean paused = false;
    private boolean failed = false;
    private int stateCode = 0;
    public Report result = null;
    private String note = "";
    private float scale = 0.0F;
    private float offset = 0.0F;
    private boolean closed = false;
    private boolean locked = false;
    private boolean pending = false;
    private boolean armed = false;
    private float speed = 0.0F;
    private float margin = 0.0F;
    private int orderIndex = 0;
    private int unit = 0;
    private long deadline = 0L;
    /**
     * Fields 55 and 56 share the StringList type but are separate fields, each created and merged
     * on its own.
     */
    public StringList titles = null;
    public StringList tagList = null;
    private int alignment = 0;
    private String comment = "";
    private boolean dirty = false;
    private int errorKind = 0;
    private int hops = 0;
    /**
     * Field 81, public like timestamp, so setting it directly also needs bit 0x400 of
     * presenceBits2 for it to be written.
     */
    public String tag = "";
    /**
     * Field 82, starting as the shared empty array from WireFormatNano. Reading tag 658 replaces
     * it rather than appending.
     */
    private byte[] payloadBytes = WireFormatNano.EMPTY_BYTES;
    private int flavor = 0;
    public NamedEntry registry = null;
    public Label4 journal = null;
    public Metrics index = null;
    public Category cursor = null;
    public RecordInfo lease = null;
    public Section quota = null;
    public ResultHolder session = null;
    public ItemDetails token = null;
    public PageList audit = null;
    public EventRecord event = null;
    public SessionConfig sessionConfig = null;
    private int rank = 0;
    /**
     * Field 97, presence bit 0x2000 of presenceBits2.
     */
    public String hint = "";
    public Placement placement = null;
    private String groupName = "";
    public Bundle2 bundle = null;
    private String shortName = "";
    private String longName = "";
    private String caption = "";
    private String hint2 = "";
    public RecordMessage records = null;
    /**
     * Repeated message field 78, starting as an empty array rather than null. readFields appends
     * whole runs to it. writeTo and computeSerializedSize both skip null entries, so the two stay
     * consistent.
     */
    public Tuning[] tunings = Tuning.emptyArray();
    private int rankCode = 0;
    private int batchSize = 0;
    private long deadlineAt = 0L;
    public SiteIndex siteIndex = null;
    public ConfigMessage configMessage = null;
    public Request request = null;
    public Envelope2 envelope2 = null;
    private int priorityLevel = 0;
    public Flag flag = null;
    public ListMessage listMessage = null;
    public PairInfo pairInfo = null;
    private long epoch = 0L;
    public EntryGroup entryGroup = null;
    public Mode mode = null;
    private long cycle = 0L;
    private String nameB = "";
    private String nameC = "";
    private long ticks = 0L;
    private String idText = "";
    public StatsMessage metrics = null;
    /**
     * Field 105, public. Presence bit 0x40000000 of presenceBits2 must be set for it to be
     * written.
     */
    public long elapsed = 0L;
    private String hash = "";
    public CacheEntry cacheEntry = null;
    public CacheBundle cacheBundle = null;
    private boolean flagged = false;
    public ServiceRef service = null;
    private long startTick = 0L;
    private long endTick = 0L;
    /**
     * Repeated message field 111, read, written and sized the same way as tunings.
     */
    public SiteFile[] siteFiles = SiteFile.emptyArray();
    /**
     * Field 113, public. Presence bit 0x8 of presenceBits3.
     */
    public long offsetValue = 0L;
    public PackedValues packed = null;
    private float ratioA = 0.0F;
    private float ratioB = 0.0F;
    /**
     * Field 117, default 1. readFields accepts 0 to 2.
     */
    private int direction = 1;
    public Envelope envelope = null;
    public PayloadInfo payloadInfo = null;
    /**
     * Fully qualified because the simple name Envelope already refers to the imported
     * app.proto.Envelope used by the envelope field (118). This one is field 120.
     */
    public com.google.report.records.Envelope reportEnvelope = null;
    private String labelText = "";
    private int codeA = 0;
    private int codeB = 0;
    private String nameText = "";
    public Options optionSet = null;
    public Summary summaryInfo = null;
    public DetailRecord detailRecord = null;
    public EntryList entryList = null;
    public RangeInfo rangeInfo = null;
    private boolean verified = false;
    private String alias = "";
    public ExtraBlock extraBlock = null;
    public Flags flags = null;
    public BlockInfo blockInfo = null;
    private int levelCode = 0;
    public CacheRecord cacheRecord = null;
    public DetailBlock detailBlock = null;
    public PairBlock pairBlock = null;
    private int sizeCode = 0;
    private boolean checked = false;
    private boolean pinned = false;
    private long seed = 0L;
    public ExtraInfo extraInfo = null;
    public StringValue stringValue = null;
    /**
     * Repeated enum field 152. readFields keeps only values 0 to 63, whether they arrive packed or
     * unpacked. writeTo writes each element under its own tag.
     */
    public int[] codes = WireFormatNano.EMPTY_INT_ARRAY;
    public DimensionsMessage dimensions = null;
    private int stateFlag = 0;
    public CoPair coPair = null;
    /**
     * Repeated int field 155. It is accepted from packed (tag 1242) or unpacked (tag 1240) input
     * with no value filter.
     */
    public int[] valueCodes = WireFormatNano.EMPTY_INT_ARRAY;
    public ValueInfo valueInfo = null;
    public BoolInfo boolInfo = null;
    /**
     * Repeated int field 160, handled like valueCodes with tags 1282 and 1280.
     */
    public int[] flagCodes = WireFormatNano.EMPTY_INT_ARRAY;
    private int kindLevel = 0;
    /**
     * Field 164, default 1, read with no range check. Presence bit 0x100000 of presenceBits3.
     */
    private int phaseCode = 1;


    /**
     * Stores the value and sets bit 0x2, so writeTo emits field 2 even when the value is 0, which
     * is also the field's default. Returns this so calls can be chained.
     */
    public final BundleMessage setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
        this.presenceBits |= 2;
        return this;
    }

    /**
     * A cachedSize of -1 marks that no serialized size has been computed yet. A null
     * unknownFieldData means no unknown fields are held until readFields stores one.
     */
    public BundleMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Tests the presence condition for each field in ascending field-number order, then hands over
     * to super.writeTo. Every test must match the one in computeSerializedSize. If a buffer is
     * sized from that method and this method writes more, the OutOfSpaceException in the signature
     * is raised partway through.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        int i;
        // Presence comes from the bit, not the value. A timestamp of 0 with bit 0x1 set is
        // written; a non-zero timestamp without the bit is not.
        if ((this.presenceBits & 0x1) != 0) {
            output.a(1, this.timestamp);
        }
        if ((this.presenceBits & 0x2) != 0) {
            output.a(2, this.sequenceNumber);
        }
        if ((this.presenceBits & 0x4) != 0) {
            output.writeString(3, this.label);
        }
        // Message fields have no bit. Any non-null instance is written, even one with no fields of
        // its own set.
        if (this.header != null) {
            output.b(4, this.header);
        }
        if ((this.presenceBits & 0x40) != 0) {
            output.a(5, this.level);
        }
        if (this.metadata != null) {
            output.b(6, this.metadata);
        }
        if (this.body != null) {
            output.b(7, this.body);
        }
        if (this.trailer != null) {
            output.b(8, this.trailer);
        }
        if (this.attachment != null) {
            output.b(9, this.attachment);
        }
        if ((this.presenceBits & 0x80) != 0) {
            output.a(10, this.routeMode);
        }
        if ((this.presenceBits & 0x100) != 0) {
            output.a(11, this.pathType);
        }
        if (this.detail != null) {
            output.b(12, this.detail);
        }
        if ((this.presenceBits & 0x200) != 0) {
            output.a(13, this.flagMode);
        }
        if (this.source != null) {
            output.b(14, this.source);
        }
        if (this.target != null) {
            output.b(15, this.target);
        }
        if ((this.presenceBits & 0x400) != 0) {
            output.a(16, this.retries);
        }
        if ((this.presenceBits & 0x800) != 0) {
            output.a(17, this.limitCount);
        }
        if ((this.presenceBits & 0x1000) != 0) {
            output.writeBool(18, this.visible);
        }
        if ((this.presenceBits & 0x2000) != 0) {
            output.a(19, this.countHint);
        }
        if (this.range != null) {
            output.b(20, this.range);
        }
        if (this.category != null) {
            output.b(21, this.category);
        }
        if (this.repeated != null) {
            output.b(22, this.repeated);
        }
        if (this.count != null) {
            output.b(23, this.count);
        }
        if (this.options != null) {
            output.b(24, this.options);
        }
        if (this.config != null) {
            output.b(25, this.config);
        }
        if (this.context != null) {
            output.b(26, this.context);
        }
        if (this.identity != null) {
            output.b(27, this.identity);
        }
        if (this.attribution != null) {
            output.b(28, this.attribution);
        }
        if ((this.presenceBits & 0x4000) != 0) {
            output.a(29, this.kindCode);
        }
        if ((this.presenceBits & 0x8000) != 0) {
            output.writeString(30, this.keyName);
        }
        if ((this.presenceBits & 0x10000) != 0) {
            output.writeString(31, this.valueText);
        }
        if ((this.presenceBits & 0x20000) != 0) {
            output.writeString(32, this.titleText);
        }
        if ((this.presenceBits & 0x40000) != 0) {
            output.a(33, this.sizeHint);
        }
        if (this.stats != null) {
            output.b(34, this.stats);
        }
        if (this.summary != null) {
            output.b(35, this.summary);
        }
        if ((this.presenceBits & 0x80000) != 0) {
            output.a(36, this.modeCode);
        }
        // Field 37 is checked against 0x10, an early bit, because bits are assigned independently
        // of field numbers. When adding or moving a field, use the same bit here, in
        // computeSerializedSize and in readFields.
        if ((this.presenceBits & 0x10) != 0) {
            output.a(37, this.version);
        }
        if (this.owner != null) {
            output.b(38, this.owner);
        }
        if ((this.presenceBits & 0x100000) != 0) {
            output.a(39, this.phase);
        }
        if (this.status != null) {
            output.b(40, this.status);
        }
        if ((this.presenceBits & 0x20) != 0) {
            output.writeString(41, this.subject);
        }
        if (this.error != null) {
            output.b(42, this.error);
        }
        if ((this.presenceBits & 0x8) != 0) {
            output.writeString(43, this.tagLine);
        }
        if ((this.presenceBits & 0x200000) != 0) {
            output.writeBool(44, this.ready);
        }
        if ((this.presenceBits & 0x400000) != 0) {
            output.writeBool(45, this.paused);
        }
        if ((this.presenceBits & 0x800000) != 0) {
            output.writeBool(46, this.failed);
        }
        if (this.result != null) {
            output.b(47, this.result);
        }
        if ((this.presenceBits & 0x4000000) != 0) {
            output.writeFloat(48, this.scale);
        }
        if ((this.presenceBits & 0x8000000) != 0) {
            output.writeFloat(49, this.offset);
        }
        // From field 50 onward most checks use presenceBits2, and from field 109 presenceBits3,
        // because presenceBits has no free bit left.
        if ((this.presenceBits2 & 0x1) != 0) {
            output.writeFloat(50, this.speed);
        }
        if ((this.presenceBits2 & 0x2) != 0) {
            output.writeFloat(51, this.margin);
        }
        if ((this.presenceBits & 0x1000000) != 0) {
            output.a(52, this.stateCode);
        }
        if ((this.presenceBits2 & 0x8) != 0) {
            output.a(53, this.unit);
        }
        if ((this.presenceBits2 & 0x10) != 0) {
            output.a(54, this.deadline);
        }
        if (this.titles != null) {
            output.b(55, this.titles);
        }
        if (this.tagList != null) {
            output.b(56, this.tagList);
        }
        if ((this.presenceBits2 & 0x20) != 0) {
            output.a(57, this.alignment);
        }
        if ((this.presenceBits2 & 0x4) != 0) {
            output.a(58, this.orderIndex);
        }
        if ((this.presenceBits2 & 0x40) != 0) {
            output.writeString(59, this.comment);
        }
        if ((this.presenceBits & 0x10000000) != 0) {
            output.writeBool(60, this.closed);
        }
        if ((this.presenceBits & 0x20000000) != 0) {
            output.writeBool(61, this.locked);
        }
        if ((this.presenceBits2 & 0x80) != 0) {
            output.writeBool(62, this.dirty);
        }
        if ((this.presenceBits2 & 0x100) != 0) {
            output.a(63, this.errorKind);
        }
        if ((this.presenceBits2 & 0x200) != 0) {
            output.a(64, this.hops);
        }
        if (this.event != null) {
            output.b(65, this.event);
        }
        if (this.sessionConfig != null) {
            output.b(66, this.sessionConfig);
        }
        if ((this.presenceBits2 & 0x4000) != 0) {
            output.a(67, this.rank);
        }
        if ((this.presenceBits & 0x2000000) != 0) {
            output.writeString(68, this.note);
        }
        if ((this.presenceBits2 & 0x8000) != 0) {
            output.writeString(69, this.groupName);
        }
        if (this.bundle != null) {
            output.b(70, this.bundle);
        }
        if ((this.presenceBits2 & 0x10000) != 0) {
            output.writeString(71, this.shortName);
        }
        if ((this.presenceBits2 & 0x20000) != 0) {
            output.writeString(72, this.longName);
        }
        if ((this.presenceBits2 & 0x40000) != 0) {
            output.writeString(73, this.caption);
        }
        if ((this.presenceBits2 & 0x80000) != 0) {
            output.writeString(74, this.hint2);
        }
        if ((this.presenceBits & 0x40000000) != 0) {
            output.writeBool(75, this.pending);
        }
        // 0x80000000 is the sign bit of the int mask. The & test still works because it checks
        // only that bit, which readFields sets with the equal value -2147483648.
        if ((this.presenceBits & 0x80000000) != 0) {
            output.writeBool(76, this.armed);
        }
        if (this.records != null) {
            output.b(77, this.records);
        }
        // Each non-null element gets its own field 78 record, in array order. Nulls are skipped
        // rather than written as empty messages.
        if ((this.tunings != null) && (this.tunings.length > 0)) {
            for (i = 0; i < this.tunings.length; i++) {
                Tuning element = this.tunings[i];
                if (element != null) {
                    output.b(78, element);
                }
            }
        }
        if ((this.presenceBits2 & 0x100000) != 0) {
            output.a(79, this.rankCode);
        }
        if ((this.presenceBits2 & 0x200000) != 0) {
            output.a(80, this.batchSize);
        }
        if ((this.presenceBits2 & 0x400) != 0) {
            output.writeString(81, this.tag);
        }
        // Field 82 holds raw bytes and is written whenever bit 0x800 is set, even if the array is
        // empty.
        if ((this.presenceBits2 & 0x800) != 0) {
            output.writeBytes(82, this.payloadBytes);
        }
        if ((this.presenceBits2 & 0x1000) != 0) {
            output.a(83, this.flavor);
        }
        if (this.siteIndex != null) {
            output.b(84, this.siteIndex);
        }
        if (this.configMessage != null) {
            output.b(85, this.configMessage);
        }
        if (this.request != null) {
            output.b(86, this.request);
        }
        if (this.envelope2 != null) {
            output.b(87, this.envelope2);
        }
        if ((this.presenceBits2 & 0x800000) != 0) {
            output.a(88, this.priorityLevel);
        }
        if (this.flag != null) {
            output.b(89, this.flag);
        }
        if (this.journal != null) {
            output.b(90, this.journal);
        }
        if (this.listMessage != null) {
            output.b(91, this.listMessage);
        }
        if (this.placement != null) {
            output.b(92, this.placement);
        }
        if (this.pairInfo != null) {
            output.b(93, this.pairInfo);
        }
        if ((this.presenceBits2 & 0x1000000) != 0) {
            output.a(94, this.epoch);
        }
        if (this.entryGroup != null) {
            output.b(95, this.entryGroup);
        }
        if (this.mode != null) {
            output.b(96, this.mode);
        }
        if ((this.presenceBits2 & 0x2000) != 0) {
            output.writeString(97, this.hint);
        }
        if ((this.presenceBits2 & 0x400000) != 0) {
            output.a(98, this.deadlineAt);
        }
        if ((this.presenceBits2 & 0x2000000) != 0) {
            output.a(99, this.cycle);
        }
        if ((this.presenceBits2 & 0x4000000) != 0) {
            output.writeString(100, this.nameB);
        }
        if ((this.presenceBits2 & 0x8000000) != 0) {
            output.writeString(101, this.nameC);
        }
        if ((this.presenceBits2 & 0x10000000) != 0) {
            output.a(102, this.ticks);
        }
        if ((this.presenceBits2 & 0x20000000) != 0) {
            output.writeString(103, this.idText);
        }
        if (this.metrics != null) {
            output.b(104, this.metrics);
        }
        if ((this.presenceBits2 & 0x40000000) != 0) {
            output.a(105, this.elapsed);
        }
        if ((this.presenceBits2 & 0x80000000) != 0) {
            output.writeString(106, this.hash);
        }
        if (this.cacheEntry != null) {
            output.b(107, this.cacheEntry);
        }
        if (this.service != null) {
            output.b(108, this.service);
        }
        // presenceBits3 starts at 0x2 here because 0x1 belongs to flagged, field 150, further
        // down.
        if ((this.presenceBits3 & 0x2) != 0) {
            output.a(109, this.startTick);
        }
        if ((this.presenceBits3 & 0x4) != 0) {
            output.a(110, this.endTick);
        }
        if ((this.siteFiles != null) && (this.siteFiles.length > 0)) {
            for (i = 0; i < this.siteFiles.length; i++) {
                SiteFile element = this.siteFiles[i];
                if (element != null) {
                    output.b(111, element);
                }
            }
        }
        if (this.index != null) {
            output.b(112, this.index);
        }
        if ((this.presenceBits3 & 0x8) != 0) {
            output.a(113, this.offsetValue);
        }
        if (this.packed != null) {
            output.b(114, this.packed);
        }
        if ((this.presenceBits3 & 0x10) != 0) {
            output.writeFloat(115, this.ratioA);
        }
        if ((this.presenceBits3 & 0x20) != 0) {
            output.writeFloat(116, this.ratioB);
        }
        if ((this.presenceBits3 & 0x40) != 0) {
            output.a(117, this.direction);
        }
        if (this.envelope != null) {
            output.b(118, this.envelope);
        }
        if (this.payloadInfo != null) {
            output.b(119, this.payloadInfo);
        }
        if (this.reportEnvelope != null) {
            output.b(120, this.reportEnvelope);
        }
        if ((this.presenceBits3 & 0x80) != 0) {
            output.writeString(121, this.labelText);
        }
        if ((this.presenceBits3 & 0x100) != 0) {
            output.a(122, this.codeA);
        }
        if ((this.presenceBits3 & 0x200) != 0) {
            output.a(123, this.codeB);
        }
        if ((this.presenceBits3 & 0x400) != 0) {
            output.writeString(124, this.nameText);
        }
        if (this.optionSet != null) {
            output.b(125, this.optionSet);
        }
        if (this.summaryInfo != null) {
            output.b(126, this.summaryInfo);
        }
        if (this.detailRecord != null) {
            output.b(127, this.detailRecord);
        }
        if (this.entryList != null) {
            output.b(128, this.entryList);
        }
        if (this.rangeInfo != null) {
            output.b(129, this.rangeInfo);
        }
        if ((this.presenceBits3 & 0x800) != 0) {
            output.writeBool(130, this.verified);
        }
        if ((this.presenceBits3 & 0x1000) != 0) {
            output.writeString(131, this.alias);
        }
        if (this.extraBlock != null) {
            output.b(132, this.extraBlock);
        }
        if (this.flags != null) {
            output.b(133, this.flags);
        }
        if (this.blockInfo != null) {
            output.b(134, this.blockInfo);
        }
        if ((this.presenceBits3 & 0x2000) != 0) {
            output.a(135, this.levelCode);
        }
        if (this.cacheRecord != null) {
            output.b(136, this.cacheRecord);
        }
        if (this.cursor != null) {
            output.b(137, this.cursor);
        }
        if (this.detailBlock != null) {
            output.b(138, this.detailBlock);
        }
        if (this.pairBlock != null) {
            output.b(139, this.pairBlock);
        }
        if (this.lease != null) {
            output.b(140, this.lease);
        }
        if (this.quota != null) {
            output.b(141, this.quota);
        }
        if (this.session != null) {
            output.b(142, this.session);
        }
        if ((this.presenceBits3 & 0x4000) != 0) {
            output.a(143, this.sizeCode);
        }
        if ((this.presenceBits3 & 0x8000) != 0) {
            output.writeBool(144, this.checked);
        }
        if ((this.presenceBits3 & 0x10000) != 0) {
            output.writeBool(145, this.pinned);
        }
        if ((this.presenceBits3 & 0x20000) != 0) {
            output.b(146, this.seed);
        }
        if (this.extraInfo != null) {
            output.b(147, this.extraInfo);
        }
        if (this.token != null) {
            output.b(148, this.token);
        }
        if (this.cacheBundle != null) {
            output.b(149, this.cacheBundle);
        }
        if ((this.presenceBits3 & 0x1) != 0) {
            output.writeBool(150, this.flagged);
        }
        if (this.stringValue != null) {
            output.b(151, this.stringValue);
        }
        // Elements of field 152 are written one by one, each with its own tag, not as one packed
        // block. readFields accepts both forms, so data written here reads back unchanged.
        if ((this.codes != null) && (this.codes.length > 0)) {
            for (i = 0; i < this.codes.length; i++) {
                output.a(152, this.codes[i]);
            }
        }
        if (this.dimensions != null) {
            output.b(153, this.dimensions);
        }
        if (this.coPair != null) {
            output.b(154, this.coPair);
        }
        if ((this.valueCodes != null) && (this.valueCodes.length > 0)) {
            for (i = 0; i < this.valueCodes.length; i++) {
                output.a(155, this.valueCodes[i]);
            }
        }
        if (this.registry != null) {
            output.b(156, this.registry);
        }
        if (this.extras != null) {
            output.b(157, this.extras);
        }
        if (this.valueInfo != null) {
            output.b(158, this.valueInfo);
        }
        if (this.boolInfo != null) {
            output.b(159, this.boolInfo);
        }
        if ((this.flagCodes != null) && (this.flagCodes.length > 0)) {
            for (i = 0; i < this.flagCodes.length; i++) {
                output.a(160, this.flagCodes[i]);
            }
        }
        // Field 161 uses bit 0x80000 and field 162 below uses 0x40000, so bit order runs opposite
        // to field order here.
        if ((this.presenceBits3 & 0x80000) != 0) {
            output.a(161, this.kindLevel);
        }
        if ((this.presenceBits3 & 0x40000) != 0) {
            output.a(162, this.stateFlag);
        }
        if (this.audit != null) {
            output.b(163, this.audit);
        }
        if ((this.presenceBits3 & 0x100000) != 0) {
            output.a(164, this.phaseCode);
        }
        // Runs last, so unknown fields saved during parsing come after all known fields.
        super.writeTo(output);
    }

    /**
     * Starts from the superclass size so the unknown-field bytes counted there and the known
     * fields counted here add up to what writeTo emits. Each branch tests exactly the condition of
     * the matching branch in writeTo; a field checked in one place but not the other makes the
     * size and the output disagree.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0) {
            size += CodedOutputByteBufferNano.d(1, this.timestamp);
        }
        if ((this.presenceBits & 0x2) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.sequenceNumber);
        }
        if ((this.presenceBits & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.d(4, this.header);
        }
        if ((this.presenceBits & 0x40) != 0) {
            size += CodedOutputByteBufferNano.d(5, this.level);
        }
        if (this.metadata != null) {
            size += CodedOutputByteBufferNano.d(6, this.metadata);
        }
        if (this.body != null) {
            size += CodedOutputByteBufferNano.d(7, this.body);
        }
        if (this.trailer != null) {
            size += CodedOutputByteBufferNano.d(8, this.trailer);
        }
        if (this.attachment != null) {
            size += CodedOutputByteBufferNano.d(9, this.attachment);
        }
        if ((this.presenceBits & 0x80) != 0) {
            size += CodedOutputByteBufferNano.d(10, this.routeMode);
        }
        if ((this.presenceBits & 0x100) != 0) {
            size += CodedOutputByteBufferNano.d(11, this.pathType);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.d(12, this.detail);
        }
        if ((this.presenceBits & 0x200) != 0) {
            size += CodedOutputByteBufferNano.d(13, this.flagMode);
        }
        if (this.source != null) {
            size += CodedOutputByteBufferNano.d(14, this.source);
        }
        if (this.target != null) {
            size += CodedOutputByteBufferNano.d(15, this.target);
        }
        if ((this.presenceBits & 0x400) != 0) {
            size += CodedOutputByteBufferNano.d(16, this.retries);
        }
        if ((this.presenceBits & 0x800) != 0) {
            size += CodedOutputByteBufferNano.d(17, this.limitCount);
        }
        if ((this.presenceBits & 0x1000) != 0) {
            // Fixed-size values are sized from a tag plus a constant. 144 is field 18 times eight,
            // and + 1 is the single byte a protobuf bool occupies. The same pattern holds for 352,
            // 360 and 368 (fields 44 to 46) and the later bool fields.
            size += CodedOutputByteBufferNano.e(144) + 1;
        }
        if ((this.presenceBits & 0x2000) != 0) {
            size += CodedOutputByteBufferNano.d(19, this.countHint);
        }
        if (this.range != null) {
            size += CodedOutputByteBufferNano.d(20, this.range);
        }
        if (this.category != null) {
            size += CodedOutputByteBufferNano.d(21, this.category);
        }
        if (this.repeated != null) {
            size += CodedOutputByteBufferNano.d(22, this.repeated);
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.d(23, this.count);
        }
        if (this.options != null) {
            size += CodedOutputByteBufferNano.d(24, this.options);
        }
        if (this.config != null) {
            size += CodedOutputByteBufferNano.d(25, this.config);
        }
        if (this.context != null) {
            size += CodedOutputByteBufferNano.d(26, this.context);
        }
        if (this.identity != null) {
            size += CodedOutputByteBufferNano.d(27, this.identity);
        }
        if (this.attribution != null) {
            size += CodedOutputByteBufferNano.d(28, this.attribution);
        }
        if ((this.presenceBits & 0x4000) != 0) {
            size += CodedOutputByteBufferNano.d(29, this.kindCode);
        }
        if ((this.presenceBits & 0x8000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(30, this.keyName);
        }
        if ((this.presenceBits & 0x10000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(31, this.valueText);
        }
        if ((this.presenceBits & 0x20000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(32, this.titleText);
        }
        if ((this.presenceBits & 0x40000) != 0) {
            size += CodedOutputByteBufferNano.d(33, this.sizeHint);
        }
        if (this.stats != null) {
            size += CodedOutputByteBufferNano.d(34, this.stats);
        }
        if (this.summary != null) {
            size += CodedOutputByteBufferNano.d(35, this.summary);
        }
        if ((this.presenceBits & 0x80000) != 0) {
            size += CodedOutputByteBufferNano.d(36, this.modeCode);
        }
        if ((this.presenceBits & 0x10) != 0) {
            size += CodedOutputByteBufferNano.d(37, this.version);
        }
        if (this.owner != null) {
            size += CodedOutputByteBufferNano.d(38, this.owner);
        }
        if ((this.presenceBits & 0x100000) != 0) {
            size += CodedOutputByteBufferNano.d(39, this.phase);
        }
        if (this.status != null) {
            size += CodedOutputByteBufferNano.d(40, this.status);
        }
        if ((this.presenceBits & 0x20) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(41, this.subject);
        }
        if (this.error != null) {
            size += CodedOutputByteBufferNano.d(42, this.error);
        }
        if ((this.presenceBits & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(43, this.tagLine);
        }
        if ((this.presenceBits & 0x200000) != 0) {
            size += CodedOutputByteBufferNano.e(352) + 1;
        }
        if ((this.presenceBits & 0x400000) != 0) {
            size += CodedOutputByteBufferNano.e(360) + 1;
        }
        if ((this.presenceBits & 0x800000) != 0) {
            size += CodedOutputByteBufferNano.e(368) + 1;
        }
        if (this.result != null) {
            size += CodedOutputByteBufferNano.d(47, this.result);
        }
        if ((this.presenceBits & 0x4000000) != 0) {
            // For floats the argument is again field number times eight (48 * 8 = 384), and + 4 is
            // the fixed four bytes of a float. The real tag 389 adds wire type 5 in the low three
            // bits, which does not change its varint length: 384 and 389 both take two bytes.
            size += CodedOutputByteBufferNano.e(384) + 4;
        }
        if ((this.presenceBits & 0x8000000) != 0) {
            size += CodedOutputByteBufferNano.e(392) + 4;
        }
        if ((this.presenceBits2 & 0x1) != 0) {
            size += CodedOutputByteBufferNano.e(400) + 4;
        }
        if ((this.presenceBits2 & 0x2) != 0) {
            size += CodedOutputByteBufferNano.e(408) + 4;
        }
        if ((this.presenceBits & 0x1000000) != 0) {
            size += CodedOutputByteBufferNano.d(52, this.stateCode);
        }
        if ((this.presenceBits2 & 0x8) != 0) {
            size += CodedOutputByteBufferNano.d(53, this.unit);
        }
        if ((this.presenceBits2 & 0x10) != 0) {
            size += CodedOutputByteBufferNano.d(54, this.deadline);
        }
        if (this.titles != null) {
            size += CodedOutputByteBufferNano.d(55, this.titles);
        }
        if (this.tagList != null) {
            size += CodedOutputByteBufferNano.d(56, this.tagList);
        }
        if ((this.presenceBits2 & 0x20) != 0) {
            size += CodedOutputByteBufferNano.d(57, this.alignment);
        }
        if ((this.presenceBits2 & 0x4) != 0) {
            size += CodedOutputByteBufferNano.d(58, this.orderIndex);
        }
        if ((this.presenceBits2 & 0x40) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(59, this.comment);
        }
        if ((this.presenceBits & 0x10000000) != 0) {
            size += CodedOutputByteBufferNano.e(480) + 1;
        }
        if ((this.presenceBits & 0x20000000) != 0) {
            size += CodedOutputByteBufferNano.e(488) + 1;
        }
        if ((this.presenceBits2 & 0x80) != 0) {
            size += CodedOutputByteBufferNano.e(496) + 1;
        }
        if ((this.presenceBits2 & 0x100) != 0) {
            size += CodedOutputByteBufferNano.d(63, this.errorKind);
        }
        if ((this.presenceBits2 & 0x200) != 0) {
            size += CodedOutputByteBufferNano.d(64, this.hops);
        }
        if (this.event != null) {
            size += CodedOutputByteBufferNano.d(65, this.event);
        }
        if (this.sessionConfig != null) {
            size += CodedOutputByteBufferNano.d(66, this.sessionConfig);
        }
        if ((this.presenceBits2 & 0x4000) != 0) {
            size += CodedOutputByteBufferNano.d(67, this.rank);
        }
        if ((this.presenceBits & 0x2000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(68, this.note);
        }
        if ((this.presenceBits2 & 0x8000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(69, this.groupName);
        }
        if (this.bundle != null) {
            size += CodedOutputByteBufferNano.d(70, this.bundle);
        }
        if ((this.presenceBits2 & 0x10000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(71, this.shortName);
        }
        if ((this.presenceBits2 & 0x20000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(72, this.longName);
        }
        if ((this.presenceBits2 & 0x40000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(73, this.caption);
        }
        if ((this.presenceBits2 & 0x80000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(74, this.hint2);
        }
        if ((this.presenceBits & 0x40000000) != 0) {
            size += CodedOutputByteBufferNano.e(600) + 1;
        }
        if ((this.presenceBits & 0x80000000) != 0) {
            size += CodedOutputByteBufferNano.e(608) + 1;
        }
        if (this.records != null) {
            size += CodedOutputByteBufferNano.d(77, this.records);
        }
        // Mirrors writeTo with one term per non-null element, so a null entry adds nothing here
        // and is not written there.
        if ((this.tunings != null) && (this.tunings.length > 0)) {
            for (int i = 0; i < this.tunings.length; i++) {
                Tuning element = this.tunings[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(78, element);
                }
            }
        }
        if ((this.presenceBits2 & 0x100000) != 0) {
            size += CodedOutputByteBufferNano.d(79, this.rankCode);
        }
        if ((this.presenceBits2 & 0x200000) != 0) {
            size += CodedOutputByteBufferNano.d(80, this.batchSize);
        }
        if ((this.presenceBits2 & 0x400) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(81, this.tag);
        }
        if ((this.presenceBits2 & 0x800) != 0) {
            size += CodedOutputByteBufferNano.computeBytesSize(82, this.payloadBytes);
        }
        if ((this.presenceBits2 & 0x1000) != 0) {
            size += CodedOutputByteBufferNano.d(83, this.flavor);
        }
        if (this.siteIndex != null) {
            size += CodedOutputByteBufferNano.d(84, this.siteIndex);
        }
        if (this.configMessage != null) {
            size += CodedOutputByteBufferNano.d(85, this.configMessage);
        }
        if (this.request != null) {
            size += CodedOutputByteBufferNano.d(86, this.request);
        }
        if (this.envelope2 != null) {
            size += CodedOutputByteBufferNano.d(87, this.envelope2);
        }
        if ((this.presenceBits2 & 0x800000) != 0) {
            size += CodedOutputByteBufferNano.d(88, this.priorityLevel);
        }
        if (this.flag != null) {
            size += CodedOutputByteBufferNano.d(89, this.flag);
        }
        if (this.journal != null) {
            size += CodedOutputByteBufferNano.d(90, this.journal);
        }
        if (this.listMessage != null) {
            size += CodedOutputByteBufferNano.d(91, this.listMessage);
        }
        if (this.placement != null) {
            size += CodedOutputByteBufferNano.d(92, this.placement);
        }
        if (this.pairInfo != null) {
            size += CodedOutputByteBufferNano.d(93, this.pairInfo);
        }
        if ((this.presenceBits2 & 0x1000000) != 0) {
            size += CodedOutputByteBufferNano.d(94, this.epoch);
        }
        if (this.entryGroup != null) {
            size += CodedOutputByteBufferNano.d(95, this.entryGroup);
        }
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.d(96, this.mode);
        }
        if ((this.presenceBits2 & 0x2000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(97, this.hint);
        }
        if ((this.presenceBits2 & 0x400000) != 0) {
            size += CodedOutputByteBufferNano.d(98, this.deadlineAt);
        }
        if ((this.presenceBits2 & 0x2000000) != 0) {
            size += CodedOutputByteBufferNano.d(99, this.cycle);
        }
        if ((this.presenceBits2 & 0x4000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(100, this.nameB);
        }
        if ((this.presenceBits2 & 0x8000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(101, this.nameC);
        }
        if ((this.presenceBits2 & 0x10000000) != 0) {
            size += CodedOutputByteBufferNano.d(102, this.ticks);
        }
        if ((this.presenceBits2 & 0x20000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(103, this.idText);
        }
        if (this.metrics != null) {
            size += CodedOutputByteBufferNano.d(104, this.metrics);
        }
        if ((this.presenceBits2 & 0x40000000) != 0) {
            size += CodedOutputByteBufferNano.d(105, this.elapsed);
        }
        if ((this.presenceBits2 & 0x80000000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(106, this.hash);
        }
        if (this.cacheEntry != null) {
            size += CodedOutputByteBufferNano.d(107, this.cacheEntry);
        }
        if (this.service != null) {
            size += CodedOutputByteBufferNano.d(108, this.service);
        }
        if ((this.presenceBits3 & 0x2) != 0) {
            size += CodedOutputByteBufferNano.d(109, this.startTick);
        }
        if ((this.presenceBits3 & 0x4) != 0) {
            size += CodedOutputByteBufferNano.d(110, this.endTick);
        }
        if ((this.siteFiles != null) && (this.siteFiles.length > 0)) {
            for (int i = 0; i < this.siteFiles.length; i++) {
                SiteFile element = this.siteFiles[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(111, element);
                }
            }
        }
        if (this.index != null) {
            size += CodedOutputByteBufferNano.d(112, this.index);
        }
        if ((this.presenceBits3 & 0x8) != 0) {
            size += CodedOutputByteBufferNano.d(113, this.offsetValue);
        }
        if (this.packed != null) {
            size += CodedOutputByteBufferNano.d(114, this.packed);
        }
        if ((this.presenceBits3 & 0x10) != 0) {
            size += CodedOutputByteBufferNano.e(920) + 4;
        }
        if ((this.presenceBits3 & 0x20) != 0) {
            size += CodedOutputByteBufferNano.e(928) + 4;
        }
        if ((this.presenceBits3 & 0x40) != 0) {
            size += CodedOutputByteBufferNano.d(117, this.direction);
        }
        if (this.envelope != null) {
            size += CodedOutputByteBufferNano.d(118, this.envelope);
        }
        if (this.payloadInfo != null) {
            size += CodedOutputByteBufferNano.d(119, this.payloadInfo);
        }
        if (this.reportEnvelope != null) {
            size += CodedOutputByteBufferNano.d(120, this.reportEnvelope);
        }
        if ((this.presenceBits3 & 0x80) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(121, this.labelText);
        }
        if ((this.presenceBits3 & 0x100) != 0) {
            size += CodedOutputByteBufferNano.d(122, this.codeA);
        }
        if ((this.presenceBits3 & 0x200) != 0) {
            size += CodedOutputByteBufferNano.d(123, this.codeB);
        }
        if ((this.presenceBits3 & 0x400) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(124, this.nameText);
        }
        if (this.optionSet != null) {
            size += CodedOutputByteBufferNano.d(125, this.optionSet);
        }
        if (this.summaryInfo != null) {
            size += CodedOutputByteBufferNano.d(126, this.summaryInfo);
        }
        if (this.detailRecord != null) {
            size += CodedOutputByteBufferNano.d(127, this.detailRecord);
        }
        if (this.entryList != null) {
            size += CodedOutputByteBufferNano.d(128, this.entryList);
        }
        if (this.rangeInfo != null) {
            size += CodedOutputByteBufferNano.d(129, this.rangeInfo);
        }
        if ((this.presenceBits3 & 0x800) != 0) {
            size += CodedOutputByteBufferNano.e(1040) + 1;
        }
        if ((this.presenceBits3 & 0x1000) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(131, this.alias);
        }
        if (this.extraBlock != null) {
            size += CodedOutputByteBufferNano.d(132, this.extraBlock);
        }
        if (this.flags != null) {
            size += CodedOutputByteBufferNano.d(133, this.flags);
        }
        if (this.blockInfo != null) {
            size += CodedOutputByteBufferNano.d(134, this.blockInfo);
        }
        if ((this.presenceBits3 & 0x2000) != 0) {
            size += CodedOutputByteBufferNano.d(135, this.levelCode);
        }
        if (this.cacheRecord != null) {
            size += CodedOutputByteBufferNano.d(136, this.cacheRecord);
        }
        if (this.cursor != null) {
            size += CodedOutputByteBufferNano.d(137, this.cursor);
        }
        if (this.detailBlock != null) {
            size += CodedOutputByteBufferNano.d(138, this.detailBlock);
        }
        if (this.pairBlock != null) {
            size += CodedOutputByteBufferNano.d(139, this.pairBlock);
        }
        if (this.lease != null) {
            size += CodedOutputByteBufferNano.d(140, this.lease);
        }
        if (this.quota != null) {
            size += CodedOutputByteBufferNano.d(141, this.quota);
        }
        if (this.session != null) {
            size += CodedOutputByteBufferNano.d(142, this.session);
        }
        if ((this.presenceBits3 & 0x4000) != 0) {
            size += CodedOutputByteBufferNano.d(143, this.sizeCode);
        }
        if ((this.presenceBits3 & 0x8000) != 0) {
            size += CodedOutputByteBufferNano.e(1152) + 1;
        }
        if ((this.presenceBits3 & 0x10000) != 0) {
            size += CodedOutputByteBufferNano.e(1160) + 1;
        }
        if ((this.presenceBits3 & 0x20000) != 0) {
            size += CodedOutputByteBufferNano.e(146, this.seed);
        }
        if (this.extraInfo != null) {
            size += CodedOutputByteBufferNano.d(147, this.extraInfo);
        }
        if (this.token != null) {
            size += CodedOutputByteBufferNano.d(148, this.token);
        }
        if (this.cacheBundle != null) {
            size += CodedOutputByteBufferNano.d(149, this.cacheBundle);
        }
        if ((this.presenceBits3 & 0x1) != 0) {
            size += CodedOutputByteBufferNano.e(1200) + 1;
        }
        if (this.stringValue != null) {
            size += CodedOutputByteBufferNano.d(151, this.stringValue);
        }
        if ((this.codes != null) && (this.codes.length > 0)) {
            int dataSize = 0;
            for (int i = 0; i < this.codes.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(this.codes[i]);
            }
            // Each code is written with its own tag, 1216 (152 * 8). As a varint that takes two
            // bytes because it lies between 128 and 16383, so each element costs two tag bytes on
            // top of dataSize. For example, three codes add dataSize + 6.
            size = size + dataSize + this.codes.length * 2;
        }
        if (this.dimensions != null) {
            size += CodedOutputByteBufferNano.d(153, this.dimensions);
        }
        if (this.coPair != null) {
            size += CodedOutputByteBufferNano.d(154, this.coPair);
        }
        if ((this.valueCodes != null) && (this.valueCodes.length > 0)) {
            int dataSize = 0;
            for (int i = 0; i < this.valueCodes.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(this.valueCodes[i]);
            }
            // Same rule for field 155, whose tag 1240 also takes two bytes per element.
            size = size + dataSize + this.valueCodes.length * 2;
        }
        if (this.registry != null) {
            size += CodedOutputByteBufferNano.d(156, this.registry);
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.d(157, this.extras);
        }
        if (this.valueInfo != null) {
            size += CodedOutputByteBufferNano.d(158, this.valueInfo);
        }
        if (this.boolInfo != null) {
            size += CodedOutputByteBufferNano.d(159, this.boolInfo);
        }
        if ((this.flagCodes != null) && (this.flagCodes.length > 0)) {
            int dataSize = 0;
            for (int i = 0; i < this.flagCodes.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(this.flagCodes[i]);
            }
            // Field 160, tag 1280, again two tag bytes per element.
            size = size + dataSize + this.flagCodes.length * 2;
        }
        if ((this.presenceBits3 & 0x80000) != 0) {
            size += CodedOutputByteBufferNano.d(161, this.kindLevel);
        }
        if ((this.presenceBits3 & 0x40000) != 0) {
            size += CodedOutputByteBufferNano.d(162, this.stateFlag);
        }
        if (this.audit != null) {
            size += CodedOutputByteBufferNano.d(163, this.audit);
        }
        if ((this.presenceBits3 & 0x100000) != 0) {
            size += CodedOutputByteBufferNano.d(164, this.phaseCode);
        }
        return size;
    }

    /**
     * Parsing adds to the current state. It overwrites scalars that appear in the input, merges
     * nested messages into existing instances and appends to repeated fields; anything absent from
     * the input keeps its value. To replace contents instead, parse into a new instance.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        return readFields(input);
    }

    /**
     * Reads one tag per pass and switches on it. Each case value is field number times eight plus
     * the wire type: 0 for varints and bools, 2 for strings, bytes, messages and packed blocks, 5
     * for floats. For example, 26 = 3 * 8 + 2 is the string label, and 389 = 48 * 8 + 5 is the
     * float scale.
     */
    private final BundleMessage readFields(CodedInputByteBufferNano input)
            throws IOException {
        // Holds decoded enum numbers, shared by all enum cases, so each range check runs before
        // anything is assigned.
        int i;
        while (true) {
            int tag = input.a();
            switch (tag) {
                // Tag 0 cannot name a real field, so it marks the end of input, and the message
                // built so far is returned.
                case 0:
                    return this;
                case 8:
                    this.timestamp = input.c();
                    // Sets the same bit writeTo tests as 0x1, so a field read in is written back
                    // out.
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.sequenceNumber = input.e();
                    this.presenceBits |= 2;
                    break;
                case 26:
                    // A repeated record replaces the string rather than joining onto it, so the
                    // last occurrence of field 3 wins. The same holds for every string and scalar
                    // case.
                    this.label = input.readString();
                    this.presenceBits |= 4;
                    break;
                case 34:
                    // Reusing the existing instance makes a second field 4 record merge into the
                    // first instead of replacing it. Every nested message case below follows this
                    // pattern.
                    if (this.header == null) {
                        this.header = new Range4();
                    }
                    input.readMessage(this.header);
                    break;
                case 40:
                    this.level = input.e();
                    this.presenceBits |= 64;
                    break;
                case 50:
                    if (this.metadata == null) {
                        this.metadata = new Summary2();
                    }
                    input.readMessage(this.metadata);
                    break;
                case 58:
                    if (this.body == null) {
                        this.body = new Header();
                    }
                    input.readMessage(this.body);
                    break;
                case 66:
                    if (this.trailer == null) {
                        this.trailer = new Measurement2();
                    }
                    input.readMessage(this.trailer);
                    break;
                case 74:
                    if (this.attachment == null) {
                        this.attachment = new EventMessage();
                    }
                    input.readMessage(this.attachment);
                    break;
                case 80:
                    // The value is consumed from the input whatever it is, but only 0 to 5 are
                    // stored. Otherwise routeMode keeps its previous value (default 1) and bit
                    // 0x80 is left as it was; a decoded 7, for example, changes nothing.
                    i = input.e();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.routeMode = i;
                            this.presenceBits |= 128;
                            break;
                    }
                    break;
                case 88:
                    // pathType accepts only 1 to 3, so a decoded 0 or 4 is dropped like any other
                    // out-of-range value.
                    i = input.e();
                    switch (i) {
                        case 1:
                        case 2:
                        case 3:
                            this.pathType = i;
                            this.presenceBits |= 256;
                            break;
                    }
                    break;
                case 98:
                    if (this.detail == null) {
                        this.detail = new Sample2();
                    }
                    input.readMessage(this.detail);
                    break;
                case 104:
                    // Unlike the two enum fields above, flagMode takes any decoded value.
                    this.flagMode = input.e();
                    this.presenceBits |= 512;
                    break;
                case 114:
                    if (this.source == null) {
                        this.source = new SourceInfo();
                    }
                    input.readMessage(this.source);
                    break;
                case 122:
                    if (this.target == null) {
                        this.target = new TargetInfo();
                    }
                    input.readMessage(this.target);
                    break;
                case 128:
                    this.retries = input.e();
                    this.presenceBits |= 1024;
                    break;
                case 136:
                    this.limitCount = input.e();
                    this.presenceBits |= 2048;
                    break;
                case 144:
                    // 144 is 18 * 8 with wire type 0, and bit 4096 is the 0x1000 that writeTo
                    // tests for field 18.
                    this.visible = input.f();
                    this.presenceBits |= 4096;
                    break;
                case 152:
                    this.countHint = input.e();
                    this.presenceBits |= 8192;
                    break;
                case 162:
                    if (this.range == null) {
                        this.range = new Range2();
                    }
                    input.readMessage(this.range);
                    break;
                case 170:
                    if (this.category == null) {
                        this.category = new CategoryMessage();
                    }
                    input.readMessage(this.category);
                    break;
                case 178:
                    if (this.repeated == null) {
                        this.repeated = new RepeatedOption();
                    }
                    input.readMessage(this.repeated);
                    break;
                case 186:
                    if (this.count == null) {
                        this.count = new CountValue();
                    }
                    input.readMessage(this.count);
                    break;
                case 194:
                    if (this.options == null) {
                        this.options = new Counters();
                    }
                    input.readMessage(this.options);
                    break;
                case 202:
                    if (this.config == null) {
                        this.config = new Geometry();
                    }
                    input.readMessage(this.config);
                    break;
                case 210:
                    if (this.context == null) {
                        this.context = new IndexValue();
                    }
                    input.readMessage(this.context);
                    break;
                case 218:
                    if (this.identity == null) {
                        this.identity = new Identity();
                    }
                    input.readMessage(this.identity);
                    break;
                case 226:
                    if (this.attribution == null) {
                        this.attribution = new Attribution();
                    }
                    input.readMessage(this.attribution);
                    break;
                case 232:
                    // kindCode keeps values 0 to 19; anything else leaves field 29 and bit 0x4000
                    // unchanged.
                    i = input.e();
                    switch (i) {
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
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                            this.kindCode = i;
                            this.presenceBits |= 16384;
                            break;
                    }
                    break;
                case 242:
                    this.keyName = input.readString();
                    this.presenceBits |= 32768;
                    break;
                case 250:
                    this.valueText = input.readString();
                    this.presenceBits |= 65536;
                    break;
                case 258:
                    this.titleText = input.readString();
                    this.presenceBits |= 131072;
                    break;
                case 264:
                    this.sizeHint = input.e();
                    this.presenceBits |= 262144;
                    break;
                case 274:
                    if (this.stats == null) {
                        this.stats = new StatsRecord();
                    }
                    input.readMessage(this.stats);
                    break;
                case 282:
                    if (this.summary == null) {
                        this.summary = new ConfigOptions();
                    }
                    input.readMessage(this.summary);
                    break;
                case 288:
                    // modeCode accepts 0 to 3.
                    i = input.e();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.modeCode = i;
                            this.presenceBits |= 524288;
                            break;
                    }
                    break;
                case 296:
                    // version is field 37 yet takes bit 16 (0x10) of presenceBits.
                    this.version = input.c();
                    this.presenceBits |= 16;
                    break;
                case 306:
                    if (this.owner == null) {
                        this.owner = new Count();
                    }
                    input.readMessage(this.owner);
                    break;
                case 312:
                    // phase accepts 1 to 4, so a decoded 0 is rejected.
                    i = input.e();
                    switch (i) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.phase = i;
                            this.presenceBits |= 1048576;
                            break;
                    }
                    break;
                case 322:
                    if (this.status == null) {
                        this.status = new SampleBatch();
                    }
                    input.readMessage(this.status);
                    break;
                case 330:
                    this.subject = input.readString();
                    this.presenceBits |= 32;
                    break;
                case 338:
                    if (this.error == null) {
                        this.error = new Label2();
                    }
                    input.readMessage(this.error);
                    break;
                case 346:
                    this.tagLine = input.readString();
                    this.presenceBits |= 8;
                    break;
                case 352:
                    this.ready = input.f();
                    this.presenceBits |= 2097152;
                    break;
                case 360:
                    this.paused = input.f();
                    this.presenceBits |= 4194304;
                    break;
                case 368:
                    this.failed = input.f();
                    this.presenceBits |= 8388608;
                    break;
                case 378:
                    if (this.result == null) {
                        this.result = new Report();
                    }
                    input.readMessage(this.result);
                    break;
                case 389:
                    // 389 is 48 * 8 + 5, the 32-bit wire type used for floats. 397, 405 and 413
                    // follow the same pattern for fields 49 to 51.
                    this.scale = input.readFloat();
                    this.presenceBits |= 67108864;
                    break;
                case 397:
                    this.offset = input.readFloat();
                    this.presenceBits |= 134217728;
                    break;
                case 405:
                    this.speed = input.readFloat();
                    // speed is the first field tracked in presenceBits2.
                    this.presenceBits2 |= 1;
                    break;
                case 413:
                    this.margin = input.readFloat();
                    this.presenceBits2 |= 2;
                    break;
                case 416:
                    this.stateCode = input.e();
                    this.presenceBits |= 16777216;
                    break;
                case 424:
                    // unit accepts 0 to 9.
                    i = input.e();
                    switch (i) {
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
                            this.unit = i;
                            this.presenceBits2 |= 8;
                            break;
                    }
                    break;
                case 432:
                    this.deadline = input.c();
                    this.presenceBits2 |= 16;
                    break;
                case 442:
                    if (this.titles == null) {
                        this.titles = new StringList();
                    }
                    input.readMessage(this.titles);
                    break;
                case 450:
                    if (this.tagList == null) {
                        this.tagList = new StringList();
                    }
                    input.readMessage(this.tagList);
                    break;
                case 456:
                    this.alignment = input.e();
                    this.presenceBits2 |= 32;
                    break;
                case 464:
                    this.orderIndex = input.e();
                    this.presenceBits2 |= 4;
                    break;
                case 474:
                    this.comment = input.readString();
                    this.presenceBits2 |= 64;
                    break;
                case 480:
                    this.closed = input.f();
                    this.presenceBits |= 268435456;
                    break;
                case 488:
                    this.locked = input.f();
                    this.presenceBits |= 536870912;
                    break;
                case 496:
                    this.dirty = input.f();
                    this.presenceBits2 |= 128;
                    break;
                case 504:
                    // errorKind accepts 0 to 4.
                    i = input.e();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.errorKind = i;
                            this.presenceBits2 |= 256;
                            break;
                    }
                    break;
                case 512:
                    this.hops = input.e();
                    this.presenceBits2 |= 512;
                    break;
                case 522:
                    if (this.event == null) {
                        this.event = new EventRecord();
                    }
                    input.readMessage(this.event);
                    break;
                case 530:
                    if (this.sessionConfig == null) {
                        this.sessionConfig = new SessionConfig();
                    }
                    input.readMessage(this.sessionConfig);
                    break;
                case 536:
                    this.rank = input.e();
                    this.presenceBits2 |= 16384;
                    break;
                case 546:
                    this.note = input.readString();
                    this.presenceBits |= 33554432;
                    break;
                case 554:
                    this.groupName = input.readString();
                    this.presenceBits2 |= 32768;
                    break;
                case 562:
                    if (this.bundle == null) {
                        this.bundle = new Bundle2();
                    }
                    input.readMessage(this.bundle);
                    break;
                case 570:
                    this.shortName = input.readString();
                    this.presenceBits2 |= 65536;
                    break;
                case 578:
                    this.longName = input.readString();
                    this.presenceBits2 |= 131072;
                    break;
                case 586:
                    this.caption = input.readString();
                    this.presenceBits2 |= 262144;
                    break;
                case 594:
                    this.hint2 = input.readString();
                    this.presenceBits2 |= 524288;
                    break;
                case 600:
                    this.pending = input.f();
                    this.presenceBits |= 1073741824;
                    break;
                case 608:
                    this.armed = input.f();
                    // -2147483648 is 0x80000000, the top bit of presenceBits, which writeTo tests
                    // for field 76.
                    this.presenceBits |= -2147483648;
                    break;
                case 618:
                    if (this.records == null) {
                        this.records = new RecordMessage();
                    }
                    input.readMessage(this.records);
                    break;
                case 626: {
                    // The count covers this element and the run of field 78 records that directly
                    // follow it, so the whole run is read into one newly sized array. For example,
                    // with 2 existing tunings and a run of 3, newArray has 5 slots: the old two
                    // are copied to slots 0 and 1, and new ones fill 2 to 4.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 626);
                    int pos;
                    if (this.tunings == null) {
                        pos = 0;
                    } else {
                        pos = this.tunings.length;
                    }
                    Tuning[] newArray = new Tuning[pos + length];
                    if (pos != 0) {
                        System.arraycopy(this.tunings, 0, newArray, 0, pos);
                    }
                    // The loop stops one slot short. Every element except the last is followed by
                    // the input.a() call that the outer loop otherwise makes at its top. The last
                    // is read after the loop without it, and the outer loop then takes whatever
                    // follows the run.
                    while (pos < newArray.length - 1) {
                        newArray[pos] = new Tuning();
                        input.readMessage(newArray[pos]);
                        input.a();
                        pos++;
                    }
                    newArray[pos] = new Tuning();
                    input.readMessage(newArray[pos]);
                    this.tunings = newArray;
                    break;
                }
                case 632:
                    this.rankCode = input.e();
                    this.presenceBits2 |= 1048576;
                    break;
                case 640:
                    this.batchSize = input.e();
                    this.presenceBits2 |= 2097152;
                    break;
                case 650:
                    this.tag = input.readString();
                    this.presenceBits2 |= 1024;
                    break;
                case 658:
                    // The bytes replace any earlier payload rather than being appended.
                    this.payloadBytes = input.readBytes();
                    this.presenceBits2 |= 2048;
                    break;
                case 664:
                    // flavor accepts 0 to 10.
                    i = input.e();
                    switch (i) {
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
                            this.flavor = i;
                            this.presenceBits2 |= 4096;
                            break;
                    }
                    break;
                case 674:
                    if (this.siteIndex == null) {
                        this.siteIndex = new SiteIndex();
                    }
                    input.readMessage(this.siteIndex);
                    break;
                case 682:
                    if (this.configMessage == null) {
                        this.configMessage = new ConfigMessage();
                    }
                    input.readMessage(this.configMessage);
                    break;
                case 690:
                    if (this.request == null) {
                        this.request = new Request();
                    }
                    input.readMessage(this.request);
                    break;
                case 698:
                    if (this.envelope2 == null) {
                        this.envelope2 = new Envelope2();
                    }
                    input.readMessage(this.envelope2);
                    break;
                case 704:
                    this.priorityLevel = input.e();
                    this.presenceBits2 |= 8388608;
                    break;
                case 714:
                    if (this.flag == null) {
                        this.flag = new Flag();
                    }
                    input.readMessage(this.flag);
                    break;
                case 722:
                    if (this.journal == null) {
                        this.journal = new Label4();
                    }
                    input.readMessage(this.journal);
                    break;
                case 730:
                    if (this.listMessage == null) {
                        this.listMessage = new ListMessage();
                    }
                    input.readMessage(this.listMessage);
                    break;
                case 738:
                    if (this.placement == null) {
                        this.placement = new Placement();
                    }
                    input.readMessage(this.placement);
                    break;
                case 746:
                    if (this.pairInfo == null) {
                        this.pairInfo = new PairInfo();
                    }
                    input.readMessage(this.pairInfo);
                    break;
                case 752:
                    this.epoch = input.c();
                    this.presenceBits2 |= 16777216;
                    break;
                case 762:
                    if (this.entryGroup == null) {
                        this.entryGroup = new EntryGroup();
                    }
                    input.readMessage(this.entryGroup);
                    break;
                case 770:
                    if (this.mode == null) {
                        this.mode = new Mode();
                    }
                    input.readMessage(this.mode);
                    break;
                case 778:
                    this.hint = input.readString();
                    this.presenceBits2 |= 8192;
                    break;
                case 784:
                    this.deadlineAt = input.c();
                    this.presenceBits2 |= 4194304;
                    break;
                case 792:
                    this.cycle = input.c();
                    this.presenceBits2 |= 33554432;
                    break;
                case 802:
                    this.nameB = input.readString();
                    this.presenceBits2 |= 67108864;
                    break;
                case 810:
                    this.nameC = input.readString();
                    this.presenceBits2 |= 134217728;
                    break;
                case 816:
                    this.ticks = input.c();
                    this.presenceBits2 |= 268435456;
                    break;
                case 826:
                    this.idText = input.readString();
                    this.presenceBits2 |= 536870912;
                    break;
                case 834:
                    if (this.metrics == null) {
                        this.metrics = new StatsMessage();
                    }
                    input.readMessage(this.metrics);
                    break;
                case 840:
                    this.elapsed = input.c();
                    this.presenceBits2 |= 1073741824;
                    break;
                case 850:
                    this.hash = input.readString();
                    // hash uses -2147483648, the top bit of presenceBits2.
                    this.presenceBits2 |= -2147483648;
                    break;
                case 858:
                    if (this.cacheEntry == null) {
                        this.cacheEntry = new CacheEntry();
                    }
                    input.readMessage(this.cacheEntry);
                    break;
                case 866:
                    if (this.service == null) {
                        this.service = new ServiceRef();
                    }
                    input.readMessage(this.service);
                    break;
                case 872:
                    // startTick takes bit 2 of presenceBits3; bit 1 belongs to flagged.
                    this.startTick = input.c();
                    this.presenceBits3 |= 2;
                    break;
                case 880:
                    this.endTick = input.c();
                    this.presenceBits3 |= 4;
                    break;
                case 890: {
                    // Same run-reading pattern as tunings, here for field 111. With no existing
                    // siteFiles and a run of 1, the loop body is skipped and only the single read
                    // after it runs.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 890);
                    int pos;
                    if (this.siteFiles == null) {
                        pos = 0;
                    } else {
                        pos = this.siteFiles.length;
                    }
                    SiteFile[] newArray = new SiteFile[pos + length];
                    if (pos != 0) {
                        System.arraycopy(this.siteFiles, 0, newArray, 0, pos);
                    }
                    while (pos < newArray.length - 1) {
                        newArray[pos] = new SiteFile();
                        input.readMessage(newArray[pos]);
                        input.a();
                        pos++;
                    }
                    newArray[pos] = new SiteFile();
                    input.readMessage(newArray[pos]);
                    this.siteFiles = newArray;
                    break;
                }
                case 898:
                    if (this.index == null) {
                        this.index = new Metrics();
                    }
                    input.readMessage(this.index);
                    break;
                case 904:
                    this.offsetValue = input.c();
                    this.presenceBits3 |= 8;
                    break;
                case 914:
                    if (this.packed == null) {
                        this.packed = new PackedValues();
                    }
                    input.readMessage(this.packed);
                    break;
                case 925:
                    this.ratioA = input.readFloat();
                    this.presenceBits3 |= 16;
                    break;
                case 933:
                    this.ratioB = input.readFloat();
                    this.presenceBits3 |= 32;
                    break;
                case 936:
                    // direction accepts 0 to 2; its default is 1.
                    i = input.e();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                            this.direction = i;
                            this.presenceBits3 |= 64;
                            break;
                    }
                    break;
                case 946:
                    if (this.envelope == null) {
                        this.envelope = new Envelope();
                    }
                    input.readMessage(this.envelope);
                    break;
                case 954:
                    if (this.payloadInfo == null) {
                        this.payloadInfo = new PayloadInfo();
                    }
                    input.readMessage(this.payloadInfo);
                    break;
                case 962:
                    if (this.reportEnvelope == null) {
                        this.reportEnvelope = new com.google.report.records.Envelope();
                    }
                    input.readMessage(this.reportEnvelope);
                    break;
                case 970:
                    this.labelText = input.readString();
                    this.presenceBits3 |= 128;
                    break;
                case 976:
                    this.codeA = input.e();
                    this.presenceBits3 |= 256;
                    break;
                case 984:
                    this.codeB = input.e();
                    this.presenceBits3 |= 512;
                    break;
                case 994:
                    this.nameText = input.readString();
                    this.presenceBits3 |= 1024;
                    break;
                case 1002:
                    if (this.optionSet == null) {
                        this.optionSet = new Options();
                    }
                    input.readMessage(this.optionSet);
                    break;
                case 1010:
                    if (this.summaryInfo == null) {
                        this.summaryInfo = new Summary();
                    }
                    input.readMessage(this.summaryInfo);
                    break;
                case 1018:
                    if (this.detailRecord == null) {
                        this.detailRecord = new DetailRecord();
                    }
                    input.readMessage(this.detailRecord);
                    break;
                case 1026:
                    if (this.entryList == null) {
                        this.entryList = new EntryList();
                    }
                    input.readMessage(this.entryList);
                    break;
                case 1034:
                    if (this.rangeInfo == null) {
                        this.rangeInfo = new RangeInfo();
                    }
                    input.readMessage(this.rangeInfo);
                    break;
                case 1040:
                    this.verified = input.f();
                    this.presenceBits3 |= 2048;
                    break;
                case 1050:
                    this.alias = input.readString();
                    this.presenceBits3 |= 4096;
                    break;
                case 1058:
                    if (this.extraBlock == null) {
                        this.extraBlock = new ExtraBlock();
                    }
                    input.readMessage(this.extraBlock);
                    break;
                case 1066:
                    if (this.flags == null) {
                        this.flags = new Flags();
                    }
                    input.readMessage(this.flags);
                    break;
                case 1074:
                    if (this.blockInfo == null) {
                        this.blockInfo = new BlockInfo();
                    }
                    input.readMessage(this.blockInfo);
                    break;
                case 1080:
                    // levelCode accepts 0 to 16.
                    i = input.e();
                    switch (i) {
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
                        case 16:
                            this.levelCode = i;
                            this.presenceBits3 |= 8192;
                            break;
                    }
                    break;
                case 1090:
                    if (this.cacheRecord == null) {
                        this.cacheRecord = new CacheRecord();
                    }
                    input.readMessage(this.cacheRecord);
                    break;
                case 1098:
                    if (this.cursor == null) {
                        this.cursor = new Category();
                    }
                    input.readMessage(this.cursor);
                    break;
                case 1106:
                    if (this.detailBlock == null) {
                        this.detailBlock = new DetailBlock();
                    }
                    input.readMessage(this.detailBlock);
                    break;
                case 1114:
                    if (this.pairBlock == null) {
                        this.pairBlock = new PairBlock();
                    }
                    input.readMessage(this.pairBlock);
                    break;
                case 1122:
                    if (this.lease == null) {
                        this.lease = new RecordInfo();
                    }
                    input.readMessage(this.lease);
                    break;
                case 1130:
                    if (this.quota == null) {
                        this.quota = new Section();
                    }
                    input.readMessage(this.quota);
                    break;
                case 1138:
                    if (this.session == null) {
                        this.session = new ResultHolder();
                    }
                    input.readMessage(this.session);
                    break;
                case 1144:
                    this.sizeCode = input.e();
                    this.presenceBits3 |= 16384;
                    break;
                case 1152:
                    this.checked = input.f();
                    this.presenceBits3 |= 32768;
                    break;
                case 1160:
                    this.pinned = input.f();
                    this.presenceBits3 |= 65536;
                    break;
                case 1168:
                    this.seed = input.d();
                    this.presenceBits3 |= 131072;
                    break;
                case 1178:
                    if (this.extraInfo == null) {
                        this.extraInfo = new ExtraInfo();
                    }
                    input.readMessage(this.extraInfo);
                    break;
                case 1186:
                    if (this.token == null) {
                        this.token = new ItemDetails();
                    }
                    input.readMessage(this.token);
                    break;
                case 1194:
                    if (this.cacheBundle == null) {
                        this.cacheBundle = new CacheBundle();
                    }
                    input.readMessage(this.cacheBundle);
                    break;
                case 1200:
                    // flagged is field 150 but holds bit 0x1 of presenceBits3.
                    this.flagged = input.f();
                    this.presenceBits3 |= 1;
                    break;
                case 1210:
                    if (this.stringValue == null) {
                        this.stringValue = new StringValue();
                    }
                    input.readMessage(this.stringValue);
                    break;
                case 1216: {
                    // unpacked enum values: values outside 0..63 are dropped
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 1216);
                    // values is sized for the whole run but filled only with accepted entries, and
                    // valid counts them. For example, a run of 5, 70, 12 gives values [5, 12, 0]
                    // with valid 2.
                    int[] values = new int[length];
                    int valid = 0;
                    for (int n = 0; n < length; n++) {
                        // The first element's tag was already read at the top of the outer loop,
                        // so input.a() runs only before the second and later elements.
                        if (n != 0) {
                            input.a();
                        }
                        int value = input.e();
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
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                            case 50:
                            case 51:
                            case 52:
                            case 53:
                            case 54:
                            case 55:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                                values[valid++] = value;
                                break;
                        }
                    }
                    // If no value was accepted, codes keeps its previous contents.
                    if (valid != 0) {
                        int pos;
                        if (this.codes == null) {
                            pos = 0;
                        } else {
                            pos = this.codes.length;
                        }
                        // A fresh array is needed when older codes must be kept or when values has
                        // unused slots. For example, one existing code and valid 2 give a new
                        // array of 3 with the old code first.
                        if ((pos != 0) || (valid != values.length)) {
                            int[] newArray = new int[pos + valid];
                            if (pos != 0) {
                                System.arraycopy(this.codes, 0, newArray, 0, pos);
                            }
                            System.arraycopy(values, 0, newArray, pos, valid);
                            this.codes = newArray;
                        } else {
                            // Reached only when codes was empty and every value passed, so values
                            // is already exactly the result.
                            this.codes = values;
                        }
                    }
                    break;
                }
                case 1218: {
                    // packed enum values: count the valid ones, rewind, then copy them
                    int limit = input.c(input.i());
                    // start marks where the packed values begin, so the second pass can go over
                    // them again after counting.
                    int start = input.o();
                    int valid = 0;
                    while (input.m() > 0) {
                        switch (input.e()) {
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
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                            case 49:
                            case 50:
                            case 51:
                            case 52:
                            case 53:
                            case 54:
                            case 55:
                            case 56:
                            case 57:
                            case 58:
                            case 59:
                            case 60:
                            case 61:
                            case 62:
                            case 63:
                                valid++;
                                break;
                        }
                    }
                    if (valid != 0) {
                        // When valid is 0 this rewind and copy are skipped and codes is untouched,
                        // but the limit is still restored below.
                        input.e(start);
                        int pos;
                        if (this.codes == null) {
                            pos = 0;
                        } else {
                            pos = this.codes.length;
                        }
                        // Sized to the old length plus the accepted count. For example, one
                        // existing code and packed values 4, 99, 6 give valid 2 and an array of
                        // length 3, filled as the old code, then 4, then 6.
                        int[] newArray = new int[valid + pos];
                        if (pos != 0) {
                            System.arraycopy(this.codes, 0, newArray, 0, pos);
                        }
                        // The second pass applies the same 0 to 63 filter as the count, so exactly
                        // valid entries are added and pos ends at the array's end.
                        while (input.m() > 0) {
                            int value = input.e();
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
                                case 16:
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                case 21:
                                case 22:
                                case 23:
                                case 24:
                                case 25:
                                case 26:
                                case 27:
                                case 28:
                                case 29:
                                case 30:
                                case 31:
                                case 32:
                                case 33:
                                case 34:
                                case 35:
                                case 36:
                                case 37:
                                case 38:
                                case 39:
                                case 40:
                                case 41:
                                case 42:
                                case 43:
                                case 44:
                                case 45:
                                case 46:
                                case 47:
                                case 48:
                                case 49:
                                case 50:
                                case 51:
                                case 52:
                                case 53:
                                case 54:
                                case 55:
                                case 56:
                                case 57:
                                case 58:
                                case 59:
                                case 60:
                                case 61:
                                case 62:
                                case 63:
                                    newArray[pos++] = value;
                                    break;
                            }
                        }
                        this.codes = newArray;
                    }
                    // Runs on both branches, so the limit saved before the packed block is put
                    // back for the rest of the message.
                    input.d(limit);
                    break;
                }
                case 1226:
                    if (this.dimensions == null) {
                        this.dimensions = new DimensionsMessage();
                    }
                    input.readMessage(this.dimensions);
                    break;
                case 1234:
                    if (this.coPair == null) {
                        this.coPair = new CoPair();
                    }
                    input.readMessage(this.coPair);
                    break;
                case 1240: {
                    // Unpacked run for field 155, read like tunings but into ints and with no
                    // value filter.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 1240);
                    int pos;
                    if (this.valueCodes == null) {
                        pos = 0;
                    } else {
                        pos = this.valueCodes.length;
                    }
                    int[] newArray = new int[pos + length];
                    if (pos != 0) {
                        System.arraycopy(this.valueCodes, 0, newArray, 0, pos);
                    }
                    while (pos < newArray.length - 1) {
                        newArray[pos] = input.e();
                        input.a();
                        pos++;
                    }
                    newArray[pos] = input.e();
                    this.valueCodes = newArray;
                    break;
                }
                case 1242: {
                    // packed values: count them, rewind, then read them
                    int limit = input.c(input.i());
                    int start = input.o();
                    // Unlike the packed codes case, every value counts, so length is the number of
                    // values in the block. An empty block still produces a same-length copy of
                    // valueCodes.
                    int length = 0;
                    while (input.m() > 0) {
                        input.e();
                        length++;
                    }
                    input.e(start);
                    int pos;
                    if (this.valueCodes == null) {
                        pos = 0;
                    } else {
                        pos = this.valueCodes.length;
                    }
                    int[] newArray = new int[length + pos];
                    if (pos != 0) {
                        System.arraycopy(this.valueCodes, 0, newArray, 0, pos);
                    }
                    while (pos < newArray.length) {
                        newArray[pos] = input.e();
                        pos++;
                    }
                    this.valueCodes = newArray;
                    input.d(limit);
                    break;
                }
                case 1250:
                    if (this.registry == null) {
                        this.registry = new NamedEntry();
                    }
                    input.readMessage(this.registry);
                    break;
                case 1258:
                    if (this.extras == null) {
                        this.extras = new NameValuePair();
                    }
                    input.readMessage(this.extras);
                    break;
                case 1266:
                    if (this.valueInfo == null) {
                        this.valueInfo = new ValueInfo();
                    }
                    input.readMessage(this.valueInfo);
                    break;
                case 1274:
                    if (this.boolInfo == null) {
                        this.boolInfo = new BoolInfo();
                    }
                    input.readMessage(this.boolInfo);
                    break;
                case 1280: {
                    // Same unpacked-run pattern for field 160; all values are kept.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 1280);
                    int pos;
                    if (this.flagCodes == null) {
                        pos = 0;
                    } else {
                        pos = this.flagCodes.length;
                    }
                    int[] newArray = new int[pos + length];
                    if (pos != 0) {
                        System.arraycopy(this.flagCodes, 0, newArray, 0, pos);
                    }
                    while (pos < newArray.length - 1) {
                        newArray[pos] = input.e();
                        input.a();
                        pos++;
                    }
                    newArray[pos] = input.e();
                    this.flagCodes = newArray;
                    break;
                }
                case 1282: {
                    // packed values: count them, rewind, then read them
                    int limit = input.c(input.i());
                    int start = input.o();
                    // As for valueCodes, every value in the block is appended in order after the
                    // existing ones.
                    int length = 0;
                    while (input.m() > 0) {
                        input.e();
                        length++;
                    }
                    input.e(start);
                    int pos;
                    if (this.flagCodes == null) {
                        pos = 0;
                    } else {
                        pos = this.flagCodes.length;
                    }
                    int[] newArray = new int[length + pos];
                    if (pos != 0) {
                        System.arraycopy(this.flagCodes, 0, newArray, 0, pos);
                    }
                    while (pos < newArray.length) {
                        newArray[pos] = input.e();
                        pos++;
                    }
                    this.flagCodes = newArray;
                    input.d(limit);
                    break;
                }
                case 1288:
                    // kindLevel accepts 0 to 8 and sets bit 0x80000.
                    i = input.e();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            this.kindLevel = i;
                            this.presenceBits3 |= 524288;
                            break;
                    }
                    break;
                case 1296:
                    // stateFlag accepts 0 to 2 and sets bit 0x40000, a lower bit than kindLevel's
                    // although its field number is higher.
                    i = input.e();
                    switch (i) {
                        case 0:
                        case 1:
                        case 2:
                            this.stateFlag = i;
                            this.presenceBits3 |= 262144;
                            break;
                    }
                    break;
                case 1306:
                    if (this.audit == null) {
                        this.audit = new PageList();
                    }
                    input.readMessage(this.audit);
                    break;
                case 1312:
                    // phaseCode is read without a range check despite its default of 1.
                    this.phaseCode = input.e();
                    this.presenceBits3 |= 1048576;
                    break;
                default:
                    // Tags not listed above go to storeUnknownField, which keeps them for
                    // super.writeTo. When it returns false, parsing stops and the message as read
                    // so far is returned.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
