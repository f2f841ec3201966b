/*
 * Posts the task's language pair as from and to strings through OrientationLock.post with code 19.
 * PackDownloadTask hands it to OfflineDownloadClickListener.
 */
package com.google.android.apps.translatf.offline;

import android.os.Bundle;

import com.google.android.libraries.translate.util.OrientationLock;

final class LogDownloadRunnable
  implements Runnable
{
  final PackDownloadTask task;

  LogDownloadRunnable(PackDownloadTask task)
  {
    this.task = task;
  }

  @Override
  public final void run()
  {
    Bundle eventParams = new Bundle();
    eventParams.putString("key.offline.from", this.task.languages[0]);
    // languages[1] is null when splitLanguagePair dropped English from the pair.
    eventParams.putString("key.offline.to", this.task.languages[1]);
    OrientationLock.post(19, eventParams);
  }
}
