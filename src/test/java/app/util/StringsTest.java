/*
 * Checks that Strings.concat and newBuilder treat the leading int as a builder capacity and never
 * as text, and that appendTo writes into the builder it is given.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringsTest {
    @Test
    public void capacityIsNeverAppendedAndAppendToMutatesTheBuilder() {
        assertEquals("a5", Strings.concat(16, "a", 5));
        assertEquals("a5b6", Strings.concat(3, "a", 5, "b", 6));
        assertEquals("abcd", Strings.concat(0, "a", "b", "c", "d"));
        assertEquals("abcd", Strings.newBuilder(8, "a", "b", "c", "d").toString());

        StringBuilder builder = new StringBuilder("x");
        // appendTo returns the builder's whole text, so the x already there shows up in the
        // result.
        assertEquals("x1y", Strings.appendTo(builder, 1, "y"));
        assertEquals("x1yzw", Strings.appendTo(builder, "z", "w"));
        assertEquals("x1yzw", builder.toString());
    }
}
