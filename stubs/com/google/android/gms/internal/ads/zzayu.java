// Stand-in for a Google Mobile Ads internal (not served here): its error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzayu {
    public static void zzc(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
