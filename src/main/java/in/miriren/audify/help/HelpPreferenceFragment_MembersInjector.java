/*
 * Writes the one injected dependency, a SharedPreferenceManager, into HelpPreferenceFragment by
 * direct field assignment, replacing any earlier value.
 */
package in.miriren.audify.help;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into HelpPreferenceFragment's fields.
 */
public final class HelpPreferenceFragment_MembersInjector {
  public static void injectSharedPreferenceManager(HelpPreferenceFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
