// Stand-in, not the Firebase SDK: the error a listener of FirebaseDatabase (see there) is
// cancelled with; a local tree cancels none.
package com.google.firebase.database;

public class DatabaseError {

    public String getMessage() {
        return "the listener was cancelled";
    }

    public DatabaseException toException() {
        return new DatabaseException(getMessage());
    }
}
