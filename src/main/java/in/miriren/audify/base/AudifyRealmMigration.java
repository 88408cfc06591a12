/*
 * Updates the on-disk Realm schema when the stored version is older than the app's, adding the
 * CustomAppName table with a non-null packageName primary key when upgrading from version 0.
 */
package in.miriren.audify.base;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import timber.log.Timber;

public class AudifyRealmMigration implements RealmMigration{
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        Timber.d( "OldVersion %d NewVersion %d", oldVersion, newVersion);

        // Only a step from version 0 exists; any other old version passes through with the schema
        // unchanged.
        if(oldVersion == 0){
            RealmSchema realmSchema = realm.getSchema();

            realmSchema.create("CustomAppName")
                    .addField("packageName", String.class)
                    .addField("customAppName", String.class)
                    .addPrimaryKey("packageName")
                    .setNullable("packageName", false);
        }
    }
}
