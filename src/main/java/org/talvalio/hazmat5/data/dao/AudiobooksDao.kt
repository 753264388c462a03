package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity

@Dao
interface AudiobooksDao {
    /**
     * Only rows with the 'AB' prefix are returned, in orderInList order.
     */
    @Query("SELECT * FROM AudiobooksEntity WHERE idPrefix = 'AB' Order by orderInList asc")
    fun getAllAudiobooks(): Flow<List<AudiobooksEntity>>

    @Query("SELECT * FROM AudiobooksEntity Where _id = :id")
    fun getAudiobookWithChapterIdWithFlow(id: Int): Flow<AudiobooksEntity?>

    /**
     * Blocking query that runs on the caller's thread; returns null when no row has this _id.
     */
    @Query("SELECT * FROM AudiobooksEntity Where _id = :id")
    fun getAudiobookWithChapterId(id: Int): AudiobooksEntity?

    @Query("SELECT _id FROM AudiobooksEntity WHERE download_status = 0")
    fun getAllPendingDownloads(): Flow<List<Int>>

    /**
     * Pending here means download_status 0.
     */
    @Query("SELECT _id FROM AudiobooksEntity WHERE download_status = 0")
    suspend fun getAllPendingDownloadsWithoutFlow(): List<Int>

    /**
     * Selects rows with download_status 1.
     */
    @Query("SELECT * FROM AudiobooksEntity WHERE download_status = 1")
    suspend fun getAllNotDownloadedAudios(): List<AudiobooksEntity>

    /**
     * Sets every -1 row back to 0 and leaves rows in other states unchanged.
     */
    @Query("UPDATE AudiobooksEntity SET download_status =0 WHERE  download_status = -1")
    suspend fun resetDownloadStatus()

    @Query("UPDATE AudiobooksEntity SET currentPosition = :currentPosition WHERE _id = :id")
    suspend fun updateAudioProgress(currentPosition: Int, id: Int)

    @Query("UPDATE AudiobooksEntity SET isBookMarked = :bookmarkValue WHERE _id = :id")
    suspend fun updateBookmarkStatus(bookmarkValue: Int, id: Int)

    /**
     * The chapterId argument is matched against _id.
     */
    @Query("DELETE  FROM AudiobooksEntity WHERE  _id = :chapterId")
    suspend fun deleteAnAudio(chapterId: Int)

    @Query("Update AudiobooksEntity SET download_status =:download_status WHERE _id =:id")
    suspend fun updateDownloadStatus(download_status: Int, id: Int)

    /**
     * Blocking call, and duration is stored as a String.
     */
    @Query("UPDATE AudiobooksEntity SET duration =:duration where _id=:id")
    fun updatePlaytime(id: Int, duration: String)
}
