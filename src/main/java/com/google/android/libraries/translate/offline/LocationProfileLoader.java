/*
 * Loads the location profile on a background thread: doInBackground picks a local file, or a
 * remote source backed by that file when fetchRemote is set, and hands it with a cache of the same
 * name to a ProfileFetcher, returning the LocationProfile it yields. The fetcher uses this class
 * as its parser, turning raw JSON text into a profile through parse, and a
 * LocationProfileComparator that ranks profiles by version.
 */
package com.google.android.libraries.translate.offline;

import android.preference.PreferenceManager;

import com.google.android.libraries.translate.config.FileSuffix;
import com.google.android.libraries.translate.core.AppSettings;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.profile.FileProfileSource;
import com.google.android.libraries.translate.profile.ProfileCache;
import com.google.android.libraries.translate.profile.ProfileFetcher;
import com.google.android.libraries.translate.profile.ProfileParser;
import com.google.android.libraries.translate.profile.ProfileSource;
import com.google.android.libraries.translate.profile.RemoteProfileSource;
import com.google.android.libraries.translate.util.BackgroundTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationProfileLoader extends BackgroundTask implements ProfileParser {
  /**
   * The name carries the current file suffix between "locations" and ".json".
   */
  public static final String LOCATIONS_FILE_NAME =
      "locations" + String.valueOf(FileSuffix.current.get()) + ".json";

  private final boolean fetchRemote;

  public LocationProfileLoader(boolean fetchRemote) {
    this.fetchRemote = fetchRemote;
  }

  /**
   * Dev mode switches both the local file and the cache to the dev file name, so dev and regular
   * profiles are stored apart.
   */
  private static String getFileName() {
    return AppSettings.isDevMode(Singleton.appContext) ? "locations_dev.json" : LOCATIONS_FILE_NAME;
  }

  @Override
  protected Object doInBackground(Object[] args) {
    FileProfileSource cache = new FileProfileSource(getFileName());

    String locationsUrl = AppSettings.isDevMode(Singleton.appContext) ?
                "https://dl.google.com/translate/offline/locations_dev.json" :
                "https://dl.google.com/translate/offline/locations.json";
    // The setting points the location profile at another server; the address above is its default.
    locationsUrl = PreferenceManager.getDefaultSharedPreferences(Singleton.appContext)
        .getString(AppSettings.KEY_OFFLINE_LOCATIONS_URL, locationsUrl);
    // Without fetchRemote the local file is the only source and nothing is fetched.
    ProfileSource locationsStore = fetchRemote ? new RemoteProfileSource(locationsUrl, cache) : cache;

    ProfileCache ucache = new ProfileCache(getFileName());

    ProfileFetcher fetcher = new ProfileFetcher(this, new LocationProfileComparator(this));
    return (LocationProfile) fetcher.fetch(locationsStore, ucache);
  }

  @Override
  public final Object parse(String rawData) throws OfflineDataProfileException {
    try {
      return LocationProfile.fromJson(new JSONObject(rawData));
    } catch (JSONException e) {
      // Malformed JSON reaches the fetcher as OfflineDataProfileException, with the JSON error
      // kept as its cause.
      throw new OfflineDataProfileException("Bad location profile", e);
    }
  }
}
