/*
 * Holds a protocol buffer message with fifteen optional float fields, one repeated float field and
 * twelve repeated bool fields, and converts it to and from the wire format. mergeFrom reads tags
 * until tag 0, or until an unknown tag is not stored, and dispatches on each one. Each scalar it
 * reads overwrites the field and sets that field's bit in presenceBits. Each repeated value it
 * reads is appended, whether the elements arrive packed in one length-delimited record or one per
 * tag. writeTo emits fields in ascending field-number order, scalars only when their presence bit
 * is set and repeated fields one element per call. computeSerializedSize must add up to exactly
 * the bytes writeTo emits, so any change to one of them needs the same change in the other.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.h;
import com.google.protobuf.nano.k;

/**
 * Field numbers, as writeTo uses them: scalars at 1, 2, 4, 8 to 18 and 23; scalarArray at 3; the
 * bool arrays at 19 to 22 and 24 to 31. A maintainer adding a field must touch the switch in
 * mergeFrom, writeTo, computeSerializedSize and the constructor.
 */
public final class SensorFeatureSet extends b_2 {
    // One bit per optional float field that has been set.
    private int presenceBits;
    /**
     * The scalar floats are private, and mergeFrom is the only code shown that sets them. Whether
     * one is written depends only on its presenceBits bit, not on its value, so a merged 0.0f is
     * still emitted while an untouched default 0.0f is not.
     */
    private float scalarOne;
    private float scalarTwo;
    /**
     * Repeated float, field 3. It is public, so callers may replace it or set it to null; writeTo
     * and computeSerializedSize skip it when null or empty, and mergeFrom treats null as zero
     * existing elements.
     */
    public float[] scalarArray;
    private float scalarFour;
    private float scalarEight;
    private float scalarNine;
    private float scalarTen;
    private float scalarEleven;
    private float scalarTwelve;
    private float scalarThirteen;
    private float scalarFourteen;
    private float scalarFifteen;
    private float scalarSixteen;
    private float scalarSeventeen;
    private float scalarEighteen;
    private float scalarTwentyThree;
    /**
     * Repeated bool fields, each public and nullable in the same way as scalarArray; their field
     * numbers run 26 to 31 here and 19 to 22, 24 and 25 below, as matched in writeTo.
     */
    public boolean[] flagsTwentySix;
    public boolean[] flagsTwentySeven;
    public boolean[] flagsTwentyEight;
    public boolean[] flagsTwentyNine;
    public boolean[] flagsThirty;
    public boolean[] flagsThirtyOne;
    public boolean[] flagsNineteen;
    public boolean[] flagsTwenty;
    public boolean[] flagsTwentyOne;
    public boolean[] flagsTwentyTwo;
    public boolean[] flagsTwentyFour;
    public boolean[] flagsTwentyFive;

