package com.google.firebase.database;

import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database, which no registry here serves: one in-memory tree
 * per process, shared by every screen as getInstance() is. It holds only the members that the
 * app calls; DatabaseReference writes and reads the tree.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final TreeMap<String, Object> root = new TreeMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(root, "");
    }
}
