/*
 * Background worker whose doWork writes one debug log line and then reports success.
 */
package com.selvario.trot.fcm;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class MyWorker extends Worker {

    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        // Returning success, rather than retry or failure, tells WorkManager this run is finished
        // and should not be retried.
        ListenableWorker.Result success = ListenableWorker.Result.success();
        return success;
    }
}
