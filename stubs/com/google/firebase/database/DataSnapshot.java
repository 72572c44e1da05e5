// Stand-in for the Realtime Database client's snapshot: one node of the JSON file.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    /** The node as that class, or null where there is none. */
    public <T> T getValue(Class<T> type) {
        return node == null || node == JSONObject.NULL ? null : type.cast(node);
    }
}
