/*
 * Serves recent-activity data by passing on results from the recent-activities preferences, the
 * audiobooks DAO and the videos DAO unchanged. The recently played video ids arrive as a set of
 * strings, and callers can turn them into the array that getVideosWithChapterIds takes. That
 * method returns a single list, not a Flow.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.AudiobooksDao
import org.talvalio.hazmat5.data.dao.VideosDao
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences
import org.talvalio.hazmat5.data.model.data_objects.LastExamScoreDataForPieChart
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.data.model.room_db.VideosEntity

class HomeRepository @Inject constructor(
    private val recentActivitiesPreferences: RecentActivitiesPreferences,
    private val audiobooksDao: AudiobooksDao,
    private val videosDao: VideosDao
) {

    /**
     * No return type is declared here; it is whatever the preferences method returns.
     */
    fun getLastPlayedAudio() = recentActivitiesPreferences.getLastPlayedAudioInfo()

    /**
     * The element type is nullable, so collectors must handle an emission with no audiobook.
     */
    fun getAudiobookWithChapterIdWithFlow(id: Int): Flow<AudiobooksEntity?> {
        return audiobooksDao.getAudiobookWithChapterIdWithFlow(id)
    }

    /**
     * Never null: counts that were never saved read as 0.
     */
    fun getLastExamScores(): Flow<LastExamScoreDataForPieChart> {
        return recentActivitiesPreferences.getLastExamScoreData()
    }

    fun getRecentlyPlayedVideosInfo(): Flow<Set<String>> {
        return recentActivitiesPreferences.getRecentlyPlayedVideosInfo()
    }

    /**
     * Takes chapter ids as an array, matching the Set<String> element type of the recently played
     * videos.
     */
    suspend fun getVideosWithChapterIds(ids: Array<String>): List<VideosEntity> {
        return videosDao.getVideosWithChapterIdsWithoutFlow(ids)
    }

    suspend fun updateBookmarkStatus(isBookmarked: Int, id: String) {
        videosDao.updateBookmarkStatus(isBookmarked, id)
    }


}
