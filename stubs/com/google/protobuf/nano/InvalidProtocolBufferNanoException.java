// Stand-in for the protobuf-nano runtime: the exception raised when input bytes are truncated or
// malformed.
package com.google.protobuf.nano;

import java.io.IOException;

public class InvalidProtocolBufferNanoException extends IOException {

    public InvalidProtocolBufferNanoException(String message) {
        super(message);
    }
}
