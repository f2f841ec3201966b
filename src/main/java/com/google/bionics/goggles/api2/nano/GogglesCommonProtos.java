/*
 * BoundingBox is a nano protobuf message with four int fields. Each setter stores its value and
 * sets that field's bit in presenceBits. writeTo and computeSerializedSize check the same bits, so
 * the computed size matches the bytes that are written. mergeFrom goes through the setters, so
 * every field that is read is marked present and written back later.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Messages shared by the goggles requests and replies.
 */
public interface GogglesCommonProtos {

    /**
     * Box of an ImageRegion or a recognized word in picture pixels: x and y of its top left
     * corner (fields 1 and 2), width and height (fields 3 and 4); a field is written once set.
     * Other fields are kept as unknown fields and written back as they came.
     */
    final class BoundingBox extends ExtendableMessageNano<BoundingBox> {
        /**
         * Bit 1 is x, bit 2 is y, bit 4 is width and bit 8 is height. For example, after
         * setX(0).setHeight(5) the bits are 9, so x is written as 0 while y and width are left
         * out; the getters give 0 for unset fields.
         */
        private int presenceBits = 0;
        private int x = 0;
        private int y = 0;
        private int width = 0;
        private int height = 0;

        public BoundingBox() {
            unknownFieldData = null;
            // A cachedSize of -1 marks the serialized size as not yet computed.
            cachedSize = -1;
        }

        public int getX() {
            return x;
        }

        public BoundingBox setX(int value) {
            x = value;
            presenceBits |= 1;
            return this;
        }

        public int getY() {
            return y;
        }

        public BoundingBox setY(int value) {
            y = value;
            presenceBits |= 2;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public BoundingBox setWidth(int value) {
            width = value;
            presenceBits |= 4;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public BoundingBox setHeight(int value) {
            height = value;
            presenceBits |= 8;
            return this;
        }

        @Override
        public BoundingBox mergeFrom(CodedInputByteBufferNano input) {
            while (true) {
                int tag = input.a();
                // A tag is the field number times 8 plus the wire type, so 8, 16, 24 and 32 are
                // fields 1 to 4 with wire type 0 (varint). When a field comes again, the later
                // value overwrites the earlier one.
                switch (tag) {
                    // No field has number 0, so a tag of 0 ends the merge.
                    case 0:
                        return this;
                    case 8:
                        setX(input.i());
                        break;
                    case 16:
                        setY(input.i());
                        break;
                    case 24:
                        setWidth(input.i());
                        break;
                    case 32:
                        setHeight(input.i());
                        break;
                    default:
                        // Unrecognized tags are kept as unknown fields; merging stops once
                        // storeUnknownField reports false.
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
            if ((presenceBits & 1) != 0) {
                output.a(1, x);
            }
            if ((presenceBits & 2) != 0) {
                output.a(2, y);
            }
            if ((presenceBits & 4) != 0) {
                output.a(3, width);
            }
            if ((presenceBits & 8) != 0) {
                output.a(4, height);
            }
            // Unknown fields and extensions are written after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size the superclass gives for unknown fields, matching what
            // super.writeTo adds.
            int size = super.computeSerializedSize();
            if ((presenceBits & 1) != 0) {
                size += CodedOutputByteBufferNano.d(1, x);
            }
            if ((presenceBits & 2) != 0) {
                size += CodedOutputByteBufferNano.d(2, y);
            }
            if ((presenceBits & 4) != 0) {
                size += CodedOutputByteBufferNano.d(3, width);
            }
            if ((presenceBits & 8) != 0) {
                size += CodedOutputByteBufferNano.d(4, height);
            }
            return size;
        }
    }
}
