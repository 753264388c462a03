/*
 * Checks the recently played list with the device offline and six skills downloaded, so every
 * video plays from its file. watchSeven plays seven videos, by Next and from the list, and
 * confirms each step through the repository's stored recents. The tests then compare the Videos
 * and Home recents lists with that order and toggle bookmarks from both lists.
 */
package org.talvalio.hazmat5.ui.videos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.offline
import org.talvalio.hazmat5.data.repository.VideosRepository
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerFragment
import org.talvalio.hazmat5.util.toDataStoreSetFormat
import org.talvalio.hazmat5.waitUntil

@RunWith(RobolectricTestRunner::class)
class VideosRecentsTest {

    @Before
    fun downloadedOnly() {
        offline()
        downloaded("1-1", "1-2", "1-3", "1-4", "1-5", "2-1")
    }

    /**
     * A getter, so every read takes a fresh first value from the repository's flow; runBlocking
     * lets it be used inside waitUntil.
     */
    private val recents get() = runBlocking {
        AppComponent.provided<VideosRepository>("videosRepository").getRecentlyPlayedVideosInfo().first()
    }

    /** Plays 1-1, then 1-2 .. 2-1 with Next, then 1-3 again from the list; back to Skill Videos. */
    private fun watchSeven(): MainActivity = playFromList("1-1").apply {
        waitUntil { "0-1-1" in recents }
        for ((n, id) in listOf("1-2", "1-3", "1-4", "1-5", "2-1").withIndex()) {
            click(R.id.btnNextVideo)
            // The stored list grows by one per video and stops at five: n = 0 (1-2) expects 2
            // entries, and n = 3 (2-1) expects minOf(5, 5) = 5.
            waitUntil { recents.size == minOf(n + 2, 5) && "0-$id" in recents }
            // Next clicks that come too close together are ignored, as nextAndPreviousVideo shows,
            // so the clock moves on before the next click.
            later(200)
        }
        repeat(2) {
            onBackPressedDispatcher.onBackPressed()
            waitUntil { destination == R.id.nav_videosFragment }
            if (it == 0) play("1-3").also { waitUntil { "0-1-3" in recents } }
        }
    }

    @Test
    fun lastFiveWatchedShowNewestFirstOnVideosAndHome() {
        val activity = watchSeven()
        // Played order 1-1, 1-2, 1-3, 1-4, 1-5, 2-1, 1-3 gives, newest first, 1-3, 2-1, 1-5, 1-4,
        // 1-2: the replayed 1-3 moves to the front and 1-1 falls off as the sixth.
        val expected = listOf("1-3", "2-1", "1-5", "1-4", "1-2").map { "Skill $it" }
        val onVideos = activity.v<RecyclerView>(R.id.rvRecentSkillVideos)
        waitUntil { onVideos.adapter!!.itemCount == 5 }
        assertEquals(expected, onVideos.shown(R.id.tvSkillVideoID))
        assertEquals(View.VISIBLE, activity.v<View>(R.id.tvContinueWatching).visibility)

        activity.click(R.id.nav_homeFragment)
        waitUntil { activity.destination == R.id.nav_homeFragment }
        val onHome = activity.v<RecyclerView>(R.id.rvRecentSkillVideos)
        waitUntil { onHome.adapter!!.itemCount == 5 }
        assertEquals(expected, onHome.shown(R.id.tvSkillVideoID))
        // A recent on Home plays in the player.
        onHome.row(1).performClick()
        waitUntil { activity.shownFragment is VideoPlayerFragment && activity.playerModel.selectedVideo.value?._id == "2-1" }
    }

    @Test
    fun bookmarkAndUnbookmarkFromTheRecentsOnVideosAndHome() {
        runBlocking { AppComponent.provided<VideosRepository>("videosRepository").saveRecentlyPlayedVideosInfo(listOf("2-4").toDataStoreSetFormat()) }
        val activity = openVideos()
        val bookmarked = { runBlocking { videosDao.getVideoWithChapterId("2-4")!!.isBookmarked } }
        // Suppliers, so the move to Home happens only when the second one is called, after the
        // Videos list is done.
        for (list in listOf({ activity.v<RecyclerView>(R.id.rvRecentSkillVideos) }, {
            activity.click(R.id.nav_homeFragment)
            activity.v<RecyclerView>(R.id.rvRecentSkillVideos)
        })) {
            val recentsList = list()
            waitUntil { recentsList.adapter!!.itemCount == 1 }
            // Each click flips the flag, so after the Videos pass it is back to 0 for the Home
            // pass.
            for (state in listOf(1, 0)) {
                recentsList.row(0).findViewById<View>(R.id.cbBookmark)!!.performClick()
                waitUntil { bookmarked() == state }
            }
        }
    }
}
