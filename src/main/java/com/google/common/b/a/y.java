/*
 * Holds a message with an optional string (field 1), an optional int restricted to 0 to 7 (field
 * 2), an optional boolean (field 4) and two nested messages (fields 3 and 5), and converts it to
 * and from the nano wire format. The three scalar fields are tracked by bits 1, 2 and 4 of c,
 * which in this code are set only by mergeFrom. The nested messages count as present whenever
 * their reference is non-null. writeTo emits fields in number order, and computeSerializedSize
 * adds them in the same order.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class y extends ExtendableMessageNano {
   /**
    * Presence bits: 1 for d, 2 for e, 4 for f. A clear bit keeps its field out of the output
    * whatever value the field holds.
    */
   private int c = 0;
   private String d;
   private int e;
   public aa a;
   private boolean f;
   public h b;

   public y() {
      this.d = "";
      this.e = 0;
      this.a = null;
      this.f = false;
      this.b = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if((this.c & 1) != 0) {
         String text = this.d;
         output.writeString(1, text);
      }

      if((this.c & 2) != 0) {
         int number = this.e;
         output.writeInt32(2, number);
      }

      // A non-null nested message is written even if none of its own fields are set.
      if(this.a != null) {
         output.writeMessage(3, this.a);
      }

      if((this.c & 4) != 0) {
         boolean flag = this.f;
         output.writeBool(4, flag);
      }

      if(this.b != null) {
         output.writeMessage(5, this.b);
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int boolValueSize = 1;
      int size = super.computeSerializedSize();
      if((this.c & 1) != 0) {
         String text = this.d;
         int fieldSize = CodedOutputByteBufferNano.computeStringSize(1, text);
         size += fieldSize;
      }

      if((this.c & 2) != 0) {
         int number = this.e;
         int fieldSize = CodedOutputByteBufferNano.computeInt32Size(2, number);
         size += fieldSize;
      }

      if(this.a != null) {
         aa message = this.a;
         int fieldSize = CodedOutputByteBufferNano.computeMessageSize(3, message);
         size += fieldSize;
      }

      // Tag 32 is field 4 with varint wire type (4 × 8 + 0), which takes one byte, so this field
      // adds 2 bytes.
      if((this.c & 4) != 0) {
         // tag of field 4 plus one byte for the bool value
         int fieldSize = CodedOutputByteBufferNano.computeRawVarint32Size(32);
         fieldSize += boolValueSize;
         size += fieldSize;
      }

      if(this.b != null) {
         h message = this.b;
         int fieldSize = CodedOutputByteBufferNano.computeMessageSize(5, message);
         size += fieldSize;
      }

      return size;
   }

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         int value;
         switch(tag) {
         case 0:
            return this;
         default:
            boolean stored = super.storeUnknownField(input, tag);
            if(!stored) {
               return this;
            }
            break;
         case 10:
            String text = input.readString();
            this.d = text;
            value = this.c | 1;
            this.c = value;
            break;
         case 16:
            // A value outside 0 to 7 is consumed from the input but is neither stored nor kept as
            // unknown data, and its presence bit stays as it was.
            value = input.readInt32();
            // only known enum values 0..7 are accepted
            switch(value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
               this.e = value;
               int bits = this.c | 2;
               this.c = bits;
            default:
               break;
            }
            break;
         case 26:
            // A repeated field 3 merges into the existing nested message rather than replacing it;
            // a new one is created only on the first occurrence.
            if(this.a == null) {
               aa message = new aa();
               this.a = message;
            }

            input.readMessage(this.a);
            break;
         case 32:
            boolean flag = input.readBool();
            this.f = flag;
            value = this.c | 4;
            this.c = value;
            break;
         case 42:
            // Field 5 follows the same merge rule as field 3.
            if(this.b == null) {
               h message = new h();
               this.b = message;
            }

            input.readMessage(this.b);
         }
      }
   }
}
