/*
 * Gives AppSettingsViewModel its SharedPreferenceManager by writing the field directly; until this
 * runs, reading that lateinit field throws UninitializedPropertyAccessException.
 */
package in.miriren.audify.appsetting;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into AppSettingsViewModel's fields.
 */
public final class AppSettingsViewModel_MembersInjector {
  public static void injectSharedPreferenceManager(AppSettingsViewModel instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
