/*
 * Builds ongoing notifications and pending intents through Kotlin builder blocks:
 * buildNotification and buildPendingIntent run the block on a fresh builder and return what it
 * builds. NotificationBuilder collects a channel, an icon, text resource ids, a tap action and
 * action buttons. It then creates the channel on Android 8 and later and assembles a notification
 * the user cannot swipe away.
 */
@file:JvmName("NotificationBuilderKt")

package app.storage

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

fun buildNotification(context: Context, block: NotificationBuilder.() -> Unit): Notification {
    val builder = NotificationBuilder(context)
    builder.block()
    return builder.build()
}

fun buildPendingIntent(context: Context, block: PendingIntentBuilder.() -> Unit): PendingIntent {
    val builder = PendingIntentBuilder(context)
    builder.block()
    return builder.build()
}

/**
 * An overlay service's ongoing notification: its channel, icon, texts, the broadcast its tap sends
 * and its action buttons (each a broadcast too).
 */
class NotificationBuilder(private val context: Context) {
    /**
     * The defaults are an empty channel id and name and 0 for the icon and text ids.
     * setContentTitle and setContentText must be called, since getString with 0 throws
     * Resources.NotFoundException.
     */
    private var channelId = ""
    private var channelName = ""
    private var smallIcon = 0
    private var contentTitle = 0
    private var contentText = 0
    private var action = ""
    private val actions = ArrayList<NotificationCompat.Action>()

    fun setChannelId(id: String) { channelId = id }
    fun setChannelName(name: String) { channelName = name }
    fun setSmallIcon(icon: Int) { smallIcon = icon }
    fun setContentTitle(titleRes: Int) { contentTitle = titleRes }
    fun setContentText(textRes: Int) { contentText = textRes }
    fun setAction(intentAction: String) { action = intentAction }

    fun actions(block: ActionsBuilder.() -> Unit) {
        // Appends, so calling actions twice adds both sets, in call order.
        actions += ActionsBuilder(context).apply(block).actions
    }

    fun build(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            // Creating a channel that already exists keeps the user's settings for it, so changing
            // IMPORTANCE_LOW here does not affect a channel already created.
            manager?.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW))
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(context.getString(contentTitle))
            .setContentText(context.getString(contentText))
            .setOngoing(true)
        // With an empty action the notification has no tap intent. Otherwise the tap uses the
        // pending intent WindowParams returns for 0 and that action.
        if (action.isNotEmpty()) builder.setContentIntent(WindowParams.instance.getPendingIntent(context, 0, action))
        actions.forEach { builder.addAction(it) }
        return builder.build()
    }
}
