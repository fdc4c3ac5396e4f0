// Stand-in for Firebase JobDispatcher's JobService (not served here): a plain Service; nothing schedules jobs.
package g.e.a;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class q extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
