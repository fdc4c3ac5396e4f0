/*
 * Packs a list's first two elements into a Pair. A shorter list throws, and any later elements are
 * dropped.
 */
package app.ui.main;

import java.util.List;

public final class ToPairFunction<T, R> implements io.reactivex.functions.Function<T, R> {

    public static final ToPairFunction INSTANCE = new ToPairFunction<>();

    public ToPairFunction() {
    }

    @Override
    public Object apply(Object o) {
        List list = (List) o;
        return new kotlin.Pair<>(list.get(0), list.get(1));
    }
}
