// Stand-in for recyclerview-selection's StorageStrategy (not served here); g0.a is the Long key strategy.
package f.s.d;

public class g0 {
    public static class a extends g0 {
    }
}
