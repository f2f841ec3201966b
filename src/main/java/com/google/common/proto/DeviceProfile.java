/*
 * Holds three small enumerated integer fields and a bitmask of which ones have been read, and
 * converts them to and from the protobuf nano wire format. mergeFrom fills the fields and sets
 * their presence bits. writeTo and computeSerializedSize then emit and measure only the flagged
 * fields, in field-number order 1 to 3, followed by any unknown fields kept by the superclass.
 * While parsing, a value outside a field's accepted range is dropped.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class DeviceProfile extends ExtendableMessageNano {
    /**
     * Bit 0x1 marks code, 0x2 marks level and 0x4 marks phase. A field is written only when its
     * bit is set, so a zero that was read is still emitted, while an unread field is left out.
     */
    private int presenceBits;
    private int code;
    private int level;
    private int phase;
    
    public DeviceProfile() {
        this.presenceBits = 0;
        this.code = 0;
        this.level = 0;
        this.phase = 0;
        this.unknownFieldData = null;
        // In protobuf nano, -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if ((this.presenceBits & 0x1) != 0x0) {
            output.a(1, this.code);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            output.a(2, this.level);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            output.a(3, this.phase);
        }
        // The superclass writes the stored unknown fields after the known ones.
        // computeSerializedSize starts from the superclass size, so the two stay consistent.
        super.writeTo(output);
    }
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 0x1) != 0x0) {
            size += CodedOutputByteBufferNano.d(1, this.code);
        }
        if ((this.presenceBits & 0x2) != 0x0) {
            size += CodedOutputByteBufferNano.d(2, this.level);
        }
        if ((this.presenceBits & 0x4) != 0x0) {
            size += CodedOutputByteBufferNano.d(3, this.phase);
        }
        return size;
    }
    
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
        int tag;
        while (true) {
            tag = input.a();
            // Tags follow the protobuf rule field << 3 | wire type, so 8, 16 and 24 are fields 1,
            // 2 and 3 as varints. Tag 0 ends parsing.
            switch (tag) {
            case 0:
                return this;
            default:
                // Any other tag goes to the superclass to keep as unknown data. A false result
                // ends parsing with the fields read so far.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                continue;
            case 8: {
                final int value = input.i();
                // Only 0 through 15 are accepted. For example, a value of 16 is read and dropped,
                // leaving code and bit 0x1 as they were.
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
                    this.code = value;
                    this.presenceBits |= 0x1;
                    continue;
                default:
                    continue;
                }
            }
            case 16: {
                final int value = input.i();
                // level accepts 0 to 4 only. Any other value is discarded without setting bit 0x2.
                switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    this.level = value;
                    this.presenceBits |= 0x2;
                    continue;
                default:
                    continue;
                }
            }
            case 24: {
                final int value = input.i();
                // phase accepts 0 to 3 only. Out-of-range values leave phase and bit 0x4
                // unchanged.
                switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                    this.phase = value;
                    this.presenceBits |= 0x4;
                    continue;
                default:
                    continue;
                }
            }
            }
        }
    }
}
