package app.ui.adapter;

import androidx.fragment.app.Fragment;

import f.l.a.i_2;
import f.l.a.p;

import java.util.ArrayList;

/**
 * Page count equals the number of fragments; titles is kept alongside and should be filled in the
 * same order.
 */
public final class FragmentListAdapter extends p {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int a() {
        return this.fragments.size();
    }

    public FragmentListAdapter(i_2 fragmentManager) {
        super(fragmentManager);
    }
}
