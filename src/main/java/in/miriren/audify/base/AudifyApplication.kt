/*
 * Builds the app-wide Dagger graph when the process starts, then uses the injected services to
 * apply the saved theme, start a purchase sync, sign in to Firebase and set the default Realm
 * configuration. The component is kept in the companion, where other code reaches it through
 * appComponent or getAppComponent, and both only work after onCreate has assigned it.
 */
package `in`.miriren.audify.base

import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp

import `in`.miriren.audify.dagger.AppComponent
import `in`.miriren.audify.dagger.AppModule
import `in`.miriren.audify.dagger.DaggerAppComponent
import `in`.miriren.audify.firebase.FirebaseManager
import `in`.miriren.audify.purchase.PurchaseManager
import `in`.miriren.audify.realm.AudifyRealmMigration
import `in`.miriren.audify.util.SharedPreferenceManager
import `in`.miriren.audify.util.ThemeUtil

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AudifyApplication: MultiDexApplication() {

    /**
     * These lateinit fields are filled by appComponent.inject(this), and reading any of them
     * before that call throws.
     */
    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    @Inject
    lateinit var firebaseManager: FirebaseManager
    @Inject
    lateinit var purchaseManager: PurchaseManager

    companion object {
        // Kotlin reads AudifyApplication.appComponent; only onCreate sets it.
        @get:JvmName("appComponent")
        lateinit var appComponent: AppComponent
            private set

        /**
         * Gives Java callers a static accessor, and like the property it throws if called before
         * onCreate runs.
         */
        @JvmStatic
        fun getAppComponent(): AppComponent {
            return appComponent
        }
    }

    private fun setupTheme() {
        // Falls back to "3" when no theme has been stored yet.
        val themePref = sharedPreferenceManager.getSharedPreference("theme_key", "3")
        ThemeUtil.setTheme(themePref)
    }

    override fun onCreate() {

        super.onCreate()

        // Dagger Init
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        // Must follow the component build and precede setupTheme and the later calls, since they
        // all use the injected fields.
        appComponent.inject(this)

        setupTheme()

        // MainScope runs on the main dispatcher, and onCreate returns without waiting for the
        // purchase sync to finish.
        MainScope().launch {
            purchaseManager.syncPurchases()
        }

        // Firebase Init
        FirebaseApp.initializeApp(this)
        // Sign-in completes asynchronously, so Firebase calls made right after start-up may still
        // see no user.
        firebaseManager.anonymousAuth()

        // Realm Init
        Realm.init(applicationContext)

        // Schema version 1 together with AudifyRealmMigration means that older on-disk data is
        // upgraded by that migration, and UI-thread reads and writes are allowed so managers can
        // use Realm on the main thread.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(1)
                .migration(AudifyRealmMigration())
                .allowQueriesOnUiThread(true)
                .allowWritesOnUiThread(true)
                .build()
        )
    }
}
