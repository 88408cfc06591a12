// Stand-in for Firebase's realtime-database error (Firebase is not served here).
package com.google.firebase.database;

/**
 * Has no code or message, unlike Firebase's.
 */
public class DatabaseError {
}
