/*
 * Holds a document with scalar and string fields plus repeated Location, Place and Attribute
 * messages, and converts it to and from the protocol buffer wire format through the nano message
 * base class. mergeFrom walks the input tag by tag, storing each scalar with its bit in
 * presentBits and appending repeated elements to the existing arrays. writeTo emits fields in
 * field-number order, writing scalars only when their bit is set and arrays element by element.
 * computeSerializedSize must add up the same branches so its total matches what writeTo writes.
 */
package com.google.document.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Document extends ExtendableMessageNano {
  /**
   * Bit set of the optional fields that have been set.
   */
  private int presentBits;

  private float weight;
	  
	private int count;
	  
	/**
	 * The points that have geographic location.  
	 */
  public Location[] points;
	  
	/**
	 * The title of the document.
	 */
  private String title;
  	
	/**
	 * The subtitle of the document.
	 */
	private String subtitle;	
	/**
	 * The caption of the document.
	 */
	private String caption;
	
	/**
	 * The footer of the document.
	 */
	private String footer;
	
	/**
	 * The link of the document.
	 */
	private String link;
	  
	/**
	 * The places referenced by the document. 
	 */
  public Place[] places;
	  
	/**
	 * The document category.
	 */
	private String category;
  
	/**
	 * The mode of the document; only the values 1 to 4 are read.
	 */
  private int mode;
	  
  /**
   * The source of the document
   */
  private String source;
	  
  /**
   * The document attributes. 
   */
  public Attribute[] attributes;

	private String note;
	  
  /**
   * Every bit starts clear, so a new Document writes no scalars, and its arrays start as the
   * shared empty arrays rather than null. mode starts at 1, the lowest value mergeFrom accepts;
   * every other scalar starts at zero or empty.
   */
  public Document() {
    presentBits = 0;
    weight = 0;
    count = 0;
    points = Location.emptyArray();
    title = "";
    subtitle = "";
    caption = "";
    footer = "";
    link = "";
    places = Place.emptyArray();
    category = "";
    mode = 1;
    source = "";
    attributes = Attribute.emptyArray();
	note = "";
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
    if ((presentBits & 0x1) != 0) {
      output.a(1, weight);
    }
    if ((presentBits & 0x2) != 0) {
      output.a(2, count);
    }
    // Arrays have no presence bit: a null or empty array writes nothing and null elements are
    // skipped, so fewer elements can reach the wire than the array holds.
    if (points != null && points.length > 0) {
      for (int i = 0; i < points.length; i++) {
        Location message = points[i];
        if (message != null) {
          output.b(3, message);
        }
      }
    }
    if ((presentBits & 0x4) != 0) {
      output.a(4, title);
    }
    if ((presentBits & 0x8) != 0) {
      output.a(5, subtitle);
    }
    if ((presentBits & 0x10) != 0) {
      output.a(6, caption);
    }
    if ((presentBits & 0x20) != 0) {
      output.a(7, footer);
    }
    if ((presentBits & 0x40) != 0) {
      output.a(8, link);
    }
    if (places != null && places.length > 0) {
      for (int i = 0; i < places.length; i++) {
        Place message = places[i];
        if (message != null) {
          output.b(9, message);
        }
      }
    }
    if ((presentBits & 0x80) != 0) {
      output.a(10, category);
    }
    // mode is written as field 11 only after mergeFrom has accepted a value; the default 1 on its
    // own is never written.
    if ((presentBits & 0x100) != 0) {
      output.a(11, mode);
    }
    if ((presentBits & 0x200) != 0) {
      output.a(12, source);
    }
    if (attributes != null && attributes.length > 0) {
      for (int i = 0; i < attributes.length; i++) {
        Attribute message = attributes[i];
        if (message != null) {
          output.b(13, message);
        }
      }
    }
	    
	// note is field 14, so it is written last, after the attributes, keeping field-number order.
	if ((presentBits & 0x400) != 0) {
		output.a(14, note);
	}
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presentBits & 0x1) != 0) {
      // A float always takes 4 bytes, so unlike the other scalars its size does not depend on the
      // value.
      size += CodedOutputByteBufferNano.e(8) + 4;
    }
    if ((presentBits & 0x2) != 0) {
      size += CodedOutputByteBufferNano.d(2, count);
    }
    if (points != null && points.length > 0) {
      for (int i = 0; i < points.length; i++) {
        Location message = points[i];
        if (message != null) {
          size += CodedOutputByteBufferNano.d(3, message);
        }
      }
    }
    if ((presentBits & 0x4) != 0) {
      size += CodedOutputByteBufferNano.b(4, title);
    }
    if ((presentBits & 0x8) != 0) {
      size += CodedOutputByteBufferNano.b(5, subtitle);
    }
    if ((presentBits & 0x10) != 0) {
      size += CodedOutputByteBufferNano.b(6, caption);
    }
    if ((presentBits & 0x20) != 0) {
      size += CodedOutputByteBufferNano.b(7, footer);
    }
    if ((presentBits & 0x40) != 0) {
      size += CodedOutputByteBufferNano.b(8, link);
    }
    if (places != null && places.length > 0) {
      for (int i = 0; i < places.length; i++) {
        Place message = places[i];
        if (message != null) {
          size += CodedOutputByteBufferNano.d(9, message);
        }
      }
    }
    if ((presentBits & 0x80) != 0) {
      size += CodedOutputByteBufferNano.b(10, category);
    }
    if ((presentBits & 0x100) != 0) {
      size += CodedOutputByteBufferNano.d(11, mode);
    }
    if ((presentBits & 0x200) != 0) {
      size += CodedOutputByteBufferNano.b(12, source);
    }
    if (attributes != null && attributes.length > 0) {
      for (int i = 0; i < attributes.length; i++) {
        Attribute message = attributes[i];
        if (message != null) {
          size += CodedOutputByteBufferNano.d(13, message);
        }
      }
    }
	    
	if ((presentBits & 0x400) != 0) {
		size += CodedOutputByteBufferNano.b(14, note);
	}
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    for (;;) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags not listed here, including a known field number with an unexpected wire type, go to
        // storeUnknownField; a false result ends parsing and returns this as it stands.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 13 is field 1 with wire type 5 (1 << 3 | 5); Float.intBitsToFloat turns the raw 32
        // bits into weight.
        case 13: {
          weight = Float.intBitsToFloat(input.k());
          presentBits |= 0x1;
          break;
        }
        case 16: {
          count = input.i();
          presentBits |= 0x2;
          break;
        }
        case 26: {
          // Repeated points are appended, not replaced. With 2 points already held and arrayLength
          // 3, newArray has 5 slots: indices 0 and 1 are copied, the loop fills 2 and 3 and calls
          // input.a() after each, and slot 4 is filled after the loop.
          int arrayLength = WireFormatNano.a(input, 26);
          int i = points == null ? 0 : points.length;
          Location[] newArray = new Location[arrayLength + i];
          if (i != 0) {
            System.arraycopy(points, 0, newArray, 0, i);
          }
          // The loop stops one short of the end, so the final element is read below without the
          // extra input.a() that follows each earlier element.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Location();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new Location();
          input.a(newArray[i]);
          points = newArray;
          break;
        }
        case 34: {
          title = input.g();
          presentBits |= 0x4;
          break;
        }
        case 42: {
          subtitle = input.g();
          presentBits |= 0x8;
          break;
        }
        case 50: {
          caption = input.g();
          presentBits |= 0x10;
          break;
        }
        case 58: {
          footer = input.g();
          presentBits |= 0x20;
          break;
        }
        case 66: {
          link = input.g();
          presentBits |= 0x40;
          break;
        }
        case 74: {
          // Same append scheme as points, for field 9 (tag 74 = 9 << 3 | 2).
          int arrayLength = WireFormatNano.a(input, 74);
          int i = places == null ? 0 : places.length;
          Place[] newArray = new Place[arrayLength + i];
          if (i != 0) {
            System.arraycopy(places, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Place();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new Place();
          input.a(newArray[i]);
          places = newArray;
          break;
        }
        case 82: {
          category = input.g();
          presentBits |= 0x80;
          break;
        }
        case 88: {
          final int value = input.i();
          // A value outside 1 to 4 leaves mode and bit 0x100 untouched, so a later write still
          // emits the earlier accepted mode, or no mode if none was accepted.
          switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
              mode = value;
              presentBits |= 0x100;
              break;
          }
          break;
        }
        case 98: {
          source = input.g();
          presentBits |= 0x200;
          break;
        }
        case 106: {
          // Same append scheme for attributes, field 13 (tag 106), each element being a fresh
          // Attribute.
          int arrayLength = WireFormatNano.a(input, 106);
          int i = attributes == null ? 0 : attributes.length;
          Attribute[] newArray = new Attribute[arrayLength + i];
          if (i != 0) {
            System.arraycopy(attributes, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Attribute();
            input.a(newArray[i]);
            input.a();
          }
          newArray[i] = new Attribute();
          input.a(newArray[i]);
          attributes = newArray;
          break;
        }
	    // Tag 114 is field 14 with wire type 2 (14 << 3 | 2); note uses bit 0x400, the highest bit
	    // in this class.
	    case 114: {
			note = input.g();
			presentBits |= 0x400;
			break;
		  }
      }
    }
  }

}
