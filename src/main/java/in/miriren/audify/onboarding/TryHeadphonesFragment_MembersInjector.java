/*
 * Assigns a NotificationUtil to an existing TryHeadphonesFragment; a null argument is stored
 * unchanged and a repeat call overwrites it.
 */
package in.miriren.audify.onboarding;

import in.miriren.audify.notificationlistener.NotificationUtil;

/**
 * Static setters that write each dependency straight into TryHeadphonesFragment's fields.
 */
public final class TryHeadphonesFragment_MembersInjector {
  public static void injectNotificationUtil(TryHeadphonesFragment instance, NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }
}
