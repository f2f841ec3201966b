/*
 * Downloads each URI in the list inside doInBackground. Each file is first saved in app-private
 * storage under the last segment of its URI. A saved name ending in .zip is unpacked: its first
 * entry is extracted to a .tmp file together with an expected CRC and size, then renamed, and the
 * archive is deleted. The resulting file is then moved to a path looked up from the whole URI. A
 * failed HTTP request skips only that URI. An exception from unzipping or renaming is printed and
 * ends the whole loop, so the remaining URIs are not fetched. onPostExecute does nothing.
 */
package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.libraries.handwriting.base.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class FileDownloadTask extends AsyncTask<Void, Void, Void> {
	FileDownloadTask(HandwritingInputView inputView, ArrayList<String> uris) {
		this.view = inputView;
		this.uris = uris;
	}

	final HandwritingInputView view;
	final ArrayList<String> uris;

	@Override
	protected final Void doInBackground(Void... params) {
        try {
            for (String uri : uris) {
                // The local name is the last path segment, so a URI ending in /b.zip is first
                // saved as b.zip; two URIs with the same last segment share that name.
                String fn = Uri.parse(uri).getLastPathSegment();
                // MODE_PRIVATE replaces any earlier file with this name, so every download starts
                // from an empty file.
                OutputStream f = view.getContext().openFileOutput(fn, Context.MODE_PRIVATE);
                new StringBuilder(24 + String.valueOf(uri).length()).append("downloadFile: ").append(uri);
                // A failed download is only reported, and the local file is then deleted and skipped.
                try {
                    URL url = new URL(uri);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.connect();
                    // Any status other than 200, even another 2xx code, becomes an IOException and
                    // therefore takes the skip path below.
                    if (urlConnection.getResponseCode() != 200) {
                        throw new IOException((new StringBuilder(35 + String.valueOf(urlConnection.getResponseMessage()).length())).append("Got connection response: ").append(urlConnection.getResponseCode()).append(" ").append(urlConnection.getResponseMessage()).toString());
                    }
                    InputStream is = urlConnection.getInputStream();
                    final int len1 = 8096;
                    // getContentLength is -1 when the server sends no length; reading then simply
                    // continues until the end of the stream.
                    int length = urlConnection.getContentLength();
                    byte[] buffer = new byte[len1];
                    long intermediate = 0;
                    long total = 0;
                    while (true) {
                        // read returns -1 only at the end of the stream; each chunk is written as
                        // it arrives, so the whole body is never held in memory.
                        int len = is.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        total += len;
                        intermediate += len;
                        f.write(buffer, 0, len);
                        if ((length > 0 && intermediate > 65356) || total == length) {
                            intermediate = 0;
                        }
                    }
                    f.close();
                    new StringBuilder(27 + String.valueOf(uri).length()).append("Finished downloading ").append(uri);
                } catch (IOException e) {
                    e.printStackTrace();
                    view.getContext().deleteFile(fn);
                    continue;
                }
                // The path of the file just written, used to decide whether it needs unpacking.
                String path = Util.getFilePath(view.getContext(), fn);
                new StringBuilder(15 + String.valueOf(path).length()).append("maybeUnzip: ").append(path);
                // Only names ending in .zip are unpacked; any other file is moved unchanged.
                if (path.endsWith(".zip")) {
                    File zipFile = new File(path);
                    FileInputStream fis = new FileInputStream(zipFile);
                    ZipInputStream zis = new ZipInputStream(fis);
                    // Only the first entry is read; an archive with no entries throws out of the
                    // loop and ends the whole task.
                    ZipEntry zipEntry = zis.getNextEntry();
                    if (zipEntry == null) {
                        throw new IOException((new StringBuilder(35 + String.valueOf(path).length())).append("ZIP file has no single entry: ").append(path).toString());
                    } else {
                        // ZipInputStream reports -1 here when the entry's local header carries no
                        // size.
                        long j = zipEntry.getSize();
                        // The expected CRC is the 8 characters before the ".zip" extension.
                        String s = path.substring(path.length() - 12, path.length() - 4);
                        new StringBuilder((18 + String.valueOf(path).length() + String.valueOf(s).length()) + 20).append("uri: ").append(path).append(" expected CRC: ").append(s);
                        // Dropping the four-character .zip suffix gives the unpacked name; for
                        // example, .../abcd1234.zip becomes .../abcd1234, and the entry is first
                        // written to .../abcd1234.tmp.
                        String uri2 = path.substring(0, path.length() - 4);
                        // Writing to .tmp and renaming afterwards means the final name appears
                        // only after unzipEntry has returned without throwing.
                        Util.unzipEntry(zis, String.valueOf(uri2).concat(".tmp"), s, j);
                        File file2 = new File((new StringBuilder(4 + String.valueOf(uri2).length()).append(uri2).append(".tmp").toString()));
                        File file1 = new File(uri2);
                        // A failed rename throws, which ends the loop before the archive is
                        // deleted, so both the .tmp file and the .zip stay in place.
                        if (!file2.renameTo(file1)) {
                            throw new IOException((new StringBuilder(46 + String.valueOf(uri2).length() + String.valueOf(uri2).length())).append("Renaming ").append(uri2).append(".tmp").append(" -> ").append(uri2).append(" failed.").toString());
                        } else {
                            // The archive is removed once its content has its final name; a failed
                            // delete is only noted and does not stop the task.
                            if (new File(path).delete()) {
                                new StringBuilder(25 + String.valueOf(path).length()).append("Deleting file ").append(path).append(" succeeded.");
                            } else {
                                new StringBuilder(22 + String.valueOf(path).length()).append("Deleting file ").append(path).append(" failed.");
                            }
                            new StringBuilder(18 + String.valueOf(path).length() + String.valueOf(s).length()).append("Unzipped ").append(j).append(" with expected CRC: ").append(s);
                            // From here on, the unpacked file rather than the archive is the one
                            // that gets moved.
                            path = uri2;
                        }
                    }
                }
                File downloaded = new File(path);
                // The destination is looked up with the whole URI rather than with the last
                // segment used for the download name.
                File rename = new File(Util.getFilePath(view.getContext(), uri));
                // The boolean from this rename is not checked, so the loop carries on to the next
                // URI whatever it returns.
                downloaded.renameTo(rename);

                new StringBuilder(16 + String.valueOf(uri).length() + String.valueOf(rename).length()).append("Downloaded: ").append(uri).append(" to ").append(rename);
            }
        } catch (Util.CRCCheckFailedException | Util.SizeCheckFailedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
		return null;
	}

    /**
     * Nothing is done on completion, so this task itself gives no signal that the downloads have
     * finished.
     */
    protected final void onPostExecute(Void result) {
    }
}
