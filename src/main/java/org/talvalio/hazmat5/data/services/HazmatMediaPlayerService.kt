/*
 * Runs a bound and started service that keeps audiobook playback in the foreground behind a
 * notification and handles audio focus for the player in HazmatAudioManager. onStartCommand builds
 * the notification from the intent's action and drawable extras, requests focus (an
 * AudioFocusRequest on O and later, the stream-based call before), starts observing
 * HazmatAudioManager's playing state and goes foreground. onAudioFocusChange then pauses or
 * resumes the player and swaps the notification between play and pause, or gives focus back when
 * nothing is playing. The focus flags are shared by onStartCommand and the focus callback and
 * written under focusLock.
 */
package org.talvalio.hazmat5.data.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.Observer

import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.model.data_objects.AudiobookMedia

class HazmatMediaPlayerService : Service(), AudioManager.OnAudioFocusChangeListener {

    /**
     * Returned from onBind, so a client in the same process can call getService and reach this
     * instance directly.
     */
    private var binder = LocalBinder()
    private var manager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Guards playbackDelayed, playbackNowAuthorized and resumeOnFocusGain against each other.
     */
    private val focusLock = Any()

    /**
     * Set when the focus request answers DELAYED, so that a later AUDIOFOCUS_GAIN starts playback.
     */
    private var playbackDelayed = false
    private var playbackNowAuthorized = false
    /**
     * Read by the GAIN branch together with playbackDelayed; both loss branches clear it.
     */
    private var resumeOnFocusGain = false

    // Called with the player position (ms) on each tick of the view model's seek timer.
    var seekValueUpdate: ((Int) -> Unit)? = null

    /**
     * Passing true to stopForeground removes the notification as well as the foreground status.
     */
    private val stopObserver = Observer<HazmatAudioManager.HazmatAudioState?> { audioStream ->
        // Handles stop request type
        if (audioStream == HazmatAudioManager.HazmatAudioState.STOP)
            stopForeground(true)
    }

    inner class LocalBinder : Binder() {
        fun getService(): HazmatMediaPlayerService = this@HazmatMediaPlayerService
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Starts the chapter at uri in a new player, then runs callBack.
     */
    fun preparePlayer(
        uri: Uri,
        chapterName: String,
        bookmarkEnable: Int,
        id: Int,
        media: AudiobookMedia,
        callBack: () -> Unit
    ) {
        // Player setup is delegated to HazmatAudioManager, and callBack runs on the same thread
        // right after that call returns.
        HazmatAudioManager.preparePlayer(applicationContext, uri)
        callBack()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // These defaults describe a playing state with a pause button; they apply when a sticky
        // restart delivers a null intent or the extras are absent.
        var action: String = "AUDIO_PAUSE"
        var drawable: Int = R.drawable.ic_pause_button
        intent?.let {
            action = it.getStringExtra("ACTION_KEY_HAZMAT5") ?: action
            drawable = it.getIntExtra("DRAWABLE_KEY_HAZMAT5", drawable)
        }
        val notification: Notification? = HazmatAudioNotificationBuilder.getAudioPlayerNotification(
            applicationContext,
            drawable,
            action
        )

        // Assigned on every start; killService uses it to give focus back.
        manager = getSystemService(AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .run {
                    setAudioAttributes(AudioAttributes.Builder().run {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        build()
                    })
                    // With delayed gain allowed, the request can answer DELAYED and the GAIN
                    // arrives later through onAudioFocusChange.
                    setAcceptsDelayedFocusGain(true)
                    setOnAudioFocusChangeListener(this@HazmatMediaPlayerService)
                    build()
                }

            // A GRANTED result authorizes playback at once; DELAYED records the pending gain;
            // FAILED or any other result leaves playback unauthorized.
            val res: Int = manager!!.requestAudioFocus(focusRequest!!)
            synchronized(focusLock) {
                playbackNowAuthorized = when (res) {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED -> false
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                        true
                    }
                    AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                        playbackDelayed = true
                        false
                    }
                    else -> false
                }
            }
        } else {
            // Before O the result is not checked and the flags stay as they are.
            manager!!.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

        // A STOP state drops foreground status and removes the notification, but the service
        // itself keeps running. The observer is one for the service, so a restart adds none.
        HazmatAudioManager.isCurrentlyPlaying.observeForever(stopObserver)

        // Without a notification the service cannot go foreground, so it stops itself and asks not
        // to be restarted.
        return if (notification == null) {
            try {
                stopSelf()
            } catch (e: Exception) { }
            Service.START_NOT_STICKY
        } else {
            // updateNotification later posts with id 2, so it does not replace this id-1
            // notification.
            startForeground(1, notification)
            Service.START_STICKY
        }
    }

