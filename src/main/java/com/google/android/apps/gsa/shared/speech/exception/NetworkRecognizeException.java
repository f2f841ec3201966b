package com.google.android.apps.gsa.shared.speech.exception;

/**
 * Recognition failed on the network side; the code tells where, e.g. 131077 when the request
 * could not be built in time.
 */
public class NetworkRecognizeException extends Exception {
    private final int errorCode;

    public NetworkRecognizeException(Throwable cause, int errorCode) {
        // A capacity of 24 fits "Error code " (11 chars) and any int (at most 11 chars).
        super(new StringBuilder(24).append("Error code ").append(errorCode).toString(), cause);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    /**
     * The server answered with an error status carrying this code.
     */
    public static class ServerRecognizeException extends NetworkRecognizeException {
        public ServerRecognizeException(int errorCode) {
            // There is no cause, since the failure is the server's status and not a thrown
            // exception.
            super(null, errorCode);
        }
    }
}
