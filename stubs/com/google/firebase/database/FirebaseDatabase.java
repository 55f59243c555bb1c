/*
 * Stand-in for the Firebase Realtime Database client, whose package is not served. It holds the
 * database as a JSON tree in a file: the one that the system property firebase.database.file
 * names, else stubs/database.json. Only the members that the app and FirebaseUI call are here.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
