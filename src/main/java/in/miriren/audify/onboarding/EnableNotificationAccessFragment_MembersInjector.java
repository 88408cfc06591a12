/*
 * Assigns a SharedPreferenceManager to an existing EnableNotificationAccessFragment; null is
 * stored as given and a second call overwrites the first.
 */
package in.miriren.audify.onboarding;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into EnableNotificationAccessFragment's fields.
 */
public final class EnableNotificationAccessFragment_MembersInjector {
  public static void injectSharedPreferenceManager(EnableNotificationAccessFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
