/*
 * Two static setters, one per injected field of AudifyCastListener. Each assigns directly and
 * neither reads the other field, so they can run in either order. A session callback that ran
 * before both were set would hit an unset lateinit field.
 */
package in.miriren.audify.googlecast;

import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into AudifyCastListener's fields.
 */
public final class AudifyCastListener_MembersInjector {
  public static void injectAudifySpeaker(AudifyCastListener instance, AudifySpeaker audifySpeaker) {
    instance.audifySpeaker = audifySpeaker;
  }

  public static void injectSharedPreferenceManager(AudifyCastListener instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
