/*
 * Static setters that fill BootCompletedReceiver's SharedPreferenceManager and NotificationUtil
 * fields with the given instances. onReceive reads the preference field right after injection, so
 * that field has to be set first.
 */
package in.miriren.audify.broadcastreceivers;

import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

public final class BootCompletedReceiver_MembersInjector {
  public static void injectSharedPreferenceManager(BootCompletedReceiver instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectNotificationUtil(BootCompletedReceiver instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }
}
