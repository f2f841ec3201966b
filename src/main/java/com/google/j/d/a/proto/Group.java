/*
 * Group holds a title string and a repeated list of Label messages, and converts them to and from
 * the protobuf wire format. mergeFrom reads fields one tag at a time into the instance and sets
 * bit 1 of presentFlags when a title arrives. writeTo emits the title only when that bit is set,
 * then every non-null Label. computeSerializedSize totals the same fields under the same tests.
 */
package com.google.j.d.a.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;

public final class Group extends com.google.protobuf.nano.ExtendableMessageNano {
    public static final com.google.protobuf.nano.Extension descriptor = com.google.protobuf.nano.Extension
            .a(Group.class, 799062458L);
    private static final Group[] EMPTY = new Group[0];
    /**
     * Bit 1 marks title as present; writeTo and computeSerializedSize test this bit rather than
     * the string's content.
     */
    private int presentFlags;
    private String title;
    public Label[] items;

    @Override
    public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            // Tags follow the protobuf layout of field number shifted left three bits plus wire
            // type, so 10 is field 1 and 18 is field 2, both length-delimited (1<<3|2, 2<<3|2).
            // Tag 0, or an unknown tag the base class declines to store, leaves the switch and
            // returns this.
            switch (tag) {
                case 0:
                    break;

                case 10:
                    this.title = input.g();
                    this.presentFlags = this.presentFlags | 1;
                    continue;

                case 18:
                    // New Labels are appended to any already held: with 2 existing and a run of 3,
                    // newArray has 5 slots, slots 0-1 are copied and slots 2-4 are filled from
                    // input.
                    int itemCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int length = this.items == null ? 0 : this.items.length;
                    Label[] newArray = new Label[itemCount + length];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, length);
                    }
                    // Each element but the last is followed by input.a(), the same call that
                    // yields tag at the top of the loop; the last is filled after the loop, so
                    // that call is left to the outer loop.
                    while (length < newArray.length - 1) {
                        newArray[length] = new Label();
                        input.a(newArray[length]);
                        input.a();
                        length++;
                    }
                    newArray[length] = new Label();
                    input.a(newArray[length]);
                    this.items = newArray;
                    continue;

                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public Group() {
        this.presentFlags = 0;
        this.title = "";
        this.items = Label.emptyArray();
        this.unknownFieldData = null;
        // A cachedSize of -1 means no size has been computed yet.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        // title goes out first as field 1, then each non-null Label as field 2, and the base class
        // output comes after both.
        if ((this.presentFlags & 1) != 0) {
            output.a(1, this.title);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Label item = this.items[i];
                if (item != null) {
                    output.b(2, item);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class size and adds each field under exactly the tests writeTo
        // uses, so the total agrees with the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.presentFlags & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.b(1, this.title);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Label item = this.items[i];
                if (item != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.d(2, item);
                }
            }
        }
        return computeSerializedSize;
    }
}