    override fun stopService(name: Intent?): Boolean {
        return super.stopService(name)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                //Resume playback
                if (playbackDelayed || resumeOnFocusGain) {
                    synchronized(focusLock) {
                        playbackDelayed = false
                        resumeOnFocusGain = false
                    }
                    // With no playing state or a STOP state there is nothing to resume, so focus
                    // is handed back instead.
                    if(isFocusNeeded()) {
                        updateNotification(
                            applicationContext,
                            "AUDIO_PAUSE",
                            R.drawable.ic_pause_button
                        )
                        HazmatAudioManager.mediaPlay()
                    } else {
                        killService()
                    }

                }
            }
            // Clearing both flags means a later GAIN will not restart playback on its own.
            AudioManager.AUDIOFOCUS_LOSS -> {
                synchronized(focusLock) {
                    resumeOnFocusGain = false
                    playbackDelayed = false
                }

                //Pause playback
                if(isFocusNeeded()) {
                    updateNotification(
                        applicationContext,
                        "AUDIO_PLAY",
                        R.drawable.ic_play_button
                    )
                    HazmatAudioManager.mediaPause()
                } else {
                    killService()
                }

            }
            // Treated like a permanent loss: the flags are cleared, so regaining focus does not
            // resume. AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK matches no branch and changes nothing.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                synchronized(focusLock) {
                    resumeOnFocusGain = false
                    playbackDelayed = false
                }

                //pause playback
                if(isFocusNeeded()) {
                    updateNotification(
                        applicationContext,
                        "AUDIO_PLAY",
                        R.drawable.ic_play_button
                    )
                    HazmatAudioManager.mediaPause()
                } else {
                    killService()
                }
            }
        }
    }

    /**
     * True for any non-null state other than STOP.
     */
    private fun isFocusNeeded(): Boolean =
        HazmatAudioManager.isCurrentlyPlaying.value != null
            && HazmatAudioManager.isCurrentlyPlaying.value != HazmatAudioManager.HazmatAudioState.STOP

    private fun updateNotification(context: Context, action: String, drawableId: Int) {
        val notification = HazmatAudioNotificationBuilder.getAudioPlayerNotification(
            context,
            drawableId,
            action
        )
        // Context.getSystemService(Class) exists only from API 23, so older devices keep the
        // notification they had.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(NotificationManager::class.java)?.notify(2, notification)
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Releases focus with the API that matches how it was requested, then drops foreground status
     * and the notification; the service itself keeps running.
     */
    private fun killService() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.run {
                focusRequest?.run { abandonAudioFocusRequest(this) }
            }
        } else {
            // manager is set only in onStartCommand.
            manager!!.abandonAudioFocus(this)
        }
        stopForeground(true)
    }

    override fun onDestroy() {
        try {
            // Playback stops before focus is released; an exception from either step is logged so
            // the observer is still removed.
            HazmatAudioManager.mediaStop()
            killService()
        } catch (e: Exception) {
            Log.e("HAmZ_ND", "$e")
        }
        // The LiveData is held by HazmatAudioManager, so the observer must be removed or it would
        // keep this service reachable.
        HazmatAudioManager.isCurrentlyPlaying.removeObserver(stopObserver)
        super.onDestroy()
    }
}
