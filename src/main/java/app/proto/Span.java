/*
 * Holds a span with an optional nested Sample and two optional scalars, kind and amount, with the
 * same layout and tags as Entry2, parsed and written through the nano runtime. mergeFrom sets a
 * presence bit for each scalar and merges repeated field 1 occurrences into one Sample, and
 * writeTo and computeSerializedSize must cover the same fields. emptyArray provides the shared
 * zero-length array that Config starts its spans list with.
 */
package app.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Span extends ExtendableMessageNano {
    private static volatile Span[] emptyCache;
    /**
     * Bit 1 marks kind and bit 2 marks amount. A parsed 0 is still written, because the bit
     * decides, not the value.
     */
    private int presence = 0;
    public Sample sample = null;
    private int kind = 0;
    private long amount = 0;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.sample == null) {
                        this.sample = new Sample();
                    }
                    input.readMessage(this.sample);
                    break;
                case 16:
                    // Any int is stored as kind, unlike Config's mode and level, which drop values
                    // outside 0 to 2.
                    this.kind = input.i();
                    this.presence |= 1;
                    break;
                case 24:
                    this.amount = input.j();
                    this.presence |= 2;
                    break;
                default:
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public static Span[] emptyArray() {
        if (emptyCache == null) {
            // Double-checked locking on the runtime's shared lock. The volatile field makes the
            // array visible to other threads once assigned, and every later call returns that same
            // instance.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new Span[0];
                }
            }
        }
        return emptyCache;
    }

    public Span() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano nano) throws OutOfSpaceException {
        if (this.sample != null) {
            nano.b(1, this.sample);
        }
        if ((this.presence & 1) != 0) {
            nano.a(2, this.kind);
        }
        if ((this.presence & 2) != 0) {
            nano.b(3, this.amount);
        }
        super.writeTo(nano);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sample != null) {
            size += CodedOutputByteBufferNano.d(1, this.sample);
        }
        if ((this.presence & 1) != 0) {
            size += CodedOutputByteBufferNano.d(2, this.kind);
        }
        return (this.presence & 2) != 0 ? size + CodedOutputByteBufferNano.e(3, this.amount) : size;
    }
}
