/*
 * Writes the preference manager straight into the tile service's field, which works because that
 * field is package-private and this class shares its package.
 */
package in.miriren.audify.tile;

import in.miriren.audify.util.SharedPreferenceManager;

public final class AudifySpeakerTileService_MembersInjector {
  public static void injectSharedPreferenceManager(AudifySpeakerTileService instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
