// Stand-in for a Google Mobile Ads internal (not served here): the request message zza and its builder zza_2.
package com.google.android.gms.internal.ads;

public final class zzbm {
    /** A message with no fields set, so it serialises to no bytes. */
    public static final class zza extends zzdrt {
        public byte[] toByteArray() {
            return new byte[0];
        }

        public static final class zza_2 extends zzdrt.zzb {
            @Override
            public zzdrt zzbaf() {
                return new zza();
            }
        }
    }
}
