/*
 * Plays skills over the network against MediaStandInServer. A new server starts for each test,
 * since JUnit builds a new instance per test method, and it is closed afterwards. The tests check
 * three things. The player must stream the link the Vimeo client receives. Downloading from the
 * player must write an MP4 file, and deleting it must go back to streaming. A Vimeo answer that
 * arrives after the user left must build no player.
 */
package org.talvalio.hazmat5.ui.videos.player

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.HeldVimeoAnswer
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.connectDevice
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.ui.videos.click
import org.talvalio.hazmat5.ui.videos.destination
import org.talvalio.hazmat5.ui.videos.later
import org.talvalio.hazmat5.ui.videos.openVideos
import org.talvalio.hazmat5.ui.videos.status
import org.talvalio.hazmat5.ui.videos.playFromList
import org.talvalio.hazmat5.ui.videos.playerModel
import org.talvalio.hazmat5.ui.videos.row
import org.talvalio.hazmat5.ui.videos.shownFragment
import org.talvalio.hazmat5.ui.videos.v
import org.talvalio.hazmat5.ui.videos.videoFile
import org.talvalio.hazmat5.ui.videos.videosDao
import org.talvalio.hazmat5.waitUntil

/** The player streaming from the Vimeo and media stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerStreamTest {

    private val standIn = MediaStandInServer.start().apply { pointSettingsHere() }.also { connectDevice() }

    @After
    fun stopStandIn() = standIn.close()

    @Test
    fun streamsTheLinkTheVimeoClientGets() {
        val activity = playFromList("1-1")
        val player = activity.playerModel.videoPlayer!!
        assertEquals("http://127.0.0.1:${standIn.port}/media/101.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player's own thread times its work by the clock, which runs on here.
        waitUntil(10_000) { later(100); player.playbackState == Player.STATE_READY }
    }

    @Test
    fun downloadsAndDeletesFromThePlayer() {
        val activity = playFromList("1-1")
        activity.click(R.id.ibShowSteps)
        activity.click(R.id.ibDownloadVideo)
        waitUntil(20_000) { status("1-1") == 3 && activity.v<TextView>(R.id.tvDownloadAndDelete).text == "Delete" }
        // An MP4 file carries the box type ftyp in bytes 4 to 7, so this confirms that real media
        // was saved rather than an empty file.
        assertEquals("ftyp", String(videoFile(101).readBytes(), 4, 4))
        assertEquals("Skill 1-1 downloaded successfully", activity.v<TextView>(R.id.tvCustomizedSnack).text.toString())

        activity.click(R.id.ibDownloadVideo)
        // Waits for a player to exist again before reading it below, where the stream link must be
        // back.
        waitUntil { status("1-1") == 0 && activity.playerModel.videoPlayer != null }
        assertFalse(videoFile(101).exists())
        assertEquals("Download", activity.v<TextView>(R.id.tvDownloadAndDelete).text.toString())
        assertEquals("http://127.0.0.1:${standIn.port}/media/101.mp4",
            activity.playerModel.videoPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun leavingBeforeTheLinkArrivesBuildsNoPlayer() {
        // The Vimeo answer is held until the user has left the player.
        val held = HeldVimeoAnswer(standIn.port)
        val activity = openVideos()
        val all = activity.v<RecyclerView>(R.id.rvAllVideos)
        waitUntil { all.adapter!!.itemCount == 40 }
        all.row(0).performClick()
        // The back press must come while the Vimeo answer is still held.
        waitUntil { held.asked.count == 0L }
        val screen = activity.shownFragment as VideoPlayerFragment
        // Taken before leaving, since afterwards shownFragment is the list and playerModel would
        // reach that fragment's store instead.
        val model = activity.playerModel
        activity.onBackPressedDispatcher.onBackPressed()
        // A null activity means the player fragment is detached.
        waitUntil { activity.destination == R.id.nav_videosFragment && screen.activity == null }
        held.use { it.release() }
        // The late answer builds no player for the screen that is gone.
        assertNull(model.videoPlayer)
    }
}
