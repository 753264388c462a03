/*
 * Gives callers one entry point for video data: catalogue rows, bookmark and download flags and
 * playback position go through VideosDao, while the recently played id set goes through
 * RecentActivitiesPreferences. Each method forwards its arguments unchanged and returns the
 * source's result as is, except getSimilarVideos, which builds a prefix pattern, and
 * saveVideoProgress, which logs the DAO's result rather than returning it. Flow methods hand back
 * the source's stream for callers to collect, and suspend methods must run inside a coroutine.
 */
package org.talvalio.hazmat5.data.repository

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.VideosDao
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences
import org.talvalio.hazmat5.data.model.room_db.VideosEntity

class VideosRepository @Inject constructor(private val videosDao: VideosDao,
    private val recentActivitiesPreferences: RecentActivitiesPreferences
)  {
     fun getAllVideos(): Flow<List<VideosEntity>> {
        return videosDao.getAllVideos()
    }

     suspend fun updateBookmarkStatus(isBookmarked: Int, id: String) {
        videosDao.updateBookmarkStatus(isBookmarked, id)
    }

     suspend fun updateDownloadStatus(downloadStatus: Int, id: String) {
        videosDao.updateDownloadStatus(downloadStatus, id)
    }


     fun getSimilarVideos(idPrefix: String, chapterId: String): Flow<List<VideosEntity>> {
        // Only a trailing % is added to idPrefix, so "A1" is passed as "A1%", a pattern matching
        // ids that begin with A1.
        return videosDao.getSimilarVideos("$idPrefix%", chapterId)
    }

     fun getVideosWithChapterIds(ids: Array<String>): Flow<List<VideosEntity>> {
        return videosDao.getVideosWithChapterIds(ids)
    }

     suspend fun getVideoWithChapterId(id: String): VideosEntity ? {
        return videosDao.getVideoWithChapterId(id)
    }

     suspend fun getVideoWithNumericId(id: Int): VideosEntity ? {
        return videosDao.getVideoWithNumericId(id)
    }

     fun getPendingDownloads(): Flow<List<VideosEntity>> {
        return videosDao.getPendingDownloads()
    }

     fun getDownloadedVideos(): Flow<List<VideosEntity>> {
        return videosDao.getDownloadedVideos()
    }

     fun getBookmarkedVideos(): Flow<List<VideosEntity>> {
        return videosDao.getBookmarkedVideos()
    }

     fun getRecentlyPlayedVideosInfo(): Flow<Set<String>> {
        return recentActivitiesPreferences.getRecentlyPlayedVideosInfo()
    }

     suspend fun saveRecentlyPlayedVideosInfo(idSet: Set<String>) {
        recentActivitiesPreferences.saveRecentlyPlayedVideosInfo(idSet)
    }

     suspend fun saveVideoProgress(currentPosition: Int, chapterId: String){
        // The DAO's return value is written to the log under tag QUERY_CHECK and is not returned
        // to the caller.
        Log.d("QUERY_CHECK", videosDao.saveVideoProgress(currentPosition, chapterId).toString())
    }

     suspend fun resetDownloadStatus() {
        videosDao.resetDownloadStatus()
    }

     suspend fun getAllPendingDownloadsWithoutFlow(): List<String> {
        return videosDao.getAllPendingDownloadsWithoutFlow()
    }
}
