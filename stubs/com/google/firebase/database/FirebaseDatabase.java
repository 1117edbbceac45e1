// Stand-in, not the Firebase SDK: a small working replacement of Firebase Realtime Database for
// this app, which has no server here. It holds a JSON tree read from the file named by the
// system property "firebase.database" (default stubs/database.json) and answers the app's and
// FirebaseUI's reads from it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final String file;
    final JSONObject tree;
    final Set<ValueEventListener> valueListeners = Collections.newSetFromMap(new IdentityHashMap<>());
    final Set<ChildEventListener> childListeners = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(String file) {
        this.file = file;
        try {
            // The file is read once, and later edits to it reach no listener, whereas Firebase
            // delivers each change on the server to its listeners.
            tree = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("cannot read the database tree " + file + ": " + e);
        }
    }

    /** The database over the tree the property names; read again when it names another file. */
    public static synchronized FirebaseDatabase getInstance() {
        String file = System.getProperty("firebase.database", "stubs/database.json");
        if (instance == null || !instance.file.equals(file)) {
            instance = new FirebaseDatabase(file);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** Listeners hear from the database on the main thread, after the call that added them. */
    void post(Runnable event) {
        mainThread.post(event);
    }

    /** parent/child with empty segments dropped: "" is the root, "Actors/Ajith" a node. */
    static String join(String parent, String child) {
        StringBuilder path = new StringBuilder(parent);
        for (String segment : child.split("/")) {
            if (!segment.isEmpty()) {
                path.append(path.length() == 0 ? "" : "/").append(segment);
            }
        }
        return path.toString();
    }

    /** The value at path below node, or null where there is none. */
    static Object walk(Object node, String path) {
        for (String segment : join("", path).split("/")) {
            if (!segment.isEmpty()) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(segment) : null;
            }
        }
        return node == JSONObject.NULL ? null : node;
    }
}
