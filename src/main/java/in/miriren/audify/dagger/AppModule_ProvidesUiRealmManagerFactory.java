/*
 * Supplies UiRealmManager to whoever holds this Provider. get() goes through the static
 * providesUiRealmManager, which calls the module's no-argument providesUiRealmManager(). It throws
 * NullPointerException, with the message below, if that method returns null.
 */
package in.miriren.audify.dagger;

import dagger.internal.Preconditions;

import in.miriren.audify.realm.UiRealmManager;

import javax.inject.Provider;

public final class AppModule_ProvidesUiRealmManagerFactory implements Provider<UiRealmManager> {
    private final AppModule module;

    public AppModule_ProvidesUiRealmManagerFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Equivalent to the constructor; this binding needs no Context.
     */
    public static AppModule_ProvidesUiRealmManagerFactory create(AppModule module) {
        return new AppModule_ProvidesUiRealmManagerFactory(module);
    }

    public static UiRealmManager providesUiRealmManager(AppModule module) {
        return Preconditions.checkNotNull(module.providesUiRealmManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UiRealmManager get() {
        return providesUiRealmManager(module);
    }
}
