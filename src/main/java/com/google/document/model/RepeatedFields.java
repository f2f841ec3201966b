/*
 * Parses and writes a message with four repeated fields: strings in tags (field 2), Attribute
 * messages in items (field 3), and two integer lists, types (field 4) and packedTypes (field 5).
 * Each merge appends to the arrays already held, so two mergeFrom calls concatenate their results.
 * Both integer fields are accepted either one value per tag or in packed length-delimited form,
 * and values outside each field's allowed set are discarded on read. writeTo emits the fields in
 * number order, and computeSerializedSize mirrors it element by element.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RepeatedFields extends ExtendableMessageNano {
    /**
     * Field 3 entries; null slots are skipped on write and in size computation.
     */
    public Attribute[] items = Attribute.emptyArray();
    /**
     * Field 2 entries; holds the library's empty string array until the first merge replaces it.
     */
    public String[] tags = WireFormatNano.EMPTY_STRING_ARRAY;
    /**
     * Field 4 values; only 1 through 4 survive parsing.
     */
    public int[] types = WireFormatNano.EMPTY_INT_ARRAY;
    /**
     * Field 5 values; only 0 through 34 survive parsing, so 0 is kept here but dropped from types.
     */
    public int[] packedTypes = WireFormatNano.EMPTY_INT_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                {
                    return this;
                }

                // Java matches case labels regardless of their order, so this default, placed
                // before the field cases, still handles only tags that none of them match.
                default:
                {
                    if (super.storeUnknownField(input, tag)) {
                        continue;
                    }
                }
                return this;

                // Tag 18 is field 2 with the length-delimited wire type.
                case 18:
                {
                    // Counts the consecutive tag-18 entries starting here. Example: 1 existing
                    // string and a run of 2 give an array of 3, filled at slots 1 and 2.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = tags == null ? 0 : tags.length;
                    String[] newArray = new String[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(tags, 0, newArray, 0, i);
                    }
                    // Every string but the last is followed by readTag, which consumes the
                    // repeated tag 18 ahead of the next string; the last leaves the following tag
                    // for the outer loop.
                    while (i < (newArray.length - 1)) {
                        newArray[i] = input.readString();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readString();
                    tags = newArray;
                    continue;
                }

                // Tag 26 is field 3 as length-delimited messages, appended with the same
                // run-and-readTag pattern as field 2.
                case 26:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = items == null ? 0 : items.length;
                    Attribute[] newArray = new Attribute[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    while (i < (newArray.length - 1)) {
                        newArray[i] = new Attribute();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Attribute();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    continue;
                }

                // Tag 32 is field 4 with one varint per tag; arrayLength counts the run so all its
                // values are read here.
                case 32:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    // Sized for the whole run in case every value is kept; validCount records how
                    // many slots are used.
                    int[] validValues = new int[arrayLength];
                    int validCount = 0;
                    for (int index = 0; index < arrayLength; index++) {
                        // The first value's tag was already read by the outer loop, so only later
                        // values need theirs consumed.
                        if (index != 0) {
                            input.readTag();
                        }
                        int value = input.i();
                        // Values outside the known range are dropped.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            {
                                int next = validCount + 1;
                                validValues[validCount] = value;
                                validCount = next;
                                // This continue resumes the for loop, not the outer while, because
                                // a switch is not a continue target.
                                continue;
                            }
                            default:
                            {
                                continue;
                            }
                        }
                    }
                    if (validCount != 0) {
                        int oldLength = types == null ? 0 : types.length;
                        // When nothing was held and no value was dropped, the buffer is exactly
                        // full and is used as is, sparing a copy.
                        if (oldLength == 0 && validCount == validValues.length) {
                            types = validValues;
                            continue;
                        }
                        // Example: types holds [1] and the run reads 2, 7, 4; validValues is [2,
                        // 4, 0] with validCount 2, so merged becomes [1, 2, 4].
                        int[] merged = new int[(oldLength + validCount)];
                        if (oldLength != 0) {
                            System.arraycopy(types, 0, merged, 0, oldLength);
                        }
                        System.arraycopy(validValues, 0, merged, oldLength, validCount);
                        types = merged;
                        continue;
                    }
                    // A run with no kept values leaves types unchanged.
                    continue;
                }

                // Tag 34 is field 4 with the length-delimited wire type, the form used for packed
                // values.
                case 34:
                {
                    // Packed form: count the valid values first, then rewind and copy them.
                    int oldLimit = input.pushLimit(input.i());
                    // Saved so the second pass can rewind to the first packed value once the count
                    // is known.
                    int startPosition = input.getPosition();
                    int validCount = 0;
                    int value;
                    // getBytesUntilLimit reaches zero at the end of the packed payload because of
                    // the limit pushed above.
                    while (input.getBytesUntilLimit() > 0) {
                        value = input.i();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            {
                                validCount++;
                                continue;
                            }
                            default:
                            {
                            }
                        }
                    }
                    // With nothing kept there is no rewind; the first pass has already consumed
                    // the payload up to the limit.
                    if (validCount != 0) {
                        input.rewindToPosition(startPosition);
                        int position = types == null ? 0 : types.length;
                        // Example: types holds [2] and the payload holds 1, 9, 3; the first pass
                        // counts 2, so merged has length 3 and ends as [2, 1, 3].
                        int[] merged = new int[(position + validCount)];
                        if (position != 0) {
                            System.arraycopy(types, 0, merged, 0, position);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            value = input.i();
                            switch (value) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                {
                                    int next = position + 1;
                                    merged[position] = value;
                                    position = next;
                                }
                                // Reached by fall-through after each store; being empty, it
                                // changes nothing.
                                default:
                                {
                                }
                            }
                        }
                        types = merged;
                    }
                    // Restores the enclosing limit on both paths, so later tags are read against
                    // the whole message again.
                    input.popLimit(oldLimit);
                    continue;
                }

                // Tag 40 is field 5 with one varint per tag, handled like tag 32 but accepting 0
                // through 34 and storing into packedTypes.
                case 40:
                {
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                    int[] validValues = new int[arrayLength];
                    int validCount = 0;
                    // As with tag 32, the run's first tag was consumed by the outer loop.
                    for (int index = 0; index < arrayLength; index++) {
                        if (index != 0) {
                            input.readTag();
                        }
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
                            {
                                int next = validCount + 1;
                                validValues[validCount] = value;
                                validCount = next;
                            }
                            default:
                            {
                            }
                        }
                    }
                    if (validCount != 0) {
                        int oldLength = packedTypes == null ? 0 : packedTypes.length;
                        // The buffer is reused only when packedTypes was empty and every value in
                        // the run was accepted.
                        if (oldLength == 0 && validCount == validValues.length) {
                            packedTypes = validValues;
                            continue;
                        }
                        int[] merged = new int[(oldLength + validCount)];
                        if (oldLength != 0) {
                            System.arraycopy(packedTypes, 0, merged, 0, oldLength);
                        }
                        System.arraycopy(validValues, 0, merged, oldLength, validCount);
                        packedTypes = merged;
                        continue;
                    }
                    continue;
                }

                // Tag 42 is the packed form of field 5: count the accepted values within the
                // limit, rewind, then copy them after the existing packedTypes entries.
                case 42:
                {
                    int oldLimit = input.pushLimit(input.i());
                    int startPosition = input.getPosition();
                    int validCount = 0;
                    int value;
                    while (input.getBytesUntilLimit() > 0) {
                        value = input.i();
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
                            {
                                validCount++;
                                continue;
                            }
                            default:
                        }
                    }
                    if (validCount != 0) {
                        input.rewindToPosition(startPosition);
                        // Example: packedTypes holds [0] and the payload holds 5, 40, 34; the
                        // count is 2 and packedTypes becomes [0, 5, 34].
                        int position = packedTypes == null ? 0 : packedTypes.length;
                        int[] merged = new int[(position + validCount)];
                        if (position != 0) {
                            System.arraycopy(packedTypes, 0, merged, 0, position);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            value = input.i();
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
                                {
                                    int next = position + 1;
                                    merged[position] = value;
                                    position = next;
                                }
                                default:
                            }
                        }
                        packedTypes = merged;
                    }
                    // Popped whether or not anything was kept, as with tag 34.
                    input.popLimit(oldLimit);
                    continue;
                }
            }
        }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed, so the library computes it
     * when first needed.
     */
    public RepeatedFields() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output)
            throws CodedOutputByteBufferNano.OutOfSpaceException {
        // Fields go out in number order, 2 through 5, followed by any stored unknown fields.
        if ((tags != null) && (tags.length > 0)) {
            for (int i = 0; i < tags.length; i++) {
                String element = tags[i];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if ((items != null) && (items.length > 0)) {
            for (int i = 0; i < items.length; i++) {
                Attribute item = items[i];
                if (item != null) {
                    output.writeMessage(3, item);
                }
            }
        }
        // Each integer goes to output.a with its field number one element at a time;
        // computeSerializedSize charges one tag byte per element to match.
        if ((types != null) && (types.length > 0)) {
            for (int i = 0; i < types.length; i++) {
                output.a(4, types[i]);
            }
        }
        if ((packedTypes != null) && (packedTypes.length > 0)) {
            for (int i = 0; i < packedTypes.length; i++) {
                output.a(5, packedTypes[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((tags != null) && (tags.length > 0)) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < tags.length; i++) {
                String string = tags[i];
                if (string != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(string);
                }
            }
            // Tag 18 fits in one byte, so each non-null string costs one tag byte plus its
            // length-prefixed bytes; null strings add nothing, as in writeTo.
            size = (size + dataSize) + (count * 1);
        }
        if ((items != null) && (items.length > 0)) {
            for (int i = 0; i < items.length; i++) {
                Attribute item = items[i];
                if (item != null) {
                    // computeMessageSize includes field 3's tag and the message's length prefix.
                    size += CodedOutputByteBufferNano.computeMessageSize(3, item);
                }
            }
        }
        if ((types != null) && (types.length > 0)) {
            int dataSize = 0;
            for (int i = 0; i < types.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(types[i]);
            }
            // One byte per element for tag 32 plus what c returns for each value; for example,
            // three values add three tag bytes to the summed results of c.
            size = (size + dataSize) + (types.length * 1);
        }
        if ((packedTypes != null) && (packedTypes.length > 0)) {
            int dataSize = 0;
            for (int i = 0; i < packedTypes.length; i++) {
                dataSize += CodedOutputByteBufferNano.c(packedTypes[i]);
            }
            // The same rule holds for field 5, whose tag 40 also fits in one byte.
            size = (size + dataSize) + (packedTypes.length * 1);
        }
        return size;
    }
}
