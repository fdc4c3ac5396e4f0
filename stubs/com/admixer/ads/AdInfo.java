// Stand-in for AdMixer's AdInfo (not served here): the settings of one ad unit.
package com.admixer.ads;

import java.util.HashMap;
import java.util.Map;

public class AdInfo {
    public final String adUnitId;
    public int maxRetryCountInSlot;
    public int interstitialTimeout;
    /** Per network ("admob", ...), its named settings. */
    public final Map<String, Map<String, String>> adapterAdInfo = new HashMap<>();

    public AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setMaxRetryCountInSlot(int count) {
        maxRetryCountInSlot = count;
    }

    public void setAdapterAdInfo(String adapter, String key, String value) {
        adapterAdInfo.computeIfAbsent(adapter, k -> new HashMap<>()).put(key, value);
    }

    public void setInterstitialTimeout(int timeout) {
        interstitialTimeout = timeout;
    }
}
