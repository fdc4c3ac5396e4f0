// Stand-in for recyclerview-selection's ItemDetailsLookup and its ItemDetails (not served here).
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /** The details of the row under the touch, or null. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /**
         * Abstract in this stub; in the library inSelectionHotspot is not abstract and returns
         * false by default.
         */
        public abstract boolean inSelectionHotspot(MotionEvent e);
    }
}
