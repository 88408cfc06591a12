/*
 * Static setters that put a given SharedPreferenceManager and RingerManager into a
 * NotificationUtil's two package-visible @Inject fields.
 */
package in.miriren.audify.notificationlistener;

import in.miriren.audify.util.SharedPreferenceManager;

public final class NotificationUtil_MembersInjector {
  public static void injectSharedPreferenceManager(NotificationUtil instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectRingerManager(NotificationUtil instance, RingerManager ringerManager) {
    instance.ringerManager = ringerManager;
  }
}
