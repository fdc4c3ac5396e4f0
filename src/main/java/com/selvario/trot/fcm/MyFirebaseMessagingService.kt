/*
 * Turns Firebase Cloud Messaging pushes into system notifications. onMessageReceived checks the
 * data payload and the notification payload separately. Each path is gated by the
 * "saved_notification" preference and ends in showNotification, and the data path also enqueues a
 * one-time MyWorker job. showNotification builds a notification that opens IntroActivity, creates
 * its channel on Android O and later, and posts it under a fixed ID. New registration tokens go to
 * sendRegistrationTokenToServer, which only logs them.
 */
package com.selvario.trot.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.model.FcmData
import com.selvario.trot.ui.intro.IntroActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pixplicity.easyprefs.library.Prefs
import com.shinfandom.trot.lovecall.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private val TAG = MyFirebaseMessagingService::class.java.simpleName
    }
    /**
     * Called with each refreshed registration token; the token is only logged and passed on, not
     * stored here.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationTokenToServer(token)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        Log.d(TAG, "onDeletedMessages")
    }

    /**
     * The two payload checks are independent, so a message carrying both data and a notification
     * calls showNotification twice, and the second post replaces the first because both use ID 0.
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        Log.d(TAG, "From: " + message?.from)
        if (message?.getData()?.isNotEmpty()==true) {
            Log.d(TAG, "Message data payload: " + message.getData())

            // The preference defaults to true when it was never written, so notifications and the
            // worker run unless false has been stored.
            var savedNotification = Prefs.getBoolean("saved_notification", true)
            if (savedNotification) {

                val dataFcm = message.getData()
                  // The "message" data entry is parsed as JSON into FcmData; an absent or non-JSON
                  // entry gives null, and no notification is shown for it.
                  var fcmData =  try { Gson().fromJson(dataFcm["message"] , FcmData::class.java) } catch (e: JsonSyntaxException) { null }

                    Log.d(TAG, "data fcmData : "+ fcmData);
                    // FcmData.content becomes the body and FcmData.title the title, matching
                    // showNotification's parameter order.
                    if (fcmData != null) showNotification(fcmData.content, fcmData.title)
                // The worker is enqueued whenever the preference allows it, even when parsing gave
                // null and nothing was shown.
                val mywork = OneTimeWorkRequest.Builder(MyWorker::class.java)
                    .build()
                WorkManager.getInstance()?.beginWith(mywork)?.enqueue()

            }
        }

        // Check if message contains a notification payload.
        if (message?.notification != null && message != null) {
            var savedNotification = Prefs.getBoolean("saved_notification", true)
            if (savedNotification) {
                // A missing body or title is shown as an empty string rather than skipping the
                // notification.
                showNotification(
                    message.notification?.body?: "",
                    message.notification?.title?:""
                )
            }
        }
    }

    fun showNotification(bodyMessage: String, title: String) {
        val intent = Intent(this, IntroActivity::class.java)
        // If IntroActivity is already in the task, the activities above it are finished instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets the tap fire this intent only once, and FLAG_IMMUTABLE stops the
        // receiver from filling in or changing it.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        // The same channel id is used by the builder and by the channel created below, so on
        // Android O and later the notification is posted to that channel.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Expanded, the notification shows the whole body; collapsed, it shows only the single
        // line from setContentText.
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(bodyMessage)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .apply { // 작은 이미지
                setSmallIcon(R.mipmap.ic_launcher)

                // 큰 이미지
                setLargeIcon(BitmapFactory.decodeResource(this@MyFirebaseMessagingService.resources, R.mipmap.ic_launcher))

                setTicker(title)

                setContentTitle(title)

                setStyle(bigTextStyle)

                setWhen(System.currentTimeMillis())

                setContentText(bodyMessage)
                // Priority only affects devices before Android O; from O on, the channel's
                // IMPORTANCE_HIGH decides.
                setPriority(NotificationCompat.PRIORITY_MAX)

                setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)

                // when 갱신
                setWhen(System.currentTimeMillis())
                // 클릭하면 사라짐 설정
                setAutoCancel(true)

                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its importance or the
            // user's settings, so repeating this on every notification keeps the first
            // configuration.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // A fixed ID means each new notification replaces the previous one, so at most one is
        // visible at a time.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    private fun sendRegistrationTokenToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }
}
