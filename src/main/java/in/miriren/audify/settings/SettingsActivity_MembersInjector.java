/*
 * Assigns an AudifySpeaker to an existing SettingsActivity; null is stored unchanged and a second
 * call overwrites the first.
 */
package in.miriren.audify.settings;

import in.miriren.audify.notificationlistener.AudifySpeaker;

/**
 * Static setters that write each dependency straight into SettingsActivity's fields.
 */
public final class SettingsActivity_MembersInjector {
  public static void injectAudifySpeaker(SettingsActivity instance, AudifySpeaker audifySpeaker) {
    instance.audifySpeaker = audifySpeaker;
  }
}
