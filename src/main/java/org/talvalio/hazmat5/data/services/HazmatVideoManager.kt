/*
 * Keeps per-chapter video download progress in LiveData and fetches download links for Vimeo
 * videos. updateVideoDownloadProgress writes into one shared map on the main thread and re-sets
 * the value so observers are notified; clearVideoHashMap swaps in an empty map. Both link
 * functions re-initialize VimeoClient with the configuration from getAccessTokenBuilder and
 * request /videos/<id>. getVideoUriOnly blocks and returns the link; getVideoUri answers through
 * postLinkGeneration or a snackbar. The two choose among the download files by different rules.
 */
package org.talvalio.hazmat5.data.services

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.vimeo.networking.Configuration
import com.vimeo.networking.VimeoClient
import com.vimeo.networking.callbacks.ModelCallback
import com.vimeo.networking.model.Video
import com.vimeo.networking.model.error.VimeoError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.util.ServerSettings
import org.talvalio.hazmat5.util.showSnackBar

object HazmatVideoManager {
    /**
     * Maps a chapter ID to its download progress in percent.
     */
    var videoDownloadHashMap = MutableLiveData<HashMap<String, Byte>>()

    fun updateVideoDownloadProgress(chapterID: String, progress: Byte) {
        // LiveData.setValue must run on the main thread, so each call launches on Dispatchers.Main
        // and can be made from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (videoDownloadHashMap.value == null) {
                videoDownloadHashMap.value = HashMap()
            }

            videoDownloadHashMap.value?.set(chapterID, progress)
            // The map was changed in place, so setting the same object again is what makes
            // LiveData dispatch it to observers.
            videoDownloadHashMap.value = videoDownloadHashMap.value

            // At 100 the entry is removed after observers have received it, so the next dispatch
            // no longer lists that chapter; 99 stays.
            if (progress > 99) {
                videoDownloadHashMap.value?.remove(chapterID)
            }
        }
    }

    // Vimeo
    private fun getAccessTokenBuilder(): Configuration.Builder {
        // Each call builds a fresh configuration with the base URL from ServerSettings.
        return Configuration.Builder("YOUR_VIMEO_ACCESS_TOKEN").setBaseUrl(ServerSettings.vimeoBaseUrl)
    }

    //Synchronous function to retrieve link
    fun getVideoUriOnly(videoId: String): String? {
        val INSTANCE_REQUEST = "/videos/$videoId"

        // VimeoClient is initialized again on every request.
        VimeoClient.initialize(getAccessTokenBuilder().build())

        // fetchVideoSync blocks the calling thread until the response arrives, so this must run
        // off the main thread.
        val videoResponse =
            VimeoClient.getInstance()
                .fetchVideoSync(INSTANCE_REQUEST, null)
        // The return inside let leaves the function, so the later return null only runs when the
        // let is skipped.
        videoResponse?.body()?.download?.let { videoFiles ->
            return if (videoFiles.count() in 1..3) {
                videoFiles[0].link
            } else {
                videoFiles.getOrNull(1)?.link
            }
        }

        // Reached when the request fails, the answer has no body (e.g. video not found) or the
        // video has no download list.
        return null
    }

    //Async function to retrieve link, calls postLinkGeneration action with the returned link as an arg
    fun getVideoUri(
        videoID: String,
        context: Context?,
        view: View?,
        postLinkGeneration: (link: String) -> Unit
    ) {
        val INSTANCE_REQUEST = "/videos/$videoID"

        VimeoClient.initialize(getAccessTokenBuilder().build())

        VimeoClient.getInstance()
            .fetchNetworkContent(
                INSTANCE_REQUEST,
                object : ModelCallback<Video>(Video::class.java) {
                    // A null video is treated like a video without download files.
                    override fun success(video: Video?) {

                        if (video == null) {
                            // The snackbar needs an Activity context and a view; without them the
                            // failure is silent and postLinkGeneration is not called.
                            if (context is Activity) {
                                view?.run {
                                    showSnackBar(
                                        context.getString(R.string.unable_to_play_video),
                                        this,
                                        context
                                    )
                                }
                            }
                        } else {
                            val files = video.download

                            if (files == null || files.isEmpty()) {
                                if (context is Activity) {
                                    view?.run {
                                        showSnackBar(
                                            context.getString(R.string.unable_to_play_video),
                                            this,
                                            context
                                        )
                                    }
                                }
                            } else {
                                // The second file is preferred and the first is the fallback, so 1
                                // file gives files[0] and 2 or more give files[1].
                                val videoFile = files.getOrElse(1) { files[0] }
                                val url = videoFile.link
                                postLinkGeneration(url)
                            }
                        }
                    }


                    // Network or API errors show load_video_error, unlike the unable_to_play_video
                    // message used when the answer has no files.
                    override fun failure(error: VimeoError) {
                        try {
                            if (context is Activity) {
                                view?.run {
                                    showSnackBar(
                                        context.getString(R.string.load_video_error),
                                        this,
                                        context
                                    )
                                }
                            }
                        } catch (nullPtr: NullPointerException) {
                        }

                    }
                })
    }

    /**
     * Assigning a new empty map also notifies observers, which then see no downloads in progress.
     */
    fun clearVideoHashMap() {
        videoDownloadHashMap.value = HashMap()
    }
}
