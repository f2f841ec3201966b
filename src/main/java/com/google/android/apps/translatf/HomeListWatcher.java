package com.google.android.apps.translatf;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.apps.translatf.util.HomeCardManager;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.offline.OfflinePackageManager;

/**
 * Shows the home cards instead of the result area while the input is empty, and brings the cards
 * up to date when the offline packages change.
 */
final class HomeListWatcher implements TextWatcher, OfflinePackageManager.Listener, Runnable {

    private final Activity activity;
    private final HomeCardManager manager;
    private final View homeList;
    private final View resultView;

    HomeListWatcher(Activity activity, HomeCardManager manager, View homeList, View resultView) {
        this.activity = activity;
        this.manager = manager;
        this.homeList = homeList;
        this.resultView = resultView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Cleared input brings the cards back, with the camera package card for the pair that was
     * just used; typed input shows the result area.
     */
    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = TextUtils.isEmpty(s);
        // Only on the change from hidden to shown, not on every edit that leaves the input empty.
        if (empty && homeList.getVisibility() != View.VISIBLE) {
            manager.updateWordLensCard(false);
        }
        // The home list and the result area are never visible together.
        homeList.setVisibility(empty ? View.VISIBLE : View.GONE);
        resultView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** Told on any thread; the cards are refreshed on the main thread. */
    @Override
    public void onChanged() {
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        // Once the activity is destroyed, the listener removes itself instead of refreshing views
        // that are gone.
        if (activity.isDestroyed()) {
            Singleton.offlineManager.get().removeListener(this);
            return;
        }
        manager.refreshCards();
    }
}
