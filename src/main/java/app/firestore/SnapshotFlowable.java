package app.firestore;

import app.firestore.result.NoneOption;
import app.firestore.result.Option;
import app.firestore.result.Some;
import app.subscription.DisposableBase;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * A cold snapshot flowable of query result.
 */
public final class SnapshotFlowable extends Observable<Option<QuerySnapshot>> {

    public final Query query;

    /**
     * Nothing is registered here; each subscription opens its own Firestore listener.
     */
    public SnapshotFlowable(Query query) {
        // 필요한 변수로 initialize.
        this.query = query;
    }

    /**
     * Subscribe to the value.
     *
     * @param subscriber the subscriber.
     */
    @Override
    public void subscribeActual(
            Observer<? super Option<QuerySnapshot>> subscriber
    ) {
        // A new listener and registration per subscriber makes the flowable cold: two subscribers
        // mean two listeners on the same query.
        subscriber.onSubscribe(new SnapshotListener(query, subscriber));
    }

    /**
     * An internal snapshot listener.
     */
    public static final class SnapshotListener
            extends DisposableBase
            implements EventListener<QuerySnapshot> {

        /**
         * The registration.
         */
        public final ListenerRegistration registration;

        /**
         * The subscriber.
         */
        public final Observer<? super Option<QuerySnapshot>> subscriber;

        /**
         * @param query the query to listen to.
         * @param subscriber the subscriber
         */
        public SnapshotListener(
                Query query,
                Observer<? super Option<QuerySnapshot>> subscriber
        ) {
            // 필요한 변수로 initialize.
            this.registration = query.addSnapshotListener(this);
            this.subscriber = subscriber;
        }

        /**
         * Listener triggers when db changed.
         * @param snapshot the current snapshot.
         * @param e the exception. null if no error
         */
        @Override
        public void onEvent(
                QuerySnapshot snapshot,
                FirebaseFirestoreException e
        ) {
            // Events that arrive after disposal are dropped rather than delivered.
            if (!disposed.get()) {
                // 에러가 없을 경우.
                if (e == null) {
                    // qs가 비어있지 않을 경우 값과 함께 발행.
                    if (!snapshot.isEmpty()) {
                        // Some rejects null, so this branch relies on snapshot being non-null
                        // whenever e is null.
                        subscriber.onNext(new Some<>(snapshot));
                    }
                    // qs가 비어 있을시 none 발행.
                    else {
                        // An empty result is sent as the shared none value, never as Some of an
                        // empty snapshot.
                        if (Option.none == null) {
                            Option.none = new NoneOption<>();
                        }
                        // One none instance serves every element type, so the cast cannot be
                        // checked at runtime.
                        @SuppressWarnings("unchecked")
                        Option<QuerySnapshot> none = (Option<QuerySnapshot>) Option.none;
                        subscriber.onNext(none);
                    }
                }
                // 에러가 있을 경우.
                else {
                    // Errors go to subscriber.onError instead of onNext; the registration stays in
                    // place until dispose() is called.
                    subscriber.onError(e);
                }
            }
        }

    }

}
