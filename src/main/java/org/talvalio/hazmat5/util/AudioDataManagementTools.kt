/*
 * Converts between audiobook chapter ids, their URLs and download files, clock-text durations and
 * millisecond positions, and maps AudiobookMedia onto AudiobooksEntity rows. URLs and download
 * files are both keyed by the integer chapter id, so AudiobooksEntity.chapterUrl and
 * deleteSpecificAudio address the same chapter. The proximity extensions compare positions using a
 * fixed allowance of 5000 ms on either side.
 */
package org.talvalio.hazmat5.util

import java.io.File
import java.util.Locale

import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity

/**
 * Times are in milliseconds. Durations are stored as clock text such as "34:28" or "01:07:32".
 */
object AudioDataManagementTools {

    // Downloaded chapters are kept in filesDir under this folder, one file named by chapter id.
    const val AUDIO_DOWNLOAD_PATH = "jwplayer/audios"

    /**
     * Reads ServerSettings.audiobookBaseUrl on every call, so a changed base applies at once; id
     * 12 gives "<base>/12".
     */
    fun getChapterUrl(chapterId: Int): String = "${ServerSettings.audiobookBaseUrl}/$chapterId"

    /**
     * "MM:SS" or "H:MM:SS" in milliseconds; text that is not a number throws.
     */
    fun getDurationFormattedInInt(duration: String): Int =
        duration.split(":").fold(0) { total, part -> total * 60 + part.trim().toInt() } * 1000

    /**
     * Reverse of getDurationFormattedInInt. For 4052000 ms the seconds are 4052, at least 3600, so
     * it prints 01:07:32. For 2068000 ms it prints 34:28. Leftover milliseconds are dropped.
     */
    fun getFormattedPlayTime(position: Int): String {
        val seconds = position / 1000
        return if (seconds >= 3600)
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * The fields are not zero-padded. 4052000 gives "1h 7m 32s", 65000 gives "1m 5s" and 999 gives
     * "0s".
     */
    fun getFormattedMaxDurationWithSeconds(duration: Long): String {
        val seconds = duration / 1000
        return when {
            seconds >= 3600 -> "${seconds / 3600}h ${seconds % 3600 / 60}m ${seconds % 60}s"
            seconds >= 60 -> "${seconds / 60}m ${seconds % 60}s"
            else -> "${seconds}s"
        }
    }

    /**
     * Returns true whenever the file existed, as the video sibling does.
     */
    fun deleteSpecificAudio(chapterId: Int, filesDir: File): Boolean {
        return try {
            // The path is filesDir/jwplayer/audios/<chapterId>, the same place the download folder
            // constant names.
            val file = File(File(filesDir, AUDIO_DOWNLOAD_PATH), chapterId.toString())
            if (file.exists()) {
                file.delete()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}

// How close to a position counts as being at it.
private const val NEAR_MARGIN = 5000

/**
 * With a target of 100000, 96000 counts as near or higher because 96000 >= 95000; 94999 does not.
 */
fun Long.isNearOrHigher(other: Int): Boolean = this >= other - NEAR_MARGIN

/**
 * With a target of 100000, 104000 counts as near or lower because 104000 <= 105000.
 */
fun Long.isNearOrLower(other: Long): Boolean = this <= other + NEAR_MARGIN

fun isNearOrHigher(value: Int, target: Int): Boolean = value.toLong().isNearOrHigher(target)

val AudiobooksEntity.chapterUrl: String
    get() = AudioDataManagementTools.getChapterUrl(id)

/**
 * Fields that AudiobookMedia lacks get fixed values: speed 1.0, stream and download bit rates 192
 * and 96, and the flags 0. The media's progress is stored as stopTimer.
 */
fun AudiobookMedia.toAudiobooksEntity(): AudiobooksEntity = AudiobooksEntity(
    id = chapterId,
    chapterName = chapterName,
    duration = totalLength,
    purchasStatus = 0,
    downloadStatus = isDownloaded,
    safeWifiDownload = 0,
    saveToSDCard = 0,
    lockScreenCover = 0,
    stopTimer = progress,
    bookmarkEnable = isBookmarked,
    playbackSpeed = 1.0f,
    streamBitRate = 192,
    downloadBitRate = 96
)
