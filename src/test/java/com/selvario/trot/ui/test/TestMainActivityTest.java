/*
 * Runs TestMainActivity against a JSON file named by the firestore.data system property and checks
 * its photo grid. With the sample file, the first page shows 20 items in three columns, a cell has
 * a Glide request and an unchecked box, and a tap on the cell checks it. With a missing file, the
 * test captures what RxJava reports for the failed load. reset clears the property and the RxJava
 * handlers after each test.
 */
package com.selvario.trot.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resources.ui.photo.PhotoAdapter;
import app.core.resources.ui.photo.PhotoViewHolder;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.shinfandom.trot.lovecall.R;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;

import kotlin.NotImplementedError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11: the test screen's thumbnail grid of category_name_01, and its load error. */
@RunWith(RobolectricTestRunner.class)
public class TestMainActivityTest {
    @After
    public void reset() {
        System.clearProperty("firestore.data");
        // Without this the capturing handler installed by aLoadErrorThrows would stay in place for
        // later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void showsTheFirstPageAsASelectableGrid() {
        System.setProperty("firestore.data", new File("stubs/firestore-sample.json").getAbsolutePath());
        TestMainActivity activity = Robolectric.buildActivity(TestMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(20, ((PhotoAdapter) grid.getAdapter()).getItemCount());
        // With three spans, child 4 is the middle cell of the second row: row 4 / 3 = 1, column 4
        // % 3 = 1.
        View cell = grid.getChildAt(4);
        // A new target on the same ImageView reads the request Glide stored on that view, so
        // non-null means a load was started for this cell.
        assertNotNull(new DrawableImageViewTarget(((PhotoViewHolder) grid.getChildViewHolder(cell)).photoImage).getRequest());
        assertEquals(android.R.drawable.checkbox_off_background, checkBox(grid, cell));

        // Down and up at the same point and time stay within the touch slop, so the pair counts as
        // a tap on the cell's centre.
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Cell 4 is fetched again because the change redraws the rows.
        assertEquals(android.R.drawable.checkbox_on_background, checkBox(grid, grid.getChildAt(4)));
    }

    private static int checkBox(RecyclerView grid, View cell) {
        // getCreatedFromResId gives the resource the drawable was made from, which tells the on
        // and off boxes apart.
        return shadowOf(((PhotoViewHolder) grid.getChildViewHolder(cell)).checkBox.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLoadErrorThrows() {
        ArrayList<Throwable> thrown = new ArrayList<>();
        // Errors RxJava cannot deliver anywhere go to this handler and are collected here instead
        // of being thrown.
        RxJavaPlugins.setErrorHandler(thrown::add);
        // The path points at a file that does not exist, so the load fails.
        System.setProperty("firestore.data", new File("missing.json").getAbsolutePath());
        Robolectric.buildActivity(TestMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // onError's throw escapes the error consumer; RxJava hands it on with the load's failure.
        assertTrue(((CompositeException) thrown.get(0)).getExceptions().get(1) instanceof NotImplementedError);
    }
}
