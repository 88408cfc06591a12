/*
 * Adapts AppModule.providesAudioManager to a Provider<AudioManager>, taking the Context from its
 * own provider. Each get resolves the Context and calls the module again.
 */
package in.miriren.audify.dagger;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAudioManagerFactory implements Provider<AudioManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesAudioManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesAudioManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesAudioManagerFactory(module, contextProvider);
    }

    public static AudioManager providesAudioManager(AppModule module, Context context) {
        // A null AudioManager from the module is not passed on; it throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.providesAudioManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudioManager get() {
        return providesAudioManager(module, contextProvider.get());
    }
}
