// Stand-in for recyclerview-selection's StableIdKeyProvider (not served here): keys are the adapter's stable ids, which the item details give.
package androidx.recyclerview.selection;

import androidx.recyclerview.widget.RecyclerView;

public class StableIdKeyProvider {
    public StableIdKeyProvider(RecyclerView recyclerView) {
    }
}
