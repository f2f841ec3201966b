/*
 * Encodes a message with an optional int32 level (field 1), a weight (field 2), a repeated list of
 * unsigned values (field 3), and optional scale and mode (fields 4 and 5), in the protobuf nano
 * wire format. mergeFrom accepts field 3 either as separate tagged varints or as one packed block,
 * and appends either form to the values already held; writeTo emits only the separate form.
 * presenceBits covers level, scale and mode, so weight is written unconditionally and values
 * whenever nonempty. computeSerializedSize mirrors writeTo field by field.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class WeightedIntList extends ExtendableMessageNano {
   private static volatile WeightedIntList[] cachedArray;
   private int presenceBits = 0;
   /**
    * Defaults to -1 but is written only once its bit is set; a written -1 takes ten value bytes as
    * int32.
    */
   private int level = -1;
   /**
    * Public and without a presence bit, so a weight of 0 is written too, costing 2 bytes.
    */
   public int weight = 0;
   public int[] values = WireFormatNano.EMPTY_INT_ARRAY;
   private int scale = 0;
   private int mode = 0;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.level = input.readRawVarint32();
            this.presenceBits |= 1;
            break;
         case 16:
            this.weight = input.readRawVarint32();
            break;
         case 24:
            // Tag 24 is field 3 unpacked. The count covers this tag's run, and the append uses the
            // same read-then-readTag pattern as the message lists: with 0 held and 3 incoming, two
            // values are read in the loop and the third below.
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
            int oldLength = this.values == null?0:this.values.length;
            int[] merged = new int[count + oldLength];
            if(oldLength != 0) {
               System.arraycopy(this.values, 0, merged, 0, oldLength);
            }

            int i = oldLength;

            while(i < merged.length - 1) {
               merged[i] = input.readRawVarint32();
               input.readTag();
               ++i;
            }

            merged[i] = input.readRawVarint32();
            this.values = merged;
            break;
         case 26:
            // packed form: count the values first, then read them into the grown array
            int limit = input.pushLimit(input.readRawVarint32());
            int startPosition = input.getPosition();

            int packedCount;
            // Each iteration reads one varint only to count it. For payload bytes 01 AC 02 the
            // count is 2, since 300 takes two bytes.
            for(packedCount = 0; input.getBytesUntilLimit() > 0; input.readRawVarint32()) {
               ++packedCount;
            }

            input.rewindToPosition(startPosition);
            int packedOldLength = this.values == null?0:this.values.length;
            int[] packedMerged = new int[packedCount + packedOldLength];
            if(packedOldLength != 0) {
               System.arraycopy(this.values, 0, packedMerged, 0, packedOldLength);
            }

            int j = packedOldLength;

            // Unlike the unpacked case, every value is read inside the loop, because no tag
            // follows each one.
            while(j < packedMerged.length) {
               packedMerged[j] = input.readRawVarint32();
               ++j;
            }

            this.values = packedMerged;
            // Restores the outer limit so that later tags are read from the rest of the message.
            input.popLimit(limit);
            break;
         case 32:
            this.scale = input.readRawVarint32();
            this.presenceBits |= 2;
            break;
         case 40:
            // values outside the known range are dropped
            int modeValue = input.readRawVarint32();
            switch(modeValue) {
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
               // The bit is set only for accepted modes, so a rejected mode leaves any earlier
               // mode and its bit in place.
               this.mode = modeValue;
               this.presenceBits |= 4;
               break;
            default:
               break;
            }
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static WeightedIntList[] emptyArray() {
      if(cachedArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedArray == null) {
               cachedArray = new WeightedIntList[0];
            }
         }
      }

      return cachedArray;
   }

   public WeightedIntList() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeInt32(1, this.level);
      }

      output.writeUInt32(2, this.weight);
      if(this.values != null && this.values.length > 0) {
         for(int i = 0; i < this.values.length; ++i) {
            output.writeUInt32(3, this.values[i]);
         }
      }

      if((this.presenceBits & 2) != 0) {
         output.writeInt32(4, this.scale);
      }

      if((this.presenceBits & 4) != 0) {
         output.writeInt32(5, this.mode);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(1, this.level);
      }

      // The weight is added without a presence check because writeTo writes it unconditionally.
      int total = size + CodedOutputByteBufferNano.computeUInt32Size(2, this.weight);
      if(this.values != null && this.values.length > 0) {
         // One tag byte per value, since tag 24 fits in one byte. For values {1, 300} this adds 2,
         // then the loop adds 1 + 2, for 5 in all.
         total = total + this.values.length * 1;

         int i;
         for(i = 0; i < this.values.length; ++i) {
            total += CodedOutputByteBufferNano.computeRawVarint32Size(this.values[i]);
         }
      }

      if((this.presenceBits & 2) != 0) {
         total += CodedOutputByteBufferNano.computeInt32Size(4, this.scale);
      }

      if((this.presenceBits & 4) != 0) {
         total += CodedOutputByteBufferNano.computeInt32Size(5, this.mode);
      }

      return total;
   }
}
