// Stand-in for Cloud Firestore (not served here): an ordered, limited, paged query on one collection of the JSON file named by the system property "firestore.data".
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The file holds {"collection": {"documentId": {"field": value, ...}, ...}, ...}; text of the form
 * 2021-01-31T12:00:00Z is a timestamp (a Date in the document). It is read at each listen, so its
 * collections are what the backend holds at that moment; without the property they are empty.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private final String collection;
    private final String field;
    private final Direction direction;
    private final long limit;
    private final DocumentSnapshot after;

    Query(String collection, String field, Direction direction, long limit, DocumentSnapshot after) {
        this.collection = collection;
        this.field = field;
        this.direction = direction;
        this.limit = limit;
        this.after = after;
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(collection, field, direction, limit, after);
    }

    /**
     * Any value is accepted here, unlike Firestore, which throws for a limit of zero or less.
     */
    public Query limit(long limit) {
        return new Query(collection, field, direction, limit, after);
    }

    /** Starts the results after the given document, by its place in this query's order. */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null) {
            throw new NullPointerException("Provided snapshot must not be null.");
        }
        return new Query(collection, field, direction, limit, snapshot);
    }

    /**
     * The result goes to the listener once (the data never changes), on the main thread, after this
     * call has returned; an unreadable file is reported as the error.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable delivery = new Runnable() {
            @Override
            public void run() {
                QuerySnapshot snapshot;
                try {
                    snapshot = get();
                } catch (IOException | RuntimeException e) {
                    listener.onEvent(null, new FirebaseFirestoreException("Could not read the data file", e));
                    return;
                }
                listener.onEvent(snapshot, null);
            }
        };
        handler.post(delivery);
        return () -> handler.removeCallbacks(delivery);
    }

    private QuerySnapshot get() throws IOException {
        List<DocumentSnapshot> documents = new ArrayList<>();
        String path = System.getProperty("firestore.data");
        if (path != null) {
            try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                Map<String, Map<String, Map<String, Object>>> collections = new Gson().fromJson(reader,
                        new TypeToken<Map<String, Map<String, Map<String, Object>>>>() {}.getType());
                Map<String, Map<String, Object>> stored = collections.get(collection);
                if (stored != null) {
                    for (Map.Entry<String, Map<String, Object>> document : stored.entrySet()) {
                        for (Map.Entry<String, Object> value : document.getValue().entrySet()) {
                            if (value.getValue() instanceof String
                                    && ((String) value.getValue()).matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d(\\.\\d+)?Z")) {
                                value.setValue(new Date(Instant.parse((String) value.getValue()).toEpochMilli()));
                            }
                        }
                        documents.add(new DocumentSnapshot(document.getKey(), document.getValue()));
                    }
                }
            }
        }
        Collections.sort(documents, this::compare);
        List<DocumentSnapshot> page = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            if ((after == null || compare(document, after) > 0) && page.size() < limit) {
                page.add(document);
            }
        }
        return new QuerySnapshot(page);
    }

    /** By the ordered field, then by document id, both in the query's direction. */
    @SuppressWarnings("unchecked")
    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Object x = field == null ? null : a.data.get(field);
        Object y = field == null ? null : b.data.get(field);
        // Documents lacking the field sort first here (last when descending), unlike Firestore,
        // which leaves them out of an orderBy query.
        int order = x == null || y == null ? Boolean.compare(x != null, y != null) : ((Comparable<Object>) x).compareTo(y);
        if (order == 0) {
            order = a.id.compareTo(b.id);
        }
        return direction == Direction.DESCENDING ? -order : order;
    }
}
