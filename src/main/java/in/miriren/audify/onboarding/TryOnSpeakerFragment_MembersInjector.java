/*
 * Assigns a NotificationUtil and a SharedPreferenceManager to an existing TryOnSpeakerFragment;
 * each setter touches one field only and checks nothing, so nulls pass through.
 */
package in.miriren.audify.onboarding;

import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into TryOnSpeakerFragment's fields.
 */
public final class TryOnSpeakerFragment_MembersInjector {
  public static void injectNotificationUtil(TryOnSpeakerFragment instance, NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  /**
   * Independent of injectNotificationUtil; calling only one setter leaves the other field as it
   * was.
   */
  public static void injectSharedPreferenceManager(TryOnSpeakerFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
