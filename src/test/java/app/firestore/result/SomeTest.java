/*
 * Checks that Some compares equal only to another Some holding an equal value, and that hashCode
 * and toString follow that value.
 */
package app.firestore.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SomeTest {
    @Test
    public void valueEqualityHashAndText() {
        Some<String> some = new Some<>("x");
        assertEquals("x", some.get());
        assertEquals(new Some<>("x"), some);
        assertEquals(new Some<>("x").hashCode(), some.hashCode());
        assertNotEquals(new Some<>("y"), some);
        assertNotEquals(some, new NoneOption<String>());
        assertNotEquals(some, "x");
        // An Option whose get also returns "x" is still unequal, so equality needs both sides to
        // be Some.
        assertNotEquals(some, new AutoOption<String>() {
            @Override
            public String get() {
                return "x";
            }
        });
        assertEquals("Some{value=5}", new Some<>(5).toString());
    }
}
