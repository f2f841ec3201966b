package com.google.android.libraries.translate.offline;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The offline packages' files on the device: the downloaded archives and, each in a folder of its
 * own, the packages unpacked from them.
 */
public final class PackageStorage {

    private final Context context;

    public PackageStorage(Context context) {
        this.context = context;
    }

    private File getRoot() {
        // Null when shared storage is not available; the methods below treat that as having no
        // storage.
        return context.getExternalFilesDir("offline");
    }

    /** Where the downloaded file of that name is kept. */
    public String getDownloadPath(String fileName) {
        File root = getRoot();
        // Without storage the path is empty rather than null.
        return root == null ? "" : new File(root, fileName).getPath();
    }

    /** The folder that the package's files are unpacked into. */
    public File getPackageDir(OfflinePackage pack) {
        // Named like PackageProfile.key, e.g. "de-en_25".
        return new File(getRoot(), pack.id + "_" + pack.variant);
    }

    /** Whether the record's file can be written at path. */
    public boolean isAvailable(PackageRecord record, String path) {
        File folder = new File(path).getParentFile();
        // Creates the folder when it is missing; false when there is no storage or the folder
        // cannot be made.
        return getRoot() != null && folder != null && (folder.isDirectory() || folder.mkdirs());
    }

    public boolean exists(String path) {
        return new File(path).exists();
    }

    public boolean canRead(String path) {
        return new File(path).canRead();
    }

    public long getSize(String path) {
        return new File(path).length();
    }

    /** Whether the file's MD5 digest, in hex, is the checksum. */
    public boolean checksumMatches(String path, String checksum) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two zero-padded hex digits per byte; the comparison ignores case, so an
                // upper-case checksum matches too.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(checksum);
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    /** The free space for packages, in bytes. */
    public long getSizeBytes() throws OfflineTranslationException {
        File root = getRoot();
        if (root == null) {
            throw new OfflineTranslationException("No storage for offline packages");
        }
        // Usable space, not total space.
        return root.getUsableSpace();
    }

    /** Unpacks the archive at zipPath into the package's folder; false when it cannot be read. */
    public boolean unpack(String zipPath, OfflinePackage pack) {
        File folder = getPackageDir(pack);
        folder.mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            byte[] buffer = new byte[8192];
            // The trailing separator keeps a sibling folder with the same prefix, e.g. "de-en_250"
            // next to "de-en_25", from passing the check.
            String base = folder.getCanonicalPath() + File.separator;
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(folder, entry.getName());
                // Entries such as "../x" that resolve outside the folder abort the unpack with
                // false; files already written stay.
                if (!file.getCanonicalPath().startsWith(base)) {
                    throw new IOException("Entry outside package folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // An entry's parent folders need not be listed before it in the archive.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int read; (read = zip.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the package's folder and its downloaded files. */
    public void delete(OfflinePackage pack) {
        deleteAll(getPackageDir(pack));
        for (PackageRecord record : pack.records) {
            new File(record.filePath).delete();
        }
    }

    /**
     * Children go first, because File.delete does not remove a folder that is not empty; listFiles
     * gives null for a plain file.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
