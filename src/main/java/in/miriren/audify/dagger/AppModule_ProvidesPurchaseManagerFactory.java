/*
 * Hands out PurchaseManager instances as a javax.inject Provider. get() pulls a Context from
 * contextProvider, and the static providesPurchaseManager forwards it to
 * AppModule.providesPurchaseManager. A null result becomes a NullPointerException instead of being
 * passed on.
 */
package in.miriren.audify.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import in.miriren.audify.purchase.PurchaseManager;

import javax.inject.Provider;

public final class AppModule_ProvidesPurchaseManagerFactory implements Provider<PurchaseManager> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesPurchaseManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesPurchaseManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesPurchaseManagerFactory(module, contextProvider);
    }

    /**
     * Static, so a caller that already holds the module and a Context can get the value without
     * building a factory.
     */
    public static PurchaseManager providesPurchaseManager(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.providesPurchaseManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurchaseManager get() {
        return providesPurchaseManager(module, contextProvider.get());
    }
}
