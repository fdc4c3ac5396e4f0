// Stand-in for recyclerview-selection's select-anything SelectionPredicate (not served here): any key, many at once.
package f.s.d;

public class d0 {
}
