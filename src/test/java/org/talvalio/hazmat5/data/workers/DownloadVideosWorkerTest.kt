package org.talvalio.hazmat5.data.workers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.ui.videos.videoFile
import org.talvalio.hazmat5.ui.videos.videosDao

@RunWith(RobolectricTestRunner::class)
class DownloadVideosWorkerTest {

    private val standIn = MediaStandInServer.start().apply { pointSettingsHere() }

    @After
    fun stopStandIn() = standIn.close()

    /** Runs the worker as WorkManager builds it, through the app's HiltWorkerFactory. */
    private fun download(chapterId: String, vimeoId: Int): ListenableWorker.Result {
        val app = AppComponent.app
        val executor = Executors.newSingleThreadExecutor()
        // The worker reads its chapter and video from these two keys, and vimeoId goes in as a
        // string.
        val input = Data.Builder().putString("ChapterID", chapterId).putString("vimeoId", vimeoId.toString()).build()
        // Both updater lambdas answer with an already-completed future, so progress and foreground
        // requests from the worker never hold up the run.
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), app.workerFactory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) })
        // get() blocks until the worker ends, and idle() runs before the result is handed back so
        // the assertions see settled state.
        return app.workerFactory.createWorker(app, DownloadVideosWorker::class.java.name, params)!!.startWork().get()
            .also { idle() }
    }

    private fun status(chapterId: String) = runBlocking { videosDao.getVideoWithChapterId(chapterId)!!.downloadStatus }

    @Test
    fun resolvesTheLinkDownloadsTheFileReportsProgressAndNotifies() {
        val progress = mutableListOf<Byte?>()
        // Records every value the map holds for key "2-2" as it changes; null means the key was
        // absent at that moment.
        HazmatVideoManager.videoDownloadHashMap.observeForever { progress += it["2-2"] }
        assertEquals(ListenableWorker.Result.success(), download("2-2", 107))
        // Bytes 4 to 7 of an MP4 file hold the ftyp box type, so this shows a real media file
        // reached disk.
        assertEquals("ftyp", String(videoFile(107).readBytes(), 4, 4))
        assertEquals(3, status("2-2"))
        assertEquals(100.toByte(), progress.last())
        // Every progress value before the final 100 stays under 100, so completion is reported
        // only at the end.
        assert(progress.filterNotNull().dropLast(1).all { it < 100 })
        val notification = shadowOf(AppComponent.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(4)
        assertEquals("Hazmat 5th Videos", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Skill 2-2 downloaded successfully", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aVideoTheServerDoesNotHoldResetsItsRowAndLeavesNoFile() {
        // The row starts at status 1 so that the reset to 0 checked below can be observed.
        runBlocking { videosDao.updateDownloadStatus(1, "2-2") }
        // The chain goes on: a failed video still ends its work successfully.
        assertEquals(ListenableWorker.Result.success(), download("2-2", 999))
        assertEquals(0, status("2-2"))
        assertFalse(videoFile(999).exists())
    }
}
