/*
 * Works through the URL list in order on a background thread. Each URL is streamed into a private
 * app file named after its last path segment. If the path string returned by Util.a for that file
 * ends in .zip, its first entry is extracted to a temporary file, renamed, and the archive is
 * deleted. The resulting file is then renamed to the path Util.a returns for the full URL. Nothing
 * is reported back to the UI, because onPostExecute is empty and the result is always null.
 */
package com.google.android.apps.translate.widget;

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
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

final class DownloadFilesTask extends AsyncTask<Void, Void, Void> {
  final ArrayList<String> urls;
  final HandwritingInputView view;

  DownloadFilesTask(HandwritingInputView view, ArrayList<String> urls) {
    this.view = view;
    this.urls = urls;
  }

  @Override
  protected final Void doInBackground(Void... params) {
    return downloadAll();
  }

  @Override
  protected final void onPostExecute(Void result) {
  }

  /**
   * Failures differ by stage. An IOException during the HTTP transfer is printed, and the same URL
   * still goes on to the unzip and rename steps. A failure to open the output file, an extraction
   * or rename IOException, or a CRC or size exception reaches the outer catch and skips every URL
   * that remains.
   */
  private Void downloadAll() {
    try {
      Iterator it = this.urls.iterator();
      while (it.hasNext()) {
        String uriString = (String) it.next();
        String fileName = Uri.parse(uriString).getLastPathSegment();
        // Mode 0 is MODE_PRIVATE, which truncates any file already stored under this name.
        OutputStream outputStream = this.view.getContext().openFileOutput(fileName, 0);
        String valueOf = String.valueOf(uriString);
        new StringBuilder((valueOf.length() != 0 ? "downloadFile: ".concat(valueOf) : new String("downloadFile: ")).length());
        try {
          HttpURLConnection conn = (HttpURLConnection) new URL(uriString).openConnection();
          conn.connect();
          // Only 200 is accepted; any other status throws, and the catch below prints it and moves
          // on to the unzip step.
          if (conn.getResponseCode() != 200) {
            throw new IOException(new StringBuilder("Got connection response: ").append(conn.getResponseCode()).append(" ").append(conn.getResponseMessage()).toString());
          }
          InputStream is = conn.getInputStream();
          // getContentLength is -1 when the length is unknown; then neither part of the reset
          // condition below can be true, because totalRead is never negative.
          int totalSize = conn.getContentLength();
          long totalRead = 0;
          long downloaded = 0;
          byte[] buf = new byte[8096];
          while (true) {
            int bytesRead = is.read(buf);
            if (bytesRead == -1) {
              break;
            }
            totalRead += (long) bytesRead;
            downloaded += (long) bytesRead;
            outputStream.write(buf, 0, bytesRead);
            // Progress counter, reset periodically and when the download completes.
            if (totalSize > 0 && downloaded > 65356L || totalRead == totalSize) {
              downloaded = 0;
            }
          }
          // The stream is closed only on this path, after the whole body has been copied.
          outputStream.close();
          valueOf = String.valueOf(uriString);
          new StringBuilder((valueOf.length() != 0 ? "Finished downloading ".concat(valueOf) : new String("Finished downloading ")).length());
        } catch (IOException e) {
          e.printStackTrace();
        }
        String lastSegment = Util.a(this.view.getContext(), fileName);
        valueOf = String.valueOf(lastSegment);
        new StringBuilder((valueOf.length() != 0 ? "maybeUnzip: ".concat(valueOf) : new String("maybeUnzip: ")).length());
        String valueOf2;
        // Files whose names do not end in .zip skip extraction and go straight to the final
        // rename.
        if (lastSegment.endsWith(".zip")) {
          ZipInputStream inputStream2 = new ZipInputStream(new FileInputStream(new File(lastSegment)));
          ZipEntry entry = inputStream2.getNextEntry();
          // An archive with no entries throws to the outer catch, which stops processing of all
          // later URLs.
          if (entry == null) {
            valueOf2 = String.valueOf(lastSegment);
            throw new IOException(valueOf2.length() != 0 ? "ZIP file has no single entry: ".concat(valueOf2) : new String("ZIP file has no single entry: "));
          }
          long membersize = entry.getSize();
          // The expected CRC is the eight characters before the ".zip" extension.
          String expectedCRC = lastSegment.substring(lastSegment.length() - 12, lastSegment.length() - 4);
          new StringBuilder((String.valueOf(lastSegment).length() + 20) + String.valueOf(expectedCRC).length()).append("uri: ").append(lastSegment).append(" expected CRC: ").append(expectedCRC);
          // Drops the ".zip" suffix; in the example above this gives "/f/model_0a1b2c3d".
          String outUri = lastSegment.substring(0, lastSegment.length() - 4);
          // Output goes to a .tmp sibling, so the final name appears only after Util.a returns
          // without throwing.
          Util.a(inputStream2, outUri.concat(".tmp"), expectedCRC, membersize);
          // renameTo reports failure only through its boolean, so it is turned into an IOException
          // that ends the loop.
          if (!new File(outUri.concat(".tmp")).renameTo(new File(outUri))) {
            throw new IOException(new StringBuilder((25 + String.valueOf(outUri).length()) + String.valueOf(outUri).length()).append("Renaming ").append(outUri).append(".tmp -> ").append(outUri).append(" failed.").toString());
          }
          // A failed delete does not stop processing; the extracted file is used either way.
          if (new File(lastSegment).delete()) {
            valueOf2 = String.valueOf(lastSegment);
            new StringBuilder(25 + String.valueOf(valueOf2).length()).append("Deleting file ").append(valueOf2).append(" succeeded.");
          } else {
            valueOf2 = String.valueOf(lastSegment);
            new StringBuilder(22 + String.valueOf(valueOf2).length()).append("Deleting file ").append(valueOf2).append(" failed.");
          }
          new StringBuilder(49 + String.valueOf(expectedCRC).length()).append("Unzipped ").append(membersize).append(" with expected CRC: ").append(expectedCRC);
          // From here on, the extracted file is the one that gets renamed, not the archive.
          lastSegment = outUri;
        }
        valueOf2 = Util.a(this.view.getContext(), uriString);
        // The boolean result is not checked, so the loop moves to the next URL whether or not the
        // rename worked.
        new File(lastSegment).renameTo(new File(valueOf2));
        valueOf = new StringBuilder((16 + String.valueOf(uriString).length()) + String.valueOf(valueOf2).length()).append("Downloaded: ").append(uriString).append(" to ").append(valueOf2).toString();
      }
    } catch (IOException iOException) {
      iOException.printStackTrace();
    } catch (Util.CRCCheckFailedException iOException2) {
      iOException2.printStackTrace();
    } catch (Util.SizeCheckFailedException iOException3) {
      iOException3.printStackTrace();
    }
    return null;
  }
}
