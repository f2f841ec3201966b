/*
 * RecognizedText holds a repeated list of Word messages, each made of a text and an optional
 * BoundingBox. Parsing appends to words rather than replacing them, so merging two inputs joins
 * their word lists. Writing and size computation skip null entries in the array. Word marks its
 * text as present with a bit, and its box is written whenever it is non-null. The static extension
 * field links RecognizedText to ValueMessage.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.wire.signal.ValueMessage;

/**
 * Structured replies of the goggles server.
 */
public interface GogglesStructuredResponseProtos {

    /**
     * The text recognized in a picture, word by word (repeated field 1). It comes as an
     * extension of the ValueMessage that a recognition result's FeatureData holds.
     */
    final class RecognizedText extends ExtendableMessageNano<RecognizedText> {
        /**
         * The handle through which a ValueMessage holds this message as an extension.
         */
        public static final Extension<ValueMessage, RecognizedText> extension =
                Extension.a(RecognizedText.class, 283352010L);

        /**
         * Starts as the shared empty array, so a fresh message has zero words and never a null
         * array.
         */
        public Word[] words = Word.emptyArray();

        public RecognizedText() {
            unknownFieldData = null;
            cachedSize = -1;
        }

        @Override
        public RecognizedText mergeFrom(CodedInputByteBufferNano input) {
            while (true) {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited).
                    case 10:
                        // count is how many slots the array grows by, and every one of them is
                        // filled below. For example, with 2 words already kept and a count of 3,
                        // the new array has 5 slots and slots 2 to 4 are new.
                        int count = WireFormatNano.a(input, 10);
                        int length = words.length;
                        Word[] newArray = new Word[length + count];
                        System.arraycopy(words, 0, newArray, 0, length);
                        // Each new slot except the last is filled and then followed by the
                        // no-argument input.a() call, the same call whose result the switch takes
                        // as a tag. The last slot is filled after the loop without that call. With
                        // 5 slots and 2 kept, slots 2 and 3 go through the loop and slot 4 comes
                        // after it.
                        while (length < newArray.length - 1) {
                            newArray[length] = new Word();
                            input.a(newArray[length]);
                            input.a();
                            length++;
                        }
                        newArray[length] = new Word();
                        input.a(newArray[length]);
                        // The earlier words are copied into the new array, so parsing into a
                        // message that already has words appends to them.
                        words = newArray;
                        break;
                    default:
                        if (!storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
            for (Word word : words) {
                // Null entries, which a caller may put into the public array, are skipped here and
                // in computeSerializedSize alike.
                if (word != null) {
                    output.b(1, word);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            for (Word word : words) {
                if (word != null) {
                    size += CodedOutputByteBufferNano.d(1, word);
                }
            }
            return size;
        }

        /**
         * One recognized word: its text (field 1, written once set) and its box in the picture
         * (field 2).
         */
        public static final class Word extends ExtendableMessageNano<Word> {
            /**
             * Created on first use and shared by every caller. It is volatile so that a thread
             * seeing it non-null also sees a fully built array.
             */
            private static volatile Word[] emptyCache;
            private int presenceBits = 0;
            /**
             * The getter gives "" until the text is set. The text is written only after setText
             * has been called, even when it was set to "".
             */
            private String text = "";
            public GogglesCommonProtos.BoundingBox box = null;

            public Word() {
                unknownFieldData = null;
                cachedSize = -1;
            }

            public static Word[] emptyArray() {
                // Checked again inside the lock, so two threads racing here create only one array.
                if (emptyCache == null) {
                    synchronized (InternalNano.c) {
                        if (emptyCache == null) {
                            emptyCache = new Word[0];
                        }
                    }
                }
                return emptyCache;
            }

            public String getText() {
                return text;
            }

            public Word setText(String value) {
                // Null is rejected, so text is never null.
                if (value == null) {
                    throw new NullPointerException();
                }
                text = value;
                presenceBits |= 1;
                return this;
            }

            @Override
            public Word mergeFrom(CodedInputByteBufferNano input) {
                while (true) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 10 is field 1, which is length-delimited.
                        case 10:
                            setText(input.g());
                            break;
                        // Tag 18 is field 2, which is length-delimited. The box is created only
                        // when absent, so a second occurrence reuses the same box object.
                        case 18:
                            if (box == null) {
                                box = new GogglesCommonProtos.BoundingBox();
                            }
                            input.a(box);
                            break;
                        default:
                            if (!storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws OutOfSpaceException {
                if ((presenceBits & 1) != 0) {
                    output.a(1, text);
                }
                // box has no presence bit; being non-null is what gets it written.
                if (box != null) {
                    output.b(2, box);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((presenceBits & 1) != 0) {
                    size += CodedOutputByteBufferNano.b(1, text);
                }
                if (box != null) {
                    size += CodedOutputByteBufferNano.d(2, box);
                }
                return size;
            }
        }
    }
}
