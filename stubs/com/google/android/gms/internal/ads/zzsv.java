// Stand-in for a Google Mobile Ads internal (not served here): one event of zzsr's logger.
package com.google.android.gms.internal.ads;

public class zzsv {
    private final zzsr logger;
    public final byte[] payload;
    public int eventCode;

    zzsv(zzsr logger, byte[] payload) {
        this.logger = logger;
        this.payload = payload;
    }

    /** Sets the event code. */
    public zzsv zzbr(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /** Logs the event. */
    public void zzdn() {
        logger.logged.add(this);
    }
}
