/*
 * Holds a repeated list of TimedEvent messages as field 1 and converts it to and from the protobuf
 * nano wire format. mergeFrom appends incoming entries after any already held instead of replacing
 * them. writeTo emits each non-null entry as its own length-delimited field, and
 * computeSerializedSize sums the same entries so that size and output agree. Unknown tags are kept
 * by the base class and written after the list.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class EntryList2 extends ExtendableMessageNano {
   /**
    * Starts as the shared zero-length array from TimedEvent.emptyArray, so an empty list costs no
    * allocation; mergeFrom also accepts null here.
    */
   public TimedEvent[] items = TimedEvent.emptyArray();

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Counts this tag and every directly following repeat of it, then rewinds so the first
            // element can be read. For 2 held items and 3 on the wire, merged has length 5.
            int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int oldLength = this.items == null?0:this.items.length;
            TimedEvent[] merged = new TimedEvent[count + oldLength];
            if(oldLength != 0) {
               System.arraycopy(this.items, 0, merged, 0, oldLength);
            }

            int i = oldLength;

            // Reads all but the last element and consumes the next tag after each one. The last
            // element is read outside the loop, so the tag after it is left for the outer readTag.
            // In the example, i is 2 and 3 here and 4 below.
            while(i < merged.length - 1) {
               merged[i] = new TimedEvent();
               input.readMessage(merged[i]);
               input.readTag();
               ++i;
            }

            merged[i] = new TimedEvent();
            input.readMessage(merged[i]);
            this.items = merged;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public EntryList2() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            TimedEvent item = this.items[i];
            // Null slots are skipped in both writing and sizing, so they drop out of the encoded
            // list.
            if(item != null) {
               output.writeMessage(1, item);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.items != null && this.items.length > 0) {
         for(int i = 0; i < this.items.length; ++i) {
            TimedEvent item = this.items[i];
            if(item != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(1, item);
            }
         }
      }

      return size;
   }
}
