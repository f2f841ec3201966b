/*
 * Download button handler: maps the radio choice to a package type, hides the dialog's content,
 * and hands that type's packages, the manager, the update flag and the add event to a new
 * OfflineDownloadClickListener, clicked at once.
 */
package com.google.android.apps.translate.offline;

import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.download.OfflineDownloadClickListener;

import java.util.List;

final class DownloadClickListener implements View.OnClickListener {
    final OfflineDialogActivity activity;

    DownloadClickListener(OfflineDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectedType = "";
        // Only a single checked radio picks a type: mini alone gives "02", regular alone "25";
        // both or neither leave it empty, and the click does nothing.
        if (activity.miniRadio.isChecked() && !activity.regularRadio.isChecked()) {
            activity.selectedType = "02";
        } else if (!activity.miniRadio.isChecked() && activity.regularRadio.isChecked()) {
            activity.selectedType = "25";
        }
        if (!activity.selectedType.isEmpty()) {
            // 4 is View.INVISIBLE; together with the transparent window background, the dialog
            // itself shows nothing.
            activity.findViewById(R.id.dialog_offline_toplevel).setVisibility(4);
            activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            OfflineDialogActivity dialog = activity;
            final String str = activity.selectedType;
            List packages = dialog.packageSet.getPackages(str);
            new OfflineDownloadClickListener((OfflinePackage[]) packages.toArray(new OfflinePackage[packages.size()]), dialog.offlineManager, dialog, dialog.isUpdate, dialog.addEvent, new CancelDialogRunnable(dialog), new ConfirmDialogRunnable(dialog), false, false).onClick(null);
        }
    }
}
