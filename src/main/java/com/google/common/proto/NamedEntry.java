/*
 * Encodes a message with two optional strings, title (field 1) and summary (field 2), and an
 * optional int32 priority (field 3), in the protobuf nano wire format. mergeFrom sets a bit in
 * presenceBits for each field it reads, and writeTo and computeSerializedSize both check those
 * bits, so only fields that came from input are emitted. emptyArray hands out one shared
 * zero-length NamedEntry array. Unknown tags go to the base class and are appended on output.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class NamedEntry extends ExtendableMessageNano {
   /**
    * Created once on first use and then returned by every emptyArray call. It is volatile so that
    * the unlocked first check sees a fully published array.
    */
   private static volatile NamedEntry[] cachedArray;
   /**
    * Bit 1 marks title, bit 2 marks summary and bit 4 marks priority.
    */
   private int presenceBits = 0;
   private String title = "";
   private String summary = "";
   private int priority = 0;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            this.title = input.readString();
            // The bit is set even for an empty string, so an explicit empty title is kept in the
            // output.
            this.presenceBits |= 1;
            break;
         case 18:
            this.summary = input.readString();
            this.presenceBits |= 2;
            break;
         case 24:
            this.priority = input.readRawVarint32();
            this.presenceBits |= 4;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static NamedEntry[] emptyArray() {
      // The first check skips locking once the array exists; the second check, under the lock,
      // stops two threads from each creating one.
      if(cachedArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedArray == null) {
               cachedArray = new NamedEntry[0];
            }
         }
      }

      return cachedArray;
   }

   public NamedEntry() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeString(1, this.title);
      }

      if((this.presenceBits & 2) != 0) {
         output.writeString(2, this.summary);
      }

      if((this.presenceBits & 4) != 0) {
         output.writeInt32(3, this.priority);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         // Adds a tag byte, a length varint and the UTF-8 bytes; a title of "abc" adds 1 + 1 + 3 =
         // 5.
         size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }

      if((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.summary);
      }

      if((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
      }

      return size;
   }
}
