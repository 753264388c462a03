/*
 * Runs the video player screen. It loads the selected chapter's video from the repository and
 * builds an ExoPlayer that plays either the downloaded file from app storage or a stream of the
 * given URL, resuming at the stored progress. While the player exists, it collects similar videos
 * that share the chapter id prefix, and it writes the playback position back whenever the player
 * stops. Downloads are queued as WorkManager requests alongside a connectivity check, deletions
 * reset the download status, and the recent-videos list is updated once per save. selectedVideo
 * must be loaded before playerInitialization, and setUpPlayerForNextVideo must clear the old
 * player so the next call builds a new one.
 */
package org.talvalio.hazmat5.ui.videos.player

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.repository.VideosRepository
import org.talvalio.hazmat5.data.services.InternetCheck
import org.talvalio.hazmat5.data.workers.DownloadVideosWorker
import org.talvalio.hazmat5.util.VideoConstants
import org.talvalio.hazmat5.util.VideoDataManagementTools
import org.talvalio.hazmat5.util.toDataStoreSetFormat
import org.talvalio.hazmat5.util.toVideoEntityIdsList

class VideoPlayerViewModel @Inject constructor(
    @ApplicationContext application: Context,
    private val repository: VideosRepository,
) : ViewModel() {

    /** Vars for workManager **/
    private var mWorkManager: WorkManager? = null
    /**
     * Holds the chain being built in chainWork and is reassigned at each appended request.
     */
    private var continuation: WorkContinuation? = null
    var selectedVideo: MutableLiveData<VideosEntity?> = MutableLiveData()
    /**
     * Left unset until assigned from outside; createChainWorkAndAppend checks isInitialized, and
     * when it is unset no download work is queued.
     */
    lateinit var generatedDownloadLink: String
    var similarVideos: MutableLiveData<List<VideosEntity>?> = MutableLiveData(null)
    var videoPlayer: ExoPlayer? = null
    var frozenPlayback = false
    private var job: Job? = null

    init {
        initializeWorkManager(application)
    }

    /**
     * Stored progress comes from the player's currentPosition in milliseconds; this is 0 when no
     * video is loaded or nothing was saved.
     */
    val startPosition
        get() = selectedVideo.value?.progress ?: 0

    fun getSelectedVideo(id: String?) {
        viewModelScope.launch {
            // A null id throws here inside the coroutine.
            selectedVideo.value = repository.getVideoWithChapterId(id!!)
        }
    }
    /**
     * ExoPlayer initialization logic.
     * A downloaded video is played from local storage, otherwise [url] is streamed.
     * The player and its media are only created when no player exists yet.
     */
    fun playerInitialization(
        context: Context,
        url: String,
    ) {
        // Only status 3 plays the local file; other values stream the URL, including 1, which is
        // set when a download is queued, and 0, which is set after a delete.
        val isDownloaded = selectedVideo.value!!.downloadStatus == 3
        val storageDir = File(context.filesDir, VideoConstants.VIDEO_DOWNLOAD_PATH)

        val uri = if(isDownloaded)
            // The local file is named by the video's vimeoID inside the download directory.
            Uri.parse("${storageDir.absolutePath}/${selectedVideo.value?.vimeoID}") else Uri.parse(url)

        // An existing player keeps its media, so on repeated calls url is ignored and only
        // preparing and seeking run again.
        if(videoPlayer == null) {
            videoPlayer = ExoPlayer.Builder(context).build()
            val media = MediaItem.fromUri(uri)
            // A downloaded file gets a plain media item, while a stream gets a progressive source
            // read over HTTP.
            if(isDownloaded) videoPlayer?.addMediaItem(media) else videoPlayer?.setMediaSource(buildMediaSource(uri))
        }

        videoPlayer?.playWhenReady = true
        videoPlayer?.prepare()
        // With a stored progress of 42000, this seeks 42 seconds in; with 0, playback starts at
        // the beginning.
        if (startPosition != 0) videoPlayer?.seekTo(startPosition.toLong())
        // similarVideos is null only before the first load or after onCleared or
        // setUpPlayerForNextVideo, which stops duplicate collectors from starting.
        if (similarVideos.value == null) loadSimilarVideos()
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))
    }

     /**
      * The default flips the flag: abs(1 - 1) = 0 and abs(0 - 1) = 1.
      */
     fun updateBookmarkStatus(
         bookmarkStatus: Int = kotlin.math.abs(selectedVideo.value!!.isBookmarked -1),
         chapterId: String = selectedVideo.value!!._id!!
     ) {
        // The shown video is loaded once, so it keeps the new state for the next tap.
        selectedVideo.value?.takeIf { it._id == chapterId }?.isBookmarked = bookmarkStatus
        viewModelScope.launch {
            repository.updateBookmarkStatus(bookmarkStatus, chapterId)
        }
    }

    private fun loadSimilarVideos() {
        job = viewModelScope.launch {
            selectedVideo.value?.let { ve ->
                val idPrefix = ve._id!!.split("-")[0] + "-"
                collectSimilarVideosFromDb(idPrefix, ve)
            }
        }
    }

    private suspend fun collectSimilarVideosFromDb(idPrefix: String, ve: VideosEntity){
        repository.getSimilarVideos(idPrefix, ve._id!!).collect {
            // Emissions that arrive while no player exists, such as during a switch to the next
            // video, are dropped.
            if(videoPlayer!=null) similarVideos.value = it
        }
    }

    override fun onCleared() {
        // Saves the last position, then stops and releases the player.
        stopPlayer(true)
        similarVideos.value = null
        // Cancelling stops the similar-videos flow collection.
        job?.cancel()
        super.onCleared()
    }

    fun pausePlayer(){
        if (videoPlayer != null) {
            videoPlayer?.pause()
        }
    }

    fun stopPlayer(release: Boolean = false) {
        if(videoPlayer != null) {
            // The position is read from the player before it is stopped.
            saveVideoProgress()
            videoPlayer?.stop()
            if(release) videoPlayer?.release()
        }
    }

    fun saveVideoProgress(
        progress : Int? = getCurrentPositionForVideoPlayer(),
        id: String? = selectedVideo.value?._id
    ) {
        progress?.let {
            // Not viewModelScope: it is cancelled before onCleared saves the last position.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                id?.let {
                    // Also updates the in-memory entity, so startPosition resumes here on the next
                    // initialization without a reload.
                    selectedVideo.value?.progress = progress
                    repository.saveVideoProgress(progress, id)
                }
            }
        }
    }

    private fun getCurrentPositionForVideoPlayer(): Int? {
        return if(videoPlayer != null){
            // A position of 0 gives null, so saveVideoProgress skips the write and the stored
            // progress is not overwritten with 0.
            if(videoPlayer!!.currentPosition.toInt() != 0) videoPlayer!!.currentPosition.toInt() else null
        } else null
    }

    fun setUpPlayerForNextVideo() {
        // These are cleared so the next playerInitialization loads similar videos for the new
        // selection. The old player is released, as the next one is built anew.
        similarVideos.value = null
        job?.cancel()
        stopPlayer(true)
        // Setting this to null lets the null check in playerInitialization build a fresh player.
        videoPlayer = null
    }

    fun createChainWorkAndAppend(
        video: VideosEntity? = selectedVideo.value,
        downloadLink: String? = if(::generatedDownloadLink.isInitialized) generatedDownloadLink else null,
        noInternetAction: () -> Unit
    ) {
        if(video == null) return else {
            // The host check runs asynchronously; status 1 is written only when the host is
            // reachable, and the no-internet action runs on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                InternetCheck.hostAvailable { isConnected->
                    if(isConnected)
                        CoroutineScope(Dispatchers.IO).launch{
                            repository.updateDownloadStatus(1, video._id!!)
                        }
                    else
                        CoroutineScope(Dispatchers.Main).launch {
                            noInternetAction.invoke()
                        }
                }
            }
        }
        // Queuing does not wait for the check above; the CONNECTED constraint holds the work until
        // a network is available.
        if(downloadLink != null) {
            chainWork(listOf(createOneTimeRequest(video, downloadLink)))
        }
    }

    private fun initializeWorkManager(context: Context) {
        mWorkManager = WorkManager.getInstance(context)
    }

    private fun createOneTimeRequest(
        video: VideosEntity,
        downloadLink: String,
    ): OneTimeWorkRequest? {
        // Any exception while building the request yields null.
        return try {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = Data.Builder()
            data.putString("ChapterID", video._id)
            data.putString("downloadLink", downloadLink)
            data.putString("vimeoId", video.vimeoID.toString())

            // Tagging with "ch" plus the chapter id lets work for one chapter be looked up by tag.
            OneTimeWorkRequest.Builder(DownloadVideosWorker::class.java).addTag("ch${video._id}")
                .setInputData(data.build())
                .setConstraints(constraints)
                .build()
        } catch (e: Exception) {
            null
        }
    }

    private fun chainWork(oneTimeWorkRequestList: List<OneTimeWorkRequest?>) {
        if (mWorkManager != null) {
            // The first request starts the chain, each later one runs after the one before it, and
            // a single enqueue submits the whole chain.
            continuation = mWorkManager?.beginWith(oneTimeWorkRequestList[0]!!)
            if (oneTimeWorkRequestList.size > 1) {
                for (i in 1 until oneTimeWorkRequestList.size) {
                    continuation = continuation?.then(oneTimeWorkRequestList[i]!!)
                }
            }
            continuation?.enqueue()
        }
    }

    /****************************
     ***** Delete Video Logic ****
     ******************************/

    fun deleteAVideo(
        vimeoId :String? = selectedVideo.value?.vimeoID.toString(),
        filesDir: File,
        chapterId: String = selectedVideo.value?._id!!,
        postDeleteAction: (Boolean) -> Unit
    ) {
        vimeoId?.let {
            // Removes the local file named by vimeoId from filesDir.
            val success = VideoDataManagementTools.deleteSpecificVideo(it, filesDir)
            if (success) {
                // The status is reset to 0 only when the file was deleted.
                viewModelScope.launch {
                    repository.updateDownloadStatus(0, chapterId)
                }
            }
            // The callback gets the result right away, before the status update finishes.
            postDeleteAction.invoke(success)
        }
    }

    fun loadNextTrack(nextOrPrev : Int) {
        selectedVideo.value?.let {
            viewModelScope.launch {
                val num = it.id + nextOrPrev
                // Both ends are inclusive: id 1 with -1 gives 0 and is rejected, and TOTAL_VIDEOS
                // + 1 is rejected too.
                if (num > 0 && num <= VideoConstants.TOTAL_VIDEOS) {
                    // The old player is torn down before the new selection is published, so
                    // observers build a player for the new video.
                    setUpPlayerForNextVideo()
                    selectedVideo.value = repository.getVideoWithNumericId(it.id + nextOrPrev)
                }
            }
        }
    }

    fun saveAsRecentVideo() {
        viewModelScope.launch {
            selectedVideo.value?.let { ve->
                // One read: a lasting collector would re-save its own video on every later change.
                repository.getRecentlyPlayedVideosInfo().first().let {
                    // remove is true when the set already holds 5 or more ids; a new id then
                    // replaces the oldest, which keeps the list at the same size.
                    addAndOrRemoveRecentVideos(it, ve, it.size > 4)
                }
            }
        }
    }

    // Moves the video to the front of the recent list, dropping the oldest entry when the list is full
    private suspend fun addAndOrRemoveRecentVideos(set: Set<String>, ve: VideosEntity, remove: Boolean){
        // A mutable list is needed to reorder the entries.
        val list = set.toVideoEntityIdsList() as MutableList<String>
        // An id already in the list is only moved to the front, so nothing is dropped. For
        // example, [a, b, c, d, e] plus f with remove set gives [f, a, b, c, d].
        if (list.contains(ve._id)) list.remove(ve._id) else if (remove) list.removeAt(list.lastIndex)
        list.add(0, ve._id!!)
        repository.saveRecentlyPlayedVideosInfo(list.toDataStoreSetFormat())
    }
}
