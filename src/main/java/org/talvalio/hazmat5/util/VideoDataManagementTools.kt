package org.talvalio.hazmat5.util

import java.io.File
import org.talvalio.hazmat5.data.model.room_db.VideosEntity

object VideoDataManagementTools {

    /**
     * Returns true whenever the file existed, even if delete() fails. Returns false when the
     * folder or file is missing or any exception occurs.
     */
    fun deleteSpecificVideo(vimeoId: String, internalStorage: File): Boolean {
        try {
            val downloadDirectory = File(internalStorage, VideoConstants.VIDEO_DOWNLOAD_PATH)
            if (!downloadDirectory.exists()) {
                return false
            }
            val file = File(downloadDirectory, vimeoId)

            return if (file.exists()) {
                file.delete()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }
}

/**
 * Recently played videos are stored as a set, which keeps no order, so each chapter id carries a
 * two-character prefix: its index in the list (newest first, at most five) and a dash, e.g. "0-1-2".
 */
fun List<String>.toDataStoreSetFormat(): Set<String> =
    mapIndexed { index, chapterId -> "$index-$chapterId" }.toSet()

/**
 * The inverse of [toDataStoreSetFormat]: the chapter ids in their stored order, newest first.
 */
fun Set<String>.toVideoEntityIdsList(): MutableList<String> =
    sortedBy { it.substring(0, 2) }.mapTo(ArrayList<String>()) { it.substring(2) }

/**
 * Orders these videos as the prefixed recently played ids are ordered, skipping ids with no video.
 */
fun List<VideosEntity>.toIndexedVideosIdList(prefixedIds: List<String>): List<VideosEntity> =
    prefixedIds.sortedBy { it.substring(0, 2) }
        .mapNotNull { prefixedId -> find { it._id == prefixedId.substring(2) } }

@JvmName("toIndexedVideosIdListOf")
fun toIndexedVideosIdList(videos: List<VideosEntity>, prefixedIds: List<String>): List<VideosEntity> =
    videos.toIndexedVideosIdList(prefixedIds)
