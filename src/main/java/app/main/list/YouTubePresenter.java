/*
 * Loads pages of up to 20 video documents from the Firestore collection named by the category,
 * newest "time" first, and hands each page to a YouTubeCallback. Each page query is subscribed
 * through a SnapshotFlowable. The success consumer turns document changes into YouTubeVideo
 * objects and keeps the page's last document as the cursor that a nextPage call starts after.
 * Subscriptions collect in a lazily created CompositeDisposable until dispose clears them.
 */
package app.main.list;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.LazyKt;

import app.model.YouTubeVideo;

import java.util.ArrayList;

public final class YouTubePresenter implements YouTubeView {

    public static final String TAG = YouTubePresenter.class.getSimpleName();

    /**
     * Cursor for the next page; set after each successful load and used only when nextPage is true.
     */
    public DocumentSnapshot lastVisible;
    public final YouTubeCallback view;
    /**
     * Built by CompositeDisposableFactory on the first getValue call; every subscription from
     * loadCategory is added here, and dispose clears it.
     */
    public final kotlin.Lazy<io.reactivex.disposables.CompositeDisposable> compositeDisposable;
    public final kotlin.Lazy<FirebaseFirestore> firestoreInstance;

    public YouTubePresenter(YouTubeCallback view) {
        this.view = view;
        compositeDisposable = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
        firestoreInstance = LazyKt.lazy(FirestoreProvider.INSTANCE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loadCategory(String category, boolean nextPage) {
        Query collectionRef = ((FirebaseFirestore) firestoreInstance.getValue()).collection(category);
        // Example: a call with nextPage false returns the 20 newest documents, and the next call
        // with nextPage true returns the following 20 older ones, after lastVisible.
        Query query = collectionRef.orderBy("time", Query.Direction.DESCENDING).limit(20L);
        if (nextPage) {
            // Continues after the last document of the previous page; before any page has loaded,
            // the cursor is null.
            query = query.startAfter(lastVisible);
        }
        io.reactivex.disposables.Disposable disposable = new app.firestore.SnapshotFlowable(query).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object it) {
                QuerySnapshot snapshot = ((app.firestore.result.Option<QuerySnapshot>) it).get();
                ArrayList<YouTubeVideo> videos = new ArrayList<>();
                // An empty page arrives as none (null): no videos, and the cursor stays.
                if (snapshot == null) {
                    view.onVideosLoaded(videos);
                    return;
                }
                // The cursor is the last entry of getDocuments, not of the change list, so the
                // next page starts after the oldest document of this page.
                lastVisible = snapshot.getDocuments().get(snapshot.size() - 1);
                // Each document change is mapped to a YouTubeVideo, in the order the snapshot
                // lists the changes.
                for (DocumentChange change : snapshot.getDocumentChanges()) {
                    videos.add(change.getDocument().toObject(YouTubeVideo.class));
                }
                view.onVideosLoaded(videos);
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object it) {
                Throwable throwable = (Throwable) it;
                throwable.getMessage();
                // An error reports onError with no video list, and lastVisible keeps its earlier
                // value.
                view.onError();
            }
        });
        ((io.reactivex.disposables.CompositeDisposable) compositeDisposable.getValue()).add(disposable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispose() {
        ((io.reactivex.disposables.CompositeDisposable) compositeDisposable.getValue()).clear();
    }
}
