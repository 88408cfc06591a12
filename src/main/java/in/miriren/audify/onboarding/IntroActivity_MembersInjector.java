/*
 * Assigns a SharedPreferenceManager and a NotificationUtil to an existing IntroActivity, one field
 * per setter, with no null checks and no order between them.
 */
package in.miriren.audify.onboarding;

import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into IntroActivity's fields.
 */
public final class IntroActivity_MembersInjector {
  public static void injectSharedPreferenceManager(IntroActivity instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  /**
   * A later call replaces whatever NotificationUtil the activity held.
   */
  public static void injectNotificationUtil(IntroActivity instance, NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }
}
