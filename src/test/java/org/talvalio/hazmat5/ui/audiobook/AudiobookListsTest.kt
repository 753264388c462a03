/*
 * Checks the all, downloads and bookmarks tabs, together with search, the purchase gate and
 * deleting downloads. Each test sets up chapter rows through dao and placeDownload before building
 * AudiobookScreen, then reads the lists and views it shows. Tab positions are 0 for all, 1 for
 * downloads and 2 for bookmarks. Every test sets screen, which tearDown closes.
 */
package org.talvalio.hazmat5.ui.audiobook

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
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
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.chapter
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.dao
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.downloadFile
import org.talvalio.hazmat5.ui.audiobook.AudiobookScreen.Companion.placeDownload
import org.talvalio.hazmat5.ui.audiobook.all.AllAudiobooksFragment
import org.talvalio.hazmat5.ui.audiobook.bookmarks.BookmarksAudiobooksFragment
import org.talvalio.hazmat5.ui.audiobook.downloads.DownloadsAudiobooksFragment

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ClockedAudioTrack::class])
class AudiobookListsTest {
    private lateinit var screen: AudiobookScreen

    @After
    fun tearDown() = screen.close()

    private fun tab(position: Int) {
        // Clicking the tab's own view selects it, as a tap would.
        screen.click(screen.view<TabLayout>(R.id.audiobookTabLayout).getTabAt(position)!!.view)
    }

    private fun downloads() = screen.viewIn<DownloadsAudiobooksFragment, RecyclerView>(R.id.rvAllDownloadedAudiobooks)

    /**
     * The function is reified so that viewIn can find the count TextView inside fragment F; the
     * text reads like "15 Audiobooks".
     */
    private inline fun <reified F : androidx.fragment.app.Fragment> count() =
        screen.viewIn<F, TextView>(R.id.tvNoOfAudiobooks).text.toString()

    @Test
    fun allDownloadsAndBookmarksListTheirChapters() {
        placeDownload(2); placeDownload(5)
        // Marks chapter 7 as bookmarked directly in the database.
        runBlocking { dao.updateBookmarkStatus(1, 7) }
        screen = AudiobookScreen()
        val all = screen.fragment<AllAudiobooksFragment>()!!.binding
        // Without the entitlement, chapter 1 sits alone in the free list and chapters 2 to 15 fill
        // the main list, while the count still covers all 15.
        assertEquals(listOf("Chapter 1"), screen.chapters(all.rvFreeChapter))
        assertEquals((2..15).map { "Chapter $it" }, screen.chapters(all.rvAllDownloadedAudiobooks))
        assertEquals("15 Audiobooks", count<AllAudiobooksFragment>())
        tab(1)
        screen.await { screen.fragment<DownloadsAudiobooksFragment>() != null }
        // Only chapters with a placed file appear under downloads, in chapter order.
        assertEquals(listOf("Chapter 2", "Chapter 5"), screen.chapters(downloads()))
        tab(2)
        screen.await { screen.fragment<BookmarksAudiobooksFragment>() != null }
        assertEquals(listOf("Chapter 7"), screen.chapters(screen.viewIn<BookmarksAudiobooksFragment, RecyclerView>(R.id.rvAllBookmarkedAudiobooks)))
    }

    @Test
    fun searchFiltersByNameOrNumberAndClearingShowsAllAgain() {
        screen = AudiobookScreen()
        val search = screen.view<SearchView>(R.id.etSearch)
        // A name search narrows the count to a single chapter.
        search.setQuery("LEAKS", false)
        screen.advance()
        assertEquals("1 Audiobooks", count<AllAudiobooksFragment>())
        // The query "1" gives 7, since chapters 1 and 10 to 15 all contain that digit. Filtering
        // happens both while typing and on submit.
        search.setQuery("1", true)
        screen.advance()
        assertEquals("7 Audiobooks", count<AllAudiobooksFragment>())
        // An empty query brings back all 15 chapters.
        search.setQuery("", false)
        screen.advance()
        assertEquals("15 Audiobooks", count<AllAudiobooksFragment>())
    }

    @Test
    fun aRowReusedForAChapterStillDownloadingShowsNoDownloadedMark() {
        placeDownload(2)
        // Chapter 12's download is queued.
        runBlocking { dao.updateDownloadStatus(1, 12) }
        screen = AudiobookScreen()
        val list = screen.fragment<AllAudiobooksFragment>()!!.binding.rvAllDownloadedAudiobooks
        val search = screen.view<SearchView>(R.id.etSearch)
        // Searching "2" shows the downloaded chapter 2 alongside chapter 12. Narrowing to "12"
        // then puts chapter 12 into a row that last showed chapter 2's downloaded mark.
        search.setQuery("2", false)
        screen.advance()
        search.setQuery("12", false)
        screen.advance()
        // A queued chapter at status 1 must not carry the downloaded mark.
        assertEquals(View.GONE, screen.row(list, 12).findViewById<View>(R.id.ivDownloadedAudiobook)!!.visibility)
    }

