package org.talvalio.hazmat5.util

import java.io.File

object VideoDataManagementTools {

    /**
     * Returns true whenever the file existed, even if delete() fails. Returns false when the
     * folder or file is missing or any exception occurs.
     */
    fun deleteSpecificVideo(vimeoId: String, internalStorage: File): Boolean {
        try {
            val simpleLevelDirectory = File(internalStorage, VideoConstants.VIDEO_DOWNLOAD_PATH)
            if (!simpleLevelDirectory.exists()) {
                return false
            }
            val file = File(simpleLevelDirectory, vimeoId)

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
