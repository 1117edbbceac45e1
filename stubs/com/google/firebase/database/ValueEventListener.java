// Stand-in, not the Firebase SDK: listens to a value of FirebaseDatabase (see there).
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
