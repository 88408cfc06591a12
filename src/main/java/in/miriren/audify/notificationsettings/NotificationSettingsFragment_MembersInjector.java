/*
 * Assigns a RingerManager and a SharedPreferenceManager to an existing
 * NotificationSettingsFragment. Nothing is checked, so null is stored as given and a later call
 * replaces the earlier value.
 */
package in.miriren.audify.notificationsettings;

import in.miriren.audify.notificationlistener.RingerManager;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into NotificationSettingsFragment's fields.
 */
public final class NotificationSettingsFragment_MembersInjector {
  /**
   * The direct write needs the fragment's field to be visible from this package.
   */
  public static void injectRingerManager(NotificationSettingsFragment instance, RingerManager ringerManager) {
    instance.ringerManager = ringerManager;
  }

  public static void injectSharedPreferenceManager(NotificationSettingsFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
