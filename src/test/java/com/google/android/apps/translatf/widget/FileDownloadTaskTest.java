/*
 * Tests FileDownloadTask, which downloads a list of handwriting model URIs for a
 * HandwritingInputView, against a local model server. One case adds a zip from a second server
 * whose content does not match the CRC in its name and expects it to be refused. The other puts a
 * URI the model server lacks first and expects no file under its name while the later files still
 * arrive. Each test builds the URI list from the English spec read from the model server, runs the
 * task, and waits for AsyncTask to reach FINISHED before checking the app's files directory.
 */
package com.google.android.apps.translatf.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.libraries.handwriting.base.LanguageSpecs;
import com.google.android.libraries.handwriting.base.Util;
import com.google.android.libraries.translate.offline.OfflineHost;
import com.google.cache.proto.CacheRecord;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.handwriting.ModelServer;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskTest {

    /** A model zip named with a CRC that its content does not have is refused; the server's own are taken. */
    @Test
    public void fileWhoseCrcDoesNotMatchItsNameIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ModelServer modelServer = ModelServer.start(0);
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default;
        // binding to loopback keeps the server local.
        HttpServer otherServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same one-entry zip.
        otherServer.createContext("/", exchange -> {
            byte[] content = "vertical\tl\n".getBytes();
            CRC32 crc = new CRC32();
            crc.update(content);
            ZipEntry entry = new ZipEntry("hwr_en");
            // A STORED entry needs its size and CRC set before putNextEntry, or ZipOutputStream
            // throws a ZipException.
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(content.length);
            entry.setCrc(crc.getValue());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the zip writes its central directory, so bytes.size() is final only after
            // this block.
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(entry);
                zip.write(content);
            }
            // The exact length is sent, so the client reads the whole zip and no more.
            exchange.sendResponseHeaders(200, bytes.size());
            try (OutputStream out = exchange.getResponseBody()) {
                bytes.writeTo(out);
            }
        });
        otherServer.start();
        try {
            CacheRecord spec;
            try (InputStream in = new URL(modelServer.getUrl() + "/handwriting/specs").openStream()) {
                spec = LanguageSpecs.findSpecForLanguage(LanguageSpecs.readSpecs(in), "en");
            }
            ArrayList<String> uris = new ArrayList<String>();
            // Each path the English spec needs becomes a URI under /handwriting/ on the model
            // server.
            for (Object name : LanguageSpecs.collectPaths(spec)) {
                uris.add(modelServer.getUrl() + "/handwriting/" + name);
            }
            String staleName = "hwr_en_0badc0de.zip";
            // The stale zip goes last, after every real file.
            uris.add("http://127.0.0.1:" + otherServer.getAddress().getPort() + "/" + staleName);
            HandwritingInputView view = new HandwritingInputView(context, null);

            FileDownloadTask task = new FileDownloadTask(view, uris);
            task.execute();
            // assertTrue fails the test if waitFor reports false before the task finishes.
            assertTrue(OfflineHost.waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED));

            // All of the spec's files are present, so the refused zip does not spoil the good
            // ones.
            assertTrue(LanguageSpecs.hasAllFiles(context, spec));
            // Neither the zip's name, nor the unpacked name, nor a .tmp partial is left behind.
            assertFalse(Util.isFileValid(context, staleName, Util.getFilePath(context, staleName)));
            assertFalse(new File(context.getFilesDir(), "hwr_en_0badc0de").exists());
            assertFalse(new File(context.getFilesDir(), "hwr_en_0badc0de.tmp").exists());
        } finally {
            otherServer.stop(0);
            modelServer.stop();
        }
    }

    /** A file that the server does not have leaves nothing under its name; the files after it still come. */
    @Test
    public void fileTheServerDoesNotHaveIsNotKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ModelServer modelServer = ModelServer.start(0);
        try {
            CacheRecord spec;
            try (InputStream in = new URL(modelServer.getUrl() + "/handwriting/specs").openStream()) {
                spec = LanguageSpecs.findSpecForLanguage(LanguageSpecs.readSpecs(in), "en");
            }
            ArrayList<String> uris = new ArrayList<String>();
            // The missing file comes first, so every real file must still download after its
            // failure.
            uris.add(modelServer.getUrl() + "/handwriting/hwr_en_missing");
            for (Object name : LanguageSpecs.collectPaths(spec)) {
                uris.add(modelServer.getUrl() + "/handwriting/" + name);
            }
            FileDownloadTask task = new FileDownloadTask(new HandwritingInputView(context, null), uris);
            task.execute();
            assertTrue(OfflineHost.waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED));

            // No file is kept under the missing name, while all of the spec's files arrive.
            assertFalse(new File(context.getFilesDir(), "hwr_en_missing").exists());
            assertTrue(LanguageSpecs.hasAllFiles(context, spec));
        } finally {
            modelServer.stop();
        }
    }
}
