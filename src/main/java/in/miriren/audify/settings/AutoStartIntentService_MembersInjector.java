/*
 * Assigns the SharedPreferenceManager that onHandleIntent reads to an existing
 * AutoStartIntentService; null is stored as given.
 */
package in.miriren.audify.settings;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into AutoStartIntentService's fields.
 */
public final class AutoStartIntentService_MembersInjector {
  public static void injectSharedPreferenceManager(AutoStartIntentService instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
