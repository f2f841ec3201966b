/*
 * Builds the default logging settings. Logging is enabled, except under a monkey or a test harness
 * when the "forceEmulatorServerLogs" tag is not loggable at verbose level.
 */
package com.google.android.apps.gsa.protostream;

import android.app.ActivityManager;
import android.os.Build;
import android.util.Log;

import com.google.j.e.proto.FlagSettings;

public final class LogConfigFactory {
    public static FlagSettings createDefaultConfig() {
        boolean inTestHarness;
        // The test-harness check is used only on API 11 and up. Older devices count as not in a
        // harness.
        if (Build.VERSION.SDK_INT >= 11) {
            inTestHarness = ActivityManager.isRunningInTestHarness();
        } else {
            inTestHarness = false;
        }
        // Monkey and test-harness runs are disabled unless forced through the log property.
        if ((ActivityManager.isUserAMonkey() || inTestHarness) && !Log.isLoggable("forceEmulatorServerLogs", 2)) {
            return new FlagSettings().setEnabled(false);
        }
        return new FlagSettings().setEnabled(true);
    }
}
