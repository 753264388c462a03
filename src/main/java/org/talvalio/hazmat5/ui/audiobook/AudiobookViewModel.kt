/*
 * Drives the audiobook screens. It mirrors repository flows (the audiobook list, purchase rows,
 * pending downloads and the last played chapter) into LiveData, and turns play, pause,
 * next/previous and bookmark requests into calls on the shared HazmatAudioManager and the bound
 * HazmatMediaPlayerService. Downloads are queued as chained WorkManager requests, one per chapter,
 * after a host availability check. Two java.util.Timers run beside the coroutines: one pushes the
 * playback position to the service and the other polls connectivity, and both are cancelled in
 * onCleared. mAudioPlayerService and mMiniPlayerBehavior are lateinit, so the screen must assign
 * them before the methods that read them run.
 */
package org.talvalio.hazmat5.ui.audiobook

import android.content.Context
import android.content.ServiceConnection
import android.net.Uri
import androidx.coordinatorlayout.widget.CoordinatorLayout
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.data_objects.AudioListType
import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity
import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository
import org.talvalio.hazmat5.data.repository.AudiobooksRepository
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatAudioManager.HazmatAudioState
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService
import org.talvalio.hazmat5.data.services.InternetCheck
import org.talvalio.hazmat5.data.workers.DownloadAudiobooksWorker
import org.talvalio.hazmat5.util.AudioDataManagementTools
import org.talvalio.hazmat5.util.chapterUrl
import org.talvalio.hazmat5.util.toAudiobooksEntity

/**
 * Hilt injects the application context, which is used only to obtain the WorkManager instance,
 * along with the chapter repository and the entitlement repository. Creating the view model starts
 * the audiobook list collection at once.
 */
