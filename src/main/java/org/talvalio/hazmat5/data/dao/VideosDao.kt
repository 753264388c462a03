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
    @Query("SELECT * FROM VideosEntity WHERE idPrefix = :idPrefix AND chapterId != :chapterId")
    fun getSimilarVideos(
        idPrefix: String,
        chapterId: String
    ): Flow<List<VideosEntity>>


    /**
     * chapterId is a String key, separate from the numeric _id. Returns null when there is no
     * match.
     */
    @Query("SELECT * FROM VideosEntity WHERE chapterId=:id")
    suspend fun getVideoWithChapterId(id: String): VideosEntity?

    @Query("SELECT * FROM VideosEntity WHERE _id =:id")
    suspend fun getVideoWithNumericId(id: Int): VideosEntity?

    @Query("SELECT * FROM VideosEntity")
    fun getAllVideos(): Flow<List<VideosEntity>>

    @Query("SELECT * FROM VideosEntity WHERE isBookMarked = 1")
    fun getBookmarkedVideos(): Flow<List<VideosEntity>>

    /**
     * Selects download_status -1, whereas getPendingDownloads selects 0.
     */
    @Query("SELECT chapterId FROM VideosEntity WHERE download_status = -1")
    suspend fun getAllPendingDownloadsWithoutFlow(): List<String>

    @Query("SELECT * FROM VideosEntity WHERE download_status = 0")
    fun getPendingDownloads(): Flow<List<VideosEntity>>

    @Query("SELECT * FROM VideosEntity WHERE download_status = 1")
    fun getDownloadedVideos(): Flow<List<VideosEntity>>

    /**
     * Moves every -1 row back to 0.
     */
    @Query("UPDATE VideosEntity SET download_status =0 WHERE  download_status = -1")
    suspend fun resetDownloadStatus()

    /**
     * Keyed by the String chapterId.
     */
    @Query("UPDATE VideosEntity SET isBookMarked = :bookmarkValue WHERE chapterId = :id")
    suspend fun updateBookmarkStatus(bookmarkValue: Int, id: String)

    /**
     * Returns the number of rows updated, which is 0 for an unknown chapterId.
     */
    @Query("UPDATE VideosEntity SET currentPosition = :currentPosition WHERE chapterId = :chapterId")
    suspend fun saveVideoProgress(currentPosition: Int, chapterId: String): Int

    /**
     * The array is expanded into the IN list, and an empty array yields no rows.
     */
    @Query("SELECT * FROM VideosEntity WHERE chapterId in (:ids)")
    fun getVideosWithChapterIds(ids: Array<String>): Flow<List<VideosEntity>>

    @Query("SELECT * FROM VideosEntity WHERE chapterId in (:ids)")
    suspend fun getVideosWithChapterIdsWithoutFlow(ids: Array<String>): List<VideosEntity>

    /**
     * Keyed by chapterId, unlike AudiobooksDao, which uses _id.
     */
    @Query("Update VideosEntity SET download_status =:download_status WHERE chapterId =:id")
    suspend fun updateDownloadStatus(download_status: Int, id: String)

}
