// Stand-in for Firebase Cloud Messaging (not served here): the service whose hooks receive tokens and messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Nothing arrives from a server here: a caller delivers a message by calling onMessageReceived. */
public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
