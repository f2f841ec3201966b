/*
 * Holds one message with an optional name string and three optional nested messages, and converts
 * it to and from the protocol buffer wire format. writeTo and computeSerializedSize apply the same
 * presence tests in the same field order, so the computed size matches the bytes written.
 * mergeFrom sets those same presence markers as it reads. The string counts as present only once
 * its bit in bitField is set, while each nested message counts as present whenever its reference
 * is non-null.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope extends ExtendableMessageNano {

  private static volatile Envelope[] cachedEmpty;
  /**
   * Bit 1 marks name as present; name is private and only mergeFrom assigns it, so only a read can
   * turn the bit on.
   */
  private int bitField = 0;
  private String name = "";
  public DetailedMessage attributes = null;
  public Request settings = null;
  public Interval extras = null;

  public Envelope() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((bitField & 1) != 0) {
      output.a(1, name);
    }
    if (attributes != null) {
      output.b(2, attributes);
    }
    if (settings != null) {
      output.b(3, settings);
    }
    if (extras != null) {
      output.b(4, extras);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField & 1) != 0) {
      size += CodedOutputByteBufferNano.b(1, name);
    }
    if (attributes != null) {
      size += CodedOutputByteBufferNano.d(2, attributes);
    }
    if (settings != null) {
      size += CodedOutputByteBufferNano.d(3, settings);
    }
    if (extras != null) {
      return size + CodedOutputByteBufferNano.d(4, extras);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type (1 × 8 + 2); tags 18, 26 and 34
        // are fields 2 to 4 encoded the same way.
        case 10:
          name = input.g();
          bitField |= 1;
          break;
        case 18:
          // A nested message that appears again is merged into the existing instance rather than
          // replaced.
          if (attributes == null) {
            attributes = new DetailedMessage();
          }
          input.a(attributes);
          break;
        case 26:
          if (settings == null) {
            settings = new Request();
          }
          input.a(settings);
          break;
        case 34:
          if (extras == null) {
            extras = new Interval();
          }
          input.a(extras);
          break;
        default:
          // Any other tag is handed to the superclass to keep; a false result ends the read and
          // returns this message as it stands.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public static Envelope[] emptyArray() {
    // Double-checked locking: the volatile field lets callers skip the lock once the shared
    // zero-length array exists.
    if (cachedEmpty == null) {
      synchronized (InternalNano.c) {
        if (cachedEmpty == null) {
          cachedEmpty = new Envelope[0];
        }
      }
    }
    return cachedEmpty;
  }
}
