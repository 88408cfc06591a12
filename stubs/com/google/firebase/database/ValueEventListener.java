// Stand-in for Firebase's realtime-database listener (Firebase is not served here).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    /**
     * No code here ever calls this.
     */
    void onCancelled(DatabaseError databaseError);
}
