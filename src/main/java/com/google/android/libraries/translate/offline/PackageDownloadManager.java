/*
 * Tracks package downloads on top of a Downloader: startDownload checks storage and enqueues a
 * file once, keeping the record by its download id; getDownloadRecords turns the downloader's
 * entries into fresh records with a derived status; removePackages drops records and cancels their
 * downloads. The map of started records is shared by these methods, and getDownloadRecords reads
 * it to decide how a failed download is shown.
 */
package com.google.android.libraries.translate.offline;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.translate.StringResourceIds2;
import com.google.android.libraries.translate.offline.OfflinePackage.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PackageDownloadManager implements DownloadManager {
  private Downloader downloader;
  private PackageStorage storage;

  private Map packagesById = new HashMap();

  private Context context;

  public PackageDownloadManager(Context context, Downloader downloader, PackageStorage fileDownloader) {
    this.context = context;
    this.downloader = downloader;
    this.storage = fileDownloader;
  }

  @Override
  public synchronized boolean startDownload(
      PackageRecord packageRecord, boolean allowMobileData, String description) {
    // On unavailable storage nothing is enqueued, and false tells the caller the download did not
    // start.
    if (!storage.isAvailable(packageRecord, packageRecord.filePath)) {
      // Sets status to ERROR if external storage is inaccessible:
      packageRecord.status = Status.ERROR;
      packageRecord.errorMessage =
          context.getString(StringResourceIds2.msg_external_storage_inaccessible);
      packageRecord.notifyUpdate();
      return false;
    }
    Uri remoteUri = Uri.parse(packageRecord.getPath());
    // Throws IllegalArgumentException when the record has no local file path.
    com.google.common.base.Preconditions.checkArgument(!TextUtils.isEmpty(packageRecord.filePath));

    // A record that already has an id keeps it, so calling again enqueues no second download and
    // only resets the status to in progress.
    if (!packageRecord.hasDownloadId()) {
      File localFile = new File(packageRecord.filePath);
      Uri localUri = Uri.fromFile(localFile);
      packageRecord.downloadId =
          downloader.enqueue(remoteUri, localUri, description, allowMobileData);
      packageRecord.allowMobileData = allowMobileData;
      packageRecord.title = description;
      packagesById.put(packageRecord.downloadId, packageRecord);
    }

    packageRecord.status = Status.INPROGRESS;
    packageRecord.notifyUpdate();

    return true;
  }

  public PackageRecord getRecord(Long id) {
    return (PackageRecord) packagesById.get(id);
  }

  public void removeRecord(Long id) {
    packagesById.remove(id);
  }

  /** Keeps a record that is to be downloaded again, with the languages of its package. */
  public void saveRecord(PackageRecord record, String fromLang, String toLang) {
    record.fromLang = fromLang;
    record.toLang = toLang;
    record.persist();
  }

  @Override
  public synchronized boolean removePackages(Collection packages) {
    List paths = new ArrayList();
    // Records leave the map before getDownloadRecords runs below, so a failed download of a
    // removed package maps to ERROR there and does not count as active.
    for (Iterator i = packages.iterator(); i.hasNext();) {
      PackageRecord pkg = (PackageRecord) i.next();
      removeRecord(pkg.downloadId);
      paths.add(pkg.getPath());
      pkg.notifyRemoval();
    }

    boolean active = false;
    for (Map.Entry e : (Iterable<Map.Entry>) getDownloadRecords(packages).entrySet()) {
      long id = (long) e.getKey();
      PackageRecord pkg = (PackageRecord) e.getValue();
      // Matching is by remote path, so a download is cancelled when any removed record has the
      // same path.
      if (paths.contains(pkg.getPath())) {
        downloader.remove(id);
        // Any status other than DOWNLOADED or ERROR makes the result true, telling the caller an
        // unfinished download was cancelled.
        switch (pkg.status) {
          case DOWNLOADED:
          case ERROR:
            break;
          default:
            active = true;
        }
      }
    }
    return active;
  }

  @Override
  public Map getDownloadRecords(Collection packages) {
    // This local map of the given packages decides which downloader entries are returned; the
    // field of the same name, read through getRecord, only affects how failures are shown.
    Map packagesById = OfflinePackage.mapByDownloadId(packages);
    Map downloadRecords = new HashMap();

    if (!packagesById.isEmpty()) {
      for (DownloadInfo r : (Collection<DownloadInfo>) downloader.queryAll()) {
        Status stat = Status.INPROGRESS;
        String errorMessage = "";

        // Gets package status and reason (failure reason or empty string).
        switch (r.status) {
          case android.app.DownloadManager.STATUS_PAUSED:
            stat = Status.PAUSED;
            break;
          case android.app.DownloadManager.STATUS_SUCCESSFUL:
            stat = Status.DOWNLOADED;
            break;
          case android.app.DownloadManager.STATUS_FAILED:
            int errorCode = r.reason;
            switch (errorCode) {
              // A failure because the file already exists counts as downloaded, with an empty
              // message; any other reason gives the failure text followed by " E" and the reason
              // code.
              case android.app.DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                errorMessage = "";
                break;
              default:
                errorMessage = context.getString(
                    StringResourceIds2.err_download_offline_language_failed) + " E" + errorCode;
            }
            if (TextUtils.isEmpty(errorMessage)) {
              stat = Status.DOWNLOADED;
              break;
            }

            // A failed download stays in progress while its record prefers the active path.
            PackageRecord pkg = getRecord(r.id);
            if (pkg == null || !pkg.preferActive) {
              stat = Status.ERROR;
            }
            break;
        }

        PackageRecord original = (PackageRecord) packagesById.get(r.id);
        if (original != null) {
          String localPath = TextUtils.isEmpty(r.localUri) ? "" : Uri.parse(r.localUri).getPath();
          // Each returned record is new and built with the original's registry, so its constructor
          // registers it there and draws new sequence numbers; remote path and local file come
          // from the downloader entry.
          PackageRecord pkg = new PackageRecord(original.manager, original.priority, r.uri,
              localPath, original.type, original.languageCode);
          pkg.status = stat;
          // The setters ignore negative byte counts, so unknown sizes keep the -1 defaults.
          pkg.setDownloadedBytes(r.downloadedBytes);
          pkg.setTotalSize(r.totalBytes);
          pkg.downloadId = r.id;
          pkg.errorMessage = errorMessage;
          downloadRecords.put(r.id, pkg);
        }
      }
    }
    return downloadRecords;
  }

  @Override
  public boolean canUseMobileData(OfflinePackage offlinePackage) {
    for (Object packageObject : OfflinePackage.mapByDownloadId(offlinePackage.records).values()) {
      PackageRecord record = (PackageRecord) packageObject;
      switch (record.status) {
        case INPROGRESS:
        case PAUSED:
        case DOWNLOAD_NOT_STARTED:
          SharedPreferences prefs = downloader.prefs;
          // An unfinished record with no stored setting for its id allows mobile data; one false
          // setting makes the whole package false, and a package with no unfinished records
          // returns true.
          if (!prefs.getBoolean("use_mobile_data_" + record.downloadId, true)) {
            return false;
          }
      }
    }
    return true;
  }
}
