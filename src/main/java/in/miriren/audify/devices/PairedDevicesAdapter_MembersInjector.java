/*
 * Plain assignment into PairedDevicesAdapter.preferenceManager, with no check or copy; a second
 * call overwrites the first.
 */
package in.miriren.audify.devices;

import in.miriren.audify.util.SharedPreferenceManager;

/**
 * Static setters that write each dependency straight into PairedDevicesAdapter's fields.
 */
public final class PairedDevicesAdapter_MembersInjector {
  public static void injectPreferenceManager(PairedDevicesAdapter instance, SharedPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
