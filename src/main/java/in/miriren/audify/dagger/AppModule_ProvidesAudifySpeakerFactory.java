/*
 * Adapts AppModule.providesAudifySpeaker to a Provider<AudifySpeaker>. It holds providers rather
 * than values, so the context, AudioManager, NotificationUtil and SharedPreferenceManager are
 * resolved only when get runs. Nothing is cached here, so each get calls the module again. Whether
 * that yields a new speaker depends on the module and on any scoping wrapped around this factory.
 */
package in.miriren.audify.dagger;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Preconditions;

import in.miriren.audify.notificationlistener.AudifySpeaker;
import in.miriren.audify.notificationlistener.NotificationUtil;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Provider;

public final class AppModule_ProvidesAudifySpeakerFactory implements Provider<AudifySpeaker> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AudioManager> audioManagerProvider;
    private final Provider<NotificationUtil> notificationUtilProvider;
    private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

    public AppModule_ProvidesAudifySpeakerFactory(AppModule module, Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider, Provider<NotificationUtil> notificationUtilProvider, Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.notificationUtilProvider = notificationUtilProvider;
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    }

    public static AppModule_ProvidesAudifySpeakerFactory create(AppModule module, Provider<Context> contextProvider, Provider<AudioManager> audioManagerProvider, Provider<NotificationUtil> notificationUtilProvider, Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
        return new AppModule_ProvidesAudifySpeakerFactory(module, contextProvider, audioManagerProvider, notificationUtilProvider, sharedPreferenceManagerProvider);
    }

    /**
     * Usable without a factory instance; a null result from the module throws NullPointerException
     * with this message.
     */
    public static AudifySpeaker providesAudifySpeaker(AppModule module, Context context, AudioManager audioManager, NotificationUtil notificationUtil, SharedPreferenceManager sharedPreferenceManager) {
        return Preconditions.checkNotNull(module.providesAudifySpeaker(context, audioManager, notificationUtil, sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AudifySpeaker get() {
        // All four dependencies are fetched in parameter order, and each provider may itself build
        // a new object.
        return providesAudifySpeaker(module, contextProvider.get(), audioManagerProvider.get(), notificationUtilProvider.get(), sharedPreferenceManagerProvider.get());
    }
}
