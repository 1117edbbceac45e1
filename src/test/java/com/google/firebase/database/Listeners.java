/*
 * Sits in the database package so it can read the stub's package-private listener sets directly.
 */
package com.google.firebase.database;

/** For the tests: how many listeners the database over the current tree still holds. */
public final class Listeners {

    public static int count() {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        return db.valueListeners.size() + db.childListeners.size();
    }
}
