// Stand-in, not the Firebase SDK: a query over the local tree of FirebaseDatabase (see there).
// Without orderByChild its children are ordered by key; with it, only the children whose value
// under that name is a string are kept, ordered by that value, then by key. startAt and endAt
// bound the ordered value.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {

    final FirebaseDatabase db;
    final String path;
    private final String orderBy;
    private final String start;
    private final String end;

    Query(FirebaseDatabase db, String path, String orderBy, String start, String end) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
    }

    public Query orderByChild(String name) {
        return new Query(db, path, name, start, end);
    }

    public Query startAt(String value) {
        return new Query(db, path, orderBy, value, end);
    }

    public Query endAt(String value) {
        return new Query(db, path, orderBy, start, value);
    }

    public void keepSynced(boolean keepSynced) {
        // a local tree is always in sync: there is nothing to keep
    }

    /** The listener gets the snapshot of this query once the main thread runs again. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        db.valueListeners.add(listener);
        db.post(new Runnable() {
            @Override
            public void run() {
                if (db.valueListeners.contains(listener)) {
                    Object node = FirebaseDatabase.walk(db.tree, path);
                    JSONObject children = node instanceof JSONObject ? select((JSONObject) node) : null;
                    listener.onDataChange(new DataSnapshot(db, path,
                            children == null ? node : children.length() == 0 ? null : children));
                }
            }
        });
        return listener;
    }

    /** The listener gets each child of this query in its order, with the key of the one before. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        db.childListeners.add(listener);
        db.post(new Runnable() {
            @Override
            public void run() {
                Object node = FirebaseDatabase.walk(db.tree, path);
                if (!(node instanceof JSONObject)) {
                    return;
                }
                JSONObject children = select((JSONObject) node);
                String previous = null;
                for (Iterator<String> keys = children.keys(); keys.hasNext() && db.childListeners.contains(listener); ) {
                    String key = keys.next();
                    listener.onChildAdded(new DataSnapshot(db, FirebaseDatabase.join(path, key), children.opt(key)), previous);
                    previous = key;
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.valueListeners.remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.childListeners.remove(listener);
    }

    /** The children of node that this query keeps, in its order. */
    private JSONObject select(final JSONObject node) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> i = node.keys(); i.hasNext(); ) {
            String key = i.next();
            String value = orderValue(node, key);
            // Firebase keeps children whose value here is missing or not a string, ordered by type
            // around the strings (nulls, booleans and numbers before, objects after), unless
            // startAt or endAt excludes them; here such children are dropped.
            if (value != null && (start == null || value.compareTo(start) >= 0)
                    && (end == null || value.compareTo(end) <= 0)) {
                keys.add(key);
            }
        }
        keys.sort(Comparator.comparing((String key) -> orderValue(node, key)).thenComparing(key -> key));
        JSONObject selected = new JSONObject();
        try {
            for (String key : keys) {
                selected.put(key, node.get(key));
            }
        } catch (JSONException e) {
            throw new DatabaseException(e.toString());
        }
        return selected;
    }

    /** The value a child is ordered by: its key, or its string under orderBy (else null). */
    private String orderValue(JSONObject node, String key) {
        if (orderBy == null) {
            // Keys compare as plain strings here, so "10" sorts before "9"; Firebase puts keys
            // that parse as 32-bit integers first, in numeric order.
            return key;
        }
        Object value = FirebaseDatabase.walk(node.opt(key), orderBy);
        return value instanceof String ? (String) value : null;
    }
}
