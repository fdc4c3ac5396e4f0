// Stand-in for Cloud Firestore (not served here): the documents of one query result, in query order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    /** Each listener gets one snapshot only (the data never changes), so every document is ADDED. */
    public List<DocumentChange> getDocumentChanges() {
        List<DocumentChange> changes = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            changes.add(new DocumentChange(document));
        }
        return changes;
    }
}
