/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): gets a whole read.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
