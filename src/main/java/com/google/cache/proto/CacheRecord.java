/*
 * Holds one record as a nano protobuf message with scalar, enum and nested message fields, and
 * converts it to and from the wire format. mergeFrom reads tags until the input ends and fills
 * fields, and writeTo emits each non-null field in field-number order. computeSerializedSize must
 * count exactly the bytes writeTo produces, so that length prefixes of enclosing messages stay
 * correct. A null field means absent and is neither written nor counted. A record can nest another
 * CacheRecord through child and through RecordPair, so reading and writing recurse.
 */
package com.google.cache.proto;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class CacheRecord extends ExtendableMessageNano {

  // optional string name = 1;
  public String name = null;

  // optional string label = 2;
  public String label = null;

  // optional string description = 3;
  public String description = null;

  // optional int32 count = 4;
  public Integer count = null;

  // optional int32 rank = 5;
  public Integer rank = null;

  // optional int32 position = 6;
  public Integer position = null;

  // optional bool enabled = 7;
  public Boolean enabled = null;

  // optional ResourceInfo metadata = 8;
  public ResourceInfo metadata = null;

  // optional RecordDetails details = 9;
  public RecordDetails details = null;

  // optional RecordSection section = 12;
  public RecordSection section = null;

  // optional CacheRecord child = 11;
  public CacheRecord child = null;

  // optional RecordPair pair = 13;
  public RecordPair pair = null;

  // optional enum kind = 14 (values 0, 1, 2);
  public Integer kind = null;

  /**
   * Reads fields from input into this object and returns it. A tag is the field number shifted
   * left three bits plus the wire type, so field 1 as a length-delimited string is (1 << 3) | 2 =
   * 10. A string or scalar that is read again overwrites its earlier value, while a nested message
   * is merged into the existing instance.
   */
  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted, which ends the message normally.
        case 0:
          return this;
        default: {
          // The base class keeps unknown tags so that writeTo can emit them again; a false result,
          // such as on an end-group tag, stops reading.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          this.name = input.readString();
          break;
        }
        case 18: {
          this.label = input.readString();
          break;
        }
        case 26: {
          this.description = input.readString();
          break;
        }
        // Varint fields use wire type 0, so field 4 gives (4 << 3) | 0 = 32.
        case 32: {
          this.count = input.readInt32();
          break;
        }
        case 40: {
          this.rank = input.readInt32();
          break;
        }
        case 48: {
          this.position = input.readInt32();
          break;
        }
        case 56: {
          this.enabled = input.readBool();
          break;
        }
        case 66: {
          // Reusing an existing instance merges repeated occurrences of the field instead of
          // replacing it.
          if (this.metadata == null) {
            this.metadata = new ResourceInfo();
          }
          input.readMessage(this.metadata);
          break;
        }
        case 74: {
          if (this.details == null) {
            this.details = new RecordDetails();
          }
          input.readMessage(this.details);
          break;
        }
        case 90: {
          // Tag 90 is (11 << 3) | 2, the child field; the nested CacheRecord is read by this same
          // method recursively.
          if (this.child == null) {
            this.child = new CacheRecord();
          }
          input.readMessage(this.child);
          break;
        }
        case 98: {
          if (this.section == null) {
            this.section = new RecordSection();
          }
          input.readMessage(this.section);
          break;
        }
        case 106: {
          if (this.pair == null) {
            this.pair = new RecordPair();
          }
          input.readMessage(this.pair);
          break;
        }
        case 112: {
          int value = input.readInt32();
          // Only enum values 0, 1 and 2 are stored; any other value is consumed from the input and
          // dropped, leaving kind as it was.
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.kind = value;
              break;
          }
          break;
        }
      }
    }
  }

  /**
   * Shared zero-length array, created once; volatile makes the published reference visible to
   * other threads.
   */
  private static volatile CacheRecord[] _emptyArray;
  /**
   * Returns the shared empty array that serves as the default for repeated CacheRecord fields,
   * such as RecordList.records.
   */
  public static CacheRecord[] emptyArray() {
    // Lazily initializes the empty array
    if (_emptyArray == null) {
      synchronized (
          com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        // Checked again under the lock, because another thread may have created the array between
        // the first check and taking the lock.
        if (_emptyArray == null) {
          _emptyArray = new CacheRecord[0];
        }
      }
    }
    return _emptyArray;
  }

  public CacheRecord() {
    // A cached size of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  /**
   * Writes each present field with its tag in ascending field number, so child (11) precedes
   * section (12); unknown fields kept while reading follow through the base class.
   */
  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if (this.name != null) {
      output.writeString(1, this.name);
    }
    if (this.label != null) {
      output.writeString(2, this.label);
    }
    if (this.description != null) {
      output.writeString(3, this.description);
    }
    if (this.count != null) {
      output.writeInt32(4, this.count.intValue());
    }
    if (this.rank != null) {
      output.writeInt32(5, this.rank.intValue());
    }
    if (this.position != null) {
      output.writeInt32(6, this.position.intValue());
    }
    if (this.enabled != null) {
      output.writeBool(7, this.enabled.booleanValue());
    }
    if (this.metadata != null) {
      output.writeMessage(8, this.metadata);
    }
    if (this.details != null) {
      output.writeMessage(9, this.details);
    }
    if (this.child != null) {
      output.writeMessage(11, this.child);
    }
    if (this.section != null) {
      output.writeMessage(12, this.section);
    }
    if (this.pair != null) {
      output.writeMessage(13, this.pair);
    }
    if (this.kind != null) {
      output.writeInt32(14, this.kind.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base class size, which covers unknown fields, then adds each field that
    // writeTo emits.
    int size = super.computeSerializedSize();
    if (this.name != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(1, this.name);
    }
    if (this.label != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(2, this.label);
    }
    if (this.description != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeStringSize(3, this.description);
    }
    if (this.count != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(4, this.count.intValue());
    }
    if (this.rank != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(5, this.rank.intValue());
    }
    if (this.position != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(6, this.position.intValue());
    }
    if (this.enabled != null) {
      this.enabled.booleanValue();
      // A bool takes one byte after its tag; tag 56 is (7 << 3) | 0 and fits in one varint byte,
      // so enabled adds 2 bytes.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeRawVarint32Size(56) + 1;
    }
    if (this.metadata != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(8, this.metadata);
    }
    if (this.details != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(9, this.details);
    }
    if (this.child != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(11, this.child);
    }
    if (this.section != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(12, this.section);
    }
    if (this.pair != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeMessageSize(13, this.pair);
    }
    if (this.kind != null) {
      // Counted as int32, as in writeTo; values 0 to 2 take one byte after the one-byte tag, so
      // kind adds 2 bytes.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
          .computeInt32Size(14, this.kind.intValue());
    }
    return size;
  }
}
