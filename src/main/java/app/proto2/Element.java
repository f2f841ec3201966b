/*
 * Protobuf nano message for a tree node: each Element has a name, a description, child Elements
 * and two Annotation lists. It also has an optional Report and three optional private values whose
 * presence is tracked in a bit field. mergeFrom appends repeated entries to what is already held
 * and sets presence bits as optional values arrive. writeTo emits only present optional values,
 * and computeSerializedSize must count exactly the bytes writeTo produces, skipping the same null
 * entries.
 */
package app.proto2;

import com.google.common.proto.Report;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano.OutOfSpaceException;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Element extends ExtendableMessageNano {
	private static volatile Element[] _emptyArray;
	/**
	 * Presence bits: 1 for tag, 2 for score, 4 for code. Only mergeFrom sets them, so these
	 * private fields are written back only if they were parsed.
	 */
	private int bitField0_0;
	public String name;
	public String description;
	public Element[] children;
	public Annotation[] annotations;
	public Annotation[] references;
	public Report details;
	private String tag;
	/**
	 * The default of -1.0 is assigned both here and in the constructor; without bit 2 it is never
	 * serialized.
	 */
	private float score = -1.0F;
	private String code;

	public Element() {
		this.bitField0_0 = 0;
		this.name = "";
		this.description = "";
		// Shared zero-length arrays avoid an allocation per message; merging replaces them with
		// new arrays rather than writing into them.
		this.children = Element.emptyArray();
		this.annotations = Annotation.emptyArray();
		this.references = Annotation.emptyArray();
		this.details = null;
		this.tag = "";
		this.score = -1.0F;
		this.code = "";
		this.unknownFieldData = null;
		this.cachedSize = -1;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0: {
				break;
			}
			default: {
				if (super.storeUnknownField(input, tag)) {
					continue;
				}
				break;
			}
			case 10: {
				this.name = input.readString();
				continue;
			}
			case 18: {
				this.description = input.readString();
				continue;
			}
			// Tag 29 is field 3 with wire type 5, a fixed 32-bit value, whose int bits are
			// reinterpreted as a float.
			case 29: {
				this.score = Float.intBitsToFloat(input.k());
				this.bitField0_0 |= 2;
				continue;
			}
			case 34: {
				this.tag = input.readString();
				this.bitField0_0 |= 1;
				continue;
			}
			case 42: {
				// Repeated messages are appended: the new array holds the old entries followed by
				// as many slots as consecutive tag-42 entries counted ahead. For example, 2
				// existing children and 3 incoming ones give an array of 5. The loop fills slots 2
				// and 3, calling input.a() after each, and slot 4 is filled after the loop with no
				// such call.
				int i = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
				int length = this.children == null ? 0 : this.children.length;
				Element[] arr = new Element[i + length];
				if (length != 0) {
					System.arraycopy(this.children, 0, arr, 0, length);
				}

				while (length < arr.length - 1) {
					arr[length] = new Element();
					input.readMessage(arr[length]);
					input.a();
					++length;
				}

				arr[length] = new Element();
				input.readMessage(arr[length]);
				this.children = arr;
				continue;
			}
			case 58: {
				// Same append scheme as the children, for field 7; references below use it for
				// field 9.
				int i = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
				int length = this.annotations == null ? 0 : this.annotations.length;
				Annotation[] arr = new Annotation[i + length];
				if (length != 0) {
					System.arraycopy(this.annotations, 0, arr, 0, length);
				}

				while (length < arr.length - 1) {
					arr[length] = new Annotation();
					input.readMessage(arr[length]);
					input.a();
					++length;
				}

				arr[length] = new Annotation();
				input.readMessage(arr[length]);
				this.annotations = arr;
				continue;
			}
			case 66: {
				this.code = input.readString();
				this.bitField0_0 |= 4;
				continue;
			}
			case 74: {
				int i = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
				int length = this.references == null ? 0 : this.references.length;
				Annotation[] arr = new Annotation[i + length];
				if (length != 0) {
					System.arraycopy(this.references, 0, arr, 0, length);
				}

				while (length < arr.length - 1) {
					arr[length] = new Annotation();
					input.readMessage(arr[length]);
					input.a();
					++length;
				}

				arr[length] = new Annotation();
				input.readMessage(arr[length]);
				this.references = arr;
				continue;
			}
			// Tag 146 is field 18, length-delimited; an existing Report is merged into rather than
			// replaced.
			case 146: {
				if (this.details == null) {
					this.details = new Report();
				}

				input.readMessage(this.details);
				continue;
			}
			}

			return this;
		}
	}

	/**
	 * Double-checked lazy initialization: the volatile field lets the unlocked first check see a
	 * fully published array, and the shared library lock keeps it to one instance.
	 */
	public static Element[] emptyArray() {
		if (_emptyArray == null) {
			synchronized (InternalNano.LAZY_INIT_LOCK) {
				if (_emptyArray == null) {
					_emptyArray = new Element[0];
				}
			}
		}

		return _emptyArray;
	}

	/**
	 * Fields are written in ascending field number, with name and description written on every
	 * call, even when empty. The superclass appends unknown fields last.
	 */
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws CodedOutputByteBufferNano.OutOfSpaceException {
		output.writeString(1, this.name);
		output.writeString(2, this.description);
		if ((this.bitField0_0 & 2) != 0) {
			output.writeFloat(3, this.score);
		}

		if ((this.bitField0_0 & 1) != 0) {
			output.writeString(4, this.tag);
		}

		if (this.children != null && this.children.length > 0) {
			for (int i = 0; i < this.children.length; ++i) {
				Element element = this.children[i];
				// Null array entries are skipped here and in computeSerializedSize alike, keeping
				// the two totals equal.
				if (element != null) {
					output.b(5, element);
				}
			}
		}

		if (this.annotations != null && this.annotations.length > 0) {
			for (int i = 0; i < this.annotations.length; ++i) {
				Annotation Annotation = this.annotations[i];
				if (Annotation != null) {
					output.b(7, Annotation);
				}
			}
		}

		if ((this.bitField0_0 & 4) != 0) {
			output.writeString(8, this.code);
		}

		if (this.references != null && this.references.length > 0) {
			for (int i = 0; i < this.references.length; ++i) {
				Annotation reference = this.references[i];
				if (reference != null) {
					output.b(9, reference);
				}
			}
		}

		if (this.details != null) {
			output.b(18, this.details);
		}

		super.writeTo(output);
	}

	/**
	 * Must mirror writeTo field for field; a mismatch would break any caller that sizes a buffer
	 * from this total.
	 */
	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
		size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
		if ((this.bitField0_0 & 2) != 0) {
			// tag of field 3 plus a fixed 4-byte float
			size += CodedOutputByteBufferNano.e(24) + 4;
		}

		if ((this.bitField0_0 & 1) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(4, this.tag);
		}

		if (this.children != null && this.children.length > 0) {
			for (int i = 0; i < this.children.length; ++i) {
				Element element = this.children[i];
				if (element != null) {
					size += CodedOutputByteBufferNano.d(5, element);
				}
			}
		}

		if (this.annotations != null && this.annotations.length > 0) {
			for (int i = 0; i < this.annotations.length; ++i) {
				Annotation annotation = this.annotations[i];
				if (annotation != null) {
					size += CodedOutputByteBufferNano.d(7, annotation);
				}
			}
		}

		if ((this.bitField0_0 & 4) != 0) {
			size += CodedOutputByteBufferNano.computeStringSize(8, this.code);
		}

		if (this.references != null && this.references.length > 0) {
			for (int i = 0; i < this.references.length; ++i) {
				Annotation reference = this.references[i];
				if (reference != null) {
					size += CodedOutputByteBufferNano.d(9, reference);
				}
			}
		}

		if (this.details != null) {
			size += CodedOutputByteBufferNano.d(18, this.details);
		}

		return size;
	}

}
