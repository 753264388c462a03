/*
 * Exercises the video player with the device offline and skills 3-1 to 3-5 downloaded; each test
 * starts by playing 3-2 from the All list. The tests reach the player through playerModel, the
 * VideoPlayerViewModel of the shown fragment, to check its media item, position and repeat mode.
 * They confirm bookmarks and saved progress in the database. Next and Previous put a new player in
 * place, so a reference must be read again after each switch.
 */
package org.talvalio.hazmat5.ui.videos.player

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.offline
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.ui.videos.click
import org.talvalio.hazmat5.ui.videos.destination
import org.talvalio.hazmat5.ui.videos.downloaded
import org.talvalio.hazmat5.ui.videos.later
import org.talvalio.hazmat5.ui.videos.playFromList
import org.talvalio.hazmat5.ui.videos.playerModel
import org.talvalio.hazmat5.ui.videos.row
import org.talvalio.hazmat5.ui.videos.shown
import org.talvalio.hazmat5.ui.videos.v
import org.talvalio.hazmat5.ui.videos.videoFile
import org.talvalio.hazmat5.ui.videos.videosDao
import org.talvalio.hazmat5.waitUntil

/** The player with downloaded videos: nothing here reaches a server. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Before
    fun downloadedOnly() {
        offline()
        downloaded("3-1", "3-2", "3-3", "3-4", "3-5")
    }

    @Test
    fun playsADownloadedVideoFromItsFileResumingAndSavingProgress() {
        // Progress is in milliseconds, as the player reports it: the 5000 seeded here is the 5000L
        // start position checked below.
        runBlocking { videosDao.saveVideoProgress(5000, "3-2") }
        val activity = playFromList("3-2")
        val player = activity.playerModel.videoPlayer!!
        assertEquals(videoFile(112).absolutePath, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(5000L, player.currentPosition)
        assertEquals("Skill 3-2", activity.v<TextView>(R.id.header_tv).text.toString())

        player.seekTo(9000)
        // Leaving the player must store the position reached, so the saved progress moves from
        // 5000 to 9000.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.destination == R.id.nav_videosFragment }
        waitUntil { runBlocking { videosDao.getVideoWithChapterId("3-2")!!.progress } == 9000 }
    }

    @Test
    fun bookmarkAndUnbookmarkFromThePlayer() {
        val activity = playFromList("3-2")
        activity.click(R.id.cbBookmark)
        waitUntil { runBlocking { videosDao.getVideoWithChapterId("3-2")!!.isBookmarked } == 1 }
        activity.click(R.id.cbBookmark)
        waitUntil { runBlocking { videosDao.getVideoWithChapterId("3-2")!!.isBookmarked } == 0 }
        // Besides the stored flag, the checkbox itself must end unchecked.
        assertEquals(false, activity.v<CheckBox>(R.id.cbBookmark).isChecked)
    }

    @Test
    fun loopsTheVideo() {
        val activity = playFromList("3-2")
        activity.click(R.id.btnLoopVideo)
        // Each click on loop toggles the repeat mode between one and off.
        assertEquals(Player.REPEAT_MODE_ONE, activity.playerModel.videoPlayer!!.repeatMode)
        activity.click(R.id.btnLoopVideo)
        assertEquals(Player.REPEAT_MODE_OFF, activity.playerModel.videoPlayer!!.repeatMode)
    }

    @Test
    fun nextAndPreviousVideo() {
        val activity = playFromList("3-2")
        // Kept so its release can be checked after the switch.
        val left = activity.playerModel.videoPlayer!!
        activity.click(R.id.btnNextVideo)
        waitUntil { activity.playerModel.selectedVideo.value?._id == "3-3" && activity.playerModel.videoPlayer != null }
        assertEquals(videoFile(113).absolutePath, activity.playerModel.videoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player left behind is released: its playback thread ends.
        waitUntil { !left.playbackLooper.thread.isAlive }
        // Moves the clock past the Next click so the first Previous counts.
        later(200)
        activity.click(R.id.btnPrevVideo)
        activity.click(R.id.btnPrevVideo) // within the debounce: ignored
        waitUntil { activity.playerModel.selectedVideo.value?._id == "3-2" }
        // After another 200 ms the selection must still be 3-2, so the second click left no
        // delayed effect.
        later(200)
        assertEquals("3-2", activity.playerModel.selectedVideo.value?._id)
    }

    @Test
    fun similarVideosArePlayedInPlace() {
        val activity = playFromList("3-2")
        val similar = activity.v<RecyclerView>(R.id.rvSimilarVideos)
        waitUntil { similar.adapter!!.itemCount == 4 }
        // The similar list holds the other four 3-x skills, without the one playing.
        assertEquals(listOf("Skill 3-1", "Skill 3-3", "Skill 3-4", "Skill 3-5"), similar.shown(R.id.tvVideoSkillID))
        similar.row(2).performClick()
        // After 3-4 plays in place, the list swaps it for 3-2, which is no longer playing.
        waitUntil { similar.shown(R.id.tvVideoSkillID) == listOf("Skill 3-1", "Skill 3-2", "Skill 3-3", "Skill 3-5") }
        assertEquals("Skill 3-4", activity.v<TextView>(R.id.header_tv).text.toString())
        assertEquals("3-4", activity.playerModel.selectedVideo.value?._id)
    }

    @Test
    fun showsAndHidesTheSteps() {
        val activity = playFromList("3-2")
        val steps = activity.v<TextView>(R.id.tvSkillVideosSteps)
        // Showing the steps also shows the download and bookmark row; tapping the title hides the
        // steps again.
        activity.click(R.id.ibShowSteps)
        assertEquals(View.VISIBLE, steps.visibility)
        assertEquals(View.VISIBLE, activity.v<View>(R.id.llDownloadAndBookmark).visibility)
        assert(steps.text.isNotBlank())
        activity.click(R.id.tvSkillVideoTitle)
        assertEquals(View.GONE, steps.visibility)
    }

    @Test
    fun fullScreenAndBackOutOfIt() {
        val activity = playFromList("3-2")
        activity.click(R.id.btnFullScreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The first back press only leaves full screen and stays on the player; the second leaves
        // the player.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertEquals(R.id.videoPlayerFragment, activity.destination)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.destination == R.id.nav_videosFragment }
    }
}
