package com.google.android.libraries.social.licenses;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads the licences that the app ships. The raw resource "licenses" lists them, one a line:
 * name, size of the text in bytes, kind and path, separated by tabs. Kind 0, the only kind that
 * the app ships, is a text held whole in the raw resource that the path names.
 */
public final class LicenseLoader {

    /** The licences of the list, sorted by name ignoring case. */
    public static ArrayList loadLicenses(Context context) {
        ArrayList licenses = new ArrayList();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.licenses), "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.split("\t");
                licenses.add(new License(fields[0], Long.parseLong(fields[1]), Integer.parseInt(fields[2]), fields[3]));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the licence list", e);
        }
        Collections.sort(licenses);
        return licenses;
    }

    /** The text of the licence, or null when it cannot be read. */
    public static String loadText(Context context, License license) {
        Resources resources = context.getResources();
        try (InputStream in = resources.openRawResource(
                resources.getIdentifier(license.path, "raw", context.getPackageName()))) {
            byte[] text = new byte[(int) license.size];
            new DataInputStream(in).readFully(text);
            return new String(text, "UTF-8");
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }
}
