// Stand-in for recyclerview-selection's ItemDetailsLookup and its ItemDetails (not served here).
package f.s.d;

import android.view.MotionEvent;

public abstract class o<K> {
    /** The details of the row under the touch, or null. */
    public abstract a<K> a(MotionEvent e);

    /** ItemDetails */
    public abstract static class a<K> {
        /** position */
        public abstract int a();

        /** selection key */
        public abstract K b();

        /** inSelectionHotspot */
        public abstract boolean a(MotionEvent e);
    }
}
