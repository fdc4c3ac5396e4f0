/*
 * Returns the default FirebaseFirestore instance as a no-argument Kotlin function;
 * YouTubePresenter wraps its shared INSTANCE in a lazy holder, so the lookup waits until the first
 * query.
 */
package app.main.list;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreProvider extends kotlin.jvm.internal.Lambda<FirebaseFirestore> implements kotlin.jvm.functions.Function0<FirebaseFirestore> {

    public static final FirestoreProvider INSTANCE = new FirestoreProvider();

    public FirestoreProvider() {
        super(0);
    }

    @Override
    public FirebaseFirestore invoke() {
        return FirebaseFirestore.getInstance();
    }
}
