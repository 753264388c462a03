package org.talvalio.hazmat5.ui.audiobook

import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.offline
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.chapter
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.downloadFile
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.entitle
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.placeDownload
import org.talvalio.hazmat5.ui.audiobook.all.AllAudiobooksFragment
import org.talvalio.hazmat5.util.ServerSettings
import org.talvalio.hazmat5.waitUntil

/** Jobs that reach the media stand-in: streaming, losing the connection, downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedAudioTrack::class])
class AudiobookOnlineTest {
    private lateinit var screen: AudiobookScreen

    @After
    fun tearDown() = screen.close()

    /** A chapter as the stand-in serves it: a 5 s, 8 kHz, 16 bit mono WAV. */
    private fun downloaded(id: Int) = chapter(id).downloadStatus == 3 && downloadFile(id).length() == 44L + 5 * 16000

    private fun all() = screen.fragment<AllAudiobooksFragment>()!!.binding

    /** With the entitlement, "Download all" selects every chapter not yet downloaded and starts them. */
    private fun downloadAll(selected: String) {
        entitle()
        screen = AudiobookScreen(online = true)
        screen.await { screen.viewModel.purchaseState.value == true }
        screen.click(all().tvDownloadAll)
        // Only chapters not yet at status 3 are selected; for example, "3 Selected" when chapters
        // 4 to 15 are already placed.
        assertEquals(selected, all().tvSelectedAudiobooks.text)
        screen.click(screen.view(R.id.btnDownloadAudiobooks))
    }

    @Test
    fun aChapterStreamsFromTheStandIn() {
        screen = AudiobookScreen(online = true)
        screen.play(1)
        // An http URI shows the chapter is streamed rather than played from a file.
        assertEquals("http", HazmatAudioManager.mediaPlayer!!.currentMediaItem!!.localConfiguration!!.uri.scheme)
    }

    @Test
    fun returningFromThePlayerKeepsOneConnectionCheck() {
        screen = AudiobookScreen(online = true)
        // Counts the live internetCheck threads before the player opens. After returning to the
        // list, the count must drop back to this number or below, so no extra polling thread is
        // left running.
        val checks = connectionChecks()
        screen.play(1)
        screen.click(screen.player(R.id.ibMinimizePlayer))
        screen.await { screen.fragment<AudiobookFragment>() != null }
        screen.await { connectionChecks() <= checks }
    }

    /** The connection checks polling, each a timer thread. */
    private fun connectionChecks() = Thread.getAllStackTraces().keys.count { it.name == "internetCheck" && it.isAlive }

    @Test
    fun losingTheConnectionWhileStreamingShowsTheDialogAndStops() {
        screen = AudiobookScreen(online = true)
        screen.play(1)
        offline()
        // The check polls every 5 s; the clock stands still meanwhile, so the chapter doesn't end.
        waitUntil(8000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Losing the connection stops playback and clears the current chapter.
        assertEquals(HazmatAudioState.STOP, HazmatAudioManager.isCurrentlyPlaying.value)
        assertNull(HazmatAudioManager.currentlyPlayingAudio.value)
        assertFalse(HazmatAudioManager.mediaPlayer!!.isPlaying)
    }

    @Test
    fun downloadingAChapterFromItsMenuFetchesItsFile() {
        screen = AudiobookScreen(online = true)
        screen.click(screen.row(screen.allList, 1).findViewById(R.id.btnAudioOptions)!!)
        assertEquals("Download", screen.option(R.id.tvDownloadDelete).text)
        screen.click(screen.option(R.id.tvDownloadDelete))
        // downloaded requires status 3 and a file of 44 + 5 * 16000 = 80044 bytes: a 44 byte WAV
        // header plus 5 s of 8000 samples at 2 bytes each.
        screen.await { downloaded(1) }
        // Once the file is in, the row's downloaded mark follows the database.
        screen.await { screen.row(screen.allList, 1).findViewById<View>(R.id.ivDownloadedAudiobook)!!.visibility == View.VISIBLE }
    }

    @Test
    fun thePlayingChapterDownloadsFromThePlayerWhileAnotherDownloads() {
        screen = AudiobookScreen(online = true)
        screen.play(1)
        // Chapter 2's download is under way, as its worker reports it.
        HazmatAudioManager.updateAudioDownloadProgress(2, 40)
        screen.click(screen.player(R.id.ibDownloadAudio))
        screen.await { downloaded(1) }
        // The player's download label turns to Delete once chapter 1 is in; trim drops any
        // whitespace around the label.
        screen.await { screen.player<TextView>(R.id.tvDownloadDelete).text.trim() == "Delete" }
    }

    @Test
    fun downloadingSeveralChaptersRunsTheirChain() {
        (4..15).forEach { placeDownload(it, seconds = 1) }
        // Chapters 4 to 15 are already placed as one second files, leaving only 1 to 3 to fetch,
        // and the three chained downloads get 15000 ms.
        downloadAll(selected = "3 Selected")
        screen.await(15000) { (1..3).all { downloaded(it) } }
    }

    @Test
    fun cancellingDownloadsStopsTheChainAndResetsTheRest() {
        downloadAll(selected = "15 Selected")
        // The whole chain is queued before the user cancels it.
        screen.await { WorkManager.getInstance(AppComponent.app).getWorkInfosByTag("ch15").get().isNotEmpty() }
        screen.click(all().tvCancelDownloads)
        // Statuses 1 and 2 lie between not downloaded (0) and done (3), and none may remain after
        // cancelling.
        screen.await { (1..15).none { chapter(it).downloadStatus in 1..2 } }
        // The extra 2000 ms lets any worker still finishing settle before the last chapter is
        // checked.
        screen.advance(2000)
        assertEquals(0, chapter(15).downloadStatus)
        assertFalse(downloadFile(15).exists())
        // Any chapter that reached 3 before the cancel must hold its complete file.
        assertEquals(listOf<Int>(), (1..15).filter { chapter(it).downloadStatus == 3 && !downloaded(it) })
    }

    @Test
    fun aFailedDownloadResetsItsChapterAndTheChainGoesOn() {
        (4..15).forEach { placeDownload(it, seconds = 1) }
        entitle()
        screen = AudiobookScreen(online = true)
        // Appended after the screen is built and before any download starts, this path makes every
        // chapter download fail, as the assertions below expect.
        ServerSettings.audiobookBaseUrl += "/gone"
        screen.await { screen.viewModel.purchaseState.value == true }
        screen.click(all().tvDownloadAll)
        screen.click(screen.view(R.id.btnDownloadAudiobooks))
        val work = WorkManager.getInstance(AppComponent.app)
        // ch3 is the last work in the chain, and it still ends SUCCEEDED after chapters 1 and 2
        // fail.
        screen.await { work.getWorkInfosByTag("ch3").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        // Each failed chapter is back at status 0, with no file left behind.
        assertEquals(listOf(0, 0, 0), (1..3).map { chapter(it).downloadStatus })
        assertFalse((1..3).any { downloadFile(it).exists() })
    }
}
