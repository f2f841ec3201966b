/*
 * Holds a repeated RecordMessage at field 1 and an optional DetailMessage at field 2. Each time
 * mergeFrom parses a run of field-1 entries it grows the records array, keeping earlier entries in
 * front, and it merges repeated field-2 data into one DetailMessage. writeTo and
 * computeSerializedSize skip null array slots and a null info, treating each record as its own
 * field-1 entry in array order.
 */
package app.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RecordList
extends ExtendableMessageNano {

    /**
     * Starts as the shared empty array from RecordMessage.emptyArray(); null slots are tolerated
     * on output and skipped.
     */
    public RecordMessage[] records;
    public DetailMessage info;

    public RecordList() {
        this.records = RecordMessage.emptyArray();
        this.info = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws CodedOutputByteBufferNano.OutOfSpaceException {
        if (this.records != null && this.records.length > 0) {
            for (int i = 0; i < this.records.length; ++i) {
                RecordMessage recordMessage = this.records[i];
                if (recordMessage == null) continue;
                codedOutputByteBufferNano.b(1, recordMessage);
            }
        }
        if (this.info != null) {
            codedOutputByteBufferNano.b(2, this.info);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int total = size;
        // The loop adds each non-null record's size to the running sum. For example, a base of 3
        // and two records counting 5 and 7 bytes leave total at 15 after the break.
        if (this.records != null) {
            total = size;
            if (this.records.length > 0) {
                int index = 0;
                do {
                    total = size;
                    if (index >= this.records.length) break;
                    RecordMessage recordMessage = this.records[index];
                    total = size;
                    if (recordMessage != null) {
                        total = size + CodedOutputByteBufferNano.d(1, recordMessage);
                    }
                    ++index;
                    size = total;
                } while (true);
            }
        }
        size = total;
        if (this.info != null) {
            size = total + CodedOutputByteBufferNano.d(2, this.info);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        loop : do {
            int tag;
            switch (tag = input.a()) {
                default: {
                    if (this.storeUnknownField(input, tag)) continue loop;
                    return this;
                }
                case 0: {
                    return this;
                }
                case 10: {
                    // length sets how many records this run adds, and existing records are copied
                    // to the front. Example: with 2 stored records and length 3, newRecords has 5
                    // slots; slots 2 and 3 are parsed inside the loop and slot 4 after it.
                    int length = WireFormatNano.a(input, 10);
                    int existing = this.records == null ? 0 : this.records.length;
                    RecordMessage[] newRecords = new RecordMessage[length + existing];
                    int index = existing;
                    if (existing != 0) {
                        System.arraycopy(this.records, 0, newRecords, 0, existing);
                    }
                    // The last element is parsed after the loop, so input.a() runs only between
                    // elements and never after the final one.
                    while (index < newRecords.length - 1) {
                        newRecords[index] = new RecordMessage();
                        input.readMessage(newRecords[index]);
                        // consume the tag that precedes the next element
                        input.a();
                        ++index;
                    }
                    newRecords[index] = new RecordMessage();
                    input.readMessage(newRecords[index]);
                    this.records = newRecords;
                    continue loop;
                }
                // Tag 18 is field 2 length-delimited; it falls out of the switch to the info
                // handling below.
                case 18: 
            }
            if (this.info == null) {
                this.info = new DetailMessage();
            }
            input.readMessage(this.info);
        } while (true);
    }
}
