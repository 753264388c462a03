/*
 * Holds the video lists the screens observe and starts or cancels downloads through WorkManager.
 * Each list getter cancels its previous collector, then copies every emission of a repository flow
 * into a private MutableLiveData that is exposed read-only. A download first checks that the host
 * is reachable, marks the video's download status as 1 in the repository, and enqueues a chain of
 * DownloadVideosWorker requests tagged by chapter id. Bulk download reads the selectedForDownload
 * list only once the connectivity check has passed. Cancelling awaits the cancellation of all work
 * before it clears the in-memory video map and resets the stored statuses.
 */
package org.talvalio.hazmat5.ui.videos

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.await
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.repository.VideosRepository
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.data.services.InternetCheck
import org.talvalio.hazmat5.data.workers.DownloadVideosWorker
import org.talvalio.hazmat5.util.toIndexedVideosIdList
import org.talvalio.hazmat5.util.VideoDataManagementTools

@HiltViewModel
class VideosViewModel @Inject constructor(
    @ApplicationContext application: Context,
    private val repository: VideosRepository
) : ViewModel() {

    /**
     * Set once in init from the application context; the null-safe calls on it skip chaining and
     * cancelling if it is absent.
     */
    private var mWorkManager: WorkManager? = null
    /**
     * Replaced by every chainWork call, so it only refers to the most recently enqueued chain.
     */
    private var continuation: WorkContinuation? = null

    /**
     * getFilteredList reads this with !!, so it must never be set to null.
     */
    val queryText = MutableLiveData("")
    private val _allVideos = MutableLiveData<List<VideosEntity>>()
    val allVideos: LiveData<List<VideosEntity>> get() = _allVideos
    private val _bookmarkedVideos = MutableLiveData<List<VideosEntity>>()
    val bookmarkedVideos: LiveData<List<VideosEntity>> get() = _bookmarkedVideos
    private val _downloadedVideos = MutableLiveData<List<VideosEntity>>()
    val downloadedVideos: LiveData<List<VideosEntity>> get() = _downloadedVideos
    private val _recentVideos = MutableLiveData<List<VideosEntity>>()
    val recentVideos: LiveData<List<VideosEntity>> get() = _recentVideos
    /**
     * Starts at 0, so the limit check in createChainWorkAndAppend passes until
     * checkCurrentDownloads has collected a real count.
     */
    private val _noOfPendingDownloads = MutableLiveData(0)
    val noOfPendingDownloads: LiveData<Int> get() = _noOfPendingDownloads
    var selectedForDownload = listOf<VideosEntity>()
    var selectedForDeletion = listOf<VideosEntity>()
    var showDownload = MutableLiveData(false)
    var showDelete = MutableLiveData(false)
    // The screens ask again each time their views come back; each new collector replaces the last.
    private var allVideosJob: Job? = null
    private var bookmarkedJob: Job? = null
    private var downloadsJob: Job? = null
    private var recentVideosJob: Job? = null
    private var pendingDownloadsJob: Job? = null

    init {
        initializeWorkManager(application)

    }

    fun getAllVideos() {
        allVideosJob?.cancel()
        allVideosJob = viewModelScope.launch {
            repository.getAllVideos().collect {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                _allVideos.value = it
            }
        }
    }

    /**
     * Fire-and-forget: nothing reports whether the update succeeded.
     */
    fun updateBookmarkStatus(isBookmarked: Int, id: String) {
        viewModelScope.launch {
            repository.updateBookmarkStatus(isBookmarked, id)
        }
    }

    fun getBookmarkedList() {
        bookmarkedJob?.cancel()
        bookmarkedJob = viewModelScope.launch {
            repository.getBookmarkedVideos().collect {
                _bookmarkedVideos.value = it
            }
        }
    }

    fun getDownloadsList() {
        downloadsJob?.cancel()
        downloadsJob = viewModelScope.launch {
            repository.getDownloadedVideos().collect { downloads ->
                _downloadedVideos.value = downloads
            }
        }
    }

    /**
     * The match ignores case on both the title and the id, so the query "fire" matches the title
     * "Fire Safety". A query of only spaces counts as blank and returns the input list unchanged.
     */
    fun getFilteredList(videos: List<VideosEntity>): List<VideosEntity> {
        return if (queryText.value!!.isNotBlank()) {
            videos.filter { video ->
                video.title!!.contains(queryText.value!!, true)
                        || video.id.toString().contains(queryText.value!!, true)
            }
        } else videos
    }

    /**
     * The file deletion runs synchronously on the caller's thread. The callback gets its result at
     * once, possibly before the repository status reset has finished.
     */
    fun deleteAVideo(
        vimeoId: String, filesDir: File, chapterId: String,
        postDeleteAction: (Boolean) -> Unit
    ) {
        val isDeleted = VideoDataManagementTools.deleteSpecificVideo(vimeoId, filesDir)
        if (isDeleted) {
            viewModelScope.launch {
                repository.updateDownloadStatus(0, chapterId)
            }
        }
        postDeleteAction(isDeleted)
    }


    //Downloading and Workmanager functions

    fun createChainWorkAndAppend(video: VideosEntity, noInternetAction: () -> Unit) {

        // Nothing is queued while more than three downloads are pending
        if ((_noOfPendingDownloads.value ?: 0 ) > 3) return

        // This check runs in its own IO scope, outside viewModelScope, so clearing the ViewModel
        // does not cancel it.
        CoroutineScope(Dispatchers.IO)
            .launch {
                InternetCheck.hostAvailable { available ->
                    if (available) {
                        viewModelScope.launch {
                            repository.updateDownloadStatus(1, video._id!!)
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            noInternetAction()
                        }
                    }
                }
            }

        // Enqueued whether or not the asynchronous host check succeeds; the request's CONNECTED
        // constraint holds the worker until a network is available.
        val requests: List<OneTimeWorkRequest?> = listOf(createOneTimeRequest(video))
        chainWork(requests)

    }

    private fun initializeWorkManager(application: Context) {
        mWorkManager = WorkManager.getInstance(application)
    }

    /**
     * The input data carries ChapterID and vimeoId for the worker. The "ch"-prefixed tag lets work
     * for one chapter be found by its id. Any exception while building returns null.
     */
    private fun createOneTimeRequest(videoEntity: VideosEntity?): OneTimeWorkRequest? {
        try {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val builder: Data.Builder = Data.Builder()
            builder.putString("ChapterID", videoEntity?._id)
            builder.putString("vimeoId", videoEntity?.vimeoID.toString())

            return OneTimeWorkRequest.Builder(DownloadVideosWorker::class.java)
                .addTag("ch" + videoEntity?._id)
                .setInputData(builder.build())
                .setConstraints(constraints)
                .build()
        } catch (ex: Exception) {
            return null
        }

    }

    /**
     * The first request begins the chain, and each later one is appended with then, so it runs
     * only after the one before it. For the requests A, B and C this gives A, then B, then C. The
     * whole chain is enqueued once. The list must not be empty, and its entries must not be null.
     */
    private fun chainWork(oneTimeWorkRequestList: List<OneTimeWorkRequest?>) {

        mWorkManager?.let {
            continuation = it.beginWith(oneTimeWorkRequestList[0]!!)
            val count = oneTimeWorkRequestList.size
            if (count > 1) {
                for (i in 1 until count) {
                    continuation = continuation?.let { wContinuation ->
                        wContinuation.then(oneTimeWorkRequestList[i]!!)
                    }
                }
            }

            continuation?.enqueue()
        }

    }

    fun downloadMultipleVideos(noInternetAction: () -> Unit) {
        // The download action is hidden at once, before the connectivity result is known.
        showDownload.value = false

        CoroutineScope(Dispatchers.IO)
            .launch {
                InternetCheck.hostAvailable { available ->
                    if (available) {
                        createFullChainWorkerForAllDownload()
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            noInternetAction()
                        }
                    }
                }
            }
    }

    /**
     * Marks each selected video with status 1 and builds its request; null requests are dropped.
     * The rest are chained in selection order, so the downloads run one after another.
     */
    private fun createFullChainWorkerForAllDownload() {
        viewModelScope.launch {
            val requestList: MutableList<OneTimeWorkRequest> = ArrayList()
            if (selectedForDownload.isNotEmpty()) {
                for (video in selectedForDownload) {
                    updateDownloadStatus(1, video._id!!)
                    val request = createOneTimeRequest(video)
                    request?.let { requestList.add(it) }
                }
                if (requestList.size > 0)
                    chainWork(requestList)
            }
        }
    }

    /**
     * Launched without waiting, so several calls in a loop run their updates concurrently.
     */
    fun updateDownloadStatus(downloadStatus: Int, id: String) {
        viewModelScope.launch {
            repository.updateDownloadStatus(downloadStatus, id)
        }
    }

    fun getRecentVideos() {
        recentVideosJob?.cancel()
        recentVideosJob = viewModelScope.launch {
            // A new recent set cancels the lookup of the previous one, whose flow never ends.
            repository.getRecentlyPlayedVideosInfo().collectLatest {
                // An empty recent set is ignored, so _recentVideos keeps its previous value.
                if (it.isNotEmpty())
                    getVideosWithChapterIds(it.toList())
            }
        }
    }


    /**
     * Suspends for as long as the chapter flow emits; getRecentVideos relies on collectLatest to
     * cancel it.
     */
    suspend fun getVideosWithChapterIds(recentVideos: List<String>) {
        // Stored entries carry a two-character prefix before the chapter id
        val idList: List<String> = recentVideos.map {
            // Throws if any entry is shorter than two characters; an entry such as "xy42" gives
            // the id "42".
            it.substring(2)
        }
        repository.getVideosWithChapterIds(idList.toTypedArray()).collect { videos ->
            if (videos.isNotEmpty()) {
                // Given the original prefixed strings, not idList. An empty result leaves the
                // previous list in place.
                _recentVideos.value =
                    videos.toIndexedVideosIdList(recentVideos)
            }
        }
    }

    /**
     * Order matters: all work is cancelled first, then the in-memory video map is cleared, and
     * only then are the stored statuses reset.
     */
    fun cancelCurrentDownloads() {
        viewModelScope.launch {
            cancelAllWork()
            HazmatVideoManager.clearVideoHashMap()
            // A one-shot query, so the check does not leave a flow collector running.
            val pendingIds = repository.getAllPendingDownloadsWithoutFlow()
            if (pendingIds.isNotEmpty()) repository.resetDownloadStatus()
        }
    }

    /**
     * The collected count drives the pending-download limit in createChainWorkAndAppend.
     */
    fun checkCurrentDownloads() {
        pendingDownloadsJob?.cancel()
        pendingDownloadsJob = viewModelScope.launch {
            repository.getPendingDownloads().collect {
                _noOfPendingDownloads.value = it.size
            }
        }
    }

    private suspend fun cancelAllWork() {
        // Awaited, so the cancelled work is stopped before the statuses are reset.
        mWorkManager?.cancelAllWork()?.await()
    }

}
