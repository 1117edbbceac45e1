// Stand-in, not the Firebase SDK: a value read from the local tree of FirebaseDatabase (see there).
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final FirebaseDatabase db;
    private final String path;
    private final Object value;

    DataSnapshot(FirebaseDatabase db, String path, Object value) {
        this.db = db;
        this.path = path;
        this.value = value;
    }

    public String getKey() {
        return getRef().getKey();
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(db, FirebaseDatabase.join(this.path, path), FirebaseDatabase.walk(value, path));
    }

    /** String, Long, Double, Boolean, Map or List, as the JSON holds it; null where there is none. */
    public Object getValue() {
        return plain(value);
    }

    /**
     * An object's children through the class's setters: key "Movie" goes to setMovie when that
     * takes the child's value; keys with no such setter are left. A leaf is cast to the class.
     */
    public <T> T getValue(Class<T> type) {
        if (!(value instanceof JSONObject)) {
            // A Long leaf asked for as Integer.class throws ClassCastException here, whereas
            // Firebase converts the number.
            return type.cast(getValue());
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object child = child(key).getValue();
                for (Method setter : type.getMethods()) {
                    // A setter taking a primitive, such as int or long, never matches, because
                    // isInstance is always false for primitive classes; Firebase fills such
                    // properties and converts the number.
                    if (setter.getName().equals("set" + key) && setter.getParameterCount() == 1
                            && setter.getParameterTypes()[0].isInstance(child)) {
                        setter.invoke(object, child);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("cannot build " + type.getName() + " from " + path + ": " + e);
        }
    }

    private static Object plain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(plain(((JSONArray) json).opt(i)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
