/*
 * Parses and writes a message of three optional boolean fields, numbered 1 to 3, in the protobuf
 * nano wire format. mergeFrom marks each field it reads with a bit in presenceBits. writeTo and
 * computeSerializedSize test those same bits, so a field reaches the output only after it has been
 * read, and a field read as false is still written. Unrecognised tags go to the base class, which
 * keeps them and appends them after the known fields on output.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class BoolFlags extends ExtendableMessageNano {
   /**
    * Bit 1 marks active, bit 2 marks visible and bit 4 marks locked; a field whose bit is clear
    * keeps its default of false.
    */
   private int presenceBits = 0;
   private boolean active = false;
   private boolean visible = false;
   private boolean locked = false;

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         // A tag of 0 signals the end of input. Every other case value is the field number shifted
         // left three bits, so 8, 16 and 24 are fields 1, 2 and 3 encoded as varints.
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 8:
            this.active = input.readBool();
            this.presenceBits |= 1;
            break;
         case 16:
            this.visible = input.readBool();
            this.presenceBits |= 2;
            break;
         case 24:
            this.locked = input.readBool();
            this.presenceBits |= 4;
            break;
         default:
            // A false result ends the parse and returns this message as read so far.
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public BoolFlags() {
      this.unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so the base class calls
      // computeSerializedSize when a size is first needed.
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.presenceBits & 1) != 0) {
         output.writeBool(1, this.active);
      }

      if((this.presenceBits & 2) != 0) {
         output.writeBool(2, this.visible);
      }

      if((this.presenceBits & 4) != 0) {
         output.writeBool(3, this.locked);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if((this.presenceBits & 1) != 0) {
         // One tag byte plus one byte for the boolean, so each present flag adds 2 bytes and all
         // three together add 6.
         size += CodedOutputByteBufferNano.computeRawVarint32Size(8) + 1;
      }

      if((this.presenceBits & 2) != 0) {
         size += CodedOutputByteBufferNano.computeRawVarint32Size(16) + 1;
      }

      if((this.presenceBits & 4) != 0) {
         size += CodedOutputByteBufferNano.computeRawVarint32Size(24) + 1;
      }

      return size;
   }
}
