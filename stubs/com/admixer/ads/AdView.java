// Stand-in for AdMixer's banner AdView (not served here): an empty view in the layout; no ad is loaded.
package com.admixer.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdInfo adInfo;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the ad info by reference; offline, nothing is requested. */
    public void setAdInfo(AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
