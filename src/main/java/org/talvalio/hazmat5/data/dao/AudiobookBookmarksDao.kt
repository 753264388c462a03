/*
 * Room DAO that adds, lists per chapter and removes rows of the AudioBookMarks table.
 */
package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity

@Dao
interface AudiobookBookmarksDao {

    @Insert
    suspend fun insertAudioBookmark(audiobookBookmarksEntity: AudiobookBookmarksEntity)

    @Query("SELECT * FROM AudioBookMarks WHERE chapterId = :chapterId")
    suspend fun getAllBookmarksForAChapter(chapterId: Int): List<AudiobookBookmarksEntity>

    /**
     * Deletes by the bookmark's own id, not by chapterId. An unknown id removes nothing.
     */
    @Query("DELETE FROM AudioBookMarks WHERE id = :id")
    suspend fun deleteAudioBookmark(id: Int)
}
