/*
 * Adapts AppModule.providesFirebaseManager to a Provider<FirebaseManager>, resolving the Context
 * and SharedPreferenceManager from their providers each time get runs. Nothing is cached here, so
 * every get calls the module with freshly resolved arguments. The static method lets other code
 * call the module directly with values it already has.
 */
package in.miriren.audify.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import in.miriren.audify.firebase.FirebaseManager;
import in.miriren.audify.util.SharedPreferenceManager;

import javax.inject.Provider;

public final class AppModule_ProvidesFirebaseManagerFactory implements Provider<FirebaseManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Held as a provider, not a value, so the preference manager is looked up only when a
     * FirebaseManager is requested.
     */
    private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

    public AppModule_ProvidesFirebaseManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    }

    public static AppModule_ProvidesFirebaseManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
        return new AppModule_ProvidesFirebaseManagerFactory(module, contextProvider, sharedPreferenceManagerProvider);
    }

    public static FirebaseManager providesFirebaseManager(AppModule module, Context context, SharedPreferenceManager sharedPreferenceManager) {
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.providesFirebaseManager(context, sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseManager get() {
        // The Context is fetched before the preference manager, matching the module's parameter
        // order.
        return providesFirebaseManager(module, contextProvider.get(), sharedPreferenceManagerProvider.get());
    }
}
