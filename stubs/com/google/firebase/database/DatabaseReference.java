// Stand-in, not the Firebase SDK: a location in the local tree of FirebaseDatabase (see there).
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path, null, null, null);
    }

    /** The reference at path below this one; path may hold several segments, "Actors/Ajith". */
    public DatabaseReference child(String path) {
        // Paths are not checked here; Firebase rejects paths that hold . # $ [ or ].
        return new DatabaseReference(db, FirebaseDatabase.join(this.path, path));
    }

    /** The last segment of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
