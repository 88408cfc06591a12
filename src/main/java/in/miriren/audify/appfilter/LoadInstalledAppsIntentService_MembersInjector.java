/*
 * Gives LoadInstalledAppsIntentService its SharedPreferenceManager by writing the package-visible
 * field directly; the service must already exist, and the field stays unset until this runs.
 */
package in.miriren.audify.appfilter;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into LoadInstalledAppsIntentService's fields.
 */
public final class LoadInstalledAppsIntentService_MembersInjector {
  public static void injectSharedPreferencesManager(LoadInstalledAppsIntentService instance, SharedPreferenceManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
