/*
 * Static setters that fill BluetoothStateReceiver's NotificationUtil, AudifySpeaker and lazy
 * SharedPreferenceManager fields. The Lazy wrapper itself is stored rather than a resolved value,
 * so the preference store is obtained only when the receiver calls get().
 */
package in.miriren.audify.broadcastreceivers;

import dagger.Lazy;

import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

public final class BluetoothStateReceiver_MembersInjector {
  public static void injectNotificationUtil(BluetoothStateReceiver instance,
      NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectAudifySpeaker(BluetoothStateReceiver instance,
      AudifySpeaker audifySpeaker) {
    instance.audifySpeaker = audifySpeaker;
  }

  public static void injectSharedPreferenceManagerLazy(BluetoothStateReceiver instance,
      Lazy<SharedPreferenceManager> sharedPreferenceManagerLazy) {
    instance.sharedPreferenceManagerLazy = sharedPreferenceManagerLazy;
  }
}
