/*
 * Drives the Skill Videos screen in Robolectric. Each test seeds the database through videosDao
 * and downloaded() before openVideos() launches the app, then switches tabs and clicks rows with
 * the helpers from VideosTestSupport. Lists fill after launch, so every check first polls the
 * adapter's item count with waitUntil. Only then does it read row texts through shown(), which
 * binds rows that are off screen as well. Changes made by clicks are confirmed in the database
 * and, for deletes, on disk through videoFile().
 */
package org.talvalio.hazmat5.ui.videos

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.waitUntil

@RunWith(RobolectricTestRunner::class)
class VideosListTest {

    @Test
    fun listsAllDownloadedAndBookmarkedVideos() {
        // Seeded before launch so the Bookmarks tab has exactly one row; 1 is the flag value the
        // bookmark tests later read back as bookmarked.
        runBlocking { videosDao.updateBookmarkStatus(1, "2-3") }
        downloaded("1-2", "4-1")
        val activity = openVideos()
        val all = activity.v<RecyclerView>(R.id.rvAllVideos)
        waitUntil { all.adapter!!.itemCount == 40 }
        assertEquals("Skill 1-1", all.shown(R.id.tvVideoSkillID)[0])

        activity.tab(1)
        val downloads = activity.v<RecyclerView>(R.id.rvDownloadedVideos)
        waitUntil { downloads.adapter!!.itemCount == 2 }
        assertEquals(listOf("Skill 1-2", "Skill 4-1"), downloads.shown(R.id.tvVideoSkillID))

        activity.tab(2)
        val bookmarks = activity.v<RecyclerView>(R.id.rvBookmarkedVideos)
        waitUntil { bookmarks.adapter!!.itemCount == 1 }
        assertEquals(listOf("Skill 2-3"), bookmarks.shown(R.id.tvVideoSkillID))
    }

    @Test
    fun searchFiltersTheListByTitleOrNumber() {
        val activity = openVideos()
        val all = activity.v<RecyclerView>(R.id.rvAllVideos)
        waitUntil { all.adapter!!.itemCount == 40 }
        // Submit is false, so the list must filter on the typed text alone; the test expects
        // exactly the five 3-x skills and a matching counter.
        activity.v<SearchView>(R.id.etSearch).setQuery("decon", false)
        idle()
        assertEquals((1..5).map { "Skill 3-$it" }, all.shown(R.id.tvVideoSkillID))
        assertEquals("5 Skill Videos", activity.v<TextView>(R.id.tvNoOfVideos).text.toString())
        // Clearing the query, this time submitted, must bring back all 40 rows.
        activity.v<SearchView>(R.id.etSearch).setQuery("", true)
        idle()
        assertEquals(40, all.adapter!!.itemCount)
    }

    @Test
    fun bookmarkAndUnbookmarkFromTheList() {
        val activity = openVideos()
        val all = activity.v<RecyclerView>(R.id.rvAllVideos)
        waitUntil { all.adapter!!.itemCount == 40 }
        all.row(0).findViewById<View>(R.id.cbVideoSkillBookmark)!!.performClick()
        // The click is confirmed in the database, not only on the checkbox; runBlocking runs the
        // DAO call inside each poll.
        waitUntil { runBlocking { videosDao.getVideoWithChapterId("1-1")!!.isBookmarked } == 1 }
        activity.tab(2)
        val bookmarks = activity.v<RecyclerView>(R.id.rvBookmarkedVideos)
        waitUntil { bookmarks.adapter!!.itemCount == 1 }
        bookmarks.row(0).findViewById<View>(R.id.cbVideoSkillBookmark)!!.performClick()
        waitUntil { bookmarks.adapter!!.itemCount == 0 }
        assertEquals(0, runBlocking { videosDao.getVideoWithChapterId("1-1")!!.isBookmarked })
    }

    @Test
    fun deleteOneDownloadFromItsRow() {
        downloaded("1-2")
        val activity = openVideos()
        activity.tab(1)
        val downloads = activity.v<RecyclerView>(R.id.rvDownloadedVideos)
        waitUntil { downloads.adapter!!.itemCount == 1 }
        // In the Downloads tab the row's download button deletes the download; the row, the file
        // and a snackbar are all checked.
        downloads.row(0).findViewById<View>(R.id.ibVideoSkillDownload)!!.performClick()
        waitUntil { downloads.adapter!!.itemCount == 0 }
        assertFalse(videoFile(102).exists())
        assertEquals("Skill 1-2 deleted", activity.v<TextView>(R.id.tvCustomizedSnack).text.toString())
    }

    @Test
    fun deleteSeveralDownloads() {
        downloaded("1-2", "4-1", "5-5")
        val activity = openVideos()
        activity.tab(1)
        val downloads = activity.v<RecyclerView>(R.id.rvDownloadedVideos)
        waitUntil { downloads.adapter!!.itemCount == 3 }
        activity.click(R.id.tvDeleteAll)
        // All are selected at first; the user leaves one out.
        downloads.row(2).findViewById<View>(R.id.ivSelectedVideo)!!.performClick()
        // Three rows start selected and one is tapped off, so the counter reads 3 - 1 = 2.
        assertEquals("2 Selected", activity.v<TextView>(R.id.tvSelectedVideos).text.toString())
        activity.click(R.id.btnDeleteVideos)
        waitUntil { downloads.adapter!!.itemCount == 1 }
        // Only the row left out, the third, keeps its file and status 3, the value downloaded()
        // writes; the two deleted ones drop to 0.
        assertEquals(listOf(false, false, true), listOf(102, 116, 125).map { videoFile(it).exists() })
        assertEquals(listOf(0, 0, 3), listOf("1-2", "4-1", "5-5").map { runBlocking { videosDao.getVideoWithChapterId(it)!!.downloadStatus } })
    }
}
