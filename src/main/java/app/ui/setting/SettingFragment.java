/*
 * Shows the settings layout and makes its settings image open the settings screen through
 * SettingClickListener. onActivityCreated finds the image through a lazily built view cache and
 * sets the click listener. onDestroyView and clearViewCache empty that cache, so a later view is
 * looked up afresh.
 */
package app.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shinfandom.trot.lovecall.R;

import app.resources.ViewIds;
import app.ui.base.ProgressDialogFragment;

import java.util.HashMap;

public final class SettingFragment extends ProgressDialogFragment {

    public static final String TAG = SettingFragment.class.getSimpleName();

    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        int settingImageView = ViewIds.settingImageView;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // The cache is checked first; only on a miss is the root view searched and the result
        // stored.
        View view = (View) viewCache.get(settingImageView);
        if (view == null) {
            View root = getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(settingImageView);
                viewCache.put(settingImageView, view);
            }
        }
        ((ImageView) view).setOnClickListener(new SettingClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views along with the layout, so the next onActivityCreated finds the
        // image in the new view.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
