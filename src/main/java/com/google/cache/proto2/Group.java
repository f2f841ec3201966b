/*
 * Holds a named group of NamedStringPair messages for the protobuf wire format. mergeFrom stores
 * the name under tag 10, recording it in bit 0 of presentFields, and appends each nested pair
 * under tag 18 to members. writeTo and computeSerializedSize emit or measure the name only if that
 * bit is set, followed by each non-null member and any kept unknown fields.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class Group extends com.google.protobuf.nano.ExtendableMessageNano {
  private static volatile Group[] cachedEmpty;
  private int presentFields = 0;
  private String name = "";
  public NamedStringPair[] members = NamedStringPair.emptyArray();

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.readString();
          presentFields |= 1;
          break;
        case 18: {
          // Members already held are copied first, so a new run appends. For example, 1 stored
          // member and a run of 2 give a 3-slot array, with new NamedStringPair objects at indexes
          // 1 and 2, each filled by readMessage.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = members == null ? 0 : members.length;
          NamedStringPair[] newArray = new NamedStringPair[i + arrayLength];
          if (i != 0) {
            System.arraycopy(members, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new NamedStringPair();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new NamedStringPair();
          input.readMessage(newArray[i]);
          members = newArray;
          break;
        }
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Returns one zero-length array created once under the library's shared lock; the volatile field
   * and the second null check keep threads from building it twice.
   */
  public static Group[] emptyArray() {
    if (cachedEmpty == null) {
      synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmpty == null) {
          cachedEmpty = new Group[0];
        }
      }
    }
    return cachedEmpty;
  }

  public Group() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentFields & 1) != 0) {
      output.writeString(1, name);
    }
    // Null slots are skipped here and in computeSerializedSize alike, keeping the measured size
    // equal to the bytes written.
    if (members != null && members.length > 0) {
      for (int i = 0; i < members.length; i++) {
        NamedStringPair element = members[i];
        if (element != null) {
          output.b(2, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentFields & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (members != null && members.length > 0) {
      for (int i = 0; i < members.length; i++) {
        NamedStringPair element = members[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.d(2, element);
        }
      }
    }
    return size;
  }
}
