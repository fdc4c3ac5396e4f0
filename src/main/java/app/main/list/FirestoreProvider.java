package app.main.list;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Supplies the default Firestore instance for the presenter's lazy value.
 */
public final class FirestoreProvider extends j.l.b.f_2 implements j.l.a.a<FirebaseFirestore> {

    public static final FirestoreProvider INSTANCE = new FirestoreProvider();

    public FirestoreProvider() {
        super(0);
    }

    @Override
    public FirebaseFirestore a() {
        // Returns the shared default instance, so every presenter uses the same Firestore client.
        return FirebaseFirestore.getInstance();
    }
}
