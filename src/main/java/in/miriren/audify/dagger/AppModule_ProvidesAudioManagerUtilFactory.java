/*
 * Supplies an AudioManagerUtil on demand by taking an AudioManager from the injected provider and
 * handing it to AppModule's providesAudioManagerUtil. Each get call asks the provider and the
 * module again, so nothing is cached here.
 */
package in.miriren.audify.dagger;

import android.media.AudioManager;

import dagger.internal.Preconditions;

import in.miriren.audify.notificationlistener.AudioManagerUtil;

import javax.inject.Provider;

public final class AppModule_ProvidesAudioManagerUtilFactory
    implements Provider<AudioManagerUtil> {
  private final AppModule module;

  private final Provider<AudioManager> audioManagerProvider;

  public AppModule_ProvidesAudioManagerUtilFactory(
      AppModule module, Provider<AudioManager> audioManagerProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AudioManagerUtil get() {
    // The AudioManager is fetched from its provider first, then passed into the module method.
    return providesAudioManagerUtil(module, audioManagerProvider.get());
  }

  public static AppModule_ProvidesAudioManagerUtilFactory create(
      AppModule module, Provider<AudioManager> audioManagerProvider) {
    return new AppModule_ProvidesAudioManagerUtilFactory(module, audioManagerProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException with the message below,
   * because the binding is not marked nullable.
   */
  public static AudioManagerUtil providesAudioManagerUtil(
      AppModule instance, AudioManager audioManager) {
    return Preconditions.checkNotNull(
        instance.providesAudioManagerUtil(audioManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
