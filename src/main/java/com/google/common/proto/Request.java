/*
 * Models a request for protobuf encoding: an enumerated kind, two repeated sub-message lists, two
 * optional nested messages and three optional scalars. mergeFrom reads fields in any order,
 * appending to the lists, reusing existing nested messages and setting presence bits for the
 * scalars. writeTo emits them in field-number order, and computeSerializedSize mirrors it
 * condition for condition, so a change to one must be repeated in the other. Lists and nested
 * messages have no presence bit: they are written whenever non-null, and null list elements are
 * skipped.
 */
package com.google.common.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Request extends ExtendableMessageNano {
  // Bit set of the optional scalar fields that have been set.
  private int presence;
  /**
   * Bit 1 of presence guards kind, bit 2 timestamp, bit 4 count and bit 8 enabled.
   */
  private int kind;
  public Header2[] spans;
  public Range[] entries;
  public Metadata meta;
  private long timestamp;
  public Options2 options;
  private int count;
  private boolean enabled;

  @Override
  public final MessageNano mergeFrom(final CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
        case 0: {
          return this;
        }
        case 8: {
          int value = input.i();
          // Values outside the known range are ignored.
          switch(value) {
            // The accepted range is 0 through 32 inclusive, so 33 or a negative value leaves kind
            // unchanged.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32: {
              this.kind = value;
              this.presence |= 1;
              break;
            }
            default: {
              break;
            }
          }

          break;
        }
        // Tag 18 is field 2 length-delimited, (2 << 3) | 2. New elements are appended after
        // existing ones: with 2 spans already held and arrayLength 3, newSpans has 5 slots and
        // slots 2 to 4 are filled.
        case 18: {
          int arrayLength = WireFormatNano.a(input, 18);
          int index = this.spans == null ? 0 : this.spans.length;
          int newLength = arrayLength + index;
          Header2[] newSpans = new Header2[newLength];
          if(index != 0) {
            System.arraycopy(this.spans, 0, newSpans, 0, index);
          }

          // Each element except the last is followed by a call to input.a(), the call the outer
          // loop uses for tag, with its result discarded. No such call follows the last element,
          // so the outer loop's own call comes next.
          while(index < newSpans.length - 1) {
            newSpans[index] = new Header2();
            input.a(newSpans[index]);
            input.a();
            ++index;
          }

          newSpans[index] = new Header2();
          input.a(newSpans[index]);
          // spans is replaced only after every element has been read, so until then the old array
          // is left untouched.
          this.spans = newSpans;
          break;
        }
        // Tag 26 fills entries the same way as spans, appending Range elements after any already
        // held.
        case 26: {
          int newLength = WireFormatNano.a(input, 26);
          int index = this.entries == null ? 0 : this.entries.length;
          newLength += index;
          Range[] newEntries = new Range[newLength];
          if(index != 0) {
            System.arraycopy(this.entries, 0, newEntries, 0, index);
          }

          while(index < newEntries.length - 1) {
            newEntries[index] = new Range();
            input.a(newEntries[index]);
            input.a();
            ++index;
          }

          newEntries[index] = new Range();
          input.a(newEntries[index]);
          this.entries = newEntries;
          break;
        }
        case 34: {
          // The existing meta object is reused rather than replaced, so a later tag 34 is read
          // into the same instance.
          if(this.meta == null) {
            this.meta = new Metadata();
          }

          input.a(this.meta);
          break;
        }
        // Tag 40 is field 5 as varint. Tags 50, 56 and 64 are field 6 length-delimited and fields
        // 7 and 8 as varint.
        case 40: {
          this.timestamp = input.j();
          this.presence |= 2;
          break;
        }
        case 50: {
          if(this.options == null) {
            this.options = new Options2();
          }

          input.a(this.options);
          break;
        }
        case 56: {
          this.count = input.i();
          this.presence |= 4;
          break;
        }
        case 64: {
          this.enabled = input.f();
          this.presence |= 8;
          break;
        }
        default: {
          if(super.storeUnknownField(input, tag)) {
            break;
          }

          return this;
        }
      }
    }
  }

  public Request() {
    super();
    this.presence = 0;
    this.kind = 0;
    // The lists start as shared zero-length arrays rather than null, so a fresh Request writes no
    // elements and mergeFrom starts appending at index 0.
    this.spans = Header2.emptyArray();
    this.entries = Range.emptyArray();
    this.meta = null;
    this.timestamp = 0;
    this.options = null;
    this.count = 0;
    this.enabled = false;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    int index;
    if((this.presence & 1) != 0) {
      output.a(1, this.kind);
    }

    // Each non-null span is written as its own field-2 entry in array order. Null slots are
    // skipped both here and in computeSerializedSize.
    if(this.spans != null && this.spans.length > 0) {
      for(index = 0; index < this.spans.length; ++index) {
        Header2 span = this.spans[index];
        if(span != null) {
          output.b(2, span);
        }
      }
    }

    if(this.entries != null && this.entries.length > 0) {
      for(index = 0; index < this.entries.length; ++index) {
        Range entry = this.entries[index];
        if(entry != null) {
          output.b(3, entry);
        }
      }
    }

    if(this.meta != null) {
      output.b(4, this.meta);
    }

    if((this.presence & 2) != 0) {
      output.a(5, this.timestamp);
    }

    if(this.options != null) {
      output.b(6, this.options);
    }

    if((this.presence & 4) != 0) {
      output.a(7, this.count);
    }

    if((this.presence & 8) != 0) {
      output.a(8, this.enabled);
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int index;
    int size = super.computeSerializedSize();
    if((this.presence & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, this.kind);
    }

    if(this.spans != null && this.spans.length > 0) {
      for(index = 0; index < this.spans.length; ++index) {
        Header2 span = this.spans[index];
        if(span != null) {
          size += CodedOutputByteBufferNano.d(2, span);
        }
      }
    }

    if(this.entries != null && this.entries.length > 0) {
      for(index = 0; index < this.entries.length; ++index) {
        Range entry = this.entries[index];
        if(entry != null) {
          size += CodedOutputByteBufferNano.d(3, entry);
        }
      }
    }

    if(this.meta != null) {
      size += CodedOutputByteBufferNano.d(4, this.meta);
    }

    if((this.presence & 2) != 0) {
      size += CodedOutputByteBufferNano.d(5, this.timestamp);
    }

    if(this.options != null) {
      size += CodedOutputByteBufferNano.d(6, this.options);
    }

    if((this.presence & 4) != 0) {
      size += CodedOutputByteBufferNano.d(7, this.count);
    }

    // A boolean field takes its tag plus a single byte.
    return (this.presence & 8) == 0 ? size : size + (CodedOutputByteBufferNano.e(64) + 1);
  }
}
