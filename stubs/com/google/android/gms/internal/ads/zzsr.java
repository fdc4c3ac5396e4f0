// Stand-in for a Google Mobile Ads internal (not served here): an event logger that keeps what it logged, sending nothing.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzsr {
    public final List<zzsv> logged = new ArrayList<>();

    /** A new event carrying the payload. */
    public zzsv zzf(byte[] payload) {
        return new zzsv(this, payload);
    }
}
