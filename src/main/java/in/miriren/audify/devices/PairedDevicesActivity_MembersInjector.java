/*
 * Writes the injected SharedPreferenceManager into the activity's field. It only assigns, so
 * calling it again replaces the earlier value.
 */
package in.miriren.audify.devices;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into PairedDevicesActivity's fields.
 */
public final class PairedDevicesActivity_MembersInjector {
  public static void injectSharedPreferenceManager(PairedDevicesActivity instance, SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
