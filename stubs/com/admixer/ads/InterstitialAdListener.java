// Stand-in for AdMixer's InterstitialAdListener (not served here).
package com.admixer.ads;

public interface InterstitialAdListener {
    void onInterstitialAdClosed(InterstitialAd ad);

    void onInterstitialAdFailedToReceive(int errorCode, String errorMessage, InterstitialAd ad);

    void onInterstitialAdReceived(String placement, InterstitialAd ad);

    void onInterstitialAdShown(String placement, InterstitialAd ad);

    void onLeftClicked(String placement, InterstitialAd ad);

    void onRightClicked(String placement, InterstitialAd ad);
}
