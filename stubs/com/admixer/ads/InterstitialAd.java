// Stand-in for AdMixer's InterstitialAd (not served here): offline, a started request reports that no ad was received.
package com.admixer.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInfo adInfo;
    private InterstitialAdListener listener;

    public InterstitialAd(Activity activity) {
    }

    public void setAdInfo(AdInfo adInfo, Activity activity) {
        this.adInfo = adInfo;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports the failure on the main thread, after this returns. */
    public void startInterstitial() {
        handler.post(() -> {
            if (listener != null) listener.onInterstitialAdFailedToReceive(-1, "No ad received", this);
        });
    }

    public void stopInterstitial() {
        handler.removeCallbacksAndMessages(null);
    }
}
