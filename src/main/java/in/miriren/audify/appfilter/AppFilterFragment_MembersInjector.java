/*
 * Hands AppFilterFragment its SharedPreferenceManager by assigning the package-visible field
 * directly, so the fragment must already exist and the field stays unset until this runs.
 */
package in.miriren.audify.appfilter;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into AppFilterFragment's fields.
 */
public final class AppFilterFragment_MembersInjector {
  public static void injectSharedPreferenceManager(AppFilterFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
