/*
 * Provider for RingerManager that needs only the AppModule. get() calls the static
 * providesRingerManager, which asks module.providesRingerManager() and throws NullPointerException
 * if it answers null.
 */
package in.miriren.audify.dagger;

import dagger.internal.Preconditions;

import in.miriren.audify.notificationlistener.RingerManager;

import javax.inject.Provider;

public final class AppModule_ProvidesRingerManagerFactory implements Provider<RingerManager> {
    private final AppModule module;

    public AppModule_ProvidesRingerManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesRingerManagerFactory create(AppModule module) {
        return new AppModule_ProvidesRingerManagerFactory(module);
    }

    public static RingerManager providesRingerManager(AppModule module) {
        return Preconditions.checkNotNull(module.providesRingerManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Asks the module on every request; whether the same RingerManager comes back each time is up
     * to AppModule.
     */
    @Override
    public RingerManager get() {
        return providesRingerManager(module);
    }
}
