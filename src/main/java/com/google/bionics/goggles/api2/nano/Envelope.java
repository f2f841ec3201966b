/*
 * Holds one timestamp and three nested messages and moves them to and from the protobuf nano wire
 * format. mergeFrom dispatches on each wire tag until tag 0 and fills fields and the hasBits mask.
 * writeTo emits only present fields in field-number order, then the base class's unknown and
 * extension data. computeSerializedSize tests the same conditions, so its length matches the bytes
 * writeTo produces.
 */
package com.google.bionics.goggles.api2.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope extends ExtendableMessageNano {
	/**
	 * Bit 1 records that timestamp was read from input; the nested messages use null instead of a
	 * bit to mark absence.
	 */
	private int hasBits = 0;
	
	private long timestamp = 0;
	public RecognitionOptions header = null;
	public Settings2 payload = null;
	public FeatureList trailer = null;
	
	public Envelope() {
		unknownFieldData = null;
		cachedSize = -1;
	}
	
	@Override
	public MessageNano mergeFrom(CodedInputByteBufferNano input) {
		for (;;) {
			int tag = input.a();
			switch (tag) {
				case 0:
					return this;
				case 8:
					timestamp = input.j();
					hasBits |= 1;
					break;
				// Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2 (length-delimited),
				// e.g. 2 << 3 | 2 = 18. An existing object is reused, so a repeated occurrence
				// merges into it instead of replacing it.
				case 18:
					if (header == null)
						header = new RecognitionOptions();
					input.readMessage(header);
					break;
				case 26:
					if (payload == null)
						payload = new Settings2();
					input.readMessage(payload);
					break;
				case 34:
					if (trailer == null)
						trailer = new FeatureList();
					input.readMessage(trailer);
					break;
				default:
					if (!storeUnknownField(input, tag)) {
						return this;
					}
			}
		}
	}
	
	@Override
	public void writeTo(CodedOutputByteBufferNano output)
		throws CodedOutputByteBufferNano.OutOfSpaceException
	{
		if ((hasBits & 1) != 0) {
			output.b(1, timestamp);
		}
		if (header != null) {
			output.b(2, header);
		}
		if (payload != null) {
			output.b(3, payload);
		}
		if (trailer != null) {
			output.b(4, trailer);
		}
		super.writeTo(output);
	}
	
	@Override
	protected int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((hasBits & 1) != 0) {
			size += CodedOutputByteBufferNano.e(1, timestamp);
		}
		if (header != null) {
			size += CodedOutputByteBufferNano.d(2, header);
		}
		if (payload != null) {
			size += CodedOutputByteBufferNano.d(3, payload);
		}
		if (trailer != null) {
			size += CodedOutputByteBufferNano.d(4, trailer);
		}
		return size;
	}
	
	private volatile static Envelope[] instances;
	public static Envelope[] getInstances() {
		if (instances == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (instances == null) {
					instances = new Envelope[0];
				}
			}
		}
		return instances;
	}
}
