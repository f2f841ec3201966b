package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

/**
 * Message held by RecordMessage; its fields are kept as unknown fields and written back as they
 * came.
 */
public final class SampleSeries extends ExtendableMessageNano<SampleSeries> {

    private static volatile SampleSeries[] emptyArray;

    public SampleSeries() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    /** Shared empty array, built once under the library lock. */
    public static SampleSeries[] emptyArray() {
        // The second null check under the lock stops two threads from each storing an array;
        // volatile publishes the stored one to every thread.
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new SampleSeries[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public SampleSeries mergeFrom(CodedInputByteBufferNano input) {
        // All fields are unknown ones, written back as read; a zero tag ends the read.
        while (true) {
            int tag = input.a();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
