// Stand-in for AdMixer's AdMixer setup calls (not served here): offline, nothing is initialised or registered.
package com.admixer.ads;

import android.app.Activity;

import java.util.ArrayList;

public class AdMixer {
    public static void init(Activity activity, String mediaKey, ArrayList<String> adUnitIds) {
    }

    public static void registerAdapter(String name, String className) {
    }

    public static void setTagForChildDirectedTreatment(int tag) {
    }
}
