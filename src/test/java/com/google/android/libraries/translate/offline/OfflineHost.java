package com.google.android.libraries.translate.offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Does the host's part that Robolectric leaves out: its DownloadManager transfers nothing, and
 * started services are not run.
 */
public final class OfflineHost {

    private OfflineHost() {
    }

    /**
     * Finishes download id as Android would: fetches its URI into its destination (or writes
     * the given bytes there instead), marks it successful and sends DOWNLOAD_COMPLETE.
     */
    public static void completeDownload(long id, byte[] replacement) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow keeps every enqueued request, so the URI and the destination can be read back
        // from it.
        ShadowDownloadManager downloads = shadowOf((android.app.DownloadManager)
                app.getSystemService(Context.DOWNLOAD_SERVICE));
        android.app.DownloadManager.Request request = downloads.getRequest(id);
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        String path = shadowRequest.getDestination().getPath();
        // Null fetches the request's real URI; otherwise the given bytes are written as the
        // download.
        if (replacement == null) {
            try (InputStream in = new URL(shadowRequest.getUri().toString()).openStream()) {
                Files.copy(in, Paths.get(path), StandardCopyOption.REPLACE_EXISTING);
            }
        } else {
            try (OutputStream out = Files.newOutputStream(Paths.get(path))) {
                out.write(replacement);
            }
        }
        // Sizes come from the file actually written, so total and bytes so far match and the
        // download reads as complete.
        long size = Files.size(Paths.get(path));
        shadowRequest.setTotalSize(size);
        shadowRequest.setBytesSoFar(size);
        shadowRequest.setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        // Carries the id, as the real broadcast does, so a receiver can look the download up.
        app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Robolectric records started services but never runs them. If no service starts within
        // the wait, waitFor returns false and the loop below does nothing.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent service;
        // Starts queued while an earlier one is handled are picked up too, in order.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            PackageProcessService processor = Robolectric.buildService(PackageProcessService.class, service)
                    .create().get();
            // Handled directly on this thread.
            processor.onHandleIntent(service);
        }
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds, moving its clock a
     * frame at a time so that the screen is laid out and its animations run.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of a 16 ms looper step and a 25 ms real sleep: the looper clock moves 6.4 s,
        // and wall time is at least 10 s.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return true;
            }
            // A real sleep gives other threads time; idling the looper only moves its own clock.
            Thread.sleep(25);
        }
        return false;
    }
}
