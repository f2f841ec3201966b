/*
 * Reads and writes an optional 64-bit timestamp (field 1) and an optional string label (field 2)
 * in the protobuf nano wire format. Each field mergeFrom reads sets a bit in presenceBits. writeTo
 * and computeSerializedSize include a field only when its bit is set, so both must agree with
 * mergeFrom on bits and field numbers. Unrecognised tags are stored by the base class and written
 * after the two fields.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TimestampedLabel extends ExtendableMessageNano {
   /**
    * Bit 1 marks timestamp and bit 2 marks label.
    */
   private int presenceBits = 0;
   private long timestamp = 0L;
   private String label = "";

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            // Tag 8 is field 1 as a varint; the label uses tag 18, which is field 2
            // length-delimited.
            this.timestamp = input.readRawVarint64();
            this.presenceBits |= 1;
            break;
         case 18:
            this.label = input.readString();
            this.presenceBits |= 2;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public TimestampedLabel() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeInt64(1, this.timestamp);
      }

      if((this.presenceBits & 2) != 0) {
         output.writeString(2, this.label);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         // A negative timestamp takes ten value bytes, for 11 bytes in all.
         size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
      }

      if((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
      }

      return size;
   }
}
