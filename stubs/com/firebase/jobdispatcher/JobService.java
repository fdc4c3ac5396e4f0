// Stand-in for Firebase JobDispatcher's JobService (not served here): a plain Service; nothing schedules jobs.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JobService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
