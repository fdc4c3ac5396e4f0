/*
 * Runs a zza continuation built with event code 7 on a succeeded task and on a failed task,
 * checking that it logs one event and returns true only for success.
 */
package com.google.android.gms.gass;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzbm;
import com.google.android.gms.internal.ads.zzsr;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;

public class zzaTest {
    @Test
    @SuppressWarnings("unchecked")
    public void logsOnSuccessOnly() {
        zzsr logger = new zzsr();
        zza continuation = new zza(new zzbm.zza.zza_2(), 7);
        // Runnable::run executes the continuation on the calling thread, so getResult can be read
        // at once.
        assertEquals(true, Tasks.forResult(logger).continueWith(Runnable::run, continuation).getResult());
        assertEquals(1, logger.logged.size());
        assertEquals(7, logger.logged.get(0).eventCode);
        assertEquals(false, Tasks.forException(new Exception()).continueWith(Runnable::run, continuation).getResult());
        // The count is still one, so the failed task added nothing.
        assertEquals(1, logger.logged.size());
    }
}
