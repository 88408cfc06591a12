// Stand-in for Firebase's realtime database (Firebase is not served here and its servers are out of
// reach): one in-memory tree of nested maps for the whole process.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();
    final Map<String, Object> root = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /**
     * The path is not validated, and a leading slash gives an empty first key.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
