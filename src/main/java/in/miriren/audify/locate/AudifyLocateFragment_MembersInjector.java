/*
 * Stores the SharedPreferenceManager through which AudifyLocateFragment reads its saved
 * coordinates, using one direct field assignment with no checks.
 */
package in.miriren.audify.locate;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into AudifyLocateFragment's fields.
 */
public final class AudifyLocateFragment_MembersInjector {
  public static void injectSharedPreferenceManager(AudifyLocateFragment instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
