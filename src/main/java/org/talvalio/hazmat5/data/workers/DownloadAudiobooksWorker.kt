/*
 * Runs as a coroutine background job. It checks the chapter id and marks the row downloading. It
 * then writes the chapter URL into the target file on the IO dispatcher, reporting progress to
 * HazmatAudioManager and to WorkManager. Finally it marks the row downloaded and posts a
 * notification, and a cancel or error deletes the partial file.
 */
package org.talvalio.hazmat5.data.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.repository.AudiobooksRepository
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.downloadToFile
import org.talvalio.hazmat5.util.makeNotificationForAudiobook

/**
 * Downloads one audiobook chapter (input "ChapterID") to filesDir/jwplayer/audios/<chapterId>,
 * the file that local playback and deletion use. The status goes 2 while downloading, 3 when
 * done, and back to 0 on failure.
 */
@HiltWorker
class DownloadAudiobooksWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: AudiobooksRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val chapterId = inputData.getInt("ChapterID", 0)
        // A missing input reads as 0, so a job enqueued without ChapterID fails here before any
        // status changes.
        if (chapterId <= 0) return Result.failure()
        val file = File(
            File(applicationContext.filesDir, AudioDataManagementTools.AUDIO_DOWNLOAD_PATH),
            chapterId.toString()
        )

        return try {
            // Status 2 is written before the transfer, so the row shows as downloading while bytes
            // arrive.
            repository.updateDownloadStatus(2, chapterId)
            withContext(Dispatchers.IO) {
                downloadToFile(AudioDataManagementTools.getChapterUrl(chapterId), file) {
                    // toByte keeps any value up to 127 intact; the finished value 100 is sent
                    // separately below.
                    HazmatAudioManager.updateAudioDownloadProgress(chapterId, it.toByte())
                    // PROGRESS is the key under which WorkInfo observers read the percent.
                    setProgress(workDataOf(PROGRESS to it))
                }
            }
            // 100 is posted before the status, so the pending count that follows hides the cancel
            // button the finished entry shows.
            HazmatAudioManager.updateAudioDownloadProgress(chapterId, 100)
            setProgress(workDataOf(PROGRESS to 100))
            repository.updateDownloadStatus(3, chapterId)
            makeNotificationForAudiobook(
                "${applicationContext.getString(R.string.chapter)} $chapterId " +
                        applicationContext.getString(R.string.download_successful),
                applicationContext,
                applicationContext.getString(R.string.app_name)
            )
            Result.success()
        } catch (e: CancellationException) {
            // Cancelled: cancelling resets the statuses itself.
            file.delete()
            // Rethrowing lets the coroutine finish as cancelled; this catch must come before the
            // general one, since CancellationException is itself an Exception and would otherwise
            // reset the row and report success.
            throw e
        } catch (e: Exception) {
            // Deleting the partial file leaves nothing at the path that local playback would open.
            file.delete()
            repository.updateDownloadStatus(0, chapterId)
            // The row is reset, and the chapters chained after this one still download.
            Result.success()
        }
    }

    companion object {
        const val PROGRESS = "Progress"
    }
}
