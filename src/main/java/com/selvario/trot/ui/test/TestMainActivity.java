/*
 * Test screen that asks a YouTubePresenter for one category's videos and, when they arrive, shows
 * them in a three-column grid with item selection. The presenter gets this activity as its
 * callback, so onVideosLoaded runs later, after onCreate. That method builds the adapter and the
 * SelectionTracker, then hands the tracker back to the adapter.
 */
package com.selvario.trot.ui.test;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.core.resources.ui.photo.PhotoAdapter;
import app.core.resources.ui.photo.PhotoItemDetailsLookup;
import app.model.YouTubeVideo;
import app.ui.base.ProgressDialogActivity;
import app.main.list.YouTubeCallback;
import app.main.list.YouTubePresenter;
import app.main.list.YouTubeView;
import com.shinfandom.trot.lovecall.R;

import androidx.recyclerview.selection.SelectionPredicates;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StableIdKeyProvider;
import androidx.recyclerview.selection.StorageStrategy;

import java.util.ArrayList;
import java.util.HashMap;

public final class TestMainActivity extends ProgressDialogActivity implements YouTubeCallback {

    public HashMap viewCache;
    /**
     * Kept for the activity's whole life; each load appends to it rather than replacing it.
     */
    public final ArrayList<YouTubeVideo> items = new ArrayList();

    public PhotoAdapter adapter;
    public SelectionTracker<Long> selectionTracker;
    public YouTubeView presenter;

    @Override
    public void onError() {
        final kotlin.NotImplementedError notImplementedError = new kotlin.NotImplementedError("An operation is not implemented: " + "not implemented");
        throw notImplementedError;
    }

    @Override
    public void onVideosLoaded(ArrayList<YouTubeVideo> youTubeVideos) {
        items.addAll(youTubeVideos);
        // A fresh adapter is built over the whole accumulated list on every callback, replacing
        // the previous one.
        adapter = new PhotoAdapter(this, items);

        final RecyclerView recyclerView1 = (RecyclerView) findCachedView(ViewIds.recyclerView);
        recyclerView1.setAdapter(adapter);
        final RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recyclerView);
        // Three items per row: for example, 7 videos fill rows of 3, 3 and 1.
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 3));

        final RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
        // The builder reads the recycler view's adapter, so setAdapter must come first.
        // StableIdKeyProvider keys items by adapter item id, so the adapter must report stable
        // ids. "selection_id" names the saved selection state and must be unique within this
        // activity.
        selectionTracker = new SelectionTracker.Builder<Long>("selection_id", recyclerView,
                new StableIdKeyProvider(((RecyclerView) findCachedView(ViewIds.recyclerView))),
                new PhotoItemDetailsLookup(((RecyclerView) findCachedView(ViewIds.recyclerView))), StorageStrategy.createLongStorage())
                .withSelectionPredicate(SelectionPredicates.createSelectAnything())
                .build();

        // The adapter receives the tracker only after it is built, because building requires the
        // adapter to be attached already.
        adapter.selectionTracker = selectionTracker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_main);

        YouTubePresenter presenter = new YouTubePresenter(this);
        this.presenter = presenter;

        YouTubeView youTubeView = this.presenter;
        String categoryName = getString(R.string.category_name_01);
        youTubeView.loadCategory(categoryName, false);
    }

    public final View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap<Integer, View>();

        View view = (View) viewCache.get(id);

        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }


}
