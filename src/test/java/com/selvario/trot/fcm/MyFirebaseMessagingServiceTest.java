/*
 * Drives MyFirebaseMessagingService directly with RemoteMessage bundles built by message, reads
 * what it posts from the shadowed NotificationManager, and polls WorkManager for the MyWorker job
 * that a topic message enqueues. A saved_notification value of false in Prefs switches all posting
 * off. The last test resolves the job dispatcher execute action against the package's manifest and
 * runs MyJobService through create, start and destroy.
 */
package com.selvario.trot.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 9 and 10: push messages post notifications while switched on; MyWorker runs; MyJobService starts. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Arguments alternate key and value, so an even count is needed; for example message("title",
     * "T") gives a bundle with the one entry title=T.
     */
    private static RemoteMessage message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(bundle);
    }

    /**
     * Reads the notification posted under id 0 with no tag; a later post under the same id
     * replaces it, which is why T2 is found here after T1.
     */
    private Notification posted() {
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void messagesPostNotificationsAndDataRunsMyWorker() throws Exception {
        // Runs the androidx.startup provider under the package's authority, so WorkManager's
        // initializer runs before the service enqueues work.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("token");

        // A topic message whose message entry is JSON: title and content become the notification's
        // title and text, and one MyWorker is enqueued, tagged with its class name.
        service.onMessageReceived(message("from", "/topics/lovecall", "message", "{\"title\":\"T1\",\"content\":\"C1\"}"));
        assertEquals("T1", posted().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("C1", posted().extras.getString(Notification.EXTRA_TEXT));
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
        assertEquals(1, works.size());
        // Polls at most 500 times with 10 ms sleeps, about 5 s, idling the main looper each time
        // so anything posted to it can run, and stops once the work reaches a finished state.
        for (int i = 0; i < 500 && !works.get(0).getState().isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            works = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, works.get(0).getState());

        // A data message without a JSON "message" entry posts nothing.
        manager.cancelAll();
        // After cancelAll the shadow's count starts at zero, so the check below counts only these
        // two messages: one with no message entry and one whose message is not JSON.
        service.onMessageReceived(message("title", "T"));
        service.onMessageReceived(message("message", "not json"));
        assertEquals(0, shadowOf(manager).size());

        // gcm.n.title and gcm.n.body carry a notification title and body; with no message entry
        // these still post, as T2 and B2.
        service.onMessageReceived(message("gcm.n.title", "T2", "gcm.n.body", "B2"));
        assertEquals("T2", posted().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("B2", posted().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void switchedOffPostsNothing() {
        // commit writes synchronously, so the service reads off before the message arrives; the
        // message carries both a JSON entry and a notification title and body, and neither posts.
        Prefs.getPreferences().edit().putBoolean("saved_notification", false).commit();
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                message("message", "{\"title\":\"T\"}", "gcm.n.title", "T", "gcm.n.body", "B"));
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void jobServiceIsRegisteredAndStarts() {
        // Resolving through the package manager proves the manifest registers MyJobService for
        // this action; the service is then created, started once with start id 1 and destroyed,
        // and the test passes if none of these throws.
        Intent intent = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE").setPackage(app.getPackageName());
        ServiceInfo info = app.getPackageManager().resolveService(intent, 0).serviceInfo;
        assertEquals(MyJobService.class.getName(), info.name);
        Robolectric.buildService(MyJobService.class, intent.setClassName(info.packageName, info.name))
                .create().startCommand(0, 1).destroy();
    }
}
