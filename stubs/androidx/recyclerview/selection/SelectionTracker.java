// Stand-in for recyclerview-selection's SelectionTracker and its Builder (not served here): a set of selected keys.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class SelectionTracker<K> {
    private final Set<K> selection = new HashSet<>();
    private final RecyclerView recyclerView;

    /** A tap (down and up within the touch slop) on a row toggles its key when the touch is in its hotspot. */
    SelectionTracker(RecyclerView recyclerView, final ItemDetailsLookup<K> lookup) {
        this.recyclerView = recyclerView;
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float downX, downY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = e.getX();
                    downY = e.getY();
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                    // Here a plain tap on any row toggles it, while the library starts a selection
                    // with a long press.
                    ItemDetailsLookup.ItemDetails<K> details = Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop ? lookup.getItemDetails(e) : null;
                    if (details != null && details.inSelectionHotspot(e)) {
                        K key = details.getSelectionKey();
                        if (!selection.remove(key)) selection.add(key);
                        changed();
                    }
                }
                // Never consumes the touch, so the row's own click listeners still run.
                return false;
            }
        });
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /** True when any key changed. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) changed |= selected ? selection.add(key) : selection.remove(key);
        if (changed) changed();
        return changed;
    }

    /** True when something was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) return false;
        selection.clear();
        changed();
        return true;
    }

    /** Redraws the rows, as the real tracker's adapter bridge does. */
    private void changed() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** The only predicate here (SelectionPredicates.createSelectAnything) lets every key be selected, many at once. */
    public static class SelectionPredicate<K> {
    }

    public static class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemDetailsLookup<K> lookup;

        public Builder(String selectionId, RecyclerView recyclerView, StableIdKeyProvider keyProvider,
                ItemDetailsLookup<K> lookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.lookup = lookup;
        }

        /**
         * The predicate is ignored in this stub, unlike the library, where it can refuse a key.
         */
        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, lookup);
        }
    }
}
