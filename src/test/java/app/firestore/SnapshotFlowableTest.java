/*
 * Tests SnapshotFlowable over Firestore collection queries, with data read from the JSON file
 * named by the firestore.data system property. The main looper's idle state shows whether a
 * subscription has queued work. The tests check that subscribing is cold and each subscriber gets
 * its own snapshot. They also check that an empty result arrives as one shared value whose get is
 * null, and that a read failure reaches onError with no value.
 */
package app.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.firestore.result.Option;
import app.firestore.result.Some;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.observers.TestObserver;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapshotFlowableTest {
    /**
     * The property is process-wide, so it is cleared after each test to keep one test's data file
     * out of the next.
     */
    @After
    public void clearData() {
        System.clearProperty("firestore.data");
    }

    private static Query collection(String name) {
        return FirebaseFirestore.getInstance().collection(name);
    }

    @Test
    public void eachSubscriberHasItsOwnListenerUntilDisposed() {
        System.setProperty("firestore.data", new File("stubs/firestore-sample.json").getAbsolutePath());
        SnapshotFlowable flowable = new SnapshotFlowable(collection("category_02"));
        // Cold: nothing listens before a subscription, and dispose takes its listener away.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // Subscribing queues work on the main looper, so it stops being idle; disposing before
        // that work runs leaves it idle again.
        TestObserver<Option<QuerySnapshot>> gone = flowable.test();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        gone.dispose();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        TestObserver<Option<QuerySnapshot>> first = flowable.test();
        TestObserver<Option<QuerySnapshot>> second = flowable.test();
        // Both subscribers are served in this one idle pass.
        shadowOf(Looper.getMainLooper()).idle();
        first.assertValueCount(1).assertNoErrors();
        second.assertValueCount(1);
        assertTrue(first.values().get(0) instanceof Some);
        // The sample file's category_02 holds three documents.
        assertEquals(3, first.values().get(0).get().size());
        // Separate snapshot objects show each subscriber got its own listener's result.
        assertNotSame(first.values().get(0).get(), second.values().get(0).get());
    }

    @Test
    public void emptyIsTheSharedNoneAndAFailureGoesToOnError() {
        System.clearProperty("firestore.data");
        TestObserver<Option<QuerySnapshot>> empty = new SnapshotFlowable(collection("category_01")).test();
        TestObserver<Option<QuerySnapshot>> other = new SnapshotFlowable(collection("category_02")).test();
        shadowOf(Looper.getMainLooper()).idle();
        // Both empty collections yield the very same Option instance.
        assertSame(empty.values().get(0), other.values().get(0));
        assertNull(empty.values().get(0).get());

        // Pointing at a file that does not exist makes the read fail.
        System.setProperty("firestore.data", new File("missing.json").getAbsolutePath());
        TestObserver<Option<QuerySnapshot>> failed = new SnapshotFlowable(collection("category_01")).test();
        shadowOf(Looper.getMainLooper()).idle();
        failed.assertNoValues().assertError(FirebaseFirestoreException.class);
    }
}
