/*
 * Holds a session message with an int priority and a nested Metrics payload, for the protobuf wire
 * format; the payload is written only when non-null, and the priority only once it has been
 * parsed.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Session extends com.google.protobuf.nano.ExtendableMessageNano {
  private int presenceBits = 0;
  /**
   * Defaults to 5, but writeTo and computeSerializedSize skip it until mergeFrom sets bit 0 of
   * presenceBits, so an unparsed default is not written.
   */
  private int priority = 5;
  public Metrics payload = null;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.priority = input.i();
          this.presenceBits |= 1;
          break;
        case 18:
          // Reusing an existing payload makes a repeated field 2 merge into it rather than replace
          // it.
          if (payload == null) {
            payload = new Metrics();
          }
          input.readMessage(payload);
          break;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public Session() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presenceBits & 1) != 0) {
      output.a(1, priority);
    }
    if (payload != null) {
      output.b(2, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      size += CodedOutputByteBufferNano.d(1, priority);
    }
    if (payload != null) {
      size += CodedOutputByteBufferNano.d(2, payload);
    }
    return size;
  }
}
