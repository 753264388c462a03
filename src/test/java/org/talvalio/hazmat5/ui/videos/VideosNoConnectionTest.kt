/*
 * Checks the Skill Videos screen with the device offline. Download buttons must raise the
 * no-connection alert and queue nothing. Playing a video that is not downloaded must leave the
 * user on the list with a server error, while a downloaded one still opens the player. dialogAfter
 * reads and dismisses the newest AlertDialog Robolectric has recorded, and showsText searches the
 * whole window for a message.
 */
package org.talvalio.hazmat5.ui.videos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.offline
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerFragment
import org.talvalio.hazmat5.waitUntil

@RunWith(RobolectricTestRunner::class)
class VideosNoConnectionTest {

    /** The message of the alert shown after [shownBefore] alerts, once it is up; then it is closed with Ok.
     *  Alerts only: the More sheet's own dialog is shown on the way to Videos. */
    private fun MainActivity.dialogAfter(shownBefore: Int): String {
        // Recomputed on each call because Robolectric's list of shown dialogs grows as the test
        // runs.
        val alerts = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>() }
        // For example, dialogAfter(1) waits for the second alert, past the one already read and
        // closed.
        waitUntil { alerts().size > shownBefore }
        val dialog = alerts().last()
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return message
    }

    /**
     * Searches the view tree depth-first; only a TextView whose whole text equals the given one
     * counts.
     */
    private fun View.hasText(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    private fun MainActivity.showsText(text: String) = window.decorView.hasText(text)

    @Test
    fun downloadsShowTheNoConnectionDialogAndOnlyDownloadedVideosPlay() {
        offline()
        val activity = openVideos()
        val all = activity.v<RecyclerView>(R.id.rvAllVideos)
        waitUntil { all.adapter!!.itemCount == 40 }
        val message = activity.getString(R.string.no_connection_download_video_message)

        all.row(0).findViewById<View>(R.id.ibVideoSkillDownload)!!.performClick()
        assertEquals(message, activity.dialogAfter(0))
        activity.click(R.id.tvDownloadAll)
        activity.click(R.id.btnDownloadVideos)
        assertEquals(message, activity.dialogAfter(1))
        // Neither the single download nor Download All may leave a pending download row.
        assertEquals(0, runBlocking { videosDao.getAllPendingDownloadsWithoutFlow() }.size)

        all.row(1).findViewById<View>(R.id.ibPlayButtonVideo)!!.performClick()
        // Allows ten seconds for the failed play attempt to show its error while the screen stays
        // on the list.
        waitUntil(10_000) { activity.destination == R.id.nav_videosFragment && activity.showsText(activity.getString(R.string.problem_connecting_to_server)) }

        // A downloaded video plays offline; a similar one it offers to download cannot be reached.
        downloaded("1-3")
        val again = activity.v<RecyclerView>(R.id.rvAllVideos)
        waitUntil { again.adapter!!.itemCount == 40 }
        again.row(2).findViewById<View>(R.id.ibPlayButtonVideo)!!.performClick()
        waitUntil { activity.shownFragment is VideoPlayerFragment }
        val similar = activity.v<RecyclerView>(R.id.rvSimilarVideos)
        waitUntil { similar.adapter!!.itemCount == 4 }
        similar.row(0).findViewById<View>(R.id.ibVideoSkillDownload)!!.performClick()
        // The download from the similar list fails, yet the player screen stays open.
        waitUntil(10_000) { activity.showsText(activity.getString(R.string.load_video_error)) }
        assertEquals(R.id.videoPlayerFragment, activity.destination)
    }
}
