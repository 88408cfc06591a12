/*
 * Supplies a TranslationUtil by calling AppModule's providesTranslationUtil, which takes no
 * arguments. Each get call invokes the module again, and the module is the only state held.
 */
package in.miriren.audify.dagger;

import dagger.internal.Preconditions;

import in.miriren.audify.notificationlistener.TranslationUtil;

import javax.inject.Provider;

public final class AppModule_ProvidesTranslationUtilFactory
    implements Provider<TranslationUtil> {
  private final AppModule module;

  public AppModule_ProvidesTranslationUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslationUtil get() {
    return providesTranslationUtil(module);
  }

  public static AppModule_ProvidesTranslationUtilFactory create(AppModule module) {
    return new AppModule_ProvidesTranslationUtilFactory(module);
  }

  /**
   * A null from the module raises a NullPointerException with the message below instead of being
   * returned.
   */
  public static TranslationUtil providesTranslationUtil(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTranslationUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
