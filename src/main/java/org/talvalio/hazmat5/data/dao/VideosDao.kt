package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.VideosEntity

@Dao
interface VideosDao {
    /**
     * Returns videos with the same prefix, leaving out the current chapter.
     */
    @Query("SELECT * FROM Video WHERE _id LIKE :idPrefix AND _id != :chapterId")
    fun getSimilarVideos(
        idPrefix: String,
        chapterId: String
    ): Flow<List<VideosEntity>>


    /**
     * _id is the String chapter key, separate from the numeric id. Returns null when there is no
     * match.
     */
    @Query("SELECT * FROM Video WHERE _id=:id")
    suspend fun getVideoWithChapterId(id: String): VideosEntity?

    @Query("SELECT * FROM Video WHERE id =:id")
    suspend fun getVideoWithNumericId(id: Int): VideosEntity?

    @Query("SELECT * FROM Video")
    fun getAllVideos(): Flow<List<VideosEntity>>

    @Query("SELECT * FROM Video WHERE isBookmarked = 1")
    fun getBookmarkedVideos(): Flow<List<VideosEntity>>

    /**
     * Same pending rows (downloadStatus 1 or 2) as getPendingDownloads, but only their _id.
     */
    @Query("SELECT _id FROM Video WHERE downloadStatus IN (1, 2)")
    suspend fun getAllPendingDownloadsWithoutFlow(): List<String>

    @Query("SELECT * FROM Video WHERE downloadStatus IN (1, 2)")
    fun getPendingDownloads(): Flow<List<VideosEntity>>

    @Query("SELECT * FROM Video WHERE downloadStatus = 3")
    fun getDownloadedVideos(): Flow<List<VideosEntity>>

    /**
     * Moves every pending (1 or 2) row back to 0.
     */
    @Query("UPDATE Video SET downloadStatus =0 WHERE  downloadStatus IN (1, 2)")
    suspend fun resetDownloadStatus()

    /**
     * Keyed by the String _id.
     */
    @Query("UPDATE Video SET isBookmarked = :bookmarkValue WHERE _id = :id")
    suspend fun updateBookmarkStatus(bookmarkValue: Int, id: String)

    /**
     * Returns the number of rows updated, which is 0 for an unknown _id.
     */
    @Query("UPDATE Video SET progress = :currentPosition WHERE _id = :chapterId")
    suspend fun saveVideoProgress(currentPosition: Int, chapterId: String): Int

    /**
     * The array is expanded into the IN list, and an empty array yields no rows.
     */
    @Query("SELECT * FROM Video WHERE _id in (:ids)")
    fun getVideosWithChapterIds(ids: Array<String>): Flow<List<VideosEntity>>

    @Query("SELECT * FROM Video WHERE _id in (:ids)")
    suspend fun getVideosWithChapterIdsWithoutFlow(ids: Array<String>): List<VideosEntity>

    /**
     * Keyed by the String _id, unlike AudiobooksDao, which uses the numeric id.
     */
    @Query("Update Video SET downloadStatus =:download_status WHERE _id =:id")
    suspend fun updateDownloadStatus(download_status: Int, id: String)

}
