/*
 * Tells Dagger how to build each shared service from the Application that AudifyApplication passes
 * in. Every provider that needs a Context gets the application context through providesAppContext,
 * and the system AudioManager is created here before it feeds AudioManagerUtil and AudifySpeaker.
 * No provider carries a scope annotation, so each injection of a class-backed service such as
 * NotificationUtil, PurchaseManager or FirebaseManager builds a new instance. RingerManager,
 * BackgroundRealmManager, UiRealmManager, RealmManager and TranslationUtil.INSTANCE are returned
 * as the same object every time.
 */
package `in`.miriren.audify.dagger

import android.app.Application
import android.content.Context
import android.media.AudioManager

import androidx.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import `in`.miriren.audify.firebase.FirebaseManager
import `in`.miriren.audify.notificationlistener.AudifySpeaker
import `in`.miriren.audify.notificationlistener.AudioManagerUtil
import `in`.miriren.audify.notificationlistener.NotificationUtil
import `in`.miriren.audify.notificationlistener.RingerManager
import `in`.miriren.audify.notificationlistener.TranslationUtil
import `in`.miriren.audify.purchase.PurchaseManager
import `in`.miriren.audify.realm.BackgroundRealmManager
import `in`.miriren.audify.realm.RealmManager
import `in`.miriren.audify.realm.UiRealmManager
import `in`.miriren.audify.util.SharedPreferenceManager

@Module
class AppModule(private val application: Application) {

    @Provides
    fun providesAppContext(): Context {
        // Returns the application context rather than the Application itself, so injected objects
        // hold a context that lives as long as the process.
        return application.applicationContext
    }

    @Provides
    fun providesAudioManager(context: Context): AudioManager {
        // The cast is needed because getSystemService returns a general type, and AUDIO_SERVICE
        // yields the AudioManager.
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @Provides
    fun providesNotificationUtil(context: Context): NotificationUtil {
        return NotificationUtil(context)
    }

    @Provides
    fun providesSharedPreferenceManager(context: Context): SharedPreferenceManager {
        // A new wrapper is made for each injection, but all of them sit on the same default
        // preferences store, so values written through one are seen by the others.
        return SharedPreferenceManager(PreferenceManager.getDefaultSharedPreferences(context))
    }

    @Provides
    fun providesRingerManager(): RingerManager {
        // Returning the type name as a value hands back the single object declaration, not a new
        // instance.
        return RingerManager
    }

    @Provides
    fun providesPurchaseManager(context: Context): PurchaseManager {
        return PurchaseManager(context)
    }

    @Provides
    fun providesFirebaseManager(context: Context, sharedPreferenceManager: SharedPreferenceManager): FirebaseManager {
        return FirebaseManager(context, sharedPreferenceManager)
    }

    @Provides
    fun providesBackgroundRealmManager(): BackgroundRealmManager {
        return BackgroundRealmManager
    }

    @Provides
    fun providesUiRealmManager(): UiRealmManager {
        return UiRealmManager
    }

    @Provides
    fun providesAudioManagerUtil(audioManager: AudioManager): AudioManagerUtil {
        return AudioManagerUtil(audioManager)
    }

    @Provides
    fun providesRealmManager(): RealmManager {
        return RealmManager
    }

    @Provides
    fun providesTranslationUtil(): TranslationUtil {
        // Hands back the shared INSTANCE rather than constructing a new one.
        return TranslationUtil.INSTANCE
    }

    @Provides
    fun providesAudifySpeaker(context: Context, audioManager: AudioManager, notificationUtil: NotificationUtil, sharedPreferenceManager: SharedPreferenceManager): AudifySpeaker {
        // Dagger resolves all four arguments through the providers above, so the speaker receives
        // the application context and the shared preferences store.
        return AudifySpeaker(context, audioManager, notificationUtil, sharedPreferenceManager)
    }
}
