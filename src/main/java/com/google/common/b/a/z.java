/*
 * Holds a message with two optional strings, fields 1 and 2, and converts it to and from the nano
 * wire format. Bits 1 and 2 of a record which strings were read, and in this code they are set
 * only by mergeFrom. writeTo and computeSerializedSize emit or count a string only when its bit is
 * set, so a newly built message writes neither string. A later copy of either tag overwrites the
 * earlier string.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class z extends ExtendableMessageNano {
   /**
    * Bit 1 marks b (field 1) and bit 2 marks c (field 2) as present.
    */
   private int a = 0;
   private String b;
   private String c;

   public z() {
      this.b = "";
      this.c = "";
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.a & 1) != 0) {
         String firstText = this.b;
         output.writeString(1, firstText);
      }

      if((this.a & 2) != 0) {
         String secondText = this.c;
         output.writeString(2, secondText);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // The size of a set string counts its tag, its length prefix and its UTF-8 bytes, matching
      // what writeString emits.
      if((this.a & 1) != 0) {
         String firstText = this.b;
         int firstSize = CodedOutputByteBufferNano.computeStringSize(1, firstText);
         size += firstSize;
      }

      if((this.a & 2) != 0) {
         String secondText = this.c;
         int secondSize = CodedOutputByteBufferNano.computeStringSize(2, secondText);
         size += secondSize;
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         default:
            // Unknown tags are kept by the base class; if one cannot be stored, as with an
            // end-group tag, parsing stops and the message is returned as read so far.
            boolean stored = super.storeUnknownField(input, tag);
            if(!stored) {
               return this;
            }
            break;
         case 10:
            String firstText = input.readString();
            this.b = firstText;
            int firstBits = this.a | 1;
            this.a = firstBits;
            break;
         case 18:
            String secondText = input.readString();
            this.c = secondText;
            int secondBits = this.a | 2;
            this.a = secondBits;
         }
      }
   }
}
