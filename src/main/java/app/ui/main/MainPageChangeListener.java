/*
 * Keeps MainActivity's action bar title in step with the pager by looking up each selected
 * position through getCategoryTitle. Scroll callbacks are ignored.
 */
package app.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.selvario.trot.ui.main.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        activity.getCategoryTitle(position);

        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        // getSupportActionBar is null when the activity has no action bar, and the title is then
        // left unset.
        if (actionBar != null) {
            actionBar.setTitle(activity.getCategoryTitle(position));
        }
    }

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }
}
