/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a read of one node's
 * children, in key order, or ordered by a child's value and kept to a range of it. Each read loads
 * the file anew. Listeners are called later on the main thread, never inside the call that adds
 * them; a file that cannot be read or parsed ends the read in onCancelled.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Query {
    private final String path, orderBy, start, end;
    private final Set<ValueEventListener> valueListeners = new HashSet<>();
    private final Set<ChildEventListener> childListeners = new HashSet<>();

    Query(String path, String orderBy, String start, String end) {
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, start, end);
    }

    public Query startAt(String value) {
        return new Query(path, orderBy, value, end);
    }

    public Query endAt(String value) {
        return new Query(path, orderBy, start, value);
    }

    /**
     * Unlike the Firebase client, which calls a value listener again whenever the data changes,
     * this stub delivers a single read, so later changes to the file reach only listeners added
     * afterwards.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        valueListeners.add(listener);
        post(listener, null, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        valueListeners.add(listener);
        post(listener, null, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        childListeners.add(listener);
        post(null, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        valueListeners.remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    private void post(ValueEventListener value, ChildEventListener child, boolean once) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (value != null ? !valueListeners.contains(value) : !childListeners.contains(child)) {
                return;
            }
            if (once) {
                valueListeners.remove(value);
            }
            String file = System.getProperty("firebase.database.file", "stubs/database.json");
            DataSnapshot snapshot;
            try (Reader reader = new FileReader(file)) {
                snapshot = read(JsonParser.parseReader(reader));
            } catch (IOException | RuntimeException e) {
                DatabaseError error = new DatabaseError("Cannot read " + file + ": " + e.getMessage());
                if (value != null) {
                    value.onCancelled(error);
                } else {
                    child.onCancelled(error);
                }
                return;
            }
            if (value != null) {
                value.onDataChange(snapshot);
                return;
            }
            String previous = null;
            for (DataSnapshot added : snapshot.getChildren()) {
                child.onChildAdded(added, previous);
                previous = added.getKey();
            }
        });
    }

    private DataSnapshot read(JsonElement node) {
        String key = null;
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                key = part;
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(part) : null;
            }
        }
        List<DataSnapshot> children = new ArrayList<>();
        for (DataSnapshot child : DataSnapshot.childrenOf(node)) {
            String value = orderValue(child);
            if ((start == null || value != null && value.compareTo(start) >= 0)
                    && (end == null || value != null && value.compareTo(end) <= 0)) {
                children.add(child);
            }
        }
        if (orderBy != null) {
            children.sort(Comparator.comparing(this::orderValue, Comparator.nullsFirst(Comparator.<String>naturalOrder())));
        }
        return new DataSnapshot(key, node, children);
    }

    private String orderValue(DataSnapshot child) {
        // Numbers and booleans are compared here by their text, unlike Firebase, which orders
        // null, then false and true, then numbers, then strings.
        JsonElement value = child.value != null && child.value.isJsonObject() ? child.value.getAsJsonObject().get(orderBy) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }
}
