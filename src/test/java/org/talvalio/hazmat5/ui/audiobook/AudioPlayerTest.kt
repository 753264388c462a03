/*
 * Drives the audiobook player through AudiobookScreen as a user would, then checks
 * HazmatAudioManager's shared player and its published state. Each test fills screen with a new
 * AudiobookScreen, usually through playDownloaded, after placing chapter files with placeDownload.
 * For chapters past the first, tests also grant the entitlement with entitle, and tearDown closes
 * the screen. The player and state getters read the manager's singletons on every access, so they
 * reflect whichever player is current.
 */
package org.talvalio.hazmat5.ui.audiobook

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.chapter
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.entitle
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.placeDownload
import org.talvalio.hazmat5.ui.audiobook.player.AudioPlayerFragment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedAudioTrack::class])
class AudioPlayerTest {
    private lateinit var screen: AudiobookScreen
    private val player get() = HazmatAudioManager.mediaPlayer!!
    private val state get() = HazmatAudioManager.isCurrentlyPlaying.value

    @After
    fun tearDown() = screen.close()

    /** Plays a downloaded [chapter] from the All tab, as a user taps it. */
    private fun playDownloaded(chapter: Int = 1, purchased: Boolean = false): File {
        // The file is placed before the screen is built, so playing the chapter uses it; the first
        // test confirms this by the URI.
        val file = placeDownload(chapter)
        if (purchased) entitle()
        screen = AudiobookScreen()
        // Without waiting for purchaseState, a locked chapter could be tapped before the gate
        // opens, and nothing would play.
        if (purchased) screen.await { screen.viewModel.purchaseState.value == true }
        screen.play(chapter)
        return file
    }

    private fun pause() {
        screen.click(screen.player(R.id.ibPauseAudio))
        // Both the published state and the player itself must agree before the test continues.
        screen.await { state == HazmatAudioState.PAUSE && !player.isPlaying }
    }

