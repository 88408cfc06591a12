/*
 * Keeps the device's audification balance in local preferences in step with a Firebase Realtime
 * Database record under secure_user_data, keyed by the device serial from DeviceUtil.
 * anonymousAuth has to produce a signed-in user first, because both sync methods return silently
 * when there is none. syncAudifications pulls the remote count into preferences, or seeds a new
 * record from the local count. updateAudifications adds any pending remote bonus to the local
 * count, writes the sum back and zeroes the bonus. Each method reads the record once, and its
 * results arrive later on the listener callbacks.
 */
package `in`.miriren.audify.firebase

import android.content.Context

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import `in`.miriren.audify.notificationlistener.NotificationUtil
import `in`.miriren.audify.util.DeviceUtil
import `in`.miriren.audify.util.SharedPreferenceManager

import timber.log.Timber

class FirebaseManager constructor(private val context: Context, private val sharedPreferenceManager: SharedPreferenceManager) {

    /**
     * The instance is fetched once at construction, and its currentUser gates every method here.
     */
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    fun anonymousAuth() {

        // Sign-in runs only when no user is cached, so later app starts reuse the same anonymous
        // account.
        if (firebaseAuth.currentUser == null) {

            // The outcome is only logged, and the caller is never told whether sign-in worked.
            firebaseAuth.signInAnonymously().addOnCompleteListener { task ->
                if (task.isSuccessful) {

                    val user = firebaseAuth.currentUser
                    Timber.d("Firebase auth success - " + user!!.uid)
                } else {

                    Timber.d("Firebase auth failed")
                }
            }
        } else {

            val user = firebaseAuth.currentUser
            Timber.d("Firebase auth success - " + user!!.uid)
        }
    }

    fun syncAudifications() {

        // Returns at once when no user is signed in, leaving the preferences untouched.
        if (firebaseAuth.currentUser == null) {
            return
        }

        // The node key is the device serial, so the record follows the device rather than the
        // Firebase uid.
        val nodeId = DeviceUtil.getDeviceSerial(context)
        val database = FirebaseDatabase.getInstance()
        val userAccountRef = database.getReference("secure_user_data")
        userAccountRef.child(nodeId).addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onCancelled(databaseError: DatabaseError) {
                Timber.d("Firebase - Sync Request Cancelled")
            }

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A null value means no record exists at this node yet.
                if (dataSnapshot.value == null) {

                    Timber.d("Firebase - New User")
                    // The starting balance is the stored local count, or 250 when none was stored,
                    // with a bonus of 0.
                    val oldAudificationsCount = sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250)
                    val firebaseUserAccount = FirebaseUserAccount(oldAudificationsCount, 0)
                    val ref = userAccountRef.child(nodeId)
                    // trial_audifications_sync is set once the write completes, and the callback's
                    // error and reference arguments are not inspected.
                    ref.setValue(firebaseUserAccount) { _, _ ->
                        Timber.d("Firebase - New User Created")
                        sharedPreferenceManager.setSharedPreference("trial_audifications_sync", true)
                    }
                } else {

                    Timber.d("Firebase - Existing User Data Synced")

                    val userAccountObj = dataSnapshot.getValue(FirebaseUserAccount::class.java)
                    // The remote count overwrites the local one, so the server value wins whenever
                    // a record exists.
                    sharedPreferenceManager.setSharedPreference("audify_audifications_count", userAccountObj!!.audifications)

                    sharedPreferenceManager.setSharedPreference("trial_audifications_sync", true)
                }
            }
        })
    }

    fun updateAudifications() {

        if (firebaseAuth.currentUser == null) {
            return
        }

        val nodeId = DeviceUtil.getDeviceSerial(context)
        val database = FirebaseDatabase.getInstance()
        val userAccountRef = database.getReference("secure_user_data")
        userAccountRef.child(nodeId).addListenerForSingleValueEvent(object : ValueEventListener {

            override fun onCancelled(databaseError: DatabaseError) {}

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.value != null) {

                    val userAccountObj = dataSnapshot.getValue(FirebaseUserAccount::class.java)
                    Timber.d("Firebase Audifications - " + userAccountObj!!.audifications)
                    Timber.d("Firebase Bonus - " + userAccountObj.bonus)

                    val bonusAudifications = userAccountObj.bonus

                    // As an example, a local count of 100 and a remote bonus of 20 write
                    // audifications 120 and bonus 0 remotely and store 120 locally.
                    val oldAudificationsCount = sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250)

                    val hashMap = HashMap<String, Any>()
                    // The new remote count is the local count plus the bonus, and the previous
                    // remote audifications value is not used.
                    hashMap["audifications"] = oldAudificationsCount + bonusAudifications
                    // The bonus is reset to 0 so the same credit is not added again on the next
                    // call.
                    hashMap["bonus"] = 0

                    // updateChildren changes only these two fields and leaves any other fields in
                    // the record as they are.
                    userAccountRef.child(nodeId).updateChildren(hashMap)

                    // With a bonus of 0 the remote write still happens, but the local count and
                    // notifications are left alone.
                    if (bonusAudifications > 0) {

                        sharedPreferenceManager.setSharedPreference("audify_audifications_count", oldAudificationsCount + bonusAudifications)

                        val notificationUtil = NotificationUtil.getInstance(context)
                        notificationUtil.sendAudificationsCreditedNotification(bonusAudifications)
                    }

                    Timber.d("Firebase - User Data Updated")
                } else {

                    // A missing record is seeded from the local count, the same way as the
                    // new-user path in syncAudifications.
                    Timber.d("Firebase - User Migration")
                    val oldAudificationsCount = sharedPreferenceManager.getSharedPreference("audify_audifications_count", 250)
                    val firebaseUserAccount = FirebaseUserAccount(oldAudificationsCount, 0)
                    val ref = userAccountRef.child(nodeId)
                    ref.setValue(firebaseUserAccount) { _, _ ->
                        Timber.d("Firebase - New User Created")
                        sharedPreferenceManager.setSharedPreference("trial_audifications_sync", true)
                    }
                }
            }
        })
    }
}
