// Stand-in, not the Firebase SDK: Cloud Storage is not served and has no server here. The app
// only names its image files with it (CarImage/<key>.jpg) and reads nothing.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference();
    }
}
