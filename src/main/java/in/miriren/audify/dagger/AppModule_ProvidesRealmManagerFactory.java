/*
 * Supplies a RealmManager on demand by delegating to the given AppModule, failing instead of
 * returning null.
 */
package in.miriren.audify.dagger;

import dagger.internal.Preconditions;

import in.miriren.audify.realm.RealmManager;

import javax.inject.Provider;

public final class AppModule_ProvidesRealmManagerFactory implements Provider {
    private final AppModule module;

    public AppModule_ProvidesRealmManagerFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesRealmManagerFactory create(AppModule module) {
        return new AppModule_ProvidesRealmManagerFactory(module);
    }

    public static RealmManager providesRealmManager(AppModule module) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null.
        return (RealmManager) Preconditions.checkNotNull(module.providesRealmManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RealmManager get() {
        // Nothing is cached here, so each call asks the module again.
        return providesRealmManager(this.module);
    }
}
