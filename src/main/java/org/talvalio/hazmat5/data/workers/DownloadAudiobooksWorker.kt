package org.talvalio.hazmat5.data.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.repository.AudiobooksRepository
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.util.AudioDataManagementTools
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
        if (chapterId <= 0) return Result.failure()
        val file = File(
            File(applicationContext.filesDir, AudioDataManagementTools.AUDIO_DOWNLOAD_PATH),
            chapterId.toString()
        )

        return try {
            repository.updateDownloadStatus(2, chapterId)
            withContext(Dispatchers.IO) {
                download(AudioDataManagementTools.getChapterUrl(chapterId), file, chapterId)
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
            throw e
        } catch (e: Exception) {
            file.delete()
            repository.updateDownloadStatus(0, chapterId)
            // The row is reset, and the chapters chained after this one still download.
            Result.success()
        }
    }

    private suspend fun download(link: String, file: File, chapterId: Int) {
        file.parentFile?.mkdirs()
        val connection = URL(link).openConnection()
        val total = connection.contentLengthLong
        var done = 0L
        var reported = -1

        connection.getInputStream().use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var read = input.read(buffer)
                while (read >= 0) {
                    currentCoroutineContext().ensureActive()
                    output.write(buffer, 0, read)
                    done += read
                    // Up to 99 while bytes arrive; 100 only once the file is complete.
                    val percent = if (total > 0) (done * 99 / total).toInt() else 0
                    if (percent != reported) {
                        reported = percent
                        HazmatAudioManager.updateAudioDownloadProgress(chapterId, percent.toByte())
                        setProgress(workDataOf(PROGRESS to percent))
                    }
                    read = input.read(buffer)
                }
            }
        }
    }

    companion object {
        const val PROGRESS = "Progress"
    }
}
