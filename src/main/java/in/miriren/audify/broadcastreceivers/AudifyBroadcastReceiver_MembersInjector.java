/*
 * Static setters that fill AudifyBroadcastReceiver's SharedPreferenceManager and AudifySpeaker
 * fields with the given values. onReceive reads both fields throughout, so both must be set before
 * it uses them.
 */
package in.miriren.audify.broadcastreceivers;

import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.util.SharedPreferenceManager;

public final class AudifyBroadcastReceiver_MembersInjector {
  public static void injectSharedPreferenceManager(AudifyBroadcastReceiver instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectAudifySpeaker(AudifyBroadcastReceiver instance,
      AudifySpeaker audifySpeaker) {
    instance.audifySpeaker = audifySpeaker;
  }
}
