/*
 * Encodes an optional 64-bit timestamp (field 1) and an optional status (field 2) in the protobuf
 * nano wire format, and serves as the element type of EntryList2. mergeFrom accepts only the
 * status values 0, 1, 2 and 11. writeTo and computeSerializedSize emit only the fields whose
 * presenceBits bit mergeFrom set. emptyArray hands out one shared zero-length array. Unknown tags
 * are kept by the base class and appended on output.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TimedEvent extends ExtendableMessageNano {
   private static volatile TimedEvent[] cachedArray;
   /**
    * Bit 1 marks timestamp and bit 2 marks status.
    */
   private int presenceBits = 0;
   private long timestamp = 0L;
   private int status = 0;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.timestamp = input.readRawVarint64();
            this.presenceBits |= 1;
            break;
         case 16:
            // unknown status values are dropped
            int statusValue = input.readRawVarint32();
            // For a rejected value neither status nor its bit changes, so an earlier accepted
            // status survives. The rejected value is not kept among the unknown fields either.
            switch(statusValue) {
            case 0:
            case 1:
            case 2:
            case 11:
               this.status = statusValue;
               this.presenceBits |= 2;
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

   public static TimedEvent[] emptyArray() {
      // The lock is taken only while the array is still unset; the second check inside it stops a
      // duplicate from being created.
      if(cachedArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedArray == null) {
               cachedArray = new TimedEvent[0];
            }
         }
      }

      return cachedArray;
   }

   public TimedEvent() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeInt64(1, this.timestamp);
      }

      if((this.presenceBits & 2) != 0) {
         output.writeInt32(2, this.status);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         // A timestamp of 1000 takes 1 tag byte plus 2 value bytes, for 3 bytes.
         size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
      }

      if((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
      }

      return size;
   }
}
