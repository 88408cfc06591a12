/*
 * Prepares storage and services when the process starts. It first opens the default Realm and
 * deletes that database file if opening it needs a migration. It then enables Parse crash
 * reporting and the local datastore, initializes Parse and runs the startup initializer.
 */
package in.miriren.audification.base;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseCrashReporting;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import in.miriren.audification.startup.StartupInitializer;

public class AudifyApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();

		// initializing realm before anything else.
		try {
			Realm.getInstance(getApplicationContext());
		} catch (RealmMigrationNeededException e) {
			// On a schema mismatch the stored data is discarded, not migrated.
			resetRealm();
		}
		// Both features are enabled before Parse.initialize, which the Parse SDK requires.
		ParseCrashReporting.enable(this);
		Parse.enableLocalDatastore(this);
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");

		StartupInitializer.initialize(getApplicationContext());
	}

	private void resetRealm(){
		Realm.deleteRealm(new RealmConfiguration.Builder(getApplicationContext()).name("default.realm").build());
	}

}
