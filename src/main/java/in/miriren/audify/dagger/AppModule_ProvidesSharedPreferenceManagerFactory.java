/*
 * Provider of SharedPreferenceManager, built from an AppModule and a Provider<Context>. On each
 * get(), a Context is drawn from contextProvider and handed to the static
 * providesSharedPreferenceManager. That method runs
 * module.providesSharedPreferenceManager(context) and throws rather than return null.
 */
package in.miriren.audify.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferenceManagerFactory implements Provider<SharedPreferenceManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesSharedPreferenceManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Same as calling the constructor. Both arguments are stored as given with no null check, so a
     * null module fails only at the first get().
     */
    public static AppModule_ProvidesSharedPreferenceManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesSharedPreferenceManagerFactory(module, contextProvider);
    }

    public static SharedPreferenceManager providesSharedPreferenceManager(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.providesSharedPreferenceManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferenceManager get() {
        return providesSharedPreferenceManager(module, contextProvider.get());
    }
}
