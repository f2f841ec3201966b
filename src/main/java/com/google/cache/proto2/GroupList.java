/*
 * Holds a single repeated list of Envelope messages under field 8, tag 66 (wire type 2), and reads
 * and writes it in protobuf wire format. mergeFrom appends each unbroken run of field-8 records to
 * the current array; any other tag goes to the base class's unknown-field storage. writeTo and
 * computeSerializedSize walk the same array with the same null tests, so their results agree.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class GroupList extends ExtendableMessageNano

  {

    /**
     * Starts as Envelope's empty array; a null array or null elements are skipped when writing and
     * sizing.
     */
    public Envelope[] options = Envelope.emptyArray();

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      int lastTag = 0;
      while ((lastTag = input.readTag()) != 0) {
        switch (lastTag) {
          default: {
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            continue;
          }
          case 66: {
            // The length of the run of consecutive tag-66 records, starting with the one just
            // read, sets how far the array grows.
            int arrayLength$ = WireFormatNano.getRepeatedFieldArrayLength(input, 66);
            int i;
            // A null array counts as empty, so new entries start at index 0.
            if (this.options == null) {
              i = 0;
            } else {
              i = this.options.length;
            }

            final Envelope[] items$ = new Envelope[arrayLength$ + i];
            if (i != 0) {
              System.arraycopy(this.options, 0, items$, 0, i);
            }
            // Reads all but the last element, consuming the next record's tag after each one. The
            // final element is read without that call so the outer loop sees the tag that follows.
            // Example: 1 existing entry plus a run of 2 gives an array of 3; index 0 is copied,
            // index 1 is read in the loop, and index 2 is read after it.
            for (; i < items$.length - 1; i++) {
              items$[i] = new Envelope();
              input.readMessage(items$[i]);
              input.readTag();
            }
            items$[i] = new Envelope();
            input.readMessage(items$[i]);
            this.options = items$;
            continue;
          }
        }
      }
      return this;
    }

    public GroupList() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      if (this.options != null && this.options.length > 0) {
        for (int i = 0; i < this.options.length; i++) {
          Envelope obj = this.options[i];
          if (obj != null) {
            // Each non-null element is passed to b under field 8, matching the tag read in
            // mergeFrom.
            output.b(8, obj);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
      int serializedSize = super.computeSerializedSize();
      if (this.options != null && this.options.length > 0) {
        for (int i = 0; i < this.options.length; i++) {
          Envelope obj = this.options[i];
          if (obj != null) {
            // Counts the same non-null elements as writeTo, each under field 8.
            serializedSize += CodedOutputByteBufferNano
                .d(8, obj);
          }
        }
      }
      return serializedSize;
    }
  }
