/*
 * Holds a protobuf-nano options message with five private fields and converts it to and from the
 * wire format. mergeFrom sets a field and its presentBits flag only for values it accepts. writeTo
 * and computeSerializedSize then cover exactly the flagged fields, followed by the superclass
 * data.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

/** Recognition options. */
public final class RecognitionOptions extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Bit field used to mark which fields are set versus those that are not
   * explicitly set, but are initialized as default values for the type.
   */
  private int presentBits = 0;

  /**
   * Defaults to 1, so an unset kind reads as 1 even though writeTo omits it.
   */
  private int kind = 1;

  private int level = 1;

  private int count = 0;

  private String label = "";

  private String source = "";

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();

      switch (tag) {
        case 0:
          return this;

        // Tag 8 is field 1 as a varint; only 1 through 8 are kept.
        case 8:
          {
            // Values outside the accepted range are skipped.
            int val = input.i();
            switch (val) {
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
                this.kind = val;
                presentBits |= 1;
                continue;
              // Example: a value of 9 leaves kind and bit 1 unchanged, and unlike an unknown tag
              // it never reaches storeUnknownField, so it is lost on re-serialization.
              default:
                continue;
            }
          }

        // Tag 16 is field 2; level accepts 1 through 10 by the same rule.
        case 16:
          {
            int val = input.i();
            switch (val) {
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
                this.level = val;
                presentBits |= 2;
                continue;
              default:
                continue;
            }
          }

        // count takes any int with no range check.
        case 24:
          count = input.i();
          presentBits |= 4;
          continue;
        case 34:
          label = input.g();
          presentBits |= 8;
          continue;
        case 42:
          source = input.g();
          presentBits |= 16;
          continue;
      }
      if (!super.storeUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public RecognitionOptions() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 1) != 0) {
      output.a(1, kind);
    }
    if ((presentBits & 2) != 0) {
      output.a(2, level);
    }
    if ((presentBits & 4) != 0) {
      output.a(3, count);
    }
    if ((presentBits & 8) != 0) {
      output.a(4, label);
    }
    if ((presentBits & 16) != 0) {
      output.a(5, source);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must mirror writeTo field for field; a field added to one and not the other makes the size
    // disagree with the bytes written.
    int ret = super.computeSerializedSize();
    if ((presentBits & 1) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(1, kind);
    }
    if ((presentBits & 2) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(2, level);
    }
    if ((presentBits & 4) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(3, count);
    }
    if ((presentBits & 8) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, label);
    }
    if ((presentBits & 16) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, source);
    }
    return ret;
  }
}