@HiltViewModel
class AudiobookViewModel @Inject constructor(
    @ApplicationContext application: Context,
    internal val repository: AudiobooksRepository,
    private val audioPurchaseRepository: AudiobookEntitlementRepository
) :
    ViewModel() {

    var mBound = false

    /**
     * Assigned by the caller once the service is bound. mediaPrepare polls isInitialized on it and
     * waits until it is set, and the position timer calls seekValueUpdate on it.
     */
    lateinit var mAudioPlayerService: HazmatMediaPlayerService

    /**
     * Must be assigned before playTrackFromList runs, because that method reads its state.
     */
    lateinit var mMiniPlayerBehavior: BottomSheetBehavior<CoordinatorLayout>

    lateinit var mBottomSheetBehaviorBookmark: BottomSheetBehavior<CoordinatorLayout>
    /**
     * Set by changeSeekValue. It stays non-null after mediaStop cancels it, so isTimerInitialized
     * reports whether a timer was ever started, not whether one is running.
     */
    private var timer: Timer? = null
    private var internetCheckTimer: Timer? = null

    /**
     * Chooses the list that next/previous walks through when the play queue holds fewer than two
     * entries. playTrackFromList sets it.
     */
    var currentListType: AudioListType = AudioListType.ALL

    /**
     * Changed only through setConnectionAvailability, so observers are notified when availability
     * changes, not on every poll.
     */
    private val _isConnectionAvailable = MutableLiveData<Boolean>()
    fun isConnectionAvailable(): LiveData<Boolean> = _isConnectionAvailable

    //First indicates currently playing audio chapter id and second indicates the downloaded state of that audio
    var currentlyPlayingAudio: Pair<Int, Boolean> = Pair(0, false)

    //Audio purchase state data
    internal val _purchaseState = MutableLiveData(false)
    val purchaseState: LiveData<Boolean>
        get() = _purchaseState

    //AudiobooksList from DB
    internal val _audiobooksList = MutableLiveData<List<AudiobooksEntity>>()
    /**
     * The unfiltered list. getCurrentTypeList filters it again for the DOWNLOADED and BOOKMARKED
     * types.
     */
    val audiobooksList: LiveData<List<AudiobooksEntity>>
        get() = _audiobooksList


    //AudiobooksBookmarkList from DB

    private val _bookmarkList = MutableLiveData<List<AudiobookBookmarksEntity>>()
    /**
     * Emptied when a newly prepared chapter's player is ready, and refilled, sorted by id, by
     * getBookmarksForChapter.
     */
    val bookmarkList: LiveData<List<AudiobookBookmarksEntity>>
        get() = _bookmarkList

    //Service related
    lateinit var mConnection: ServiceConnection

    //Download initialization and logic
    private var mWorkManager: WorkManager? = null
    /**
     * Holds the chain built by the latest chainWork call. Each call replaces it with a new chain
     * rather than extending the previous one.
     */
    private var continuation: WorkContinuation? = null
    /**
     * Only updated after checkCurrentDownloads starts collecting. Until then it stays 0, so the
     * limit in createChainWorkAndAppend never stops a request.
     */
    internal val _noOfPendingDownloads = MutableLiveData(0)
    val noOfPendingDownloads: LiveData<Int>
        get() = _noOfPendingDownloads

    /**
     * Receives both the position ticks sent through seekValueUpdate and, after prepare, the value
     * of getMediaDuration. Whichever is written last is what observers see.
     */
    var currentAudioDuration = MutableLiveData(0)


    //UI Related
    var queryText = MutableLiveData("")
    /**
     * Read by createFullChainWorkerForAllDownload. The screen sets it before calling
     * downloadMultipleAudiobooks.
     */
    var selectedForDownload: List<AudiobooksEntity> = listOf()
    var selectedForDeletion: List<AudiobooksEntity> = listOf()
    /**
     * Reset to false as soon as a multi-chapter download starts.
     */
    var showDownload = MutableLiveData(false)
    var showDelete = MutableLiveData<Boolean>(null)


    //Last played audio
    var lastPlayedAudio = MutableLiveData<AudiobookMedia>()

    /**
     * WorkManager is set up first, then collection of the audiobook list begins and lasts as long
     * as viewModelScope.
     */
    init {
        initializeWorkManager(application)
        getAllAudiobooks()
    }

    /**
     * Each call starts another collector in viewModelScope, so calling it twice leaves two
     * collectors writing the same value.
     */
    fun getAudioPurchaseDetails() {
        viewModelScope.launch {
            audioPurchaseRepository.getAudiobookPurchaseData().collect {
                // Purchase counts when a stored row for the audiobook has purchase state 1. No
                // rows means not purchased.
                _purchaseState.value = it.any { e -> e?.purchaseState == 1 && e.sku == "audiobook" }
            }
        }
    }

    private fun getAllAudiobooks() {
        viewModelScope.launch {
            repository.getAllAudiobooks().collect {
                // The whole list is kept; each screen filters it by the current query.
                _audiobooksList.value = it
            }
        }
    }

    /**
     * The match ignores case and checks either the chapter name or the id as text. For example,
     * the query "12" keeps ids 12, 112 and 120, plus any chapter whose name contains "12". A blank
     * query returns the input list itself. When filtering, queryText and every chapterName must be
     * non-null.
     */
    fun getFilteredList(audiobookList: List<AudiobooksEntity>): List<AudiobooksEntity> {
        var list = audiobookList
        if (queryText.value!!.isNotBlank()) {
            list = audiobookList.filter {
                (it.chapterName!!.contains(queryText.value!!, true)
                        || it.id.toString().contains(queryText.value!!, true))

            }
        }
        return list
    }

    /**
     * The write is launched without waiting for it, and no LiveData is updated here directly.
     */
    fun updateBookmarkStatus(bookmarkStatus: Int, chapterId: Int) {
        viewModelScope.launch {
            repository.updateBookmarkStatus(bookmarkStatus, chapterId)
        }
    }


    fun changeSeekValue() {
        // The position is sent to the service once immediately and then every 999 ms, only while
        // the state is PLAY. It is posted to the main thread for UI callers. A running timer is
        // replaced, not added to.
        timer?.cancel()
        // The timer thread is non-daemon and keeps running until it is cancelled by mediaStop, by
        // the next changeSeekValue call or by onCleared.
        timer = Timer("seekBarChange", false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The player is checked on the timer thread and again inside the Main
                    // coroutine, so a player cleared in between is skipped.
                    if (HazmatAudioManager.mediaPlayer != null) {
                        if (HazmatAudioManager.isCurrentlyPlaying.value == HazmatAudioState.PLAY) {
                            CoroutineScope(Dispatchers.Main).launch {
                                HazmatAudioManager.mediaPlayer?.let {
                                    // mediaPrepare sets seekValueUpdate to write the position into
                                    // currentAudioDuration.
                                    mAudioPlayerService.seekValueUpdate?.invoke(
                                        it.currentPosition.toInt()
                                    )
                                }
                            }
                        }
                    }
                }
            }, 0L, 999L)
        }
    }

    fun setUpInternetCheck() {
        // Connectivity is polled right away and then every 4999 ms. A running check is replaced,
        // not added to.
        internetCheckTimer?.cancel()
        // Each tick launches a fresh IO coroutine. A host check that takes longer than the period
        // does not delay the next tick, which starts another check.
        internetCheckTimer = Timer("internetCheck", false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    CoroutineScope(Dispatchers.IO).launch {
                        InternetCheck.hostAvailable { isAvailable ->
                            CoroutineScope(Dispatchers.Main).launch {
                                // Switched to Main because setConnectionAvailability assigns
                                // LiveData.value, which has to happen on the main thread.
                                setConnectionAvailability(isAvailable)
                            }
                        }
                    }
                }
            }, 0L, 4999L)
        }
    }

    /**
     * Writes only when the result changes. The first result is always written, because the
     * LiveData starts with no value.
     */
    internal fun setConnectionAvailability(isAvailable: Boolean) {
        if (isAvailable != _isConnectionAvailable.value)
            _isConnectionAvailable.value = isAvailable
    }

    /**
     * For the same chapter, it pauses a playing player, resumes one whose state is not STOP, or
     * prepares the chapter again when the state is STOP. For a different chapter, it first stops
     * the current one, saving its position (only when the new id is positive), and then prepares
     * the new chapter.
     */
    fun managePlayback(ab: AudiobookMedia, context: Context, isDownloaded: Boolean) {
        if (currentlyPlayingAudio.first == ab.chapterId) {
            if (HazmatAudioManager.mediaPlayer != null && HazmatAudioManager.mediaPlayer!!.isPlaying)
                mediaPause()
            else if (HazmatAudioManager.mediaPlayer != null && HazmatAudioManager.isCurrentlyPlaying.value != HazmatAudioState.STOP)
                mediaPlay()
            else if (HazmatAudioManager.isCurrentlyPlaying.value == HazmatAudioState.STOP)
                mediaPrepare(ab.chapterId, context, isDownloaded)
        } else {
            if (ab.chapterId > 0) {
                // mediaStop saves the position under the chapter id still held in
                // currentlyPlayingAudio, so this call must come before mediaPrepare replaces that
                // id.
                mediaStop(HazmatAudioManager.mediaPlayer?.currentPosition?.toInt())

            }
            mediaPrepare(ab.chapterId, context, isDownloaded)
        }
    }

    /**
     * Makes the same three-way choice as managePlayback, but for the chapter the manager currently
     * holds. When neither play nor pause applies, it prepares that chapter again and treats a
     * download status of 3 as downloaded. With no current chapter, it does nothing.
     */
    fun handlePlayPause(context: Context) {
        if (HazmatAudioManager.mediaPlayer != null && HazmatAudioManager.mediaPlayer?.isPlaying == true) {
            mediaPause()
        } else if (HazmatAudioManager.mediaPlayer != null && HazmatAudioManager.isCurrentlyPlaying.value != HazmatAudioState.STOP)
            mediaPlay()
        else
            HazmatAudioManager.currentlyPlayingAudio.value?.let {
                mediaPrepare(
                    it.chapterId,
                    context,
                    HazmatAudioManager.currentlyPlayingAudio.value!!.isDownloaded == 3,
                )
            }
    }

    /**
     * STOP is set before anything else, so managePlayback and handlePlayPause choose prepare
     * rather than play until the state is changed again.
     */
    private fun mediaPrepare(chapterId: Int, context: Context, isDownloaded: Boolean) {
        HazmatAudioManager.isCurrentlyPlaying.value = HazmatAudioState.STOP
        currentlyPlayingAudio = Pair(chapterId, isDownloaded)
        // A queue of fewer than two entries does not count as a queue in getCurrentTypeList, so it
        // is cleared here and reseeded below.
        if (HazmatAudioManager.currentPlayQueue.size < 2) {
            clearPlayQueue()
        }
        // Seeds the queue with the chapter the manager currently holds, which is not necessarily
        // chapterId. addToQueue skips it if it is already present.
        HazmatAudioManager.currentlyPlayingAudio.value?.let {
            addToQueue(it.toAudiobooksEntity()) {}
        }
        viewModelScope.launch {
            val getById = repository.getAudiobookWithChapterId(chapterId)
            // A play asked for before the screen's service binding is done (Home's continue
            // listening opens the screen with a chapter set) waits for the binding.
            while (!::mAudioPlayerService.isInitialized) delay(50)
            // Downloaded chapters are read from filesDir/jwplayer/audios/<chapterId>. Others are
            // streamed from chapterUrl, the audiobook server address of the chapter.
            val audioUri: Uri = if (isDownloaded)
                Uri.fromFile(File(context.filesDir, "${AudioDataManagementTools.AUDIO_DOWNLOAD_PATH}/$chapterId"))
            else
                Uri.parse(getById.chapterUrl)
            // Routes each position tick from the timer into currentAudioDuration.
            mAudioPlayerService.seekValueUpdate = { currentAudioDuration.value = it }
            // The media object is built from the database row, and its duration must be non-null.
            // When the player is ready, the callBack starts the position timer, empties the
            // bookmark list and stores the duration. It uses postValue because the thread it runs
            // on is not fixed here.
            mAudioPlayerService.preparePlayer(
                audioUri,
                getById.chapterName.toString(),
                getById.bookmarkEnable,
                getById.id,
                AudiobookMedia(
                    chapterId,
                    false,
                    getById.bookmarkEnable,
                    getById.chapterName.toString(),
                    false,
                    getById.downloadStatus,
                    getById.stopTimer,
                    getById.duration!!,
                ),
                callBack = {
                    changeSeekValue()
                    _bookmarkList.postValue(listOf())
                    currentAudioDuration.postValue(getMediaDuration())
                },
            )
        }
    }

    private fun mediaPlay() {
        HazmatAudioManager.mediaPlay()
    }

    private fun mediaPause() {
        HazmatAudioManager.mediaPause()
    }

    /**
     * The position is saved against the outgoing chapter id, and the position timer is stopped
     * before the manager stops the player.
     */
    fun mediaStop(progress: Int? = -1) {
        updateChapterProgress(progress, currentlyPlayingAudio.first)
        timer?.cancel()
        HazmatAudioManager.mediaStop()
    }

    /**
     * Writes only for a non-null, non-zero progress and a positive chapter id. For example,
     * stopping at position 0 saves nothing. On IO, the progress is written first, then the
     * last-played record, then the in-memory lastPlayedAudio.
     */
    fun updateChapterProgress(progress: Int?, chapterId: Int) {
        if (null != progress && progress != 0 && chapterId > 0) {
            CoroutineScope(Dispatchers.IO).launch {
                repository.updateProgress(
                    progress,
                    chapterId
                )
                repository.saveLastPlayedAudio(chapterId)
                // The current object is changed in place and posted again so observers see the new
                // progress. If there is no current value, null is posted.
                lastPlayedAudio.postValue(lastPlayedAudio.value?.also {
                    it.progress = progress
                })
            }
        }
    }

    private fun initializeWorkManager(application: Context) {
        mWorkManager = WorkManager.getInstance(application)
    }

    /**
     * Work is cancelled and awaited first, then the manager's download map is cleared, and
     * statuses are reset only if some rows are still pending.
     */
    fun cancelCurrentDownloads() {
        viewModelScope.launch {
            cancelAllWork()
            HazmatAudioManager.clearAudiobooksDownloadMap()
            if (repository.getAllPendingDownloadsWithoutFlow().isNotEmpty())
                repository.resetDownloadStatus()
        }
    }

    /**
     * Each request carries the chapter id as input under "ChapterID", has the tag "ch<id>" and
     * requires a connected network. For example, chapter 7 gets the tag ch7. Any exception while
     * building gives null.
     */
    private fun createOneTimeRequest(ChapterID: Int): OneTimeWorkRequest? {
        return try {
            val workBuilder = OneTimeWorkRequest.Builder(DownloadAudiobooksWorker::class.java)
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val builder = Data.Builder()
            builder.putInt("ChapterID", ChapterID)
            val inputData = builder.build()
            workBuilder.addTag("ch$ChapterID")
            workBuilder.setInputData(inputData)
            workBuilder.setConstraints(constraints)
            workBuilder.build()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds one sequential chain in which each request starts only after the previous one
     * succeeds. The list must be non-empty and contain no null entry, because the non-null
     * assertions throw otherwise.
     */
    private fun chainWork(oneTimeWorkRequestList: List<OneTimeWorkRequest?>) {
        mWorkManager?.apply {
            continuation = beginWith(oneTimeWorkRequestList[0]!!)
            if (oneTimeWorkRequestList.size > 1) {
                for (i in 1 until oneTimeWorkRequestList.size)
                    continuation = continuation?.then(oneTimeWorkRequestList[i]!!)
            }
            continuation?.enqueue()
        }
    }

    private suspend fun cancelAllWork() {
        // Awaited, so the cancelled work is stopped before the statuses are reset.
        mWorkManager?.cancelAllWork()?.await()
    }

    /**
     * Returns early once four or more downloads are pending. The host check runs in the background
     * and only decides whether status 1 is written or noInternetAction runs.
     */
    fun createChainWorkAndAppend(chapterId: Int, noInternetAction: () -> Unit) {
        if ((_noOfPendingDownloads.value ?: 0) > 3)
            return
        CoroutineScope(Dispatchers.IO).launch {
            InternetCheck.hostAvailable {
                CoroutineScope(Dispatchers.Main).launch {
                    if (!it)
                        noInternetAction.invoke()
                    else
                        CoroutineScope(Dispatchers.IO).launch {
                            repository.updateDownloadStatus(1, chapterId)
                        }

                }
            }
        }
        // Runs on the caller's thread before the check reports, so the request is queued whatever
        // the check finds. The network constraint then holds it until a connection exists.
        chainWork(listOf(createOneTimeRequest(chapterId)))
    }

    /**
     * Hides the download selection at once. After a host check, it either reports no internet or
     * queues every selected chapter.
     */
    fun downloadMultipleAudiobooks(noInternetAction: () -> Unit) {
        showDownload.value = false
        CoroutineScope(Dispatchers.IO).launch {
            InternetCheck.hostAvailable {
                CoroutineScope(Dispatchers.Main).launch {
                    if (!it)
                        noInternetAction.invoke()
                    else
                        createFullChainWorkerForAllDownload()
                }
            }
        }
    }

    /**
     * An empty selection does nothing. Otherwise each chapter's status is set to 1 in turn, and
     * then all built requests are queued as a single chain.
     */
    internal fun createFullChainWorkerForAllDownload() {
        viewModelScope.launch {
            val list = mutableListOf<OneTimeWorkRequest>()
            if (selectedForDownload.isEmpty())
                return@launch
            for (chapter in selectedForDownload) {
                repository.updateDownloadStatus(1, chapter.id)
                createOneTimeRequest(chapter.id)?.let {
                    list.add(it)
                }
            }
            if (list.size > 0)
                chainWork(list)
        }
    }

    /**
     * The duplicate check is by id. A duplicate leaves the queue unchanged and runs ifAlreadyAdded
     * instead.
     */
    fun addToQueue(audio: AudiobooksEntity, ifAlreadyAdded: () -> Unit) {
        if (HazmatAudioManager.currentPlayQueue.filter { audio.id == it.id }.isEmpty())
            HazmatAudioManager.currentPlayQueue.add(audio)
        else
            ifAlreadyAdded.invoke()
    }

    /**
     * Removes every queue entry with that id, not only the first.
     */
    fun removeFromQueue(chapterId: Int) {
        HazmatAudioManager.currentPlayQueue.removeIf {
            it.id == chapterId
        }
    }

    /**
     * Does nothing while there is no player. The result replaces bookmarkList, sorted by ascending
     * id.
     */
    fun getBookmarksForChapter(chapterId: Int) {
        if (HazmatAudioManager.mediaPlayer != null) {
            viewModelScope.launch {
                val list = repository.getAllBookmarksForAChapter(chapterId)
                if (list.isEmpty())
                    _bookmarkList.value = listOf()
                else
                    _bookmarkList.value = list.sortedWith(
                        compareBy {
                            it.id
                        }
                    )
            }
        }
    }

    /**
     * Does nothing without a player, or when the current chapter already has a bookmark at exactly
     * this position. A position past the player's duration is clamped to it; for example, 95000
     * with a duration of 90000 is stored as 90000.
     */
    fun insertBookmark(name: String, position: Int) {
        if (HazmatAudioManager.mediaPlayer != null) {
            viewModelScope.launch {
                val currentList = repository.getAllBookmarksForAChapter(
                    currentlyPlayingAudio.first
                ).filter { it.startPosition == position }
                if (currentList.isEmpty()) {
                    // Id 0 lets the database number the bookmark, so ids never collide.
                    val player = HazmatAudioManager.mediaPlayer
                    repository.insertBookmark(
                        AudiobookBookmarksEntity(
                            id = 0,
                            chapterId = currentlyPlayingAudio.first,
                            bookmarkName = name,
                            startPosition = if (player != null && position > player.duration) {
                                player.duration.toInt()
                            } else position,
                        )
                    )
                    // A short pause before the list is read again, after which
                    // getBookmarksForChapter refreshes bookmarkList.
                    delay(150L)
                    getBookmarksForChapter(chapterId = currentlyPlayingAudio.first)
                }
            }
        }
    }

    /**
     * Deletes by bookmark id only. bookmarkList is not refreshed here.
     */
    fun deleteBookmark(id: Int) {
        viewModelScope.launch {
            repository.deleteBookmark(id)
        }
    }

    /**
     * The handling for each id only launches an IO coroutine and returns, so a newer id from
     * collectLatest does not cancel a load that has already started.
     */
    fun getLastPlayedAudioData() {
        viewModelScope.launch {
            repository.getLastPlayedAudio().collectLatest {
                when (it) {
                    // Without a last-played record (id 0), the value is cleared.
                    0 -> lastPlayedAudio.postValue(null)
                    else -> getLastPlayedAudioFromDatabase(it)
                }
            }
        }
    }

    /**
     * Runs on IO outside viewModelScope, which is why it uses postValue. chapterName and duration
     * must be non-null.
     */
    internal fun getLastPlayedAudioFromDatabase(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val audiobookWithChapterId = repository.getAudiobookWithChapterId(id)
            lastPlayedAudio.postValue(
                AudiobookMedia(
                    audiobookWithChapterId.id,
                    false,
                    audiobookWithChapterId.bookmarkEnable,
                    audiobookWithChapterId.chapterName!!,
                    false,
                    audiobookWithChapterId.downloadStatus,
                    audiobookWithChapterId.stopTimer,
                    audiobookWithChapterId.duration!!,
                )
            )
        }
    }

    /**
     * Returns null when there is no player, and also when reading the position throws.
     */
    fun getCurrentPosition(): Int? {
        return try {
            HazmatAudioManager.mediaPlayer?.currentPosition?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses the manager's totalLength text. With no current audio it parses "00:00", and any
     * parse failure gives 0.
     */
    fun getMediaDuration(): Int {
        return try {
            AudioDataManagementTools.getDurationFormattedInInt(
                HazmatAudioManager.currentlyPlayingAudio.value?.totalLength ?: "00:00"
            )
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The sequence "next" moves forward, and any other value moves back. At the end of the list in
     * that direction, lastIndexAction runs instead. The chosen chapter only replaces the manager's
     * current audio, and nothing here prepares playback. A chapter with status 3 switches at once.
     * Any other chapter waits for a host check and, if it passes, is marked 0 before switching;
     * otherwise noInternetAction runs.
     */
    fun playNextOrPrevious(
        sequence: String,
        noInternetAction: () -> Unit,
        lastIndexAction: () -> Unit = {},
    ) {
        // The list is the play queue when it holds two or more entries, and otherwise the list for
        // currentListType. A current chapter that is not in the list leads to no action.
        getCurrentTypeList()?.let { list ->
            HazmatAudioManager.currentlyPlayingAudio.value?.let { ab ->
                if (list.isNotEmpty()) {
                    val lastVal: Int
                    val nextOrPrev: Int
                    if (sequence == "next") {
                        lastVal = list.lastIndex
                        nextOrPrev = 1
                    } else {
                        lastVal = 0
                        nextOrPrev = -1
                    }
                    if (findIndexInCurrentList(
                            ab,
                            list
                        ) != lastVal
                    ) {
                        val nextOrPrevIdAndIndex =
                            findNextIndexInCurrentList(
                                ab,
                                list,
                                nextOrPrev
                            )
                        if (nextOrPrevIdAndIndex.first != -1) {
                            val chapterId = nextOrPrevIdAndIndex.second
                            // The first value of the pair is 1-based, hence the subtraction. For
                            // example, going next from index 2 returns (4, id at index 3), so this
                            // reads list[3].
                            val nextAudioData = list[nextOrPrevIdAndIndex.first - 1]
                            val newAb = AudiobookMedia(
                                chapterId,
                                false,
                                nextAudioData.bookmarkEnable,
                                nextAudioData.chapterName.toString(),
                                false,
                                nextAudioData.downloadStatus,
                                nextAudioData.stopTimer,
                                nextAudioData.duration!!,
                            )
                            if (newAb.isDownloaded == 3) {
                                HazmatAudioManager.currentlyPlayingAudio.value = newAb
                            } else
                                CoroutineScope(Dispatchers.IO).launch {
                                    InternetCheck.hostAvailable {
                                        CoroutineScope(Dispatchers.Main).launch {
                                            if (it) {
                                                newAb.isDownloaded = 0
                                                HazmatAudioManager.currentlyPlayingAudio.value =
                                                    newAb
                                            } else
                                                noInternetAction()
                                        }
                                    }
                                }
                        }
                    } else
                        lastIndexAction.invoke()
                }
            }
        }
    }

    // First is the 1-based position of the track to play, second its chapter id
    private fun findNextIndexInCurrentList(
        ab: AudiobookMedia,
        tracks: List<AudiobooksEntity>,
        nextOrPrev: Int,
    ): Pair<Int, Int> {
        // Stops at the first match. It returns (-1, -1) when the chapter is absent or already at
        // the boundary in that direction. For example, previous from index 0 gives (-1, -1), and
        // previous from index 3 gives (3, id at index 2).
        tracks.forEachIndexed { i, it ->
            if (it.id == ab.chapterId) {
                if (nextOrPrev == 1 && i != tracks.lastIndex)
                    return Pair(i + 2, tracks[i + 1].id)
                if (nextOrPrev == -1 && i != 0)
                    return Pair(i, tracks[i - 1].id)
            }
        }
        return Pair(-1, -1)
    }

    /**
     * Returns the zero-based index of the first entry with the chapter's id, or -1 if there is
     * none.
     */
    private fun findIndexInCurrentList(
        ab: AudiobookMedia,
        tracks: List<AudiobooksEntity>,
    ): Int {
        tracks.forEachIndexed { i, it ->
            if (it.id == ab.chapterId)
                return i
        }
        return -1
    }

    /**
     * A queue of two or more entries takes priority over the list type. Otherwise the list is
     * filtered by download status 3 or bookmark flag 1. The result is null before the audiobook
     * list has loaded, and for any other list type.
     */
    private fun getCurrentTypeList(): List<AudiobooksEntity>? {
        if (HazmatAudioManager.currentPlayQueue.size > 1) {
            return HazmatAudioManager.currentPlayQueue
        }
        return when (currentListType) {
            AudioListType.ALL -> audiobooksList.value
            AudioListType.DOWNLOADED -> audiobooksList.value?.filter { it.downloadStatus == 3 }

            AudioListType.BOOKMARKED -> audiobooksList.value?.filter { it.bookmarkEnable == 1 }

            else -> null
        }
    }

    /**
     * The file is deleted first, and the database row is removed only if that succeeded.
     * postDeleteAction runs immediately with the result, without waiting for the database write.
     */
    fun deleteAnAudio(
        chapterId: Int,
        filesDir: File,
        postDeleteAction: (Boolean) -> Unit,
    ) {
        val isDeleted = AudioDataManagementTools.deleteSpecificAudio(
            chapterId,
            filesDir,
        )

        if (isDeleted) {
            viewModelScope.launch {
                repository.deleteAnAudio(chapterId)
            }
        }
        postDeleteAction.invoke(isDeleted)
    }

    /**
     * Acts only when the given chapter is the one the manager holds. It marks that chapter not
     * downloaded, reassigns it so observers are notified, and then stops playback with the current
     * position saved.
     */
    fun stopPlaybackIfRequired(chapterId: Int) {
        if (HazmatAudioManager.currentlyPlayingAudio.value != null) {
            HazmatAudioManager.currentlyPlayingAudio.value?.let {
                if (chapterId == it.chapterId) {
                    it.isDownloaded = 0
                    HazmatAudioManager.currentlyPlayingAudio.value = it
                    mediaStop(getCurrentPosition())
                }
            }
        }
    }

    fun clearPlayQueue() {
        HazmatAudioManager.clearPlayQueue()
    }

    /**
     * Keeps _noOfPendingDownloads in step with the pending-download flow, which
     * createChainWorkAndAppend reads for its limit.
     */
    fun checkCurrentDownloads() {
        viewModelScope.launch {
            repository.getPendingDownloads().collect {
                _noOfPendingDownloads.value = it.size
            }
        }
    }

    fun isTimerInitialized(): Boolean {
        return timer != null
    }

    /**
     * The timers are not tied to viewModelScope, so they are cancelled explicitly here.
     */
    override fun onCleared() {
        timer?.cancel()
        internetCheckTimer?.cancel()
        super.onCleared()
    }

    /**
     * Stores one entitlement row for the "audiobook" sku with purchase state 1 or 0 and the
     * current time. getAudioPurchaseDetails counts a purchase only from a row with state 1.
     */
    fun saveAudioPurchaseData(purchaseDone: Boolean) {
        viewModelScope.launch() {
            val audioBookEntitlementEntity = AudioBookEntitlementEntity(
                    "audiobook",
                    true,
                    if (purchaseDone) (1) else (0),
                    System.currentTimeMillis()
            )
            audioPurchaseRepository.addAudiobookPurchaseDetails(audioBookEntitlementEntity)
        }
    }

    /**
     * Only records the list type and, when the mini player sheet is not expanded, runs postAction
     * on Main after 500 ms. Playback itself is not started here.
     */
    fun playTrackFromList(listType: AudioListType, chapter: AudiobooksEntity, postAction: () -> Unit) {
        currentListType = listType
        if (mMiniPlayerBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
            CoroutineScope(Dispatchers.Main).launch {
                delay(500L)
                postAction.invoke()
            }
    }
}
