/*
 * Carries two independent repeated lists of StringPair messages, primary as field 1 and secondary
 * as field 2, in the protobuf nano wire format. mergeFrom appends incoming entries to the matching
 * list, keeping wire order, so parsing more input extends the lists rather than clearing them.
 * writeTo emits every primary entry before any secondary one, and computeSerializedSize adds up
 * the same non-null entries that writeTo emits. Tags that neither list recognises are stored by
 * the base class and written last.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class HeaderLists extends ExtendableMessageNano {
   /**
    * Both lists start as one shared zero-length array from StringPair.emptyArray; merging builds
    * new arrays and never writes into it.
    */
   public StringPair[] primary = StringPair.emptyArray();
   public StringPair[] secondary = StringPair.emptyArray();

   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         switch(tag) {
         case 0:
            return this;
         case 10:
            // Length of the run of consecutive tag-10 fields, counting the one just read; the
            // stream is rewound to the first element's payload.
            int primaryCount = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            // Also serves as the write index: it starts at the old length, so new entries land
            // after the copied ones.
            int primaryIndex = this.primary == null?0:this.primary.length;
            StringPair[] mergedPrimary = new StringPair[primaryCount + primaryIndex];
            if(primaryIndex != 0) {
               System.arraycopy(this.primary, 0, mergedPrimary, 0, primaryIndex);
            }

            // Every element but the last is followed by a readTag that consumes the repeat of tag
            // 10. The final element is read below without one, which leaves the next different tag
            // for the outer loop. With 1 held and 2 incoming, slot 1 is filled here and slot 2
            // below.
            while(primaryIndex < mergedPrimary.length - 1) {
               mergedPrimary[primaryIndex] = new StringPair();
               input.readMessage(mergedPrimary[primaryIndex]);
               input.readTag();
               ++primaryIndex;
            }

            mergedPrimary[primaryIndex] = new StringPair();
            input.readMessage(mergedPrimary[primaryIndex]);
            this.primary = mergedPrimary;
            break;
         case 18:
            // Same scheme as primary, for tag 18, which is field 2 length-delimited.
            int secondaryCount = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int secondaryIndex = this.secondary == null?0:this.secondary.length;
            StringPair[] mergedSecondary = new StringPair[secondaryCount + secondaryIndex];
            if(secondaryIndex != 0) {
               System.arraycopy(this.secondary, 0, mergedSecondary, 0, secondaryIndex);
            }

            while(secondaryIndex < mergedSecondary.length - 1) {
               mergedSecondary[secondaryIndex] = new StringPair();
               input.readMessage(mergedSecondary[secondaryIndex]);
               input.readTag();
               ++secondaryIndex;
            }

            mergedSecondary[secondaryIndex] = new StringPair();
            input.readMessage(mergedSecondary[secondaryIndex]);
            this.secondary = mergedSecondary;
            break;
         default:
            if(!super.storeUnknownField(input, tag)) {
               return this;
            }
         }
      }
   }

   public HeaderLists() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if(this.primary != null && this.primary.length > 0) {
         for(int i = 0; i < this.primary.length; ++i) {
            StringPair entry = this.primary[i];
            // A null entry is left out of both the output and the size, so sizing and writing
            // agree.
            if(entry != null) {
               output.writeMessage(1, entry);
            }
         }
      }

      if(this.secondary != null && this.secondary.length > 0) {
         for(int j = 0; j < this.secondary.length; ++j) {
            StringPair secondaryEntry = this.secondary[j];
            if(secondaryEntry != null) {
               output.writeMessage(2, secondaryEntry);
            }
         }
      }

      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if(this.primary != null && this.primary.length > 0) {
         for(int i = 0; i < this.primary.length; ++i) {
            StringPair entry = this.primary[i];
            if(entry != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(1, entry);
            }
         }
      }

      if(this.secondary != null && this.secondary.length > 0) {
         for(int j = 0; j < this.secondary.length; ++j) {
            StringPair secondaryEntry = this.secondary[j];
            if(secondaryEntry != null) {
               size += CodedOutputByteBufferNano.computeMessageSize(2, secondaryEntry);
            }
         }
      }

      return size;
   }
}
