/*
 * Adapts AppModule.providesBackgroundRealmManager to a Provider. It needs no dependencies, and
 * each get calls the module again since nothing is cached here.
 */
package in.miriren.audify.dagger;

import dagger.internal.Preconditions;

import in.miriren.audify.realm.BackgroundRealmManager;

import javax.inject.Provider;

public final class AppModule_ProvidesBackgroundRealmManagerFactory implements Provider<BackgroundRealmManager> {
    private final AppModule module;

    public AppModule_ProvidesBackgroundRealmManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesBackgroundRealmManagerFactory create(AppModule module) {
        return new AppModule_ProvidesBackgroundRealmManagerFactory(module);
    }

    public static BackgroundRealmManager providesBackgroundRealmManager(AppModule module) {
        // A null from the module throws NullPointerException here rather than reaching the class
        // that asked for it.
        return Preconditions.checkNotNull(module.providesBackgroundRealmManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BackgroundRealmManager get() {
        return providesBackgroundRealmManager(module);
    }
}
