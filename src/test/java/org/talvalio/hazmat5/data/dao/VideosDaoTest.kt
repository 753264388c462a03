/*
 * Checks the video DAO on its 40 videos, each with a numeric id and a string key such as 1-2. It
 * covers lookups by key, by number, by a LIKE prefix with one key excluded and by a list of keys.
 * It then checks download status changes, bookmarks and progress writes, all addressed by the
 * string key.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class VideosDaoTest {
    private val dao: VideosDao = AppComponent.provided("videosDao")

    @Test
    fun videosAreFoundByKeysPrefixAndIdList() = runBlocking {
        assertEquals(40, dao.getAllVideos().first().size)
        // Key 1-2 maps to numeric id 2, and the reverse lookup returns the same pair.
        assertEquals(2, dao.getVideoWithChapterId("1-2")!!.id)
        assertEquals("1-2", dao.getVideoWithNumericId(2)!!._id)
        // An unknown key returns null rather than throwing.
        assertNull(dao.getVideoWithChapterId("9-9"))
        // 3-% matches every key of group 3 and the second argument is excluded, so 3-2 is missing
        // from the result.
        assertEquals(listOf("3-1", "3-3", "3-4", "3-5"), dao.getSimilarVideos("3-%", "3-2").first().map { it._id }.sortedBy { it })
        val ids = arrayOf("1-1", "2-2")
        // The expected lists follow the array's order, so these two results are compared unsorted.
        assertEquals(ids.toList(), dao.getVideosWithChapterIds(ids).first().map { it._id })
        assertEquals(ids.toList(), dao.getVideosWithChapterIdsWithoutFlow(ids).map { it._id })
        // An empty key array gives an empty list rather than an error.
        assertEquals(emptyList<String>(), dao.getVideosWithChapterIds(emptyArray()).first())
    }

    @Test
    fun downloadStatusLifecycle() = runBlocking {
        // Status first, then key: 1-1, 1-2 and 1-3 get statuses 1, 2 and 3, and the reads below
        // count 1 and 2 as pending and 3 as downloaded.
        dao.updateDownloadStatus(1, "1-1")
        dao.updateDownloadStatus(2, "1-2")
        dao.updateDownloadStatus(3, "1-3")
        assertEquals(listOf("1-1", "1-2"), dao.getAllPendingDownloadsWithoutFlow().sorted())
        assertEquals(listOf("1-1", "1-2"), dao.getPendingDownloads().first().map { it._id }.sortedBy { it })
        assertEquals(listOf("1-3"), dao.getDownloadedVideos().first().map { it._id })
        // Reset clears only the pending rows: 1-1 goes back to 0 while 1-3 keeps 3.
        dao.resetDownloadStatus()
        assertEquals(emptyList<String>(), dao.getAllPendingDownloadsWithoutFlow())
        assertEquals(listOf(0, 3), listOf("1-1", "1-3").map { dao.getVideoWithChapterId(it)!!.downloadStatus })
    }

    @Test
    fun bookmarkAndProgressAreKeyedByChapterId() = runBlocking {
        dao.updateBookmarkStatus(1, "2-3")
        assertEquals(listOf("2-3"), dao.getBookmarkedVideos().first().map { it._id })
        // saveVideoProgress returns the number of rows updated: 1 for a known key and 0 for an
        // unknown one, with no error.
        assertEquals(1, dao.saveVideoProgress(500, "1-1"))
        assertEquals(0, dao.saveVideoProgress(500, "9-9"))
        assertEquals(500, dao.getVideoWithChapterId("1-1")!!.progress)
    }
}
