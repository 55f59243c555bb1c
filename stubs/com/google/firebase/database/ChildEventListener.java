/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): gets a read child by
 * child, each with the key of the one before it (null for the first).
 */
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
