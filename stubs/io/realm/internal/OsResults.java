// Stand-in for Realm Java's OsResults (not runnable here: its core is a native library).
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;
import java.util.List;

/** A query's results: the matching row keys, taken when first evaluated. */
public class OsResults {

    public final long nativePtr = NativeContext.put(this);
    public boolean loaded;
    private final TableQuery query;
    private List<Long> keys;

    private OsResults(TableQuery query) {
        this.query = query;
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return new OsResults(query);
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        OsResults results = NativeContext.get(nativePtr);
        // The keys are taken once and never refreshed, while Realm's results are live and follow
        // later commits.
        if (results.keys == null) {
            results.keys = results.query.findAll();
        }
    }

    /** There are no listeners here: the results only become loaded. */
    public void notifyChangeListeners(long nativeChangeSetPtr) { loaded = true; }

    public void load() {
        if (!loaded) {
            nativeEvaluateQueryIfNeeded(nativePtr, false);
            notifyChangeListeners(0L);
        }
    }

    public int size() {
        nativeEvaluateQueryIfNeeded(nativePtr, false);
        return keys.size();
    }

    public UncheckedRow row(int index) {
        nativeEvaluateQueryIfNeeded(nativePtr, false);
        return query.table.getUncheckedRow(keys.get(index));
    }
}
