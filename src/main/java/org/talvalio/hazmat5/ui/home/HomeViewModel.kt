/*
 * Feeds the home screen with repository data: the last played audiobook, the last exam scores, an
 * audiobook looked up by id, and the recently played videos. Flow-backed values are exposed
 * through asLiveData. Recent videos are pushed into a private MutableLiveData by a coroutine that
 * collectRecentVideos starts and that runs until the ViewModel is cleared.
 */
package org.talvalio.hazmat5.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.data_objects.LastExamScoreDataForPieChart
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.repository.HomeRepository
import org.talvalio.hazmat5.util.toIndexedVideosIdList

@HiltViewModel
class HomeViewModel @Inject constructor (
    private val repository: HomeRepository
) : ViewModel() {

    var isRecentDataAvailable = MutableLiveData<Boolean>(false)

    val lastPlayedAudiobookId: LiveData<Int> = repository.getLastPlayedAudio().asLiveData()

    val lastExamScoreData: LiveData<LastExamScoreDataForPieChart> = repository.getLastExamScores().asLiveData()         // exam scores


    /**
     * Each call makes a new LiveData, and null emissions are dropped so observers only see loaded
     * entities.
     */
    fun getAudiobookWithId(id : Int): LiveData<AudiobooksEntity> = repository.getAudiobookWithChapterIdWithFlow(id).filterNotNull().asLiveData()


    private var _recentVideos = MutableLiveData<List<VideosEntity>>()
    val recentVideos : LiveData<List<VideosEntity>> get() = _recentVideos

    /**
     * Each call launches another collector, and an empty list is skipped so the videos already
     * shown stay.
     */
    fun collectRecentVideos(){
        viewModelScope.launch {
              repository.getRecentlyPlayedVideosInfo().collect {
                if(it.isNotEmpty())
                    getVideosWithChapterIds(it.toList())
            }
        }
    }

    /**  Drops the two-character prefix of each recently played id, loads the matching videos
    *    and orders them after the recently played list.  **/

    private suspend fun getVideosWithChapterIds(recentVideos: List<String>){
        // For an id "ab7" the repository is asked for "7"; an id shorter than two characters makes
        // substring throw.
        val list = repository.getVideosWithChapterIds(recentVideos.map { it.substring(2) }.toTypedArray() )
        _recentVideos.value = toIndexedVideosIdList(list, recentVideos)
    }

    /** Videos Bookmark logic **/
    fun updateVideoBookmarkStatus(isBookmarked: Int, id: String) {
        viewModelScope.launch { repository.updateBookmarkStatus(isBookmarked, id) }
    }
}
