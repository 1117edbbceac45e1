// Stand-in, not the Firebase SDK: what FirebaseDatabase (see there) throws.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
