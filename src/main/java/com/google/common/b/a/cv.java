/*
 * Holds seven slots of co messages, six single (a, g, b, d, e, f) and one repeated (c), as fields
 * 1 to 7, and moves them to and from the protocol buffers wire format. Presence is tracked by null
 * rather than by a bit mask: writeTo and computeSerializedSize skip null slots and visit the
 * fields in the same order, so their results agree. mergeFrom dispatches on each tag until it sees
 * tag 0 or storeUnknownField returns false.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class cv extends ExtendableMessageNano<cv> {
    /**
     * Field letters do not follow field numbers: a is 1, g is 2, b is 3, c is 4, d is 5, e is 6
     * and f is 7. Keep the tags in mergeFrom, writeTo and computeSerializedSize aligned with this
     * mapping.
     */
    public co a = null;
    public co b = null;
    public co[] c = co.a();
    public co d = null;
    public co e = null;
    public co f = null;
    public co g = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing instance is reused, so a second occurrence of field 1 merges
                    // into the first rather than replacing it. The same holds for every other
                    // single co field below.
                    if (this.a == null) {
                        this.a = new co();
                    }
                    input.readMessage(this.a);
                    break;
                }
                case 18: {
                    if (this.g == null) {
                        this.g = new co();
                    }
                    input.readMessage(this.g);
                    break;
                }
                case 26: {
                    if (this.b == null) {
                        this.b = new co();
                    }
                    input.readMessage(this.b);
                    break;
                }
                case 34: {
                    // appends the run of consecutive entries carrying this tag
                    int arraySize = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    // Tag 34 is field 4 with wire type 2 (4 << 3 | 2). Starting empty with a run
                    // of 2, newList has 2 slots: the loop fills index 0 and the lines after it
                    // fill index 1, so the extra input.a() call runs only between entries.
                    int count = this.c == null ? 0 : this.c.length;
                    co[] newList = new co[count + arraySize];
                    if (count != 0) {
                        System.arraycopy(this.c, 0, newList, 0, count);
                    }
                    while (count < newList.length - 1) {
                        newList[count] = new co();
                        input.readMessage(newList[count]);
                        input.a();
                        count++;
                    }
                    newList[count] = new co();
                    input.readMessage(newList[count]);
                    this.c = newList;
                    break;
                }
                case 42: {
                    if (this.d == null) {
                        this.d = new co();
                    }
                    input.readMessage(this.d);
                    break;
                }
                case 50: {
                    if (this.e == null) {
                        this.e = new co();
                    }
                    input.readMessage(this.e);
                    break;
                }
                case 58: {
                    if (this.f == null) {
                        this.f = new co();
                    }
                    input.readMessage(this.f);
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public cv() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.a != null) {
            output.b(1, this.a);
        }
        if (this.g != null) {
            output.b(2, this.g);
        }
        if (this.b != null) {
            output.b(3, this.b);
        }
        // Null elements are skipped both here and in computeSerializedSize, so they never count
        // toward the size.
        if (this.c != null && this.c.length > 0) {
            for (int i = 0; i < this.c.length; i++) {
                co element = this.c[i];
                if (element != null) {
                    output.b(4, element);
                }
            }
        }
        if (this.d != null) {
            output.b(5, this.d);
        }
        if (this.e != null) {
            output.b(6, this.e);
        }
        if (this.f != null) {
            output.b(7, this.f);
        }
        // Unknown fields that storeUnknownField kept during mergeFrom are written after the known
        // fields.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutputByteBufferNano.d(1, this.a);
        }
        if (this.g != null) {
            size += CodedOutputByteBufferNano.d(2, this.g);
        }
        if (this.b != null) {
            size += CodedOutputByteBufferNano.d(3, this.b);
        }
        if (this.c != null && this.c.length > 0) {
            for (int i = 0; i < this.c.length; i++) {
                co element = this.c[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.d(4, element);
                }
            }
        }
        if (this.d != null) {
            size += CodedOutputByteBufferNano.d(5, this.d);
        }
        if (this.e != null) {
            size += CodedOutputByteBufferNano.d(6, this.e);
        }
        // The last present field returns directly. A new field placed after f must turn this into
        // an accumulation, or it will not be counted.
        if (this.f != null) {
            return size + CodedOutputByteBufferNano.d(7, this.f);
        }
        return size;
    }
}
