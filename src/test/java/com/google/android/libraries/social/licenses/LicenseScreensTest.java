/*
 * Checks the license screens under Robolectric. One test reads the names from the menu's list and
 * expects them in case-insensitive order with fixed first and last entries. The other test scrolls
 * a license's text, recreates the activity in landscape, and expects the same character offset to
 * be at the top of the view.
 */
package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lays text out with real measurements, so the line positions the second test
 * compares depend on the view's width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenseScreensTest {

    @Test
    public void listsTheLicencesByNameIgnoringCase() {
        // setup() drives the activity through create, start and resume, so the list's adapter is
        // filled before it is read.
        LicenseMenuActivity menu = Robolectric.buildActivity(LicenseMenuActivity.class).setup().get();
        ListView list = (ListView) menu.findViewById(ResourceIds.license_list);
        List<String> names = new ArrayList<>();
        // Reads the entries through the ListView in displayed order and takes each item's toString
        // as its name.
        for (int i = 0; i < list.getCount(); i++) {
            names.add(list.getItemAtPosition(i).toString());
        }
        List<String> sorted = new ArrayList<>(names);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        // Sorting a copy and comparing it with the original proves the list is already in
        // case-insensitive order. A case-sensitive sort would put every capitalized name before
        // any lowercase one.
        assertEquals(sorted, names);
        // An empty list passes the order check trivially, so fixing the first and last names makes
        // that case fail.
        assertEquals("Android Support Library (stand-in)", names.get(0));
        assertEquals("protobuf-nano (stand-in)", names.get(names.size() - 1));
    }

    @Test
    public void keepsTheScrolledTextAcrossARestartInAnotherWidth() {
        // Takes the first loaded license and hands it to LicenseActivity under the extra key
        // "license".
        License license = (License) LicenseLoader.loadLicenses(RuntimeEnvironment.getApplication()).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class)
                .putExtra("license", license);
        ActivityController<LicenseActivity> controller =
                Robolectric.buildActivity(LicenseActivity.class, intent).setup();
        // Lets posted work run so that getLayout returns the laid-out text rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        Layout layout = ((TextView) controller.get().findViewById(ResourceIds.license_activity_textview)).getLayout();
        ((ScrollView) controller.get().findViewById(ResourceIds.license_activity_scrollview))
                .scrollTo(0, layout.getLineTop(40));
        int firstShown = layout.getLineStart(40);

        // Turned, the text wraps in other lines, so the same text sits at another scroll position.
        RuntimeEnvironment.setQualifiers("+land");
        // recreate saves the instance state, destroys the activity and builds a new one under the
        // landscape qualifier.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        layout = ((TextView) controller.get().findViewById(ResourceIds.license_activity_textview)).getLayout();
        ScrollView scrollView = (ScrollView) controller.get().findViewById(ResourceIds.license_activity_scrollview);
        int line = layout.getLineForOffset(firstShown);
        // line > 0 shows the scroll was not reset to the top. line != 40 shows it was not restored
        // by line number.
        assertTrue(line > 0 && line != 40);
        // The view must be scrolled to the top of the line that now holds the saved offset.
        assertEquals(layout.getLineTop(line), scrollView.getScrollY());
    }
}