    /** A drag of the player's seek bar by the user. */
    private fun drag(progress: Int) {
        // setProgressInternal is ProgressBar's hidden setter. Passing true as fromUser makes the
        // SeekBar listener treat the change as the user's, which a plain progress assignment does
        // not; the final false turns off animation.
        ProgressBar::class.java.getDeclaredMethod("setProgressInternal", Int::class.java, Boolean::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(screen.player<SeekBar>(R.id.sbAudiobook), progress, true, false)
        screen.advance()
    }

    private fun minimize() {
        screen.click(screen.player(R.id.ibMinimizePlayer))
        // Waits until navigation reaches the audiobook list and its fragment exists, so the mini
        // player's views can be found.
        screen.await { screen.destination == R.id.nav_audiobookFragment && screen.fragment<AudiobookFragment>() != null }
    }

    @Test
    fun aDownloadedChapterPlaysFromItsFileAndTheSeekBarsFollow() {
        val file = playDownloaded()
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals("Chapter 1: Hazmat Basics and Terms", screen.player<TextView>(R.id.tvChapterName).text)
        val bar = screen.player<SeekBar>(R.id.sbAudiobook)
        assertEquals(750000, bar.max)
        // The bar counts in milliseconds, like currentPosition, and a gap under 3000 ms still
        // counts as following.
        screen.await { bar.progress > 0 && abs(player.currentPosition - bar.progress) < 3000 }
        minimize()
        val mini = screen.view<ProgressBar>(R.id.sbMiniPlayer)
        assertEquals("Chapter 1", screen.view<TextView>(R.id.tvCurrentChapterID).text)
        screen.await { mini.progress > 0 && abs(player.currentPosition - mini.progress) < 3000 }
    }

    @Test
    fun pauseAndResume() {
        playDownloaded()
        pause()
        screen.click(screen.player(R.id.ibPauseAudio))
        screen.await { state == HazmatAudioState.PLAY && player.isPlaying }
    }

    @Test
    fun seekSkipForwardAndBack() {
        playDownloaded()
        pause()
        drag(100000)
        assertEquals(100000L, player.currentPosition)
        // Forward adds 30000 ms, so 100000 becomes 130000; the two rewinds of 30000 each then
        // leave 70000.
        screen.click(screen.player(R.id.ibForwardAudio))
        assertEquals(130000L, player.currentPosition)
        screen.click(screen.player(R.id.ibRewindAudio))
        screen.click(screen.player(R.id.ibRewindAudio))
        assertEquals(70000L, player.currentPosition)
        // The seek bar also follows seeks made by the buttons, not only drags.
        assertEquals(70000, screen.player<SeekBar>(R.id.sbAudiobook).progress)
    }

    @Test
    fun nextAndPreviousChapter() {
        // Chapter 2 is placed as well, so Next has a downloaded chapter to move to.
        placeDownload(2)
        playDownloaded(1, purchased = true)
        screen.click(screen.player(R.id.ibNextAudio))
        screen.awaitPlaying(2)
        screen.click(screen.player(R.id.ibPrevAudio))
        screen.awaitPlaying(1)
    }

    @Test
    fun theNextChapterFollowsAtTheEndOnce() {
        // Chapters 1 and 3 last 2 s and 1 s, so chapter 1 ends quickly.
        placeDownload(1, seconds = 2)
        placeDownload(2)
        placeDownload(3, seconds = 1)
        entitle()
        screen = AudiobookScreen()
        screen.await { screen.viewModel.purchaseState.value == true }
        // The mini player opens the player screen while the chapter is still loading, so both
        // screens watch the player when the chapter ends.
        HazmatAudioManager.mediaReady.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) return
                HazmatAudioManager.mediaReady.removeObserver(this)
                screen.view<View>(R.id.audiobookMiniPlayer).performClick()
            }
        })
        // Tapping row 1 starts chapter 1, and its end must hand over to chapter 2.
        screen.click(screen.row(screen.allList, 1))
        screen.awaitPlaying(2)
        // Another 2000 ms still finds chapter 2, so the end of chapter 1 moved playback only one
        // step, even with two screens watching.
        screen.advance(2000)
        assertEquals(2, HazmatAudioManager.currentlyPlayingAudio.value!!.chapterId)
    }

    @Test
    fun narrationSpeedIsAppliedOnOk() {
        playDownloaded()
        screen.click(screen.player(R.id.tvAudioSpeed))
        val dialog = screen.fragment<AudioPlayerFragment>()!!.childFragmentManager.findFragmentByTag("AUDIO_SPEED") as DialogFragment
        // Step 7 of the speed bar selects 2.0x, as both assertions below expect.
        dialog.requireView().findViewById<SeekBar>(R.id.sbNarrationSpeed)!!.progress = 7
        screen.click(dialog.requireView().findViewById(R.id.btnOkSpeed)!!)
        assertEquals(2.0f, player.playbackParameters.speed)
        assertEquals("2.0x", screen.player<TextView>(R.id.tvAudioSpeed).text)
    }

    @Test
    fun positionNotesAreAddedJumpedToAndDeleted() {
        playDownloaded()
        pause()
        // 65000 ms is one minute five seconds, which the note list later shows as 01:05.
        drag(65000)
        val notes = AppComponent.provided<AudiobookBookmarksDao>("audiobookBookmarksDao")
        val sheet = screen.viewModel.mBottomSheetBehaviorBookmark
        screen.click(screen.player(R.id.ibAddAudioNote))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        screen.player<EditText>(R.id.etBookmarkName).setText("Placards")
        screen.click(screen.player(R.id.ibAddBookmarkButton))
        // The DAO is read on Dispatchers.IO, and await retries until exactly one note with this
        // name and position is stored.
        screen.await { runBlocking(Dispatchers.IO) { notes.getAllBookmarksForAChapter(1) }.map { it.bookmarkName to it.startPosition } == listOf("Placards" to 65000) }

        // Moving to 200000 first makes the later jump back to 65000 observable.
        drag(200000)
        screen.click(screen.player(R.id.ibAddAudioNote))
        val list = screen.player<RecyclerView>(R.id.rvBookmarksList)
        screen.await { screen.rows(list).size == 1 }
        val note = screen.rows(list)[0]
        assertEquals("01:05", note.findViewById<TextView>(R.id.tvBookmarkTimetamp)!!.text)
        // Tapping a note seeks to its stored position and hides the sheet.
        screen.click(note)
        assertEquals(65000L, player.currentPosition)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)

        screen.click(screen.player(R.id.ibAddAudioNote))
        // The sheet is reopened so the note's delete button can be reached.
        screen.await { screen.rows(list).size == 1 }
        screen.click(screen.rows(list)[0].findViewById(R.id.ibDeleteBookmark)!!)
        screen.await { runBlocking(Dispatchers.IO) { notes.getAllBookmarksForAChapter(1) }.isEmpty() }
    }

    @Test
    fun aQueuedChapterPlaysNext() {
        placeDownload(2); placeDownload(3)
        playDownloaded(1, purchased = true)
        minimize()
        // Row 3's options are opened from the list while chapter 1 plays; because chapter 3 is not
        // queued yet, the entry reads Add to Queue.
        screen.click(screen.row(screen.allList, 3).findViewById(R.id.btnAudioOptions)!!)
        assertEquals("Add to Queue", screen.option(R.id.tvAddRemoveQueue).text)
        screen.click(screen.option(R.id.tvAddRemoveQueue))
        // Next from the mini player plays the queued chapter 3 rather than chapter 2.
        screen.click(screen.view(R.id.ibMiniPlayerNext))
        screen.awaitPlaying(3)
    }

    @Test
    fun closingTheMiniPlayerStopsAndSavesThePosition() {
        playDownloaded()
        minimize()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, screen.viewModel.mMiniPlayerBehavior.state)
        screen.click(screen.view(R.id.ibCloseMiniPlayer))
        assertEquals(HazmatAudioState.STOP, state)
        assertFalse(player.isPlaying)
        assertNull(HazmatAudioManager.currentlyPlayingAudio.value)
        // A stopTimer above 0 shows the stop position was written to chapter 1's row. The write
        // does not happen at once, hence await.
        screen.await { chapter(1).stopTimer > 0 }
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, screen.viewModel.mMiniPlayerBehavior.state)
    }

    @Test
    fun theResumeCardPlaysTheLastChapterFromItsPosition() {
        placeDownload(1)
        screen = AudiobookScreen()
        // Stores chapter 1 as last played at 100000 ms, which the resume card reads.
        runBlocking { screen.viewModel.repository.updateProgress(100000, 1); screen.viewModel.repository.saveLastPlayedAudio(1) }
        val card = screen.view<View>(R.id.cardResumeAudio)
        screen.await { card.visibility == View.VISIBLE && card.findViewById<TextView>(R.id.tvChapterNumber)!!.text == "Chapter 1" }
        screen.click(card.findViewById(R.id.btnContinuePlaying)!!)
        screen.awaitPlaying(1)
        screen.await { screen.destination == R.id.audioPlayerFragment }
        // The check uses at least rather than equality, because playback moves on from the saved
        // position before the check runs.
        assertTrue(player.currentPosition >= 100000)
    }

    @Test
    fun homeContinueListeningOpensTheAudiobookTabAndPlays() {
        placeDownload(1)
        // With openTab = false the screen starts without opening the audiobook tab, which the
        // later wait for nav_audiobookFragment depends on.
        screen = AudiobookScreen(openTab = false)
        runBlocking { screen.viewModel.repository.updateProgress(100000, 1); screen.viewModel.repository.saveLastPlayedAudio(1) }
        // Waits until the view model has loaded chapter 1 as last played before the button is
        // clicked.
        screen.await { screen.viewModel.lastPlayedAudio.value?.chapterId == 1 }
        screen.click(screen.view(R.id.btnContinuePlaying))
        screen.await { screen.destination == R.id.nav_audiobookFragment }
        screen.awaitPlaying(1)
        assertTrue(player.currentPosition >= 100000)
    }
}
