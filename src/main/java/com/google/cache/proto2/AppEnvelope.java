/*
 * Holds a message made of a title string, three repeated nested-message lists and many single
 * nested messages, and converts it to and from protobuf binary wire format through the nano
 * runtime. mergeFrom reads tags until the input ends and routes each one to a field by its tag
 * value; tags it does not know go to the base class. writeTo emits the fields in ascending
 * field-number order, and computeSerializedSize must count exactly what writeTo emits. Member
 * names do not follow field numbers, so the tag switch is the only mapping: for example, context
 * is field 13 and metric is field 20.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AppEnvelope extends ExtendableMessageNano

  {
    /**
     * Field 1; neither writeTo nor computeSerializedSize tests it for null or empty, so it is
     * always part of the output.
     */
    public String title = "";
    /**
     * Repeated fields start as the element type's emptyArray(); mergeFrom appends to them, and
     * both writers treat a null array as empty and skip null elements.
     */
    public Section[] attributes = Section.emptyArray();
    public Group[] notes = Group.emptyArray();
    /**
     * Single nested messages start null, meaning absent: writeTo and computeSerializedSize skip
     * them, and mergeFrom creates them only when their tag is read.
     */
    public Header summary = null;
    public Document[] signals = Document.emptyArray();
    public Session detail = null;
    public Tuning setting = null;
    public ContextInfo context = null;
    public WrapperMessage status = null;
    public DetailedMessage session = null;
    public Interval preference = null;
    public Request metric = null;
    public Label counter = null;
    public Metrics geo = null;
    public Range notification = null;
    public IntPair pair = null;
    public GroupList groups = null;
    public CountPair range = null;
    public StringListMessage rating = null;
    public Timeout timing = null;
    public FlagSet flags = null;
    public FlagsMessage feedback = null;

    /**
     * Each case value is the field number times 8 plus wire type 2 (length-delimited); for example
     * 42 = 5*8+2 is summary. Repeated fields are appended to, and single messages are merged into
     * any instance already present.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
      int lastTag = 0;
      while ((lastTag = input.readTag()) != 0) {
        switch (lastTag) {
          default: {
            // When storeUnknownField reports false, parsing of this message stops and whatever has
            // been merged so far is returned.
            if (!super.storeUnknownField(input, lastTag)) {
              return this;
            }
            continue;
          }
          case 10: {
            this.title = input.readString();
            continue;
          }
          case 18: {
            // Counts how many field-2 records appear in an unbroken run, starting with the one
            // whose tag was just read, so the array grows only once per run.
            int arrayLength$ = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            int i;
            // A caller may have set the array to null; that is treated as an empty list, so
            // merging still appends.
            if (this.attributes == null) {
              i = 0;
            } else {
              i = this.attributes.length;
            }

            final Section[] items$ = new Section[arrayLength$ + i];
            if (i != 0) {
              System.arraycopy(this.attributes, 0, items$, 0, i);
            }
            // All but the last element are read in the loop, and readTag after each one consumes
            // the tag of the next record in the run. The last is read after the loop without that
            // call, so the outer loop's readTag reads the following field. Example: 2 existing
            // entries and a run of 3 give a 5-slot array; slots 0–1 are copied, the loop fills 2
            // and 3, and slot 4 is read last.
            for (; i < items$.length - 1; i++) {
              items$[i] = new Section();
              input.readMessage(items$[i]);
              input.readTag();
            }
            items$[i] = new Section();
            input.readMessage(items$[i]);
            this.attributes = items$;
            continue;
          }
          case 34: {
            int arrayLength$ = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            int i;
            if (this.notes == null) {
              i = 0;
            } else {
              i = this.notes.length;
            }

            // Same grow-copy-append pattern as field 2, for tag 34 (field 4).
            final Group[] items$ = new Group[arrayLength$ + i];
            if (i != 0) {
              System.arraycopy(this.notes, 0, items$, 0, i);
            }
            for (; i < items$.length - 1; i++) {
              items$[i] = new Group();
              input.readMessage(items$[i]);
              input.readTag();
            }
            items$[i] = new Group();
            input.readMessage(items$[i]);
            this.notes = items$;
            continue;
          }
          case 42: {
            // An existing Header is merged into rather than replaced, so a second field-5 record
            // updates only the fields it carries.
            if (this.summary == null) {
              this.summary = new Header();
            }
            input.readMessage(this.summary);
            continue;
          }
          case 50: {
            int arrayLength$ = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            int i;
            if (this.signals == null) {
              i = 0;
            } else {
              i = this.signals.length;
            }

            // Same run-based append for tag 50 (field 6).
            final Document[] items$ = new Document[arrayLength$ + i];
            if (i != 0) {
              System.arraycopy(this.signals, 0, items$, 0, i);
            }
            for (; i < items$.length - 1; i++) {
              items$[i] = new Document();
              input.readMessage(items$[i]);
              input.readTag();
            }
            items$[i] = new Document();
            input.readMessage(items$[i]);
            this.signals = items$;
            continue;
          }
          case 58: {
            if (this.detail == null) {
              this.detail = new Session();
            }
            input.readMessage(this.detail);
            continue;
          }
          case 66: {
            if (this.setting == null) {
              this.setting = new Tuning();
            }
            input.readMessage(this.setting);
            continue;
          }
          case 74: {
            if (this.session == null) {
              this.session = new DetailedMessage();
            }
            input.readMessage(this.session);
            continue;
          }
          case 82: {
            if (this.counter == null) {
              this.counter = new Label();
            }
            input.readMessage(this.counter);
            continue;
          }
          case 90: {
            if (this.geo == null) {
              this.geo = new Metrics();
            }
            input.readMessage(this.geo);
            continue;
          }
          case 98: {
            if (this.notification == null) {
              this.notification = new Range();
            }
            input.readMessage(this.notification);
            continue;
          }
          case 106: {
            if (this.context == null) {
              this.context = new ContextInfo();
            }
            input.readMessage(this.context);
            continue;
          }
          case 114: {
            if (this.status == null) {
              this.status = new WrapperMessage();
            }
            input.readMessage(this.status);
            continue;
          }
          case 122: {
            if (this.pair == null) {
              this.pair = new IntPair();
            }
            input.readMessage(this.pair);
            continue;
          }
          // Tags from 130 up are above 127 and so take two varint bytes on the wire; readTag
          // returns the whole decoded value, which is what the cases compare against.
          case 130: {
            if (this.preference == null) {
              this.preference = new Interval();
            }
            input.readMessage(this.preference);
            continue;
          }
          case 138: {
            if (this.groups == null) {
              this.groups = new GroupList();
            }
            input.readMessage(this.groups);
            continue;
          }
          case 146: {
            if (this.range == null) {
              this.range = new CountPair();
            }
            input.readMessage(this.range);
            continue;
          }
          case 154: {
            if (this.rating == null) {
              this.rating = new StringListMessage();
            }
            input.readMessage(this.rating);
            continue;
          }
          case 162: {
            if (this.metric == null) {
              this.metric = new Request();
            }
            input.readMessage(this.metric);
            continue;
          }
          case 170: {
            if (this.timing == null) {
              this.timing = new Timeout();
            }
            input.readMessage(this.timing);
            continue;
          }
          case 178: {
            if (this.flags == null) {
              this.flags = new FlagSet();
            }
            input.readMessage(this.flags);
            continue;
          }
          case 186: {
            if (this.feedback == null) {
              this.feedback = new FlagsMessage();
            }
            input.readMessage(this.feedback);
            continue;
          }
        }
      }
      return this;
    }

    /**
     * A cachedSize of -1 means no size has been computed yet, and unknownFieldData stays null
     * until mergeFrom stores an unrecognised field.
     */
    public AppEnvelope() {
      this.unknownFieldData = null;
      this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      // Written even when the title is empty, matching the unconditional size term in
      // computeSerializedSize.
      output.writeString(1, this.title);
      if (this.attributes != null && this.attributes.length > 0) {
        for (int i = 0; i < this.attributes.length; i++) {
          Section obj = this.attributes[i];
          // Null slots are skipped here and in computeSerializedSize alike, so they vanish on a
          // round trip instead of failing.
          if (obj != null) {
            output.b(2, obj);
          }
        }
      }
      if (this.notes != null && this.notes.length > 0) {
        for (int i = 0; i < this.notes.length; i++) {
          Group obj = this.notes[i];
          if (obj != null) {
            output.b(4, obj);
          }
        }
      }
      if (this.summary != null) {
        output.b(5, this.summary);
      }
      if (this.signals != null && this.signals.length > 0) {
        for (int i = 0; i < this.signals.length; i++) {
          Document obj = this.signals[i];
          if (obj != null) {
            output.b(6, obj);
          }
        }
      }
      if (this.detail != null) {
        output.b(7, this.detail);
      }
      if (this.setting != null) {
        output.b(8, this.setting);
      }
      // From here on, the field numbers follow the tag cases in mergeFrom, not the order in which
      // the members are declared; each number must match its case there and its size branch below.
      if (this.session != null) {
        output.b(9, this.session);
      }
      if (this.counter != null) {
        output.b(10, this.counter);
      }
      if (this.geo != null) {
        output.b(11, this.geo);
      }
      if (this.notification != null) {
        output.b(12, this.notification);
      }
      if (this.context != null) {
        output.b(13, this.context);
      }
      if (this.status != null) {
        output.b(14, this.status);
      }
      if (this.pair != null) {
        output.b(15, this.pair);
      }
      if (this.preference != null) {
        output.b(16, this.preference);
      }
      if (this.groups != null) {
        output.b(17, this.groups);
      }
      if (this.range != null) {
        output.b(18, this.range);
      }
      if (this.rating != null) {
        output.b(19, this.rating);
      }
      if (this.metric != null) {
        output.b(20, this.metric);
      }
      if (this.timing != null) {
        output.b(21, this.timing);
      }
      if (this.flags != null) {
        output.b(22, this.flags);
      }
      if (this.feedback != null) {
        output.b(23, this.feedback);
      }
      // Base-class data, such as the unknown fields kept by mergeFrom, is written after all the
      // known fields.
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo branch for branch, with the same field numbers and the same null and empty
     * tests. A field written but not counted, or counted but not written, makes this size disagree
     * with the bytes actually produced.
     */
    @Override
    protected final int computeSerializedSize() {
      // Starts from the base class's size so that unknown data written by super.writeTo is counted
      // too.
      int serializedSize = super.computeSerializedSize();
      // Counted unconditionally, because writeTo always writes the title.
      serializedSize += CodedOutputByteBufferNano
          .computeStringSize(1, this.title);
      if (this.attributes != null && this.attributes.length > 0) {
        for (int i = 0; i < this.attributes.length; i++) {
          Section obj = this.attributes[i];
          // Matches writeTo's skipping of null elements, so a null slot adds nothing.
          if (obj != null) {
            serializedSize += CodedOutputByteBufferNano
                .d(2, obj);
          }
        }
      }
      if (this.notes != null && this.notes.length > 0) {
        for (int i = 0; i < this.notes.length; i++) {
          Group obj = this.notes[i];
          if (obj != null) {
            serializedSize += CodedOutputByteBufferNano
                .d(4, obj);
          }
        }
      }
      if (this.summary != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(5, this.summary);
      }
      if (this.signals != null && this.signals.length > 0) {
        for (int i = 0; i < this.signals.length; i++) {
          Document obj = this.signals[i];
          if (obj != null) {
            serializedSize += CodedOutputByteBufferNano
                .d(6, obj);
          }
        }
      }
      if (this.detail != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(7, this.detail);
      }
      if (this.setting != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(8, this.setting);
      }
      if (this.session != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(9, this.session);
      }
      if (this.counter != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(10, this.counter);
      }
      if (this.geo != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(11, this.geo);
      }
      if (this.notification != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(12, this.notification);
      }
      if (this.context != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(13, this.context);
      }
      if (this.status != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(14, this.status);
      }
      if (this.pair != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(15, this.pair);
      }
      if (this.preference != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(16, this.preference);
      }
      if (this.groups != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(17, this.groups);
      }
      if (this.range != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(18, this.range);
      }
      if (this.rating != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(19, this.rating);
      }
      if (this.metric != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(20, this.metric);
      }
      if (this.timing != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(21, this.timing);
      }
      if (this.flags != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(22, this.flags);
      }
      if (this.feedback != null) {
        serializedSize += CodedOutputByteBufferNano
            .d(23, this.feedback);
      }
      return serializedSize;
    }
  }
