// Stand-in for Cloud Firestore (not served here): the client whose collections are read from a local JSON file.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** The whole collection, in document-id order until the query orders it otherwise. */
    public Query collection(String collectionPath) {
        return new Query(collectionPath, null, Query.Direction.ASCENDING, Long.MAX_VALUE, null);
    }
}
