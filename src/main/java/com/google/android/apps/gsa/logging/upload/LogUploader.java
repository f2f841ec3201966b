package com.google.android.apps.gsa.logging.upload;

import android.content.Context;

import com.google.android.apps.gsa.shared.util.support.UploaderSupport;
import com.google.android.goggles.logging.LogBatch;
import com.google.android.goggles.logging.LogUploadCallback;
import com.google.android.goggles.network.LogServerConnection;

import java.io.IOException;

/**
 * Uploads a batch of log entries to a log server and tells its callback when they arrived.
 */
public class LogUploader {
    private final LogUploadCallback callback;
    private final LogServerConnection connection;
    private final UploaderSupport support;

    public LogUploader(Context context, LogUploadCallback callback, LogServerConnection connection, UploaderSupport support) {
        this.callback = callback;
        this.connection = connection;
        this.support = support;
    }

    /**
     * Posts the batch, on the calling thread.
     */
    public void upload(LogBatch batch) throws IOException {
        // Encoding and posting come first, so an IOException from either means onUploaded is not
        // called.
        this.connection.post(this.support.encode(batch.logs));
        this.callback.onUploaded();
    }
}
