// Stand-in for Firebase Auth (Firebase is not served here and sign-in servers are out of reach):
// anonymous sign-in always succeeds with a local anonymous user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        // Each call makes a new uid; Firebase keeps an already signed-in anonymous user.
        currentUser = new FirebaseUser(UUID.randomUUID().toString());
        return new Task<>(new AuthResult(currentUser));
    }
}
