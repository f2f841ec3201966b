/*
 * Download button handler for OfflineDialogActivity. It derives the selected pack type from the
 * two radios, hides the dialog content and clears the window background, then passes that type's
 * packages from packageSet to an OfflineDownloadClickListener along with the activity's manager,
 * update flag, add event, a CancelResultRunnable and a ConfirmResultRunnable.
 */
package com.google.android.apps.translatf.offline;

import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.offline.OfflinePackage;
import com.google.android.libraries.translate.offline.ui.OfflineDownloadClickListener;

import java.util.List;

final class DownloadClickListener implements View.OnClickListener {
    final OfflineDialogActivity activity;

    DownloadClickListener(OfflineDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Exactly one radio must be checked: mini alone gives "02", regular alone gives "25", and
        // both or neither leave the type empty so the click does nothing.
        this.activity.selectedType = "";
        if (this.activity.miniRadio.isChecked() && !this.activity.regularRadio.isChecked()) {
            this.activity.selectedType = "02";
        } else if (!this.activity.miniRadio.isChecked() && this.activity.regularRadio
                .isChecked()) {
            this.activity.selectedType = "25";
        }
        if (!this.activity.selectedType.isEmpty()) {
            // 4 is View.INVISIBLE: the content is hidden but keeps its layout space.
            this.activity.findViewById(R.id.dialog_offline_toplevel).setVisibility(4);
            this.activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            OfflineDialogActivity activity = this.activity;
            String type = this.activity.selectedType;
            List list = activity.packageSet.getPackages(type);
            OfflinePackage[] packages = (OfflinePackage[]) list.toArray(new OfflinePackage[list.size()]);
            // The listener is created and clicked at once with a null view; both trailing boolean
            // flags are passed as false.
            new OfflineDownloadClickListener(packages, activity.profileManager,
                    activity, activity.updateAvailable, activity.addEvent,
                    new CancelResultRunnable(activity),
                    new ConfirmResultRunnable(activity), false, false).onClick(null);
        }
    }
}
