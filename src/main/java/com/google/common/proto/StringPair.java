/*
 * Carries an optional title (field 1) and summary (field 2), both strings, in the protobuf nano
 * wire format, and serves as the element type of the HeaderLists lists. Each string read sets a
 * bit in presenceBits, and writeTo and computeSerializedSize both include a string only when its
 * bit is set. emptyArray gives out one lazily created zero-length array shared by its callers.
 * Unknown tags are stored by the base class and written after the two strings.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class StringPair extends ExtendableMessageNano {
   private static volatile StringPair[] cachedArray;
   /**
    * Bit 1 marks title and bit 2 marks summary.
    */
   private int presenceBits = 0;
   private String title = "";
   private String summary = "";

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         // Tag 10 is field 1 with the length-delimited wire type, and 18 is field 2.
         case 10:
            this.title = input.readString();
            this.presenceBits |= 1;
            break;
         case 18:
            this.summary = input.readString();
            this.presenceBits |= 2;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public static StringPair[] emptyArray() {
      // Double-checked: the lock is taken only while the array is still missing, and volatile
      // makes the result visible to later unlocked reads.
      if(cachedArray == null) {
         synchronized(InternalNano.LAZY_INIT_LOCK) {
            if(cachedArray == null) {
               cachedArray = new StringPair[0];
            }
         }
      }

      return cachedArray;
   }

   public StringPair() {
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

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         // An empty title still costs 2 bytes: one for the tag and one for the zero length.
         size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
      }

      if((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeStringSize(2, this.summary);
      }

      return size;
   }
}
