/*
 * Shows the YouTube videos saved in the default Realm in a RecyclerView, and lets the user select
 * them through a SelectionTracker. onActivityCreated opens the Realm, attaches an adapter over the
 * shared videos list and wires the play and select-all buttons. onStart reloads the videos from
 * Realm on each start and gives the adapter a tracker. onDestroyView closes the Realm and drops
 * the tracker. View lookups go through findCachedViewById, and its cache is emptied when the view
 * is destroyed.
 */
package app.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shinfandom.trot.lovecall.R;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;

import app.resources.ViewIds;
import app.model.YouTubeVideo;
import app.ui.base.ProgressDialogFragment;
import app.ui.main.YouTubeAdapter;
import app.main.list.RecyclerItemLookup;

import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import io.realm.internal.OsResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.FavoriteClickListener;

/**
 * A class for managing favorites.
 */
public final class FavoriteFragment extends ProgressDialogFragment {

    public static final String TAG = FavoriteFragment.class.getSimpleName();
    /**
     * Id under which the SelectionTracker is built, naming this selection.
     */
    private static final String SELECTION_ID = "selection_id";

    /**
     * Opened in onActivityCreated and closed in onDestroyView; onStart reads it, so onStart must
     * not run before that.
     */
    public Realm realm;
    /**
     * Backing list handed to the adapter; onStart clears and refills it in place, so the adapter's
     * reference stays current.
     */
    public final ArrayList<YouTubeVideo> videos = new ArrayList<>();
    public final ArrayList<YouTubeVideo> selectedVideos = new ArrayList<>();

    public YouTubeAdapter adapter;
    public SelectionTracker<Long> selectionTracker;
    /**
     * Maps view ids to views found under getView(); onDestroyView and clearViewCache empty it, so
     * views of a destroyed layout are not handed out.
     */
    public HashMap viewCache;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        realm = Realm.getDefaultInstance();
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter shares the videos list, so it sees the rows that onStart adds.
        recyclerView.setAdapter(adapter = new YouTubeAdapter(requireContext(), videos));
        ((Button) findCachedViewById(ViewIds.playButton)).setOnClickListener(new FavoriteClickListener(0, this));
        ((Button) findCachedViewById(ViewIds.allSelectionButton)).setOnClickListener(new FavoriteClickListener(1, this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance that onActivityCreated opened for this view; the next view opens its
        // own, and builds its own tracker.
        realm.close();
        selectionTracker = null;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite, container, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        videos.clear();
        // The query below is built against this instance; realm.checkIfValid() is called before
        // building and again before running it.
        Realm realm = this.realm;
        TableQuery query = null;
        // Query every saved YouTube item.
        realm.checkIfValid();
        DescriptorOrdering ordering = new DescriptorOrdering();
        // A table query is built only when YouTubeVideo is a RealmModel type: it takes that
        // class's native table from the schema and starts an unfiltered where clause on it.
        if (RealmModel.class.isAssignableFrom(YouTubeVideo.class)) {
            Table table = realm.schema.getSchemaForClass(YouTubeVideo.class).table;
            long nativeWhere = table.nativeWhere(table.nativeTableRefPtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        SubscriptionAction queryConfig = SubscriptionAction.NO_SUBSCRIPTION;
        // NO_SUBSCRIPTION is checked for a subscription name; with no name, the plain OsResults
        // path is taken.
        OsResults results = queryConfig.subscriptionName != null
                ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, ordering, queryConfig)
                : OsResults.createFromQuery(realm.sharedRealm, query, ordering);
        OrderedRealmCollectionImpl allVideos = new RealmResults<>(realm, results, YouTubeVideo.class);
        allVideos.realm.checkIfValid();
        OsResults loadedResults = allVideos.osResults;
        // Evaluates the query now if the results have not loaded yet and notifies their listeners,
        // so that addAll below reads evaluated rows.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        // Copies the query results into the shared list; the adapter is refreshed below.
        videos.addAll(allVideos);
        // One tracker per view; a later start clears it, so selections from before the stop are
        // dropped.
        if (selectionTracker == null) {
            // Built only once the view and adapter exist, because the builder needs the
            // RecyclerView.
            selectionTracker = createSelectionTracker();
        } else {
            selectionTracker.clearSelection();
        }
        // The adapter is set in onActivityCreated; these checks let onStart run without it.
        if (adapter != null) {
            adapter.selectionTracker = selectionTracker;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the view with the given id, caching the lookup.
     */
    public View findCachedViewById(int id) {
        // The cache is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before a view exists, or after it is gone, getView is null and nothing is cached, so
            // a later call tries again.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null from findViewById is stored, but it reads back as null, so the lookup repeats
            // on the next call.
            viewCache.put(id, view);
        }
        return view;
    }

    private SelectionTracker<Long> createSelectionTracker() {
        // Keys are RecyclerView stable ids stored as Long; StableIdKeyProvider needs the adapter
        // to report stable ids.
        SelectionTracker.Builder builder = new SelectionTracker.Builder<>(
                SELECTION_ID,
                (RecyclerView) findCachedViewById(ViewIds.recyclerView),
                new StableIdKeyProvider((RecyclerView) findCachedViewById(ViewIds.recyclerView)),
                new RecyclerItemLookup((RecyclerView) findCachedViewById(ViewIds.recyclerView)),
                StorageStrategy.createLongStorage()
        );
        // Any item may be selected, and any number of them at once.
        builder.withSelectionPredicate(SelectionPredicates.createSelectAnything());
        return builder.build();
    }
}
