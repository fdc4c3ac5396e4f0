package app.ui.main;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** The back key's double-press rule: MainActivity pairs each press time with the one before it. */
public class RecentFilterTest {
    /**
     * Pairs the previous press time with the new one and asks the filter whether this press
     * finishes.
     */
    private static boolean finishes(long previous, long press) throws Exception {
        return (Boolean) RecentFilter.INSTANCE.apply(ToPairFunction.INSTANCE.apply(Arrays.asList(previous, press)));
    }

    @Test
    public void onlyAPressWithinTwoSecondsOfThePreviousFinishes() throws Exception {
        assertFalse(finishes(0L, System.currentTimeMillis())); // the first press pairs with the seed 0
        assertTrue(finishes(10_000L, 11_999L));
        // Exactly 2000 ms apart no longer finishes; the window is strictly under two seconds.
        assertFalse(finishes(10_000L, 12_000L));
    }
}
