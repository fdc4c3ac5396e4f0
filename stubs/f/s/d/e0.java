// Stand-in for recyclerview-selection's SelectionTracker and its Builder (not served here): a set of selected keys.
package f.s.d;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class e0<K> {
    private final Set<K> selection = new HashSet<>();
    private final RecyclerView recyclerView;

    /** A tap (down and up within the touch slop) on a row toggles its key when the touch is in its hotspot. */
    e0(RecyclerView recyclerView, final o<K> lookup) {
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
                    o.a<K> details = Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop ? lookup.a(e) : null;
                    if (details != null && details.a(e)) {
                        K key = details.b();
                        if (!selection.remove(key)) selection.add(key);
                        changed();
                    }
                }
                // Never consumes the touch, so the row's own click listeners still run.
                return false;
            }
        });
    }

    /** isSelected */
    public boolean b(K key) {
        return selection.contains(key);
    }

    /** setItemsSelected: true when any key changed. */
    public boolean a(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) changed |= selected ? selection.add(key) : selection.remove(key);
        if (changed) changed();
        return changed;
    }

    /** clearSelection: true when something was selected. */
    public boolean b() {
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

    /** SelectionTracker.Builder */
    public static class a<K> {
        private final RecyclerView recyclerView;
        private final o<K> lookup;

        public a(String selectionId, RecyclerView recyclerView, f0 keyProvider, o<K> lookup, g0 storage) {
            this.recyclerView = recyclerView;
            this.lookup = lookup;
        }

        /** withSelectionPredicate: the only predicate here (d0) lets every key be selected, many at once. */
        public a<K> a(d0 predicate) {
            return this;
        }

        /** build */
        public e0<K> a() {
            return new e0<>(recyclerView, lookup);
        }
    }
}
