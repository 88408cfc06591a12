/*
 * Upgrades the Realm schema: a migration from version 0 creates a CustomAppName class, and any
 * other starting version leaves the schema unchanged.
 */
package `in`.miriren.audify.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration
import timber.log.Timber

class AudifyRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.d("OldVersion %d NewVersion %d", oldVersion, newVersion)
        if (oldVersion == 0L) {

            // The primary key stores each package name at most once, and it is made non-null, so
            // every record has a package name.
            realm.schema.create("CustomAppName")
                    .addField("packageName", String::class.java)
                    .addField("customAppName", String::class.java)
                    .addPrimaryKey("packageName")
                    .setNullable("packageName", false)


        }
    }
}
