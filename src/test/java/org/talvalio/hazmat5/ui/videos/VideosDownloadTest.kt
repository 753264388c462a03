/*
 * Robolectric tests that download skill videos from a local media server and check the files on
 * disk, the DAO's download status and the Videos screen. Each test instance starts the server,
 * points the app's settings at it and marks the device as connected. The server is closed after
 * each test. Tests open Videos and wait for the full list. They then start one, several or all
 * downloads, poll the DAO status, and check which video files exist.
 */
package org.talvalio.hazmat5.ui.videos

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.connectDevice
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.waitUntil

/** Downloads through WorkManager and the app's worker, from the media stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideosDownloadTest {

    /**
     * Runs at construction, and JUnit builds a new instance for each test, so every test gets its
     * own server.
     */
    private val standIn = MediaStandInServer.start().apply { pointSettingsHere() }.also { connectDevice() }

    @After
    fun stopStandIn() = standIn.close()

    /**
     * Returns the full list only after its adapter has items, so its rows can be tapped right
     * away.
     */
    private fun MainActivity.allList() = v<RecyclerView>(R.id.rvAllVideos).also { all -> waitUntil { all.adapter!!.itemCount > 0 } }

    @Test
    fun downloadOneFromTheList() {
        val activity = openVideos()
        val all = activity.allList()
        all.row(0).findViewById<View>(R.id.ibVideoSkillDownload)!!.performClick()
        // Polls for up to 20 seconds until video 1-1 reaches status 3, the status these tests
        // treat as finished.
        waitUntil(20_000) { status("1-1") == 3 }
        // An MP4 file holds ftyp in bytes 4 to 7, so this checks that a real video was written.
        assertEquals("ftyp", String(videoFile(101).readBytes(), 4, 4))
        waitUntil { all.row(0).findViewById<View>(R.id.ivDownloadedVideo)!!.visibility == View.VISIBLE }
        assertEquals("Skill 1-1 downloaded successfully", activity.v<TextView>(R.id.tvCustomizedSnack).text.toString())
    }

    @Test
    fun downloadSeveralChained() {
        val activity = openVideos()
        val all = activity.allList()
        // Filtering to "decon" leaves rows 3-1 to 3-5, the videos the later checks name.
        activity.v<SearchView>(R.id.etSearch).setQuery("decon", false)
        idle()
        activity.click(R.id.tvDownloadAll)
        // The shown videos are all selected at first; the user leaves out 3-2 and 3-4.
        for (i in listOf(1, 3)) all.row(i).findViewById<View>(R.id.ivSelectedVideo)!!.performClick()
        // Five rows are shown and two are left out, which leaves 3 selected.
        assertEquals("3 Selected", activity.v<TextView>(R.id.tvSelectedVideos).text.toString())
        activity.click(R.id.btnDownloadVideos)
        waitUntil(30_000) { listOf("3-1", "3-3", "3-5").all { status(it) == 3 } }
        // Only the first, third and fifth of files 111 to 115 may exist, matching the three videos
        // that were chosen.
        assertEquals(listOf(true, false, true, false, true), (111..115).map { videoFile(it).exists() })
        // Videos that were left out are never downloaded, so their status stays 0.
        assertEquals(listOf(0, 0), listOf("3-2", "3-4").map { status(it) })
    }

    @Test
    fun cancelDownloadsWhileAChainRuns() {
        val activity = openVideos()
        activity.allList()
        activity.click(R.id.tvDownloadAll)
        activity.click(R.id.btnDownloadVideos)
        val cancel = activity.v<TextView>(R.id.tvCancelDownloads)
        // The cancel link appears only while the chain runs, so the test waits for it before
        // cancelling.
        waitUntil(20_000) { cancel.visibility == View.VISIBLE }
        cancel.performClick()
        waitUntil { runBlocking { videosDao.getAllPendingDownloadsWithoutFlow() }.isEmpty() && cancel.visibility == View.GONE }
        // Exactly one work item carries this tag, and the cancel must have stopped it.
        val work = WorkManager.getInstance(AppComponent.app).getWorkInfosByTag("ch8-5").get()
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.map { it.state })
        // A file stays only for a video that finished before the cancel.
        val rows = runBlocking { videosDao.getAllVideos().first() }
        // For every row, a file exists on disk exactly when its status is 3.
        assertEquals(rows.map { it.downloadStatus == 3 }, rows.map { videoFile(it.vimeoID).exists() })
        // The last video had not finished when the cancel came.
        assertEquals(0, rows.last().downloadStatus)
        assertEquals(View.VISIBLE, activity.v<View>(R.id.tvDownloadAll).visibility)
    }
}
