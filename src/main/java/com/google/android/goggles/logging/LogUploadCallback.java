package com.google.android.goggles.logging;

import com.google.android.apps.gsa.logging.upload.LogUploader;

/**
 * Told by its uploader when the batch has reached the log server.
 */
public final class LogUploadCallback {
    /** The uploader that reports here; let go once its upload is done. */
    public LogUploader uploader;

    public void onUploaded() {
        // Dropping the reference lets the uploader be collected once it has reported.
        this.uploader = null;
    }
}
