/*
 * Builds an intent for Activity from name–value pairs, then reads each extra back with the getter
 * for its type. Passing a value of a type it does not support throws IntentExtraException.
 */
package app.intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import app.intent.error.IntentExtraException;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentBuilderTest {
    @Test
    public void extrasKeepTheirTypesAndAWrongTypeThrows() {
        Bundle bundle = new Bundle();
        Rect rect = new Rect(1, 2, 3, 4);
        // One pair per supported kind: boxed primitives, String, null, Bundle, a Parcelable (Rect)
        // and an int array.
        Intent intent = IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), Activity.class, new Pair[] {
                new Pair<>("i", 1), new Pair<>("l", 2L), new Pair<>("s", "t"), new Pair<>("f", 1.5f),
                new Pair<>("d", 2.5), new Pair<>("c", 'c'), new Pair<>("h", (short) 3), new Pair<>("b", true),
                new Pair<>("n", null), new Pair<>("bu", bundle), new Pair<>("r", rect), new Pair<>("a", new int[] {7})});
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("i", 0));
        assertEquals(2L, intent.getLongExtra("l", 0));
        assertEquals("t", intent.getStringExtra("s"));
        assertEquals(1.5f, intent.getFloatExtra("f", 0), 0);
        assertEquals(2.5, intent.getDoubleExtra("d", 0), 0);
        assertEquals('c', intent.getCharExtra("c", ' '));
        assertEquals(3, intent.getShortExtra("h", (short) 0));
        assertTrue(intent.getBooleanExtra("b", false));
        // A null value still adds its key, and reading it back gives null.
        assertTrue(intent.hasExtra("n"));
        assertNull(intent.getSerializableExtra("n"));
        // assertSame expects the very same Bundle and Rect objects back from the intent.
        assertSame(bundle, intent.getBundleExtra("bu"));
        assertSame(rect, intent.getParcelableExtra("r"));
        assertEquals(7, intent.getIntArrayExtra("a")[0]);
        try {
            // A plain Object matches none of the supported types; the message names the key and
            // the value's class.
            IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), Activity.class, new Pair[] {new Pair<>("o", new Object())});
            fail();
        } catch (IntentExtraException e) {
            assertEquals("Intent extra o has wrong type java.lang.Object", e.getMessage());
        }
    }
}
