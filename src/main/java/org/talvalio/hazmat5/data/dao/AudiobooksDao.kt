package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity

@Dao
interface AudiobooksDao {
    /**
     * Every chapter is returned, in id order.
     */
    @Query("SELECT * FROM AudioBook Order by id asc")
    fun getAllAudiobooks(): Flow<List<AudiobooksEntity>>

    @Query("SELECT * FROM AudioBook Where id = :id")
    fun getAudiobookWithChapterIdWithFlow(id: Int): Flow<AudiobooksEntity?>

    /**
     * Blocking query that runs on the caller's thread; returns null when no row has this id.
     */
    @Query("SELECT * FROM AudioBook Where id = :id")
    fun getAudiobookWithChapterId(id: Int): AudiobooksEntity?

    @Query("SELECT id FROM AudioBook WHERE downloadStatus IN (1, 2)")
    fun getAllPendingDownloads(): Flow<List<Int>>

    /**
     * Pending here means downloadStatus 1 (queued) or 2 (downloading).
     */
    @Query("SELECT id FROM AudioBook WHERE downloadStatus IN (1, 2)")
    suspend fun getAllPendingDownloadsWithoutFlow(): List<Int>

    /**
     * Selects rows with downloadStatus 1.
     */
    @Query("SELECT * FROM AudioBook WHERE downloadStatus = 1")
    suspend fun getAllNotDownloadedAudios(): List<AudiobooksEntity>

    /**
     * Sets every pending (1 or 2) row back to 0 and leaves downloaded rows unchanged.
     */
    @Query("UPDATE AudioBook SET downloadStatus =0 WHERE  downloadStatus IN (1, 2)")
    suspend fun resetDownloadStatus()

    @Query("UPDATE AudioBook SET stopTimer = :currentPosition WHERE id = :id")
    suspend fun updateAudioProgress(currentPosition: Int, id: Int)

    @Query("UPDATE AudioBook SET bookmarkEnable = :bookmarkValue WHERE id = :id")
    suspend fun updateBookmarkStatus(bookmarkValue: Int, id: Int)

    /**
     * Marks the chapter as not downloaded; the chapterId argument is matched against id.
     */
    @Query("UPDATE AudioBook SET downloadStatus = 0 WHERE  id = :chapterId")
    suspend fun deleteAnAudio(chapterId: Int)

    @Query("Update AudioBook SET downloadStatus =:download_status WHERE id =:id")
    suspend fun updateDownloadStatus(download_status: Int, id: Int)

    /**
     * Blocking call, and duration is stored as a String.
     */
    @Query("UPDATE AudioBook SET duration =:duration where id=:id")
    fun updatePlaytime(id: Int, duration: String)
}
