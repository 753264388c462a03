/*
 * Turns the chapter held in HazmatAudioManager into a media-style notification. The caller chooses
 * the toggle's icon and action, and the label follows from that action. Each button carries a
 * broadcast PendingIntent from getActionIntent. The title is the chapter word plus its id, and the
 * text is the chapter name.
 */
package org.talvalio.hazmat5.data.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import org.talvalio.hazmat5.R

/**
 * Builds the player notification for the current chapter: one toggle button (play or pause) and
 * a stop button, both sent to HazmatAudioBroadcastReceiver.
 */
object HazmatAudioNotificationBuilder {

    /**
     * drawable and action are the toggle's icon and the action it sends. Returns null when no
     * chapter is current.
     */
    fun getAudioPlayerNotification(context: Context, drawable: Int, action: String): Notification? {
        val audio = HazmatAudioManager.currentlyPlayingAudio.value ?: return null
        return NotificationCompat.Builder(
            context,
            context.getString(R.string.audio_play_notification_channel)
        )
            .setSmallIcon(R.drawable.ic_audio_book_24dp)
            .setContentTitle("${context.getString(R.string.chapter)} ${audio.chapterId}")
            .setContentText(audio.chapterName)
            .addAction(
                drawable,
                context.getString(
                    if (action == "AUDIO_PLAY") R.string.audio_notification_play
                    else R.string.audio_notification_pause
                ),
                getActionIntent(context, action)
            )
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                context.getString(R.string.audio_notification_stop),
                getActionIntent(context, "AUDIO_STOP")
            )
            .setStyle(MediaStyle().setShowActionsInCompactView(0, 1))
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    /**
     * Both buttons use request code 0, but their intents differ in action, so Android keeps two
     * separate PendingIntents; FLAG_UPDATE_CURRENT refreshes the one for an action, and
     * FLAG_IMMUTABLE is required from Android 12.
     */
    private fun getActionIntent(context: Context, action: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, HazmatAudioBroadcastReceiver::class.java).setAction(action),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
