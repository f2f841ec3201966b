/*
 * Reads and writes a message with an optional string label (field 1), boolean flag (field 2) and
 * int32 count (field 3) in the protobuf nano wire format. Each field read sets its bit in
 * presenceBits, and writeTo and computeSerializedSize include only fields whose bit is set, so
 * defaults that were never read are left out. Unknown tags are kept by the base class and written
 * after the known fields.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class LabelCount extends ExtendableMessageNano {
   /**
    * Bit 1 marks label, bit 2 marks flag and bit 4 marks count.
    */
   private int presenceBits = 0;
   private String label = "";
   private boolean flag = false;
   private int count = 0;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.label = input.readString();
            this.presenceBits |= 1;
            break;
         case 16:
            this.flag = input.readBool();
            this.presenceBits |= 2;
            break;
         case 24:
            this.count = input.readRawVarint32();
            this.presenceBits |= 4;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public LabelCount() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeString(1, this.label);
      }

      if((this.presenceBits & 2) != 0) {
         output.writeBool(2, this.flag);
      }

      if((this.presenceBits & 4) != 0) {
         output.writeInt32(3, this.count);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(1, this.label);
      }

      if((this.presenceBits & 2) != 0) {
         // A tag byte plus one boolean byte, for 2 bytes.
         size += CodedOutputByteBufferNano.computeRawVarint32Size(16) + 1;
      }

      if((this.presenceBits & 4) != 0) {
         // A count of 5 takes 2 bytes. A negative count is sign-extended to ten value bytes, for
         // 11 bytes in all.
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
      }

      return size;
   }
}
