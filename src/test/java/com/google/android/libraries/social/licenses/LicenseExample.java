package com.google.android.libraries.social.licenses;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's licence example. Starts LicenseMenuActivity, prints its list, taps the
 * entry license.entry (default 0, the first) and prints the title and the licence text that
 * LicenseActivity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenseExample {

    @Test
    public void run() {
        // Chosen with the system property, e.g. -Dlicense.entry=2; without it the first entry is
        // used.
        int entry = Integer.parseInt(System.getProperty("license.entry", "0"));
        LicenseMenuActivity menu = Robolectric.buildActivity(LicenseMenuActivity.class).setup().get();
        // Runs the work posted during setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) menu.findViewById(ResourceIds.license_list);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(i + ": " + list.getItemAtPosition(i));
        }

        // getChildAt counts only rows that are laid out, so entry must be among the rows currently
        // shown.
        list.performItemClick(list.getChildAt(entry), entry, list.getItemIdAtPosition(entry));
        // The click only records the intent. The licence screen is started by hand on the next
        // line, with that intent.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
        System.out.println("Title: " + activity.getActionBar().getTitle());
        System.out.println(((TextView) activity.findViewById(ResourceIds.license_activity_textview)).getText());
    }
}
