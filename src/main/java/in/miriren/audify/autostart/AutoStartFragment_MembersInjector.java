/*
 * Assigns the SharedPreferenceManager dependency straight into AutoStartFragment's package-visible
 * field.
 */
package in.miriren.audify.autostart;

import in.miriren.audify.util.SharedPreferenceManager;

public final class AutoStartFragment_MembersInjector {
  public static void injectSharedPreferenceManager(
      AutoStartFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
