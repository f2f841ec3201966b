/*
 * Parses a message with no known fields: every tag it reads is handed to the base class as unknown
 * data, and size and writing come from the base class.
 */
package com.google.event.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class EmptyMessage extends ExtendableMessageNano

 {
@Override
public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
					int lastTag = 0;
											while ((lastTag = input.readTag()) != 0) {
				switch (lastTag) {
					default: {
																// Parsing stops as soon as the base class reports
																// false for a tag.
																if (!super.storeUnknownField(input, lastTag)) {
							return this;
						}
						continue;
					}
				}
			}
						return this;
}

public EmptyMessage() {
this.unknownFieldData = null;
this.cachedSize = -1;
}
}
