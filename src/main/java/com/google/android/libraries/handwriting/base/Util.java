package com.google.android.libraries.handwriting.base;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipInputStream;

/**
 * Where model files live in app-private storage, and their checks. A model file is published as a
 * zip named with the CRC-32 of its content, as 8 hex digits before ".zip" (e.g. hwr_en_1a2b3c4d.zip).
 */
public final class Util {
    private Util() {
    }

    /**
     * The local path of a model file named by a URI or a plain file name: its last path segment
     * in the app's files directory, so that both name the same file.
     */
    public static String getFilePath(Context context, String name) {
        // A URI ending in /models/hwr.zip and the plain name hwr.zip both give hwr.zip in the
        // files directory.
        return new File(context.getFilesDir(), Uri.parse(name).getLastPathSegment()).getPath();
    }

    /**
     * True when the file at path exists and, where the name carries a CRC, its content has that
     * CRC: a zip that failed its check and was left under the name is not a valid model file.
     */
    public static boolean isFileValid(Context context, String name, String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        // A name without 8 hex digits just before .zip carries no CRC, so existence alone makes
        // the file valid.
        if (!name.matches(".*[0-9a-fA-F]{8}\\.zip")) {
            return true;
        }
        try (InputStream in = new FileInputStream(file)) {
            CRC32 crc = new CRC32();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                crc.update(buffer, 0, read);
            }
            // The digits sit from length minus 12 to length minus 4, so hwr_en_1a2b3c4d.zip gives
            // 1a2b3c4d; %08x keeps leading zeros, so a CRC of 0xab12cd compares as 00ab12cd.
            return String.format("%08x", crc.getValue()).equalsIgnoreCase(name.substring(name.length() - 12, name.length() - 4));
        } catch (IOException e) {
            // A file that cannot be read counts as invalid.
            return false;
        }
    }

    /**
     * Writes the current entry of the zip to path and checks it: its byte count must be size and
     * its CRC-32 the hex digits of crc. A file that fails either check is deleted.
     */
    public static void unzipEntry(ZipInputStream zipInputStream, String path, String crc, long size)
            throws IOException, CRCCheckFailedException, SizeCheckFailedException {
        CRC32 checksum = new CRC32();
        long written = 0;
        // The stream is closed before the checks, so the file is complete when it is checked or
        // deleted.
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            // Reads only the current entry; the zip stream returns -1 at the entry's end, not at
            // the end of the zip.
            for (int read; (read = zipInputStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                checksum.update(buffer, 0, read);
                written += read;
            }
        }
        // The size is checked before the CRC, and either failure deletes the file, so no short or
        // mismatched file stays under path.
        if (written != size) {
            new File(path).delete();
            throw new SizeCheckFailedException(path + ": " + written + " bytes, expected " + size);
        }
        // Case is ignored, but crc must have all 8 digits: abcd never matches 0000abcd.
        if (!String.format("%08x", checksum.getValue()).equalsIgnoreCase(crc)) {
            new File(path).delete();
            throw new CRCCheckFailedException(path + ": CRC " + String.format("%08x", checksum.getValue()) + ", expected " + crc);
        }
    }

    /** A file whose content does not have the CRC that its name gives. */
    public static final class CRCCheckFailedException extends Exception {
        public CRCCheckFailedException(String message) {
            super(message);
        }
    }

    /** A file that does not have the size that its zip entry gives. */
    public static final class SizeCheckFailedException extends Exception {
        public SizeCheckFailedException(String message) {
            super(message);
        }
    }
}
