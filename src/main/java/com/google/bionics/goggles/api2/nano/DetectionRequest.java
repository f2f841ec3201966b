/*
 * Holds a protobuf-nano request message with seven fields and converts it to and from the wire
 * format. mergeFrom reads tags until tag 0, or until storeUnknownField returns false. For each
 * known field it stores the value and sets that field's bit in presentBits, and it drops values of
 * modes outside 0, 1 and 2. writeTo and computeSerializedSize cover only flagged fields, plus
 * every element of a non-empty modes array, and must stay in step so the computed size matches the
 * bytes written.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

/** Detection request. */
public final class DetectionRequest extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Bit field used to mark which fields are set versus those that are not
   * explicitly set, but are initialized as default values for the type.
   */
  public int presentBits = 0;

  /**
   * Bit 1 of presentBits; in this class only mergeFrom assigns it.
   */
  private String name = "";

  /**
   * Public, so callers may assign it, but writeTo skips it unless bit 2 of presentBits is also
   * set.
   */
  public boolean enabled = false;

  public boolean verbose = false;

  /**
   * Written whenever non-null and non-empty, with no presence bit; parsing keeps only 0, 1 and 2.
   */
  public int[] modes = com.google.protobuf.nano.WireFormatNano.a;

  public String uri = "";

  /**
   * Defaults to true; bit 16 marks it as read from input.
   */
  private boolean useCache = true;

  private boolean debug = false;

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();

      switch (tag) {
        case 0:
          return this;

        // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2), per the standard
        // protobuf key layout.
        case 10:
          name = input.g();
          presentBits |= 1;
          continue;
        case 16:
          enabled = input.f();
          presentBits |= 2;
          continue;
        case 24:
          verbose = input.f();
          presentBits |= 4;
          continue;
        // Tag 32 is field 4 as single varints; tag 34 below is the same field packed, and both
        // forms append to modes.
        case 32:
          {
            // Unpacked repeated values; unknown values are dropped.
            int fieldSize = com.google.protobuf.nano.WireFormatNano.a(input, 32);
            int[] values = new int[fieldSize];
            int i = 0;
            int ni = 0;
            while (i < fieldSize) {
              // The outer loop already matched the first element's tag, so only later elements
              // call a() before their value.
              if (i != 0) {
                input.a();
              }
              int val = input.i();
              switch (val) {
                case 0:
                case 1:
                case 2:
                  values[ni++] = val;
                  break;
              }
              ++i;
            }
            // Example: modes empty and values 0, 1, 7 read gives ni 2, not 3, so a new array [0,
            // 1] is built; had all three been accepted, values would be reused as is.
            if (ni != 0) {
              int idx = modes == null ? 0 : modes.length;
              if (idx == 0 && ni == values.length) {
                modes = values;
              } else {
                // Existing entries are kept first, so merging twice accumulates entries.
                int[] newArray = new int[idx + ni];
                if (idx != 0) {
                  System.arraycopy(modes, 0, newArray, 0, idx);
                }
                System.arraycopy(values, 0, newArray, idx, ni);
                modes = newArray;
              }
            }
            continue;
          }

        case 34:
          {
            // Packed repeated values: count the accepted ones, then rewind and read them.
            int length = input.c(input.i());
            int startPos = input.o();
            int i = 0;
            // This first pass only counts accepted values, so the array can be sized exactly.
            while (input.m() > 0) {
              switch(input.i()) {
                case 0:
                case 1:
                case 2:
                  ++i;
              }
            }
            // Example: modes [1] and packed values 2, 5, 0 give a count of 2, a three-slot array
            // and the result [1, 2, 0].
            if (i != 0) {
              input.e(startPos);
              int idx = modes == null ? 0 : modes.length;
              int[] newArray = new int[i + idx];
              if (idx != 0) {
                System.arraycopy(modes, 0, newArray, 0, idx);
              }
              while (input.m() > 0) {
                int val = input.i();
                switch (val) {
                  case 0:
                  case 1:
                  case 2:
                    newArray[idx++] = val;
                }
              }
              modes = newArray;
            }
            input.d(length);
            continue;
          }

        case 42:
          uri = input.g();
          presentBits |= 8;
          continue;
        case 48:
          useCache = input.f();
          presentBits |= 16;
          continue;
        case 56:
          debug = input.f();
          presentBits |= 32;
          continue;
      }
      // A false result ends the parse and returns the message merged so far.
      if (!super.storeUnknownField(input, tag)) {
        return this;
      }
    }
  }

  public DetectionRequest() {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 1) != 0) {
      output.a(1, name);
    }
    if ((presentBits & 2) != 0) {
      output.a(2, enabled);
    }
    if ((presentBits & 4) != 0) {
      output.a(3, verbose);
    }
    // No presence bit here: each element is written with its own field-4 key.
    if (modes != null && modes.length > 0) {
      for (int i = 0; i < modes.length; ++i) {
        output.a(4, modes[i]);
      }
    }
    if ((presentBits & 8) != 0) {
      output.a(5, uri);
    }
    if ((presentBits & 16) != 0) {
      output.a(6, useCache);
    }
    if ((presentBits & 32) != 0) {
      output.a(7, debug);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int ret = super.computeSerializedSize();
    if ((presentBits & 1) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, name);
    }
    if ((presentBits & 2) != 0) {
      // 16 is the field-2 varint key; the added 1 is the single byte a boolean varint occupies.
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.e(16) + 1;
    }
    if ((presentBits & 4) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.e(24) + 1;
    }
    if (modes != null && modes.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < modes.length; ++i) {
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(modes[i]);
      }
      ret += dataSize;
      // Each element also carries its key, and tag 32 fits in one varint byte, hence one byte per
      // element.
      ret += 1 * modes.length;
    }
    if ((presentBits & 8) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.b(5, uri);
    }
    if ((presentBits & 16) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.e(48) + 1;
    }
    if ((presentBits & 32) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.e(56) + 1;
    }
    return ret;
  }
}
