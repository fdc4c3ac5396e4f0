/*
 * Continuation run when a task completes: on success it converts the stored builder via zzbaf into
 * a zzbm.zza, passes its bytes to zzf on the zzsr result, then calls zzbr with the stored int and
 * zzdn on the returned zzsv.
 */
package com.google.android.gms.gass;

import com.google.android.gms.internal.ads.zzbm;
import com.google.android.gms.internal.ads.zzdrt;
import com.google.android.gms.internal.ads.zzsr;
import com.google.android.gms.internal.ads.zzsv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class zza implements Continuation {

    public final zzbm.zza.zza_2 zzgry;
    public final int zzdtf;

    public zza(zzbm.zza.zza_2 zzgry, int zzdtf) {
        this.zzgry = zzgry;
        this.zzdtf = zzdtf;
    }

    @Override
    public final Object then(Task task) {
        zzdrt.zzb requestBuilder = this.zzgry;
        int slot = this.zzdtf;
        // getResult is read only after success; a failed task returns false and the builder is
        // left untouched.
        if (task.isSuccessful()) {
            zzsv logEvent = ((zzsr) task.getResult()).zzf(((zzbm.zza) (zzdrt) requestBuilder.zzbaf()).toByteArray());
            logEvent.zzbr(slot);
            logEvent.zzdn();
            return true;
        }
        return false;
    }
}
