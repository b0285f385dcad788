package com.google.firebase.database;

/**
 * Stand-in for a failed Realtime Database read (see FirebaseDatabase). The in-memory tree has no
 * access rules, so it never cancels a read, but listeners are written for one.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
