/*
 * Exercises the audiobook chapter DAO on the 15 chapters the database starts with. It covers
 * lookups by id through a flow and through a plain call, download status changes and their reset,
 * and writes of progress, bookmark flag and play time that must touch only their chapter.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class AudiobooksDaoTest {
    private val dao: AudiobooksDao = AppComponent.provided("audiobooksDao")
    /**
     * The plain lookup is a blocking call, so it runs on Dispatchers.IO instead of the test
     * thread, as updatePlaytime does below.
     */
    private suspend fun chapter(id: Int) = withContext(Dispatchers.IO) { dao.getAudiobookWithChapterId(id) }

    @Test
    fun chaptersAreReadAllInOrderAndById() = runBlocking {
        assertEquals((1..15).toList(), dao.getAllAudiobooks().first().map { it.id })
        assertEquals(3, dao.getAudiobookWithChapterIdWithFlow(3).first()!!.id)
        assertEquals(2, chapter(2)!!.id)
        assertNull(chapter(99))
    }

    @Test
    fun downloadStatusLifecycle() = runBlocking {
        // Status first, then chapter: chapters 2, 4 and 6 get statuses 1, 2 and 3. The reads below
        // treat 1 and 2 as pending and 3 as finished.
        dao.updateDownloadStatus(1, 2)
        dao.updateDownloadStatus(2, 4)
        dao.updateDownloadStatus(3, 6)
        assertEquals(listOf(2, 4), dao.getAllPendingDownloadsWithoutFlow().sorted())
        assertEquals(listOf(2, 4), dao.getAllPendingDownloads().first().sorted())
        // Only chapter 2, with status 1, counts as not downloaded, so this query differs from the
        // pending one for status 2.
        assertEquals(listOf(2), dao.getAllNotDownloadedAudios().map { it.id })
        // Reset sets the pending chapters back to 0 and leaves status 3 untouched, as the read of
        // 2, 4 and 6 shows.
        dao.resetDownloadStatus()
        assertEquals(emptyList<Int>(), dao.getAllPendingDownloadsWithoutFlow())
        assertEquals(listOf(0, 0, 3), listOf(2, 4, 6).map { chapter(it)!!.downloadStatus })
        // Deleting an audio clears the chapter's download status but keeps its row, so all 15
        // chapters are still listed.
        dao.deleteAnAudio(6)
        assertEquals(0, chapter(6)!!.downloadStatus)
        assertEquals(15, dao.getAllAudiobooks().first().size)
    }

    @Test
    fun progressBookmarkAndPlaytimeWriteOnlyTheirChapter() = runBlocking {
        // Both writes take the value first and the chapter second: chapter 3's stopTimer becomes
        // 1234 and chapter 4's bookmark flag becomes 1.
        dao.updateAudioProgress(1234, 3)
        dao.updateBookmarkStatus(1, 4)
        withContext(Dispatchers.IO) { dao.updatePlaytime(2, "10:00") }
        assertEquals(listOf(1234, 0), listOf(3, 4).map { chapter(it)!!.stopTimer })
        assertEquals(listOf(1, 0), listOf(4, 3).map { chapter(it)!!.bookmarkEnable })
        assertEquals("10:00", chapter(2)!!.duration)
        // Chapter 1 keeps the duration it started with, showing that the play time write changed
        // only chapter 2.
        assertEquals("12:30", chapter(1)!!.duration)
    }
}
