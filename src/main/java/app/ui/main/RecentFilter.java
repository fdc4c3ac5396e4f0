/*
 * Turns a (first, second) pair of millisecond times into whether second - first is under
 * MainActivity.delayMillis. For example, 1000 and 2500 with a delayMillis of 2000 give true.
 */
package app.ui.main;

import com.selvario.trot.ui.main.MainActivity;

public final class RecentFilter<T, R> implements io.reactivex.functions.Function<T, R> {

    public static final RecentFilter INSTANCE = new RecentFilter<>();

    @Override
    public Object apply(Object o) {
        kotlin.Pair pair = (kotlin.Pair) o;
        long elapsedMillis = ((Number) pair.getSecond()).longValue() - ((Number) pair.getFirst()).longValue();
        return elapsedMillis < MainActivity.delayMillis;
    }

    public RecentFilter() {
    }
}
