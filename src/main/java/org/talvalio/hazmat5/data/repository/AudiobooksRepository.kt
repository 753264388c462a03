/*
 * Gives callers one entry point for audiobook chapter data, drawn from three injected sources. The
 * audiobooks DAO holds chapters, download state, progress and playtime; the bookmarks DAO holds
 * bookmarks; and a preferences store holds the last played item. Most methods forward their
 * arguments unchanged. Three of them swallow exceptions, and two switch to the IO dispatcher
 * before calling the DAO. Nothing is cached here, so each call or collected Flow goes straight to
 * its source.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao
import org.talvalio.hazmat5.data.dao.AudiobooksDao
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity

class AudiobooksRepository @Inject constructor(private val audiobooksDao: AudiobooksDao,
                                               private val audiobookBookmarksDao: AudiobookBookmarksDao,
                                               private val recentActivitiesPreferences: RecentActivitiesPreferences) {

    fun getAllAudiobooks(): Flow<List<AudiobooksEntity>> {
        return audiobooksDao.getAllAudiobooks()
    }

    /**
     * Any exception from the DAO is caught and dropped. A failed update still returns normally,
     * and the caller gets no sign that the bookmark flag kept its old value.
     */
    suspend fun updateBookmarkStatus(bookmarkValue: Int, id: Int) {
        try {
            audiobooksDao.updateBookmarkStatus(id = id, bookmarkValue = bookmarkValue)
        } catch (e : Exception){
        }
    }

    suspend fun updateDownloadStatus(status: Int, chapterID: Int) {
        audiobooksDao.updateDownloadStatus(status, chapterID)
    }

    fun getPendingDownloads(): Flow<List<Int>>  {
        return audiobooksDao.getAllPendingDownloads()
    }

    /**
     * This is the one-shot counterpart to getPendingDownloads. It calls a separate DAO method and
     * returns a plain List for callers that need a single snapshot rather than a stream.
     */
    suspend fun getAllPendingDownloadsWithoutFlow(): List<Int> {
        return audiobooksDao.getAllPendingDownloadsWithoutFlow()
    }

    suspend fun resetDownloadStatus() {
        audiobooksDao.resetDownloadStatus()
    }

    suspend fun updateProgress(currentPosition: Int, id: Int) {
        audiobooksDao.updateAudioProgress(currentPosition = currentPosition, id = id)
    }

    /**
     * Stored in preferences, not the database; 0 means nothing was played yet.
     */
    fun getLastPlayedAudio(): Flow<Int> {
       return recentActivitiesPreferences.getLastPlayedAudioInfo()
    }

    suspend fun saveLastPlayedAudio(id: Int) {
        recentActivitiesPreferences.saveLastPlayedAudioInfo(id)
    }

    /**
     * The DAO lookup blocks, so it runs on the IO dispatcher; Room refuses the main thread.
     */
    suspend fun getAudiobookWithChapterId(id: Int): AudiobooksEntity = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException when the DAO finds no audiobook for this chapter id,
        // so callers must pass an id that exists.
        audiobooksDao.getAudiobookWithChapterId(id)!!
    }

    suspend fun deleteAnAudio(chapterId: Int) {
        audiobooksDao.deleteAnAudio(chapterId)
    }

    suspend fun getAllBookmarksForAChapter(chapterId: Int): List<AudiobookBookmarksEntity> {
        return audiobookBookmarksDao.getAllBookmarksForAChapter(chapterId)
    }

    suspend fun insertBookmark(audiobookBookmarksEntity: AudiobookBookmarksEntity) {
        // Exceptions are caught and ignored, as in deleteBookmark and updateBookmarkStatus, so the
        // caller cannot tell whether the bookmark was stored.
        try {
            audiobookBookmarksDao.insertAudioBookmark(audiobookBookmarksEntity)
        }
        catch (e : Exception){
        }
    }

    suspend fun deleteBookmark(bookmarkId: Int) {
        // Failures are swallowed here too, so a delete that throws looks the same to the caller as
        // one that succeeded.
        try {
            audiobookBookmarksDao.deleteAudioBookmark(bookmarkId)
        }
        catch (e : Exception){
        }
    }

    /**
     * The duration is stored as the given String, with no parsing here. The DAO call blocks, so it
     * runs on the IO dispatcher.
     */
    suspend fun updateAudioPlaytime(id: Int, duration: String) = withContext(Dispatchers.IO) {
        audiobooksDao.updatePlaytime(id, duration)
    }
}
