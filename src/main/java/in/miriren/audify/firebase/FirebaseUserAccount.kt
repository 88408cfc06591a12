package `in`.miriren.audify.firebase

/**
 * A device's node in the database: its announcement count and a bonus waiting to be added.
 */
data class FirebaseUserAccount(var audifications: Int = 0, var bonus: Int = 0)