    /**
     * Each switch value is a protobuf tag, (field number << 3) | wire type. For example, 13 = 1<<3
     * | 5 is field 1 as a fixed 32-bit value, 29 = 3<<3 | 5 is one element of field 3, and 26 =
     * 3<<3 | 2 is field 3 as a length-delimited packed record. Likewise 152 = 19<<3 | 0 is one
     * varint element of field 19 and 154 = 19<<3 | 2 is its packed form, so each repeated field
     * accepts both encodings.
     */
    @Override
    public final h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            // The same call is used inside the unpacked repeated cases to step over the tag
            // between elements, so the loop here always resumes at the next tag.
            int tag = input.a();
            switch (tag) {
                // Tag 0 ends the message: the parsed object is returned with every field seen so
                // far already stored.
                case 0:
                    return this;
                // Fields 1, 2, 4, 8 to 18 and 23 each use wire type 5. The int read is turned into
                // a float with Float.intBitsToFloat, so the 32 bits are kept exactly, NaN payloads
                // included. A repeated tag for the same scalar overwrites it, so the last value
                // wins.
                case 13:
                    this.scalarOne = Float.intBitsToFloat(input.k());
                    // Setting the bit is what makes writeTo and computeSerializedSize include this
                    // field later; storing the value without the bit would silently drop it on
                    // output.
                    this.presenceBits |= 1;
                    continue;
                case 21:
                    this.scalarTwo = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 2;
                    continue;
                // Packed floats: the length prefix is in bytes and each element takes four of
                // them, so byteLength / 4 gives the number of new elements. For example, a 12-byte
                // record holding 3 floats merged into an existing array of 2 gives a new array of
                // 5, with the old values at 0 and 1 and the new ones at 2 to 4.
                case 26: {
                    int byteLength = input.i();
                    int limit = input.c(byteLength);
                    // A null array counts as empty, so merging works even after a caller has set
                    // the public field to null.
                    int length = this.scalarArray == null ? 0 : this.scalarArray.length;
                    float[] values = new float[(byteLength / 4 + length)];
                    // Old elements are copied into a fresh array instead of being written in
                    // place, so repeated records and repeated mergeFrom calls append rather than
                    // replace, and the previous array object is never modified.
                    if (length != 0) {
                        System.arraycopy(this.scalarArray, 0, values, 0, length);
                    }
                    while (length < values.length) {
                        values[length] = Float.intBitsToFloat(input.k());
                        length++;
                    }
                    this.scalarArray = values;
                    // The value saved from input.c before the reads is passed back to input.d once
                    // all elements are in, which closes out the length-delimited record before the
                    // next tag is read.
                    input.d(limit);
                    continue;
                }
                // Unpacked float element. The count returned by k.a sizes the growth of the array,
                // and the elements that follow are read in one pass instead of returning to the
                // switch for each tag.
                case 29: {
                    int count = k.a(input, 29);
                    int length = this.scalarArray == null ? 0 : this.scalarArray.length;
                    float[] values = new float[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.scalarArray, 0, values, 0, length);
                    }
                    // Every element except the last is followed by a tag fetch, the same input.a()
                    // call the main loop uses, to step over the tag of the next element. With
                    // count 3 and no old elements, indices 0 and 1 are read this way, each
                    // followed by a tag fetch.
                    while (length < values.length - 1) {
                        values[length] = Float.intBitsToFloat(input.k());
                        input.a();
                        length++;
                    }
                    // The last element is read with no tag fetch after it, so the next input.a()
                    // at the top of the main loop returns the tag that follows this run.
                    values[length] = Float.intBitsToFloat(input.k());
                    this.scalarArray = values;
                    continue;
                }
                // Presence bits are handed out one per scalar in field order, not by field number.
                // Field 4 takes bit value 4, field 8 takes 8, field 9 takes 16, and so on up to
                // field 23 at 16384, for fifteen bits in all.
                case 37:
                    this.scalarFour = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 4;
                    continue;
                case 69:
                    this.scalarEight = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 8;
                    continue;
                case 77:
                    this.scalarNine = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 16;
                    continue;
                case 85:
                    this.scalarTen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 32;
                    continue;
                case 93:
                    this.scalarEleven = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 64;
                    continue;
                case 101:
                    this.scalarTwelve = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 128;
                    continue;
                case 109:
                    this.scalarThirteen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 256;
                    continue;
                case 117:
                    this.scalarFourteen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 512;
                    continue;
                case 125:
                    this.scalarFifteen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 1024;
                    continue;
                case 133:
                    this.scalarSixteen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 2048;
                    continue;
                case 141:
                    this.scalarSeventeen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 4096;
                    continue;
                case 149:
                    this.scalarEighteen = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 8192;
                    continue;
                // Unpacked bool element of field 19, handled like the unpacked float case: the
                // array grows by the count from k.a, a tag fetch follows every element but the
                // last, and the new values are appended after the old ones.
                case 152: {
                    int count = k.a(input, 152);
                    int length = this.flagsNineteen == null ? 0 : this.flagsNineteen.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsNineteen, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsNineteen = flags;
                    continue;
                }
                // Packed bools for field 19. Unlike packed floats, the byte length does not give
                // the element count directly, which is why the elements are counted in a first
                // pass.
                case 154: {
                    // The value from input.c is kept as limit and given to input.d after the
                    // second pass, as in the packed float case.
                    int limit = input.c(input.i());
                    // The position taken here is where the second pass starts reading again.
                    // Without it the second pass would start past the elements that were just
                    // counted.
                    int startPosition = input.o();
                    // Packed values: count them first, then rewind and read them.
                    int count = 0;
                    // Counting continues while input.m() is positive; the values read in this pass
                    // are thrown away, and only the number of them is kept.
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    // Going back to startPosition lets the same elements be read a second time,
                    // now into an array of the right size.
                    input.e(startPosition);
                    int length = this.flagsNineteen == null ? 0 : this.flagsNineteen.length;
                    // The new array holds the old elements plus the counted ones. For example, 2
                    // existing flags plus a packed record of 4 gives 6, with the new flags at
                    // indices 2 to 5.
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsNineteen, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsNineteen = flags;
                    // Called after the second pass, so the record is closed out only once all of
                    // its elements have been read into the array.
                    input.d(limit);
                    continue;
                }
                // Field 20, unpacked: same steps as field 19, with the values appended to
                // flagsTwenty.
                case 160: {
                    int count = k.a(input, 160);
                    int length = this.flagsTwenty == null ? 0 : this.flagsTwenty.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwenty, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwenty = flags;
                    continue;
                }
                // Field 20, packed: the same two passes as field 19.
                case 162: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwenty == null ? 0 : this.flagsTwenty.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwenty, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwenty = flags;
                    input.d(limit);
                    continue;
                }
                // Field 21 uses the same unpacked and packed pair of cases, with tags 168 and 170.
                case 168: {
                    int count = k.a(input, 168);
                    int length = this.flagsTwentyOne == null ? 0 : this.flagsTwentyOne.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyOne, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentyOne = flags;
                    continue;
                }
                case 170: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentyOne == null ? 0 : this.flagsTwentyOne.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyOne, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentyOne = flags;
                    input.d(limit);
                    continue;
                }
                // Field 22, tags 176 and 178, handled the same way.
                case 176: {
                    int count = k.a(input, 176);
                    int length = this.flagsTwentyTwo == null ? 0 : this.flagsTwentyTwo.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyTwo, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentyTwo = flags;
                    continue;
                }
                case 178: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentyTwo == null ? 0 : this.flagsTwentyTwo.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyTwo, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentyTwo = flags;
                    input.d(limit);
                    continue;
                }
                // Field 23 is the last scalar and takes the fifteenth presence bit, 16384. It sits
                // between the bool fields 22 and 24 in both the switch and writeTo.
                case 189:
                    this.scalarTwentyThree = Float.intBitsToFloat(input.k());
                    this.presenceBits |= 16384;
                    continue;
                // Field 24, tags 192 and 194.
                case 192: {
                    int count = k.a(input, 192);
                    int length = this.flagsTwentyFour == null ? 0 : this.flagsTwentyFour.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyFour, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentyFour = flags;
                    continue;
                }
                case 194: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentyFour == null ? 0 : this.flagsTwentyFour.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyFour, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentyFour = flags;
                    input.d(limit);
                    continue;
                }
                // Field 25, tags 200 and 202.
                case 200: {
                    int count = k.a(input, 200);
                    int length = this.flagsTwentyFive == null ? 0 : this.flagsTwentyFive.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyFive, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentyFive = flags;
                    continue;
                }
                case 202: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentyFive == null ? 0 : this.flagsTwentyFive.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyFive, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentyFive = flags;
                    input.d(limit);
                    continue;
                }
                // Field 26, tags 208 and 210; the bool fields 26 to 31 below follow the same
                // pattern, each tag pair being 8 higher than the last.
                case 208: {
                    int count = k.a(input, 208);
                    int length = this.flagsTwentySix == null ? 0 : this.flagsTwentySix.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentySix, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentySix = flags;
                    continue;
                }
                case 210: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentySix == null ? 0 : this.flagsTwentySix.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentySix, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentySix = flags;
                    input.d(limit);
                    continue;
                }
                case 216: {
                    int count = k.a(input, 216);
                    int length = this.flagsTwentySeven == null ? 0 : this.flagsTwentySeven.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentySeven, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentySeven = flags;
                    continue;
                }
                case 218: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentySeven == null ? 0 : this.flagsTwentySeven.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentySeven, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentySeven = flags;
                    input.d(limit);
                    continue;
                }
                // Field 28, tags 224 and 226.
                case 224: {
                    int count = k.a(input, 224);
                    int length = this.flagsTwentyEight == null ? 0 : this.flagsTwentyEight.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyEight, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentyEight = flags;
                    continue;
                }
                case 226: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentyEight == null ? 0 : this.flagsTwentyEight.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyEight, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentyEight = flags;
                    input.d(limit);
                    continue;
                }
                case 232: {
                    int count = k.a(input, 232);
                    int length = this.flagsTwentyNine == null ? 0 : this.flagsTwentyNine.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyNine, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsTwentyNine = flags;
                    continue;
                }
                case 234: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsTwentyNine == null ? 0 : this.flagsTwentyNine.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsTwentyNine, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsTwentyNine = flags;
                    input.d(limit);
                    continue;
                }
                // Field 30, tags 240 and 242.
                case 240: {
                    int count = k.a(input, 240);
                    int length = this.flagsThirty == null ? 0 : this.flagsThirty.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsThirty, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsThirty = flags;
                    continue;
                }
                case 242: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsThirty == null ? 0 : this.flagsThirty.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsThirty, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsThirty = flags;
                    input.d(limit);
                    continue;
                }
                // Field 31, tags 248 and 250, the highest field number in the message.
                case 248: {
                    int count = k.a(input, 248);
                    int length = this.flagsThirtyOne == null ? 0 : this.flagsThirtyOne.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsThirtyOne, 0, flags, 0, length);
                    }
                    while (length < flags.length - 1) {
                        flags[length] = input.f();
                        input.a();
                        length++;
                    }
                    flags[length] = input.f();
                    this.flagsThirtyOne = flags;
                    continue;
                }
                case 250: {
                    int limit = input.c(input.i());
                    int startPosition = input.o();
                    int count = 0;
                    while (input.m() > 0) {
                        input.f();
                        count++;
                    }
                    input.e(startPosition);
                    int length = this.flagsThirtyOne == null ? 0 : this.flagsThirtyOne.length;
                    boolean[] flags = new boolean[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.flagsThirtyOne, 0, flags, 0, length);
                    }
                    while (length < flags.length) {
                        flags[length] = input.f();
                        length++;
                    }
                    this.flagsThirtyOne = flags;
                    input.d(limit);
                    continue;
                }
                // Any tag not listed, including a known field number with an unexpected wire type,
                // goes to storeUnknownField. If that returns false, parsing stops and the object
                // is returned with the fields read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Starts with no presence bits set, so a freshly built object writes no scalar fields at all.
     */
    public SensorFeatureSet() {
        this.presenceBits = 0;
        this.scalarOne = 0.0f;
        this.scalarTwo = 0.0f;
        // Arrays start from k.c and k.e rather than null. mergeFrom copies old contents into a new
        // array and never writes into the existing one, so these starting arrays are not modified
        // by parsing.
        this.scalarArray = k.c;
        this.scalarFour = 0.0f;
        this.scalarEight = 0.0f;
        this.scalarNine = 0.0f;
        this.scalarTen = 0.0f;
        this.scalarEleven = 0.0f;
        this.scalarTwelve = 0.0f;
        this.scalarThirteen = 0.0f;
        this.scalarFourteen = 0.0f;
        this.scalarFifteen = 0.0f;
        this.scalarSixteen = 0.0f;
        this.scalarSeventeen = 0.0f;
        this.scalarEighteen = 0.0f;
        this.scalarTwentyThree = 0.0f;
        this.flagsTwentySix = k.e;
        this.flagsTwentySeven = k.e;
        this.flagsTwentyEight = k.e;
        this.flagsTwentyNine = k.e;
        this.flagsThirty = k.e;
        this.flagsThirtyOne = k.e;
        this.flagsNineteen = k.e;
        this.flagsTwenty = k.e;
        this.flagsTwentyOne = k.e;
        this.flagsTwentyTwo = k.e;
        this.flagsTwentyFour = k.e;
        this.flagsTwentyFive = k.e;
        this.unknownFieldData = null;
        // The superclass fields are reset here as well, so the object starts with no stored
        // unknown fields and cachedSize set to -1.
        this.cachedSize = -1;
    }

    /**
     * Output order is ascending field number. Scalars depend only on their presence bit, and
     * repeated fields only on being non-null and non-empty, so zeros and false values inside
     * arrays are still written.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // i is used only by the field 31 loop at the end; the other loops use their own index
        // variable.
        int i = 0;
        if ((this.presenceBits & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.scalarOne);
        }
        if ((this.presenceBits & 2) != 0) {
            codedOutputByteBufferNano.a(2, this.scalarTwo);
        }
        // Each element of field 3 is passed separately with field number 3, so the array goes out
        // element by element and not as one packed record. computeSerializedSize counts one tag
        // byte per element to match this.
        if (this.scalarArray != null && this.scalarArray.length > 0) {
            for (int index = 0; index < this.scalarArray.length; index++) {
                codedOutputByteBufferNano.a(3, this.scalarArray[index]);
            }
        }
        if ((this.presenceBits & 4) != 0) {
            codedOutputByteBufferNano.a(4, this.scalarFour);
        }
        if ((this.presenceBits & 8) != 0) {
            codedOutputByteBufferNano.a(8, this.scalarEight);
        }
        if ((this.presenceBits & 16) != 0) {
            codedOutputByteBufferNano.a(9, this.scalarNine);
        }
        if ((this.presenceBits & 32) != 0) {
            codedOutputByteBufferNano.a(10, this.scalarTen);
        }
        if ((this.presenceBits & 64) != 0) {
            codedOutputByteBufferNano.a(11, this.scalarEleven);
        }
        if ((this.presenceBits & 128) != 0) {
            codedOutputByteBufferNano.a(12, this.scalarTwelve);
        }
        if ((this.presenceBits & 256) != 0) {
            codedOutputByteBufferNano.a(13, this.scalarThirteen);
        }
        if ((this.presenceBits & 512) != 0) {
            codedOutputByteBufferNano.a(14, this.scalarFourteen);
        }
        if ((this.presenceBits & 1024) != 0) {
            codedOutputByteBufferNano.a(15, this.scalarFifteen);
        }
        if ((this.presenceBits & 2048) != 0) {
            codedOutputByteBufferNano.a(16, this.scalarSixteen);
        }
        if ((this.presenceBits & 4096) != 0) {
            codedOutputByteBufferNano.a(17, this.scalarSeventeen);
        }
        if ((this.presenceBits & 8192) != 0) {
            codedOutputByteBufferNano.a(18, this.scalarEighteen);
        }
        // Bool arrays are likewise passed one element per call under their own field number, even
        // though mergeFrom also accepts packed records for them.
        if (this.flagsNineteen != null && this.flagsNineteen.length > 0) {
            for (int index = 0; index < this.flagsNineteen.length; index++) {
                codedOutputByteBufferNano.a(19, this.flagsNineteen[index]);
            }
        }
        if (this.flagsTwenty != null && this.flagsTwenty.length > 0) {
            for (int index = 0; index < this.flagsTwenty.length; index++) {
                codedOutputByteBufferNano.a(20, this.flagsTwenty[index]);
            }
        }
        if (this.flagsTwentyOne != null && this.flagsTwentyOne.length > 0) {
            for (int index = 0; index < this.flagsTwentyOne.length; index++) {
                codedOutputByteBufferNano.a(21, this.flagsTwentyOne[index]);
            }
        }
        if (this.flagsTwentyTwo != null && this.flagsTwentyTwo.length > 0) {
            for (int index = 0; index < this.flagsTwentyTwo.length; index++) {
                codedOutputByteBufferNano.a(22, this.flagsTwentyTwo[index]);
            }
        }
        // Field 23 is written between fields 22 and 24 so that the output stays in ascending field
        // order.
        if ((this.presenceBits & 16384) != 0) {
            codedOutputByteBufferNano.a(23, this.scalarTwentyThree);
        }
        if (this.flagsTwentyFour != null && this.flagsTwentyFour.length > 0) {
            for (int index = 0; index < this.flagsTwentyFour.length; index++) {
                codedOutputByteBufferNano.a(24, this.flagsTwentyFour[index]);
            }
        }
        if (this.flagsTwentyFive != null && this.flagsTwentyFive.length > 0) {
            for (int index = 0; index < this.flagsTwentyFive.length; index++) {
                codedOutputByteBufferNano.a(25, this.flagsTwentyFive[index]);
            }
        }
        if (this.flagsTwentySix != null && this.flagsTwentySix.length > 0) {
            for (int index = 0; index < this.flagsTwentySix.length; index++) {
                codedOutputByteBufferNano.a(26, this.flagsTwentySix[index]);
            }
        }
        if (this.flagsTwentySeven != null && this.flagsTwentySeven.length > 0) {
            for (int index = 0; index < this.flagsTwentySeven.length; index++) {
                codedOutputByteBufferNano.a(27, this.flagsTwentySeven[index]);
            }
        }
        if (this.flagsTwentyEight != null && this.flagsTwentyEight.length > 0) {
            for (int index = 0; index < this.flagsTwentyEight.length; index++) {
                codedOutputByteBufferNano.a(28, this.flagsTwentyEight[index]);
            }
        }
        if (this.flagsTwentyNine != null && this.flagsTwentyNine.length > 0) {
            for (int index = 0; index < this.flagsTwentyNine.length; index++) {
                codedOutputByteBufferNano.a(29, this.flagsTwentyNine[index]);
            }
        }
        if (this.flagsThirty != null && this.flagsThirty.length > 0) {
            for (int index = 0; index < this.flagsThirty.length; index++) {
                codedOutputByteBufferNano.a(30, this.flagsThirty[index]);
            }
        }
        // Same per-element output as the other bool arrays, using the shared counter i.
        if (this.flagsThirtyOne != null && this.flagsThirtyOne.length > 0) {
            while (i < this.flagsThirtyOne.length) {
                codedOutputByteBufferNano.a(31, this.flagsThirtyOne[i]);
                i++;
            }
        }
        // The superclass's writeTo is called last, after every field of this class has been
        // written.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Must add up to exactly the bytes writeTo emits. Each scalar adds the result of
     * CodedOutputByteBufferNano.e for its field number shifted left by three, plus 4 bytes for the
     * float.
     */
    @Override
    protected final int computeSerializedSize() {
        // The total starts from the superclass's own size, and this class's fields are added on
        // top of it.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            // The argument 8 is 1 << 3 for field 1; the later calls use 16 for field 2, 32 for
            // field 4, and so on, up to 184 for field 23.
            computeSerializedSize += CodedOutputByteBufferNano.e(8) + 4;
        }
        if ((this.presenceBits & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(16) + 4;
        }
        if (this.scalarArray != null && this.scalarArray.length > 0) {
            // Each element of field 3 costs 4 bytes of value plus 1 byte of tag, because tag 29 is
            // below 128 and so fits in a single varint byte. For example, 3 floats add 3*4 + 3*1 =
            // 15 bytes.
            computeSerializedSize = computeSerializedSize + (this.scalarArray.length * 4) + (1 * this.scalarArray.length);
        }
        if ((this.presenceBits & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(32) + 4;
        }
        if ((this.presenceBits & 8) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(64) + 4;
        }
        if ((this.presenceBits & 16) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(72) + 4;
        }
        if ((this.presenceBits & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(80) + 4;
        }
        if ((this.presenceBits & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(88) + 4;
        }
        if ((this.presenceBits & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(96) + 4;
        }
        if ((this.presenceBits & 256) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(104) + 4;
        }
        if ((this.presenceBits & 512) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(112) + 4;
        }
        if ((this.presenceBits & 1024) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(120) + 4;
        }
        if ((this.presenceBits & 2048) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(128) + 4;
        }
        if ((this.presenceBits & 4096) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(136) + 4;
        }
        if ((this.presenceBits & 8192) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(144) + 4;
        }
        if (this.flagsNineteen != null && this.flagsNineteen.length > 0) {
            // Each bool element costs 1 byte of value plus 2 bytes of tag, because tags 152 to 248
            // are all at least 128 and below 16384 and so take two varint bytes. For example, 3
            // flags add 3*1 + 3*2 = 9 bytes.
            computeSerializedSize = computeSerializedSize + (this.flagsNineteen.length * 1) + (this.flagsNineteen.length * 2);
        }
        if (this.flagsTwenty != null && this.flagsTwenty.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwenty.length * 1) + (this.flagsTwenty.length * 2);
        }
        if (this.flagsTwentyOne != null && this.flagsTwentyOne.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentyOne.length * 1) + (this.flagsTwentyOne.length * 2);
        }
        if (this.flagsTwentyTwo != null && this.flagsTwentyTwo.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentyTwo.length * 1) + (this.flagsTwentyTwo.length * 2);
        }
        // 184 is 23 << 3, matching the field number writeTo uses for scalarTwentyThree.
        if ((this.presenceBits & 16384) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.e(184) + 4;
        }
        if (this.flagsTwentyFour != null && this.flagsTwentyFour.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentyFour.length * 1) + (this.flagsTwentyFour.length * 2);
        }
        if (this.flagsTwentyFive != null && this.flagsTwentyFive.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentyFive.length * 1) + (this.flagsTwentyFive.length * 2);
        }
        if (this.flagsTwentySix != null && this.flagsTwentySix.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentySix.length * 1) + (this.flagsTwentySix.length * 2);
        }
        if (this.flagsTwentySeven != null && this.flagsTwentySeven.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentySeven.length * 1) + (this.flagsTwentySeven.length * 2);
        }
        if (this.flagsTwentyEight != null && this.flagsTwentyEight.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentyEight.length * 1) + (this.flagsTwentyEight.length * 2);
        }
        if (this.flagsTwentyNine != null && this.flagsTwentyNine.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsTwentyNine.length * 1) + (this.flagsTwentyNine.length * 2);
        }
        if (this.flagsThirty != null && this.flagsThirty.length > 0) {
            computeSerializedSize = computeSerializedSize + (this.flagsThirty.length * 1) + (this.flagsThirty.length * 2);
        }
        // Field 31 is added in the return expression; when the array is null or empty, the total
        // so far is returned unchanged.
        return (this.flagsThirtyOne == null || this.flagsThirtyOne.length <= 0) ? computeSerializedSize : computeSerializedSize + (1 * this.flagsThirtyOne.length) + (this.flagsThirtyOne.length * 2);
    }
}
