/*
 * Pager adapter serving the fragments that callers add to its public list. getCount and getItem
 * read that list directly, so a position must be below its size. A parallel titles list is exposed
 * alongside it.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public FragmentListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
