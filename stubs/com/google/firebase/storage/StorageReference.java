// Stand-in, not the Firebase SDK: a path in Cloud Storage (see FirebaseStorage).
package com.google.firebase.storage;

public class StorageReference {

    public StorageReference child(String name) {
        // The name is ignored here; Firebase's child keeps the path.
        return new StorageReference();
    }
}
