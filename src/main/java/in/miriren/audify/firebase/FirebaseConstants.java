/*
 * Holds a single shared string constant naming the Firebase user account node.
 */
package in.miriren.audify.firebase;

public class FirebaseConstants {
    public static final String FIREBASE_USER_ACCOUNT_NODE = "user_data";
}
