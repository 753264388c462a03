/*
 * Fixed values for video downloads, the video notification channel and its notification, and the
 * two track-step values.
 */
package org.talvalio.hazmat5.util

object VideoConstants {
    /**
     * Resolved as a subfolder of the given internal storage directory; each video file in it is
     * named by its id.
     */
    const val VIDEO_DOWNLOAD_PATH = "secureVideofiles/"

    const val TOTAL_VIDEOS = 40

    const val CHANNEL_ID = "HAZMAT_5_Videos"
    const val NOTIFICATION_TITLE = "Hazmat 5th Videos"
    const val NOTIFICATION_CHANNEL_NAME = "Videos Hazmat 5th"
    const val NOTIFICATION_CHANNEL_DESCRIPTION = "Notification channel for Hazmat 5th Videos"
    const val NOTIFICATION_ID = 4
    const val PREV_TRACK = -1
    const val NEXT_TRACK = 1
}
