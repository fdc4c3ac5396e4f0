// Stand-in for recyclerview-selection's StableIdKeyProvider (not served here): keys are the adapter's stable ids, which the item details give.
package f.s.d;

import androidx.recyclerview.widget.RecyclerView;

public class f0 {
    public f0(RecyclerView recyclerView) {
    }
}
