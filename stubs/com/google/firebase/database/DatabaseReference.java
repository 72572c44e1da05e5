// Stand-in for the Realtime Database client's reference: a path into the JSON file of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the file and hands the node at the path to the listener on the main thread, as the real client answers later. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database");
        try {
            if (file == null) {
                throw new IOException("the system property firebase.database names no database file");
            }
            Object node = new JSONObject(Files.readString(Paths.get(file)));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError("Cannot read the database " + file + ": " + e.getMessage());
            main.post(() -> listener.onCancelled(error));
        }
        return listener;
    }
}
