/*
 * Holds an optional string as field 1 and a repeated field 2 of l messages kept in the array a.
 * mergeFrom grows the array each time tag 18 appears. writeTo emits each non-null element as its
 * own field 2 entry after the string, and computeSerializedSize sums the same entries. a starts as
 * the empty array shared through l.a().
 */
package com.google.common.b.b.a;

public final class k extends com.google.protobuf.nano.b_2 {

    /*for serialization: */
    private int b = 0;

    private String c  = "";
    /**
     * This field is public, so it may be set to null or hold null slots; writeTo and
     * computeSerializedSize skip both.
     */
    public l a[] = l.a();

    @Override
    public final com.google.protobuf.nano.h mergeFrom(com.google.protobuf.nano.a_2 input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    this.c = input.g();
                    this.b |= 1;
                    break;
                }
                case 18: {
                    // The count from k.a(input, 18) is added to the current length. For example,
                    // with 2 elements held and a count of 3, newArray has 5 slots: indices 0 and 1
                    // are copied, the loop fills 2 and 3, and the line after it fills 4.
                    int repeatedFieldArrayLength = com.google.protobuf.nano.k.a(input, 18);
                    int i = this.a == null ? 0 : this.a.length;
                    l newArray[] = new l[repeatedFieldArrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.a, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by an input.a() call. The last is not,
                    // because the outer loop makes that call itself before the next switch.
                    while (i < newArray.length - 1) {
                        newArray[i] = new l();
                        input.a(newArray[i]);
                        input.a();
                        i++;
                    }
                    newArray[i] = new l();
                    input.a(newArray[i]);
                    this.a = newArray;
                    break;
                }
                default: {
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
                }
            }
        }
    }

    public k() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.b & 1) != 0) {
            codedOutputByteBufferNano.a(1, this.c);
        }
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                l element = this.a[i];
                if (element != null) {
                    codedOutputByteBufferNano.b(2, element);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        if ((this.b & 1) != 0) {
            serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.c);
        }
        if (this.a != null && this.a.length > 0) {
            for (int i = 0; i < this.a.length; i++) {
                l element = this.a[i];
                if (element != null) {
                    serializedSize += com.google.protobuf.nano.CodedOutputByteBufferNano.d(2, element);
                }
            }
        }
        return serializedSize;
    }

}
