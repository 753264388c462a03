/*
 * Keeps one audiobook player and the LiveData that screens observe. A prepare swaps in a new
 * player and marks it ready and playing. Play, pause, stop and speed calls act on that player and
 * mirror the result in isCurrentlyPlaying or currentSpeed. Download workers report per-chapter
 * progress into a shared map that observers read.
 */
package org.talvalio.hazmat5.data.services

import android.content.Context
import android.media.AudioManager
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.util.AudioDataManagementTools

/**
 * Holds the audiobook player and its playback state for the whole app: the chapter that is
 * current, the play queue, the narration speed and the download progress per chapter id. Every
 * member is used on the main thread.
 */
object HazmatAudioManager {

    enum class HazmatAudioState {
        PLAY, PAUSE, STOP
    }

    var mediaPlayer: ExoPlayer? = null

    var mAudioManager: AudioManager? = null

    // True once a new player has its media; the screens then add their Player.Listener.
    val mediaReady = MutableLiveData<Boolean>()

    /**
     * Has no value until the first prepare, play, pause or stop, so observers see null before
     * then.
     */
    val isCurrentlyPlaying = MutableLiveData<HazmatAudioState>()

    // Setting a chapter here is what starts its playback in the observing screens.
    val currentlyPlayingAudio = MutableLiveData<AudiobookMedia?>()

    /**
     * Starts at 1.0 and is read by preparePlayer, so a speed set while no player exists is applied
     * to the next one.
     */
    val currentSpeed = MutableLiveData(1.0f)

    /**
     * Maps chapter id to percent and stays null until the first progress report or clear.
     */
    val audioDownloadHashMap = MutableLiveData<HashMap<Int, Byte>>()

    /**
     * Not observable: changes to it notify nobody, and only clearPlayQueue empties it here.
     */
    val currentPlayQueue: MutableList<AudiobooksEntity> = ArrayList()

    /**
     * Replaces the player with a new one for this address and starts it at the current speed.
     */
    fun preparePlayer(context: Context, uri: Uri) {
        // Releasing first stops and frees the previous chapter's player before the field points at
        // the new one; without it the old instance would keep playing with nothing holding it.
        mediaPlayer?.release()
        mediaPlayer = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            setPlaybackSpeed(currentSpeed.value ?: 1.0f)
            // With playWhenReady set before prepare, playback begins by itself once enough is
            // buffered, with no later play call needed.
            playWhenReady = true
            prepare()
        }
        mediaReady.value = true
        isCurrentlyPlaying.value = HazmatAudioState.PLAY
    }

    /**
     * Plays the downloaded file of the chapter, or streams it from the audiobook server.
     */
    fun mediaPrepare(chapterId: Int, context: Context, isDownloaded: Boolean) {
        // For downloaded chapter 12 this opens filesDir/<AUDIO_DOWNLOAD_PATH>/12, the same file
        // the download worker writes; otherwise the chapter URL is streamed.
        preparePlayer(
            context,
            if (isDownloaded)
                Uri.fromFile(File(context.filesDir, "${AudioDataManagementTools.AUDIO_DOWNLOAD_PATH}/$chapterId"))
            else
                Uri.parse(AudioDataManagementTools.getChapterUrl(chapterId))
        )
    }

    fun mediaPlay() {
        mediaPlayer?.play()
        isCurrentlyPlaying.value = HazmatAudioState.PLAY
    }

    fun mediaPause() {
        mediaPlayer?.pause()
        isCurrentlyPlaying.value = HazmatAudioState.PAUSE
    }

    /**
     * The stopped player keeps its position; the next prepare releases it.
     */
    fun mediaStop() {
        mediaPlayer?.stop()
        isCurrentlyPlaying.value = HazmatAudioState.STOP
    }

    fun setSpeed(speed: Float) {
        mediaPlayer?.setPlaybackSpeed(speed)
        currentSpeed.value = speed
    }

    fun clearPlayQueue() {
        currentPlayQueue.clear()
    }

    fun updateAudioDownloadProgress(chapterId: Int, progress: Byte) {
        // Posted to the main thread, where LiveData may be set, whatever thread the worker is on.
        CoroutineScope(Dispatchers.Main).launch {
            if (audioDownloadHashMap.value == null) {
                audioDownloadHashMap.value = HashMap()
            }
            // Example: progress 40 for chapter 7 stores 7 to 40, and reassigning the same map then
            // notifies observers, which mutating it alone would not do.
            audioDownloadHashMap.value?.set(chapterId, progress)
            audioDownloadHashMap.value = audioDownloadHashMap.value
            // A finished entry is published once and then dropped, so it is announced only once.
            if (progress > 99) {
                audioDownloadHashMap.value?.remove(chapterId)
            }
        }
    }

    fun clearAudiobooksDownloadMap() {
        // Assigns a new empty map rather than clearing the old one, so the assignment itself
        // notifies observers with no entries.
        audioDownloadHashMap.value = HashMap()
    }
}