    @Test
    fun bookmarkingAChapterListsItUnderBookmarks() {
        screen = AudiobookScreen()
        // The bookmark checkbox writes bookmarkEnable to the database, and await covers the delay
        // before the write lands.
        screen.click(screen.row(screen.allList, 1).findViewById(R.id.cbBookmark)!!)
        screen.await { chapter(1).bookmarkEnable == 1 }
        tab(2)
        screen.await { screen.fragment<BookmarksAudiobooksFragment>() != null }
        assertEquals(listOf("Chapter 1"), screen.chapters(screen.viewIn<BookmarksAudiobooksFragment, RecyclerView>(R.id.rvAllBookmarkedAudiobooks)))
    }

    @Test
    fun purchaseGateHoldsWithoutTheEntitlementAndOpensBehindIt() {
        placeDownload(2)
        screen = AudiobookScreen()
        val all = screen.fragment<AllAudiobooksFragment>()!!.binding
        val locked = screen.row(all.rvAllDownloadedAudiobooks, 2)
        // Chapter 2 is downloaded but locked: its options button is hidden, and tapping it plays
        // nothing within 1000 ms.
        assertEquals(View.GONE, locked.findViewById<View>(R.id.btnAudioOptions)!!.visibility)
        screen.click(locked)
        screen.advance(1000)
        assertNull(HazmatAudioManager.currentlyPlayingAudio.value)
        assertEquals(View.VISIBLE, all.tvBuyAll.visibility)
        assertEquals(View.GONE, all.tvDownloadAll.visibility)

        // A purchase still pending (state 0) keeps the gate shut.
        runBlocking { AppComponent.provided<AudiobookEntitlementDao>("audiobookEntitlementDao")
            .addAudiobookPurchaseDetails(AudioBookEntitlementEntity("audiobook", true, 0, 0L)) }
        screen.advance(500)
        // Half a second later, the pending purchase has still not opened the gate.
        assertEquals(false, screen.viewModel.purchaseState.value)
        AudiobookScreen.entitle()
        screen.await { screen.viewModel.purchaseState.value == true }
        // Once entitled, the free list is hidden and all 15 chapters, including chapter 1, move
        // into the main list, where chapter 2 now plays.
        assertEquals(View.GONE, all.rvFreeChapter.visibility)
        assertEquals(View.VISIBLE, all.tvDownloadAll.visibility)
        assertEquals(15, screen.chapters(all.rvAllDownloadedAudiobooks).size)
        screen.play(2)
    }

    @Test
    fun offlineAChapterNotDownloadedShowsTheDialogAndDoesNotPlay() {
        // Built without online, chapter 1 has no file, so tapping it shows a dialog instead of
        // playing.
        screen = AudiobookScreen()
        screen.click(screen.row(screen.allList, 1))
        screen.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(HazmatAudioManager.currentlyPlayingAudio.value)
    }

    @Test
    fun deletingADownloadRemovesItsFileAndStatus() {
        placeDownload(1)
        screen = AudiobookScreen()
        tab(1)
        screen.await { screen.fragment<DownloadsAudiobooksFragment>() != null }
        screen.click(screen.row(downloads(), 1).findViewById(R.id.btnAudioOptions)!!)
        // A downloaded chapter's menu offers Delete in place of Download.
        assertEquals("Delete", screen.option(R.id.tvDownloadDelete).text)
        screen.click(screen.option(R.id.tvDownloadDelete))
        // Deleting resets downloadStatus to 0 and removes the file, after which the downloads list
        // empties.
        screen.await { chapter(1).downloadStatus == 0 }
        assertFalse(downloadFile(1).exists())
        screen.await { screen.chapters(downloads()).isEmpty() }
    }

    @Test
    fun deleteAllRemovesEverySelectedDownload() {
        placeDownload(1); placeDownload(4); placeDownload(9)
        screen = AudiobookScreen()
        tab(1)
        screen.await { screen.fragment<DownloadsAudiobooksFragment>() != null }
        screen.click(screen.viewIn<DownloadsAudiobooksFragment, View>(R.id.tvDeleteAll))
        // Delete all selects every downloaded chapter, here 1, 4 and 9, before the deletion is
        // confirmed.
        assertEquals("3 Selected", screen.viewIn<DownloadsAudiobooksFragment, TextView>(R.id.tvSelectedAudiobooks).text)
        screen.click(screen.view(R.id.btnDeleteAudiobooks))
        screen.await { listOf(1, 4, 9).all { chapter(it).downloadStatus == 0 && !downloadFile(it).exists() } }
    }
}
