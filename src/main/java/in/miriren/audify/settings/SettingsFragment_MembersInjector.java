/*
 * Assigns a UiRealmManager, an AudifySpeaker and a SharedPreferenceManager to an existing
 * SettingsFragment, one field per setter, with no checks and no required order.
 */
package in.miriren.audify.settings;

import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.realm.UiRealmManager;
import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into SettingsFragment's fields.
 */
public final class SettingsFragment_MembersInjector {
  /**
   * UiRealmManager is a Kotlin object with exactly one instance, so any non-null value arriving
   * here is that instance.
   */
  public static void injectRealmManager(SettingsFragment instance, UiRealmManager realmManager) {
    instance.realmManager = realmManager;
  }

  public static void injectAudifySpeaker(SettingsFragment instance, AudifySpeaker audifySpeaker) {
    instance.audifySpeaker = audifySpeaker;
  }

  public static void injectSharedPreferenceManager(SettingsFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
