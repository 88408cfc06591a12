// Stand-in for Firebase's app (Firebase is not served here and its servers are out of reach).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    /**
     * The context is ignored; Firebase reads its options from resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
