/*
 * Describes one file of an offline package: where to fetch it, where it is stored locally, and its
 * download id, status and progress. Each record registers itself with its PackageRegistry on
 * construction and reports updates, removal and saving back to it. validate checks the stored file
 * through PackageStorage and against the checksum the registry supplies.
 */
package com.google.android.libraries.translate.offline;

import android.text.TextUtils;

import com.google.android.libraries.translate.core.Singleton;

public final class PackageRecord {
  // Download id, or Long.MAX_VALUE while none is assigned.
  public long downloadId = Long.MAX_VALUE;
  /**
   * Both are drawn from the registry during construction, creation first.
   */
  int createdSeq;
  int updatedSeq;

  // Priority of this package.
  int priority;

  // Remote paths; getPath() picks one of them.
  private String defaultPath;
  private String activePath;

  // Local file path.
  public String filePath;

  public OfflinePackage.Status status;
  /**
   * -1 means the size is not yet known; the setters below never write a negative value back.
   */
  public long totalSize = -1;
  public long downloadedBytes = -1;

  public boolean allowMobileData;
  String errorMessage;

  final PackageType type;
  final String languageCode;
  public String title;
  /**
   * Both constructors set this to true, so getPath returns the active path until it is cleared.
   */
  public boolean preferActive;
  // A failed download is queued again once while this is set.
  public boolean retryAllowed = true;
  // How many times the download was started again after failing.
  public int retryCount;
  // The languages of the package that this file belongs to.
  public String fromLang;
  public String toLang;

  public PackageRecord(PackageRegistry manager, int priority, String defaultPath, String activePath,
      String filePath, PackageType type, String languageCode) {
    initialize(manager, priority, defaultPath, activePath, filePath);
    status = null;
    this.type = type;
    this.languageCode = languageCode;
    this.preferActive = true;
  }

  public PackageRecord(PackageRegistry manager, int priority, String activePath,
      String filePath, PackageType type, String languageCode) {
    // With one path given, default and active paths are equal, and getPath gives the same result
    // whatever preferActive is.
    initialize(manager, priority, activePath, activePath, filePath);
    status = null;
    this.type = type;
    this.languageCode = languageCode;
    this.preferActive = true;
  }

  private void initialize(PackageRegistry manager, int priority, String defaultPath, String activePath,
      String filePath) {
    this.manager = manager;
    createdSeq = this.manager.nextSequence();
    updatedSeq = manager.nextSequence();
    this.priority = priority;
    this.defaultPath = defaultPath;
    this.activePath = activePath;
    this.filePath = filePath;
    // Registering here means every record built, whatever its purpose, becomes known to the
    // registry.
    this.manager.add(this);
  }

  public String getPath() {
    return preferActive ? activePath : defaultPath;
  }

  public PackageRecord setTotalSize(long totalSize) {
    if (totalSize >= 0) {
      this.totalSize = totalSize;
    }
    return this;
  }

  public PackageRecord setDownloadedBytes(long downloadedBytes) {
    if (downloadedBytes >= 0) {
      this.downloadedBytes = downloadedBytes;
    }
    return this;
  }

  public String getErrorMessage() {
    return errorMessage == null ? "" : errorMessage;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Hashes the same three paths that equals compares, so equal records hash alike; these paths
    // should stay unchanged while a record is stored in a hash-based collection.
    result = prime * result + ((filePath == null) ? 0 : filePath.hashCode());
    result = prime * result + ((defaultPath == null) ? 0 : defaultPath.hashCode());
    result = prime * result + ((activePath == null) ? 0 : activePath.hashCode());

    return result;
  }

  /**
   * Checks for equality only by the local file path and the remote paths. Status and other data
   * are not used in equality calculation.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PackageRecord other = (PackageRecord) obj;
    if (filePath == null) {
      if (other.filePath != null) {
        return false;
      }
    } else if (!filePath.equals(other.filePath)) {
      return false;
    }
    if (defaultPath == null) {
      if (other.defaultPath != null) {
        return false;
      }
    } else if (!defaultPath.equals(other.defaultPath)) {
      return false;
    }
    if (activePath == null) {
      if (other.activePath != null) {
        return false;
      }
    } else if (!activePath.equals(other.activePath)) {
      return false;
    }
    return true;
  }

  public boolean hasDownloadId() {
    return downloadId != Long.MAX_VALUE;
  }

  /** Checks the local file of this record; returns 0 if it is usable, else a negative error code. */
  public int validate(PackageStorage fileDownloader, OfflinePackage offlinePackage) {
    int errorCode = 0;
    // Checks run in order, and the first failure decides the returned code, which is also logged.
    if (TextUtils.isEmpty(filePath)) {
      errorCode = -520;
      Singleton.logger.logError(errorCode, "");
    } else if (!fileDownloader.exists(filePath)) {
      errorCode = -521;
      Singleton.logger.logError(errorCode, "");
    } else if (!fileDownloader.canRead(filePath)) {
      errorCode = -522;
      Singleton.logger.logError(errorCode, "");
    } else {
      long downloadSpace = fileDownloader.getSize(filePath);
      // An unknown or zero expected size (totalSize -1 or 0) skips the empty-file check; totalSize
      // 2048 with a file size of 0 gives -523.
      if (totalSize > 0 && downloadSpace <= 0) {
        errorCode = -523;
        Singleton.logger.logError(errorCode, "");
      } else {
        String packageHash = manager.getChecksum(this, offlinePackage);
        // An empty checksum from the registry skips checksum verification.
        if (!TextUtils.isEmpty(packageHash) && !fileDownloader.checksumMatches(filePath, packageHash)) {
          errorCode = -524;
          Singleton.logger.logError(errorCode, "");
        }
      }
    }
    return errorCode;
  }

  PackageRegistry manager;

  public void notifyUpdate() {
    manager.onUpdated(this);
  }

  public void notifyRemoval() {
    manager.onRemoved(this);
  }

  public void persist() {
    manager.save(this);
  }

  /**
   * For example, formatError("Download failed", 12) gives "Download failed (E-12)".
   */
  public static String formatError(String text, int errorCode) {
    return text + " (E-" + errorCode + ")";
  }
}
