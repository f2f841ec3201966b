/*
 * Holds one optional boolean, enabled (field 1), and five optional unsigned 32-bit numbers in
 * fields 2 to 6, in the protobuf nano wire format. Reading a field stores it and sets its own bit
 * in presenceBits. writeTo and computeSerializedSize emit and count a field only when that bit is
 * set, so they must use the same bits and field numbers as mergeFrom. The numbers are written as
 * uint32 varints, so a negative int takes five value bytes rather than ten. Unknown tags are kept
 * by the base class and written last.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class RangeValues extends ExtendableMessageNano {
   /**
    * Bits 1, 2, 4, 8, 16 and 32 mark enabled, minValue, maxValue, step, limit and offset, matching
    * field numbers 1 to 6.
    */
   private int presenceBits = 0;
   private boolean enabled = false;
   private int minValue = 0;
   private int maxValue = 0;
   private int step = 0;
   private int limit = 0;
   private int offset = 0;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // The tags step by 8 from 8 to 48, because field n encoded as a varint has tag n times 8.
         case 8:
            this.enabled = input.readBool();
            this.presenceBits |= 1;
            break;
         case 16:
            // Stored as a signed Java int, so wire values above Integer.MAX_VALUE come back
            // negative.
            this.minValue = input.readRawVarint32();
            this.presenceBits |= 2;
            break;
         case 24:
            this.maxValue = input.readRawVarint32();
            this.presenceBits |= 4;
            break;
         case 32:
            this.step = input.readRawVarint32();
            this.presenceBits |= 8;
            break;
         case 40:
            this.limit = input.readRawVarint32();
            this.presenceBits |= 16;
            break;
         case 48:
            this.offset = input.readRawVarint32();
            this.presenceBits |= 32;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public RangeValues() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeBool(1, this.enabled);
      }

      if((this.presenceBits & 2) != 0) {
         output.writeUInt32(2, this.minValue);
      }

      if((this.presenceBits & 4) != 0) {
         output.writeUInt32(3, this.maxValue);
      }

      if((this.presenceBits & 8) != 0) {
         output.writeUInt32(4, this.step);
      }

      if((this.presenceBits & 16) != 0) {
         output.writeUInt32(5, this.limit);
      }

      if((this.presenceBits & 32) != 0) {
         output.writeUInt32(6, this.offset);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         // A tag byte plus one boolean byte, for 2 bytes.
         size += CodedOutputByteBufferNano.computeRawVarint32Size(8) + 1;
      }

      if((this.presenceBits & 2) != 0) {
         // For a minValue of 300 this is 1 tag byte plus 2 value bytes, since 300 needs 9 bits at
         // 7 per byte, for 3 bytes.
         size += CodedOutputByteBufferNano.computeUInt32Size(2, this.minValue);
      }

      if((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeUInt32Size(3, this.maxValue);
      }

      if((this.presenceBits & 8) != 0) {
         size += CodedOutputByteBufferNano.computeUInt32Size(4, this.step);
      }

      if((this.presenceBits & 16) != 0) {
         size += CodedOutputByteBufferNano.computeUInt32Size(5, this.limit);
      }

      if((this.presenceBits & 32) != 0) {
         size += CodedOutputByteBufferNano.computeUInt32Size(6, this.offset);
      }

      return size;
   }
}
