/*
 * Holds a protobuf-nano session message with five scalar fields and two repeated int lists, and
 * converts it to and from the wire format. mergeFrom keeps only values in each field's accepted
 * set and sets a presentBits flag for each stored scalar. It appends list values to sensorIds or
 * featureIds and accepts both unpacked and packed encodings for them. writeTo and
 * computeSerializedSize walk the fields in field-number order, covering flagged scalars and every
 * element of non-empty lists, and must stay in step. Parsed data merges into current state, so
 * lists grow across repeated mergeFrom calls.
 */
package com.google.goggles.messages;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class SessionInfo extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * Bit field used to mark which fields are set versus those that are not
   * explicitly set, but are initialized as default values for the type.
   */
  private int presentBits = 0;

  /**
   * Defaults to 12; bit 1 marks it as read from input.
   */
  private int osType = 12;

  private int platform = 1;
  /**
   * Flagged by bit 4; any int is accepted.
   */
  private int version = 0;

  /**
   * Written whenever non-null and non-empty, with no presence bit; parsing keeps only 1, 2 and 4
   * through 9.
   */
  public int[] sensorIds =
      com.google.protobuf.nano.WireFormatNano.a;

  /**
   * Field 5 but presence bit 8: the bits run 1, 2, 4, 8, 16 over the five scalars, not by field
   * number.
   */
  private int mode = 1;

  public int[] featureIds =
      com.google.protobuf.nano.WireFormatNano.a;

  private int quality = 0;

  public SessionInfo() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 1) != 0) {
      output.a(1, osType);
    }
    if ((presentBits & 2) != 0) {
      output.a(2, platform);
    }
    if ((presentBits & 4) != 0) {
      output.a(3, version);
    }
    // Each element gets its own field-4 key, unpacked, even though mergeFrom also accepts the
    // packed form.
    if (sensorIds != null && sensorIds.length > 0) {
      for (int i = 0; i < sensorIds.length; ++i) {
        output.a(4, sensorIds[i]);
      }
    }
    if ((presentBits & 8) != 0) {
      output.a(5, mode);
    }
    if (featureIds != null && featureIds.length > 0) {
      for (int i = 0; i < featureIds.length; ++i) {
        output.a(6, featureIds[i]);
      }
    }
    if ((presentBits & 16) != 0) {
      output.a(7, quality);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int ret = super.computeSerializedSize();
    // Each branch mirrors one in writeTo; changing one without the other makes the size disagree
    // with the bytes written.
    if ((presentBits & 1) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(1, osType);
    }
    if ((presentBits & 2) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(2, platform);
    }
    if ((presentBits & 4) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(3, version);
    }
    if (sensorIds != null && sensorIds.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < sensorIds.length; ++i) {
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(sensorIds[i]);
      }
      ret += dataSize;
      // Key 32 (field 4, varint) fits in one byte, so each element adds one byte beyond its value;
      // key 48 below works the same way.
      ret += 1 * sensorIds.length;
    }
    if ((presentBits & 8) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(5, mode);
    }
    if (featureIds != null && featureIds.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < featureIds.length; ++i) {
        dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano.c(featureIds[i]);
      }
      ret += dataSize;
      ret += 1 * featureIds.length;
    }
    if ((presentBits & 16) != 0) {
      ret += com.google.protobuf.nano.CodedOutputByteBufferNano.d(7, quality);
    }
    return ret;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();

      switch (tag) {
        case 0:
          return this;

        // Tag 8 is field 1; osType keeps only 1 through 27.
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
                this.osType = val;
                presentBits |= 1;
                continue;
              // Rejected values leave osType and bit 1 untouched and are not stored as unknown
              // fields, so a value of 30 is consumed and lost.
              default:
                continue;
            }
          }

        // Tag 16 is field 2; only 1 and 2 are stored.
        case 16:
          {
            int val = input.i();
            switch (val) {
              case 1:
              case 2:
                this.platform = val;
                presentBits |= 2;
                continue;
              default:
                continue;
            }
          }

        case 24:
          version = input.i();
          presentBits |= 4;
          continue;
        // Tag 32 is field 4 unpacked; 0, 3 and values above 9 are dropped.
        case 32:
          {
            // Unpacked repeated values; unknown values are dropped.
            int fieldSize = com.google.protobuf.nano.WireFormatNano.a(input, 32);
            int[] values = new int[fieldSize];
            int i = 0;
            int ni = 0;
            while (i < fieldSize) {
              // The first element's tag is the one the outer switch matched; later elements read
              // their own tag before the value.
              if (i != 0) {
                input.a();
              }
              int val = input.i();
              switch (val) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                  values[ni++] = val;
                  break;
              }
              ++i;
            }
            // Example: sensorIds empty and values 2, 3, 9 give ni 2, not 3, so a new array [2, 9]
            // is built; with every value accepted, values would be used directly.
            if (ni != 0) {
              int idx = sensorIds == null ? 0 : sensorIds.length;
              if (idx == 0 && ni == values.length) {
                sensorIds = values;
              } else {
                // Existing entries come first, so merging appends.
                int[] newArray = new int[idx + ni];
                if (idx != 0) {
                  System.arraycopy(sensorIds, 0, newArray, 0, idx);
                }
                System.arraycopy(values, 0, newArray, idx, ni);
                sensorIds = newArray;
              }
            }
            continue;
          }

        // Tag 34 is field 4 packed into one length-delimited run.
        case 34:
          {
            // Packed repeated values: count the accepted ones, then rewind and read them.
            int length = input.c(input.i());
            int startPos = input.o();
            int i = 0;
            while (input.m() > 0) {
              switch(input.i()) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                  ++i;
              }
            }
            // Example: sensorIds [1] and packed 4, 3, 8 give a count of 2, a three-slot array and
            // the result [1, 4, 8].
            if (i != 0) {
              input.e(startPos);
              int idx = sensorIds == null ? 0 : sensorIds.length;
              int[] newArray = new int[i + idx];
              if (idx != 0) {
                System.arraycopy(sensorIds, 0, newArray, 0, idx);
              }
              while (input.m() > 0) {
                int val = input.i();
                switch (val) {
                  case 1:
                  case 2:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                    newArray[idx++] = val;
                }
              }
              sensorIds = newArray;
            }
            input.d(length);
            continue;
          }

        // Tag 40 is field 5; mode keeps 1 through 4 and sets bit 8.
        case 40:
          {
            int val = input.i();
            switch (val) {
              case 1:
              case 2:
              case 3:
              case 4:
                mode = val;
                presentBits |= 8;
                continue;
              default:
                continue;
            }
          }

        // Tag 48 is field 6 unpacked, following the sensorIds steps with the same accepted values.
        case 48:
          {
            int fieldSize = com.google.protobuf.nano.WireFormatNano.a(input, 48);
            int[] values = new int[fieldSize];
            int i = 0;
            int ni = 0;
            while (i < fieldSize) {
              if (i != 0) {
                input.a();
              }
              int val = input.i();
              switch (val) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                  values[ni++] = val;
                  break;
              }
              ++i;
            }
            if (ni != 0) {
              int idx = featureIds == null ? 0 : featureIds.length;
              if (idx == 0 && ni == values.length) {
                featureIds = values;
              } else {
                int[] newArray = new int[idx + ni];
                if (idx != 0) {
                  System.arraycopy(featureIds, 0, newArray, 0, idx);
                }
                System.arraycopy(values, 0, newArray, idx, ni);
                featureIds = newArray;
              }
            }
            continue;
          }

        // Tag 50 is field 6 packed; the first loop counts accepted values so the array is sized
        // exactly, and the second, from startPos, fills it.
        case 50:
          {
            int length = input.c(input.i());
            int startPos = input.o();
            int i = 0;
            while (input.m() > 0) {
              switch(input.i()) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                  ++i;
              }
            }
            if (i != 0) {
              input.e(startPos);
              int idx = featureIds == null ? 0 : featureIds.length;
              int[] newArray = new int[i + idx];
              if (idx != 0) {
                System.arraycopy(featureIds, 0, newArray, 0, idx);
              }
              while (input.m() > 0) {
                int val = input.i();
                switch (val) {
                  case 1:
                  case 2:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                    newArray[idx++] = val;
                }
              }
              featureIds = newArray;
            }
            input.d(length);
            continue;
          }

        // Tag 56 is field 7; quality takes any int and sets bit 16.
        case 56:
          quality = input.i();
          presentBits |= 16;
          continue;
      }
      // A false result ends the parse and returns the message merged so far.
      if (!super.storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
