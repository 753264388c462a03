/*
 * Follows the same flow as the audiobook download but is keyed twice: the database row and
 * progress map use the chapter id string, while the file on disk is named after the Vimeo id. The
 * link comes from the input or is resolved inside the IO block. Progress reaches observers only
 * through HazmatVideoManager, with no WorkManager progress set.
 */
package org.talvalio.hazmat5.data.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.repository.VideosRepository
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.util.VideoConstants
import org.talvalio.hazmat5.util.downloadToFile
import org.talvalio.hazmat5.util.makeNotificationForVideos

/**
 * Downloads one skill video to filesDir/secureVideofiles/<vimeoId>, the file that local playback
 * and deletion use. Input: "ChapterID" and "vimeoId", and "downloadLink" when the caller already
 * has it (otherwise it is resolved through Vimeo).
 */
@HiltWorker
class DownloadVideosWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: VideosRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Both ids are strings here, and if either is absent the job fails before any status
        // change.
        val chapterId = inputData.getString("ChapterID") ?: return Result.failure()
        val vimeoId = inputData.getString("vimeoId") ?: return Result.failure()
        val file = File(File(applicationContext.filesDir, VideoConstants.VIDEO_DOWNLOAD_PATH), vimeoId)

        return try {
            repository.updateDownloadStatus(2, chapterId)
            withContext(Dispatchers.IO) {
                val link = inputData.getString("downloadLink")
                    ?: HazmatVideoManager.getVideoUriOnly(vimeoId)
                // A null link from the lookup throws here and falls into the general catch, which
                // resets the row to 0.
                downloadToFile(link!!, file) {
                    HazmatVideoManager.updateVideoDownloadProgress(chapterId, it.toByte())
                }
            }
            // 100 is posted before the status, so the pending count that follows hides the cancel
            // button the finished entry shows.
            HazmatVideoManager.updateVideoDownloadProgress(chapterId, 100)
            repository.updateDownloadStatus(3, chapterId)
            makeNotificationForVideos(
                applicationContext.getString(R.string.skill) + " " + chapterId + " " +
                        applicationContext.getString(R.string.download_successful),
                applicationContext,
                VideoConstants.NOTIFICATION_TITLE
            )
            Result.success()
        } catch (e: CancellationException) {
            // Stopped: cancelling resets the statuses itself, and work stopped for its constraint
            // runs again later.
            file.delete()
            // Rethrown so WorkManager sees the stop; this catch sits before the general one
            // because CancellationException is an Exception and would otherwise be swallowed as
            // success.
            throw e
        } catch (e: Exception) {
            // The file named by vimeoId is removed and the row named by chapterId is reset, so
            // both return to the not-downloaded state together.
            file.delete()
            repository.updateDownloadStatus(0, chapterId)
            // The row is reset, and the videos chained after this one still download.
            Result.success()
        }
    }
}
