/*
 * Checks the audiobook bookmark DAO on the database AppComponent provides. Bookmarks are listed
 * per chapter, a second insert with an existing id is rejected, and deleting by id removes only
 * that row.
 */
package org.talvalio.hazmat5.data.dao

import android.database.sqlite.SQLiteConstraintException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity

@RunWith(RobolectricTestRunner::class)
class AudiobookBookmarksDaoTest {
    private val dao: AudiobookBookmarksDao = AppComponent.provided("audiobookBookmarksDao")

    @Test
    fun bookmarksAreAddedPerChapterAndDeletedByOwnId() = runBlocking {
        // Id 0 lets the database assign each row its own id, which is why three rows with id 0
        // insert without conflict. The remaining arguments are chapter, name and start position,
        // as the reads below show.
        dao.insertAudioBookmark(AudiobookBookmarksEntity(0, 3, "a", 10))
        dao.insertAudioBookmark(AudiobookBookmarksEntity(0, 3, "b", 20))
        dao.insertAudioBookmark(AudiobookBookmarksEntity(0, 4, "c", 30))
        val marks = dao.getAllBookmarksForAChapter(3)
        assertEquals(listOf("a" to 10, "b" to 20), marks.map { it.bookmarkName to it.startPosition })
        // A copy of a stored row keeps its id, so this insert collides with the primary key; the
        // test expects that conflict to throw rather than replace the row.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insertAudioBookmark(marks[0].copy(bookmarkName = "x")) }
        }
        dao.deleteAudioBookmark(marks[0].id)
        assertEquals(listOf("b"), dao.getAllBookmarksForAChapter(3).map { it.bookmarkName })
        assertEquals(listOf("c"), dao.getAllBookmarksForAChapter(4).map { it.bookmarkName })
    }
}
