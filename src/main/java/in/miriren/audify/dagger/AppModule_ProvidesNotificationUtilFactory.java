/*
 * Supplies NotificationUtil through the javax.inject Provider interface. get() takes a Context
 * from contextProvider and passes it, with the held AppModule, to the static
 * providesNotificationUtil. That method calls the module and throws NullPointerException if the
 * module returns null. Nothing is cached, so every get() reaches the module again.
 */
package in.miriren.audify.dagger;

import android.content.Context;

import dagger.internal.Preconditions;

import in.miriren.audify.notificationlistener.NotificationUtil;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationUtilFactory implements Provider<NotificationUtil> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesNotificationUtilFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesNotificationUtilFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesNotificationUtilFactory(module, contextProvider);
    }

    public static NotificationUtil providesNotificationUtil(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.providesNotificationUtil(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationUtil get() {
        // The Context is requested on each call rather than at construction, so contextProvider
        // decides which Context each result is built from.
        return providesNotificationUtil(module, contextProvider.get());
    }
}
