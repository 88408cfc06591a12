/*
 * Writes the preference manager straight into the wear service's field, which works because that
 * field is package-private and this class shares its package.
 */
package in.miriren.audify.wear;

import in.miriren.audify.util.SharedPreferenceManager;

public final class AudifyWearService_MembersInjector {
  public static void injectSharedPreferenceManager(AudifyWearService instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
