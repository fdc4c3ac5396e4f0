// Stand-in for a Google Mobile Ads internal (not served here): a message and its builder (zzb, whose zzbaf() builds).
package com.google.android.gms.internal.ads;

public abstract class zzdrt {
    public abstract static class zzb {
        public abstract zzdrt zzbaf();
    }
}
