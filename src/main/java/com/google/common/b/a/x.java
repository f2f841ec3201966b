/*
 * Holds a protocol-buffer message with six repeated nested-message fields (numbers 1 to 6) and one
 * optional boolean (field 7), and converts it to and from the nano wire format. writeTo and
 * computeSerializedSize walk the fields in the same order and skip the same null entries, so the
 * computed size matches the bytes written. mergeFrom reads tags until the input ends and appends
 * to any arrays already present rather than replacing them. Field 7's presence is tracked by bit 1
 * of g, which in this code is set only by mergeFrom and is tested by both output methods.
 */
package com.google.common.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class x extends ExtendableMessageNano {
   /**
    * Presence bits for the scalar field: bit 1 marks h (field 7) as set, and a new message has no
    * bits set, so its h is not written even though it holds false.
    */
   private int g = 0;
   public v[] a;
   public v[] b;
   public v[] c;
   public ai[] d;
   public w[] e;
   public w[] f;
   private boolean h;

   /**
    * Starts each repeated field from the a() of its element type rather than null, leaves field 7
    * absent, and sets cachedSize to -1 so the size is computed on first request.
    */
   public x() {
      this.a = v.a();
      this.b = v.a();
      this.c = v.a();
      this.d = ai.a();
      this.e = w.a();
      this.f = w.a();
      this.h = false;
      this.unknownFieldData = null;
      this.cachedSize = -1;
   }

   @Override
   public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
      int firstIndex = 0;
      int index;
      // Each element of a goes out as its own length-delimited field 1; null elements are skipped,
      // and computeSerializedSize skips the same ones so the two stay in step.
      if(this.a != null && this.a.length > 0) {
         for(index = 0; index < this.a.length; ++index) {
            v entry = this.a[index];
            if(entry != null) {
               output.writeMessage(1, entry);
            }
         }
      }

      if(this.b != null && this.b.length > 0) {
         for(index = 0; index < this.b.length; ++index) {
            v entry = this.b[index];
            if(entry != null) {
               output.writeMessage(2, entry);
            }
         }
      }

      if(this.c != null && this.c.length > 0) {
         for(index = 0; index < this.c.length; ++index) {
            v entry = this.c[index];
            if(entry != null) {
               output.writeMessage(3, entry);
            }
         }
      }

      if(this.d != null && this.d.length > 0) {
         for(index = 0; index < this.d.length; ++index) {
            ai entry = this.d[index];
            if(entry != null) {
               output.writeMessage(4, entry);
            }
         }
      }

      if(this.e != null && this.e.length > 0) {
         for(index = 0; index < this.e.length; ++index) {
            w entry = this.e[index];
            if(entry != null) {
               output.writeMessage(5, entry);
            }
         }
      }

      if(this.f != null && this.f.length > 0) {
         for(index = firstIndex; index < this.f.length; ++index) {
            w entry = this.f[index];
            if(entry != null) {
               output.writeMessage(6, entry);
            }
         }
      }

      // Field 7 is written only when its presence bit is set, so a false value read from input is
      // written back, while the constructor's default false is not.
      if((this.g & 1) != 0) {
         boolean value = this.h;
         output.writeBool(7, value);
      }

      // Unknown fields and extensions kept by the base class are written after the known fields.
      super.writeTo(output);
   }

   @Override
   protected final int computeSerializedSize() {
      int firstIndex = 0;
      // Starts from the size of the preserved unknown data and extensions, then adds each non-null
      // element in the same order writeTo emits them.
      int size = super.computeSerializedSize();
      int index;
      if(this.a != null && this.a.length > 0) {
         for(index = 0; index < this.a.length; ++index) {
            v entry = this.a[index];
            if(entry != null) {
               // computeMessageSize covers the tag, the length prefix and the nested message's own
               // size.
               int entrySize = CodedOutputByteBufferNano.computeMessageSize(1, entry);
               size += entrySize;
            }
         }
      }

      if(this.b != null && this.b.length > 0) {
         for(index = 0; index < this.b.length; ++index) {
            v entry = this.b[index];
            if(entry != null) {
               int entrySize = CodedOutputByteBufferNano.computeMessageSize(2, entry);
               size += entrySize;
            }
         }
      }

      if(this.c != null && this.c.length > 0) {
         for(index = 0; index < this.c.length; ++index) {
            v entry = this.c[index];
            if(entry != null) {
               int entrySize = CodedOutputByteBufferNano.computeMessageSize(3, entry);
               size += entrySize;
            }
         }
      }

      if(this.d != null && this.d.length > 0) {
         for(index = 0; index < this.d.length; ++index) {
            ai entry = this.d[index];
            if(entry != null) {
               int entrySize = CodedOutputByteBufferNano.computeMessageSize(4, entry);
               size += entrySize;
            }
         }
      }

      if(this.e != null && this.e.length > 0) {
         for(index = 0; index < this.e.length; ++index) {
            w entry = this.e[index];
            if(entry != null) {
               int entrySize = CodedOutputByteBufferNano.computeMessageSize(5, entry);
               size += entrySize;
            }
         }
      }

      if(this.f != null && this.f.length > 0) {
         for(index = firstIndex; index < this.f.length; ++index) {
            w entry = this.f[index];
            if(entry != null) {
               int entrySize = CodedOutputByteBufferNano.computeMessageSize(6, entry);
               size += entrySize;
            }
         }
      }

      // Tag 56 is field 7 shifted left three bits with varint wire type 0 (7 × 8 + 0 = 56), which
      // fits in one varint byte, so this field adds 2 bytes.
      if((this.g & 1) != 0) {
         // tag of field 7 plus one byte for the bool value
         int tagSize = CodedOutputByteBufferNano.computeRawVarint32Size(56);
         int boolSize = tagSize + 1;
         size += boolSize;
      }

      return size;
   }

   /**
    * Reads tags until readTag returns 0 at end of input; fields 1 to 6 use wire type 2
    * (length-delimited), so field 3, for example, arrives as 3 × 8 + 2 = 26, and field 7 uses wire
    * type 0, giving 56.
    */
   @Override
   public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while(true) {
         int tag = input.readTag();
         int count;
         int index;
         switch(tag) {
         case 0:
            return this;
         default:
            // Any other tag is kept by the base class as unknown data; if the base class reports
            // it could not be stored, as with an end-group tag, parsing stops and the message is
            // returned as read so far.
            boolean stored = super.storeUnknownField(input, tag);
            if(!stored) {
               return this;
            }
            break;
         case 10:
            // getRepeatedFieldArrayLength counts how many consecutive copies of tag 10 start here,
            // including the one just read, and leaves the input position unchanged, so the array
            // can be sized once for the whole run.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            if(this.a == null) {
               index = 0;
            } else {
               index = this.a.length;
            }

            // New entries are appended after existing ones: with 2 existing and a run of 3, the
            // array has 5 slots, the old 2 are copied in, and slots 2 to 4 are filled from the
            // input.
            v[] grownA = new v[count + index];
            if(index != 0) {
               System.arraycopy(this.a, 0, grownA, 0, index);
            }

            // Each entry except the last is followed by a readTag that consumes the next tag of
            // the run; the last entry is read after the loop, so the tag that follows the run is
            // left for the outer switch.
            while(index < grownA.length - 1) {
               v entryA = new v();
               grownA[index] = entryA;
               input.readMessage(grownA[index]);
               tag = input.readTag();
               ++index;
            }

            v lastA = new v();
            grownA[index] = lastA;
            input.readMessage(grownA[index]);
            // The field is replaced only after every entry has been read, so an IOException
            // partway through leaves the previous array in place.
            this.a = grownA;
            break;
         case 18:
            // Field 2 uses the same count, grow and append steps as field 1.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            if(this.b == null) {
               index = 0;
            } else {
               index = this.b.length;
            }

            v[] grownB = new v[count + index];
            if(index != 0) {
               System.arraycopy(this.b, 0, grownB, 0, index);
            }

            while(index < grownB.length - 1) {
               v entryB = new v();
               grownB[index] = entryB;
               input.readMessage(grownB[index]);
               tag = input.readTag();
               ++index;
            }

            v lastB = new v();
            grownB[index] = lastB;
            input.readMessage(grownB[index]);
            this.b = grownB;
            break;
         case 26:
            // Field 3 uses the same count, grow and append steps as field 1.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            if(this.c == null) {
               index = 0;
            } else {
               index = this.c.length;
            }

            v[] grownC = new v[count + index];
            if(index != 0) {
               System.arraycopy(this.c, 0, grownC, 0, index);
            }

            while(index < grownC.length - 1) {
               v entryC = new v();
               grownC[index] = entryC;
               input.readMessage(grownC[index]);
               tag = input.readTag();
               ++index;
            }

            v lastC = new v();
            grownC[index] = lastC;
            input.readMessage(grownC[index]);
            this.c = grownC;
            break;
         case 34:
            // Field 4 uses the same append steps, building ai entries.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
            if(this.d == null) {
               index = 0;
            } else {
               index = this.d.length;
            }

            ai[] grownD = new ai[count + index];
            if(index != 0) {
               System.arraycopy(this.d, 0, grownD, 0, index);
            }

            while(index < grownD.length - 1) {
               ai entryD = new ai();
               grownD[index] = entryD;
               input.readMessage(grownD[index]);
               tag = input.readTag();
               ++index;
            }

            ai lastD = new ai();
            grownD[index] = lastD;
            input.readMessage(grownD[index]);
            this.d = grownD;
            break;
         case 42:
            // Field 5 uses the same append steps, building w entries; field 6 below does the same.
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
            if(this.e == null) {
               index = 0;
            } else {
               index = this.e.length;
            }

            w[] grownE = new w[count + index];
            if(index != 0) {
               System.arraycopy(this.e, 0, grownE, 0, index);
            }

            while(index < grownE.length - 1) {
               w entryE = new w();
               grownE[index] = entryE;
               input.readMessage(grownE[index]);
               tag = input.readTag();
               ++index;
            }

            w lastE = new w();
            grownE[index] = lastE;
            input.readMessage(grownE[index]);
            this.e = grownE;
            break;
         case 50:
            count = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
            if(this.f == null) {
               index = 0;
            } else {
               index = this.f.length;
            }

            w[] grownF = new w[count + index];
            if(index != 0) {
               System.arraycopy(this.f, 0, grownF, 0, index);
            }

            while(index < grownF.length - 1) {
               w entryF = new w();
               grownF[index] = entryF;
               input.readMessage(grownF[index]);
               tag = input.readTag();
               ++index;
            }

            w lastF = new w();
            grownF[index] = lastF;
            input.readMessage(grownF[index]);
            this.f = grownF;
            break;
         case 56:
            // A boolean read from field 7 is stored and marked present, so it is written back even
            // when false; a later copy of tag 56 overwrites it.
            boolean value = input.readBool();
            this.h = value;
            int bits = this.g | 1;
            this.g = bits;
         }
      }
   }
}
