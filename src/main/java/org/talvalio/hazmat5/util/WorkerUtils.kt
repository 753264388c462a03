/*
 * Posts the app's audiobook and video notifications, and streams a URL into a file while reporting
 * progress. Each notification function first makes sure its channel exists on API 26 and later,
 * then posts with a fixed id, so a newer message replaces the older one. downloadToFile does
 * blocking reads and writes on the thread its coroutine runs on. Between buffers it checks for
 * cancellation, and it reports only percentages that have changed.
 */
package org.talvalio.hazmat5.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import org.talvalio.hazmat5.R

/**
 * The channel is created on every call on API 26+. Re-creating an existing id keeps the user's
 * importance setting.
 */
fun makeNotificationForAudiobook(message: String?, context: Context, title: CharSequence?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = "Audiobooks Hazmat 5th"
        val descriptionText = "Notification channel for Hazmat 5th Audiobooks"
        // Channel importance governs on API 26 and later; the builder's PRIORITY_DEFAULT is only
        // used below that.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel("HAZMAT_5_AUDIOBOOKS", name, importance).apply {
            description = descriptionText
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    // The id must match the channel created above. Below API 26 the id is ignored.
    val builder = NotificationCompat.Builder(context, "HAZMAT_5_AUDIOBOOKS")
        .setSmallIcon(R.drawable.ic_audio_book_24dp)
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setVibrate(LongArray(0))

    with(NotificationManagerCompat.from(context)) {
        // With a fixed id, each new audiobook notification replaces the previous one.
        notify(3, builder.build())
    }
}

/**
 * Same flow as the audiobook notification, but with the video channel and id 4.
 */
fun makeNotificationForVideos(message: String?, context: Context, title: CharSequence?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = VideoConstants.NOTIFICATION_CHANNEL_NAME
        val descriptionText = VideoConstants.NOTIFICATION_CHANNEL_DESCRIPTION
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(VideoConstants.CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    // Must use the same id as the channel created just above.
    val builder = NotificationCompat.Builder(context, VideoConstants.CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_play_button)
        .setContentTitle(title)
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setVibrate(LongArray(0))

    with(NotificationManagerCompat.from(context)) {
        notify(VideoConstants.NOTIFICATION_ID, builder.build())
    }
}

/**
 * Copies [link] into [file], stopping when the calling coroutine is cancelled. [onProgress] gets
 * each new percentage, up to 99 while bytes arrive; 100 is the caller's, once the file is complete.
 */
suspend fun downloadToFile(link: String, file: File, onProgress: suspend (Int) -> Unit) {
    // Creates missing folders so that FileOutputStream can open the file; the result of mkdirs is
    // not checked.
    file.parentFile?.mkdirs()
    val connection = URL(link).openConnection()
    // This is -1 when the server sends no length. Then every percentage is 0, so onProgress is
    // called once with 0, and only if at least one chunk arrives.
    val total = connection.contentLengthLong
    var done = 0L
    // Starting at -1 makes the first chunk report even when its percentage is 0.
    var reported = -1

    connection.getInputStream().use { input ->
        FileOutputStream(file).use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read = input.read(buffer)
            while (read >= 0) {
                // Checked before each write. On cancellation this throws CancellationException,
                // use closes both streams, and the bytes written so far stay in the file.
                currentCoroutineContext().ensureActive()
                output.write(buffer, 0, read)
                done += read
                // Scaling by 99 keeps a finished download at 99. For a total of 1000, 500 bytes
                // give 49 and 1000 bytes give 99. The product is computed as a Long.
                val percent = if (total > 0) (done * 99 / total).toInt() else 0
                // Calls only on change, so even a large file gives at most 100 calls instead of
                // one per buffer.
                if (percent != reported) {
                    reported = percent
                    onProgress(percent)
                }
                read = input.read(buffer)
            }
        }
    }
}
