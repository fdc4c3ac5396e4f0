package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

/**
 * Subclasses supply getCount and the three abstract callbacks; dataSetObservable is the only state
 * this base class holds.
 */
public abstract class PagerAdapter {
    /**
     * Observable for data set changes.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    // Only takes the adapter's lock; the observer is not stored.
    public void setViewPagerObserver(final DataSetObserver observer){
        synchronized(this) {

        }
    }

    public abstract void a(ViewGroup container);

    public abstract void a(ViewGroup container, int position, Object object);

    public abstract void b(ViewGroup container);

}
