/*
 * Adapts AppModule.providesAppContext to a Provider<Context>. Nothing is cached, so get calls the
 * module every time. The static method lets callers skip creating a factory.
 */
package in.miriren.audify.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppContextFactory implements Provider<Context> {
    private final AppModule module;

    public AppModule_ProvidesAppContextFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesAppContextFactory create(AppModule module) {
        return new AppModule_ProvidesAppContextFactory(module);
    }

    public static Context providesAppContext(AppModule module) {
        // A null from the module is not passed on; it throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return providesAppContext(module);
    }
}
