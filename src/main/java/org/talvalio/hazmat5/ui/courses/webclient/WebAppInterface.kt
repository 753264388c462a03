package org.talvalio.hazmat5.ui.courses.webclient

import android.content.Context
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.vimeo.networking.Configuration
import com.vimeo.networking.VimeoClient
import com.vimeo.networking.callbacks.ModelCallback
import com.vimeo.networking.model.Video
import com.vimeo.networking.model.error.VimeoError
import kotlin.math.max
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.util.ServerSettings

/**
 * Connects a page's JavaScript to a native video player: a call with a Vimeo ID hides the web
 * view, looks up the video's download links and plays one in the player view. The web view comes
 * back when lookup fails or playback ends.
 */
class WebAppInterface(private val context: Context, private val webView: WebView, private val playerView: PlayerView) {

    private lateinit var vimeoClient: VimeoClient
    private var mediaSource: MediaSource? = null
    private var startAutoPlay = false
    private var vimeoID: String = ""
    /**
     * Saved start point. updateStartPosition fills it and clearStartPosition resets it to
     * C.INDEX_UNSET / C.TIME_UNSET; initializePlayer seeks here only when the window is set.
     */
    private var startWindow = 0
    private var startPosition: Long = 0L
    /**
     * These three are captured by releasePlayer and applied to the next player that
     * initializePlayer builds.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0L
    private var playWhenReady = true

    /** Called from the page's JavaScript with the Vimeo video ID to play. */
    @JavascriptInterface
    fun getVideoID(vimeo_id: String) {
        // JavaScript interface methods are called off the UI thread, so the view and player work
        // is posted to the UI thread.
        webView.post {
            vimeoID = vimeo_id
            // Releasing first matters: releasePlayer calls updateStartPosition, which would
            // overwrite the start point that clearStartPosition resets on the next line.
            releasePlayer()
            clearStartPosition()
            webView.visibility = View.INVISIBLE
            playerView.visibility = View.VISIBLE
            getVideoUri(vimeo_id)

        }
    }

    /**
     * A new builder is made on each read, always with the same token and the base URL from
     * ServerSettings.
     */
    private val accessTokenBuilder: Configuration.Builder
        get() = Configuration.Builder("YOUR_VIMEO_ACCESS_TOKEN").setBaseUrl(ServerSettings.vimeoBaseUrl)

    fun getVideoUri(videoID : String) {
        val uri = "/videos/$videoID"
        // The client is initialized again on every lookup before the shared instance is fetched.
        VimeoClient.initialize(accessTokenBuilder.build())
        vimeoClient = VimeoClient.getInstance()
        vimeoClient.fetchNetworkContent(uri,
                object : ModelCallback<Video?>(Video::class.java) {
                    override fun success(video: Video?) {
                        // The answer can come after the screen has gone, with no view left to play in.
                        if (!playerView.isAttachedToWindow) return
                        // With no download links, no player is built and nothing else happens.
                        // The second file is played, or the first when there is only one.
                        val files = video?.download
                        if (files != null && files.isNotEmpty()) {
                            val resource : String = files.getOrElse(1) { files[0] }.getLink()
                            initializePlayer(resource)
                        }
                    }

                    // Undoes what getVideoID did: the player is released, the start point is
                    // cleared and the web view is shown again in place of the player.
                    override fun failure(error: VimeoError) {
                        Toast.makeText(context, R.string.video_loading_error, Toast.LENGTH_SHORT).show()
                        releasePlayer()
                        clearStartPosition()
                        webView.visibility = View.VISIBLE
                        playerView.visibility = View.INVISIBLE
                    }
                })
    }

    private fun initializePlayer(url : String) {
        // player lives in the companion object, so an existing player from any instance skips
        // building. Only the seek and prepare below then run, with this instance's mediaSource.
        if (player == null) {

            val loadControl = DefaultLoadControl()
            player = ExoPlayer.Builder(context).setLoadControl(loadControl).build()
            player!!.addListener(PlayerEventListener())
            player!!.playWhenReady = playWhenReady
            playerView.visibility = View.VISIBLE
            playerView.player = player
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build()
            player!!.setAudioAttributes(audioAttributes, true)
            // Restores the window and position saved when the last player was released.
            player!!.seekTo(currentWindow, playbackPosition)

            val uri = Uri.parse(url)
            mediaSource = buildMediaSource(uri)
        }

        val haveStartPosition = startWindow != C.INDEX_UNSET

        if (haveStartPosition) {
            player!!.seekTo(startWindow, startPosition)
        }


        if(mediaSource != null) {
            // Position reset is asked for only when there is no saved start, so the seek above is
            // kept. State is not reset.
            player!!.prepare(mediaSource!!, !haveStartPosition, false)
        }
    }

    /**
     * State is saved before release so a later initializePlayer can restore it. Nulling player and
     * mediaSource makes the next call build both again.
     */
    fun releasePlayer() {
        if (player != null) {
            updateStartPosition()
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
            player = null
            mediaSource = null
        }
    }

    private fun updateStartPosition() {
        if (player != null) {
            startAutoPlay = player!!.playWhenReady
            startWindow = player!!.currentWindowIndex
            // A negative content position is clamped, so -5 becomes 0.
            startPosition = max(0L, player!!.contentPosition)
        }
    }


    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = C.INDEX_UNSET
        startPosition = C.TIME_UNSET
    }

    /**
     * Progressive (non-adaptive) source over HTTP. Every request it makes carries the extra header
     * set below.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent("")
                .setDefaultRequestProperties(hashMapOf("x-appdata-key" to "YOUR_TALVALIO_WEB_KEY"))
        return ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
    }

    /**
     * Returns false for any non-source error. Otherwise it walks the source exception's cause
     * chain and returns true at the first BehindLiveWindowException, or false when the chain runs
     * out.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    inner class PlayerEventListener : Player.Listener {

        /**
         * At the end of playback the web view returns and the start point is cleared, so the next
         * video does not begin at this one's end. The player is not released here.
         */
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if(playbackState == Player.STATE_ENDED){
                showControls()
                clearStartPosition()
            }
        }
    }


    fun showControls() {
        webView.visibility = View.VISIBLE
        // GONE rather than INVISIBLE, so the hidden player takes no layout space.
        playerView.visibility = View.GONE
    }


    companion object {
        /**
         * One player is shared by all instances. Other code can read it, but only this class
         * assigns it.
         */
        var player: ExoPlayer? = null
            private set
    }

}
