/*
 * Single setter for AudifyCastPlayer.sharedPreferenceManager; it overwrites any earlier value and
 * does no null check.
 */
package in.miriren.audify.googlecast;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into AudifyCastPlayer's fields.
 */
public final class AudifyCastPlayer_MembersInjector {
  public static void injectSharedPreferenceManager(AudifyCastPlayer instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
