// Stand-in for Cloud Firestore (not served here): one document of a snapshot's changes (every change here is an addition).
package com.google.firebase.firestore;

public class DocumentChange {
    private final DocumentSnapshot document;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
