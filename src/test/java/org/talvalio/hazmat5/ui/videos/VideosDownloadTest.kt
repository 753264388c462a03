package org.talvalio.hazmat5.ui.videos

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.waitUntil

/** Downloads through WorkManager and the app's worker, from the media stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideosDownloadTest {

    private val standIn = MediaStandInServer.start().apply { pointSettingsHere() }

    @After
    fun stopStandIn() = standIn.close()

    private fun status(chapterId: String) = runBlocking { videosDao.getVideoWithChapterId(chapterId)!!.downloadStatus }

    private fun MainActivity.allList() = v<RecyclerView>(R.id.rvAllVideos).also { all -> waitUntil { all.adapter!!.itemCount > 0 } }

    @Test
    fun downloadOneFromTheList() {
        val activity = openVideos()
        val all = activity.allList()
        all.row(0).findViewById<View>(R.id.ibVideoSkillDownload)!!.performClick()
        waitUntil(20_000) { status("1-1") == 3 }
        assertEquals("ftyp", String(videoFile(101).readBytes(), 4, 4))
        waitUntil { all.row(0).findViewById<View>(R.id.ivDownloadedVideo)!!.visibility == View.VISIBLE }
        assertEquals("Skill 1-1 downloaded successfully", activity.v<TextView>(R.id.tvCustomizedSnack).text.toString())
    }

    @Test
    fun downloadSeveralChained() {
        val activity = openVideos()
        val all = activity.allList()
        activity.v<SearchView>(R.id.etSearch).setQuery("decon", false)
        idle()
        activity.click(R.id.tvDownloadAll)
        // The shown videos are all selected at first; the user leaves out 3-2 and 3-4.
        for (i in listOf(1, 3)) all.row(i).findViewById<View>(R.id.ivSelectedVideo)!!.performClick()
        assertEquals("3 Selected", activity.v<TextView>(R.id.tvSelectedVideos).text.toString())
        activity.click(R.id.btnDownloadVideos)
        waitUntil(30_000) { listOf("3-1", "3-3", "3-5").all { status(it) == 3 } }
        assertEquals(listOf(true, false, true, false, true), (111..115).map { videoFile(it).exists() })
        assertEquals(listOf(0, 0), listOf("3-2", "3-4").map { status(it) })
    }

    @Test
    fun cancelQueuedDownloads() {
        // WorkManager sees no network, so the downloads wait in its queue.
        shadowOf(AppComponent.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = openVideos()
        val all = activity.allList()
        for (i in 0..1) all.row(i).findViewById<View>(R.id.ibVideoSkillDownload)!!.performClick()
        val cancel = activity.v<TextView>(R.id.tvCancelDownloads)
        waitUntil { cancel.visibility == View.VISIBLE && cancel.text.toString() == AppComponent.app.getString(R.string.cancel_downloads) }
        cancel.performClick()
        waitUntil { status("1-1") == 0 && status("1-2") == 0 && cancel.visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.v<View>(R.id.tvDownloadAll).visibility)
        val work = WorkManager.getInstance(AppComponent.app).getWorkInfosByTag("ch1-1").get()
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.map { it.state })
    }
}
