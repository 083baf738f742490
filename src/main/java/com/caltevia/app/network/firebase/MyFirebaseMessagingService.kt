/*
 * Turns each incoming Firebase message's data map into a system notification that opens
 * MainActivity. onMessageReceived reads title, body, type, element and notification_id, on Android
 * O and later creates a high-importance channel with red light and vibration, then builds a
 * notification whose PendingIntent carries those values as extras. The notification id comes from
 * element, or 1000 when element is absent, and afterwards a Notification object is posted on
 * GlobalBus.
 */
package com.caltevia.app.network.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.caltevia.app.R
import com.caltevia.app.ui.main_activity.MainActivity
import me.kosert.channelbus.GlobalBus

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val notificationId = remoteMessage.data["notification_id"]
        val type = remoteMessage.data["type"]
        val element = remoteMessage.data["element"]
        // Alternating off and on times in milliseconds: wait 0, vibrate 1000, pause 500, vibrate
        // 1000.
        val longArray = longArrayOf(0, 1000, 500, 1000)
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose id already exists only updates its name and description, so the
        // light and vibration settings apply from the first creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "Nilesh_channel",
                "CALTEVIA",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = ""
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.vibrationPattern = longArray
            channel.enableVibration(true)
            mNotificationManager.createNotificationChannel(channel)
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = mNotificationManager.getNotificationChannel("Nilesh_channel")
            channel.canBypassDnd()
        }

        // Current time truncated to Int serves as the request code, so each notification gets its
        // own PendingIntent instead of FLAG_UPDATE_CURRENT overwriting the extras of an earlier
        // one.
        val uniqueId = System.currentTimeMillis().toInt()
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.putExtra("isOpenFromNotification", true)
        notificationIntent.putExtra("type", type)
        notificationIntent.putExtra("element", element)
        notificationIntent.putExtra("notification_id", notificationId)
        // If MainActivity is already in the task, the activities above it are finished before it
        // receives this intent.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val intent = getPendingFlag(uniqueId, notificationIntent)
        val builder = NotificationCompat.Builder(this, "Nilesh_channel")
        builder.setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.logo_caltevia)
            .setContentIntent(intent)
        // element must be a numeric string, since toInt() throws otherwise; messages with the same
        // element replace one another's notification, and all messages without element share id
        // 1000.
        if (element != null) {
            mNotificationManager.notify(element.toInt(), builder.build())
        } else {
            mNotificationManager.notify(1000, builder.build())
        }
        // Let listening screens refresh through the event bus
        GlobalBus.post(Notification())
    }

    /**
     * Android 12 and later require an explicit mutability flag, so FLAG_MUTABLE is added there; on
     * older versions only FLAG_UPDATE_CURRENT is passed.
     */
    private fun getPendingFlag(requestID: Int, intent: Intent): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                requestID,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else
            PendingIntent.getActivity(
                this,
                requestID,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
    }

    override fun onNewToken(token: String) {
    }
}
