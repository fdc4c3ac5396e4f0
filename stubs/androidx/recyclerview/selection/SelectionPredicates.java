// Stand-in for recyclerview-selection's SelectionPredicates (not served here): the select-anything predicate, any key, many at once.
package androidx.recyclerview.selection;

public final class SelectionPredicates {
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<>();
    }
}
