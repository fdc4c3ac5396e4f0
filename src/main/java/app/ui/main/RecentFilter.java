package app.ui.main;

import com.selvario.trot.ui.main.MainActivity;

public final class RecentFilter<T, R> implements h.c.l.c<T, R> {

    public static final RecentFilter INSTANCE = new RecentFilter<>();

    @Override
    public Object apply(Object o) {
        j.e pair = (j.e) o;
        // Time between the two values in the pair, second minus first.
        long longValue = ((Number) pair.b).longValue() - ((Number) pair.a).longValue();
        MainActivity.Companion companion = MainActivity.Companion;
        // True when the two presses fell within the activity's delay window.
        return longValue < MainActivity.delayMillis;
    }

    public RecentFilter() {
    }
}
