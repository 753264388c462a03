/*
 * Drives the audiobook screens of MainActivity under Robolectric and supplies test data for them.
 * AudiobookScreen builds the activity around a bound HazmatMediaPlayerService, optionally against
 * a local media server, and then moves the main looper clock forward in small steps. Its helpers
 * find views, tap them, lay out lists and wait on the shared HazmatAudioManager state. Each screen
 * must be ended with close, which resets that global player state for the next test. The companion
 * writes database rows and silent WAV files for chapters. ClockedAudioTrack lets played audio
 * advance only with the same looper clock.
 */
package org.talvalio.hazmat5.ui.audiobook

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowLooper
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.bindMediaService
import org.talvalio.hazmat5.connectDevice
import org.talvalio.hazmat5.offline
import org.talvalio.hazmat5.resetWorkManager
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.dao.AudiobooksDao
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.ui.audiobook.all.AllAudiobooksFragment
import org.talvalio.hazmat5.ui.audiobook.player.AudioPlayerFragment
import org.talvalio.hazmat5.waitUntil

/**
 * Starts MainActivity and (unless [openTab] is false) opens the audiobook tab as a user does.
 * [close] ends the activity and the shared player state.
 */
class AudiobookScreen(online: Boolean = false, openTab: Boolean = true) {
    /**
     * Built in init once the network mode and service binding are in place, then driven through
     * the activity's lifecycle by close.
     */
    private val controller: ActivityController<MainActivity>
    val activity: MainActivity
    /** The media stand-in, when [online]: chapters stream and download from it, InternetCheck reaches it. */
    val server = if (online) MediaStandInServer.start().apply { pointSettingsHere() } else null
    /**
     * Created before the activity so bindMediaService can hand it over before any screen asks for
     * playback.
     */
    val service: HazmatMediaPlayerService = Robolectric.setupService(HazmatMediaPlayerService::class.java)

    /** An exception no code caught: AppCenter, which the app starts, would end the whole run on it. */
    private var uncaught: Throwable? = null

    init {
        // Installed first so that a failure during setup is recorded too; only the first exception
        // is kept and close rethrows it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (uncaught == null) uncaught = e }
        // The network state has to be set before the activity starts, because the app reads it at
        // launch.
        if (server == null) offline() else connectDevice()
        resetWorkManager()
        bindMediaService(service)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        if (openTab) {
            // Opening the tab waits for 15 audiobook entries and for the view model to report the
            // bound service, so a test starts on a filled and playable list.
            click(view(R.id.nav_audiobookFragment))
            await { viewModel.audiobooksList.value?.size == 15 && viewModel.mBound }
        }
    }

    /**
     * Scoped to the activity, so each read returns the same instance that the audiobook fragments
     * share.
     */
    val viewModel: AudiobookViewModel
        get() = ViewModelProvider(activity)[AudiobookViewModel::class.java]

    /**
     * Null until the navigation graph has a current destination.
     */
    val destination get() = navHost().navController.currentDestination?.id

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** A fragment on screen: a tab page (held by the activity) or a navigation destination. */
    inline fun <reified T : Fragment> fragment(): T? =
        (activity.supportFragmentManager.fragments + navHostFragments()).filterIsInstance<T>().firstOrNull { it.view != null }

    /**
     * These are the navigation destinations, which are held apart from the activity's own
     * fragments.
     */
    fun navHostFragments(): List<Fragment> = navHost().childFragmentManager.fragments

    /**
     * Throws at once when the id is not in the activity's current layout.
     */
    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * Fails when no fragment of type F has a view yet, or when that view lacks the id.
     */
    inline fun <reified F : Fragment, V : View> viewIn(id: Int): V = fragment<F>()!!.requireView().findViewById<V>(id)!!

    fun <V : View> player(id: Int): V = viewIn<AudioPlayerFragment, V>(id)

    /** Runs the main looper [ms] further in time, letting other threads work meanwhile. */
    fun advance(ms: Long = 50) {
        // The clock moves forward by exactly ms, so delayed messages such as player position
        // updates fire only as the test allows.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        // The short real sleep gives database, download and player threads time to post their
        // results before the next check.
        Thread.sleep(10)
    }

    /** Waits until [done], the looper clock going on [clockMs] a step (0: it stands still). */
    fun await(timeoutMs: Long = 8000, clockMs: Long = 50, done: () -> Boolean) = try {
        // Each poll moves the clock by clockMs before it checks done; with clockMs 0, only
        // messages already due will run.
        waitUntil(timeoutMs) { advance(clockMs); done() }
    } catch (e: AssertionError) {
        // On timeout, the message is extended with the current destination name, the play state,
        // chapter, file, player state, position and queue ids, so a failed wait shows where
        // playback stood.
        throw AssertionError("${e.message}; screen ${resources(destination)}, " + HazmatAudioManager.run {
            "${isCurrentlyPlaying.value} chapter ${currentlyPlayingAudio.value?.chapterId} file ${playingFile()} " +
                "player ${mediaPlayer?.playbackState} at ${mediaPlayer?.currentPosition}, queue ${currentPlayQueue.map { it.id }}"
        })
    }

    /**
     * Turns a destination id into its resource entry name, or null when there is no destination.
     */
    private fun resources(id: Int?) = id?.let { activity.resources.getResourceEntryName(it) }

    fun click(view: View) {
        view.performClick()
        // The 50 ms step lets the click's posted work, such as navigation or a sheet opening, run
        // before the next assertion.
        advance()
    }

    /** The rows a list shows, laid out. */
    fun rows(list: RecyclerView): List<View> {
        // The width is fixed at 1080 px and the height may reach 20000 px, so the list lays out
        // far more rows than a real screen would. Only the children attached after this pass are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun chapters(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.tvChapterNumber)!!.text.toString() }

    /**
     * Throws NoSuchElementException when no laid-out row reads exactly "Chapter N".
     */
    fun row(list: RecyclerView, chapter: Int) = rows(list).first { it.findViewById<TextView>(R.id.tvChapterNumber)!!.text == "Chapter $chapter" }

    /** The option views the row menu put into MainActivity's sheet. */
    fun option(id: Int): TextView = activity.binding.optionsBottomSheet.optionsSheetParentLayout.findViewById(id)!!

    /**
     * The list follows the purchase state: the downloaded-audiobooks list once purchased,
     * otherwise the free chapter list.
     */
    val allList get() = fragment<AllAudiobooksFragment>()!!.binding.let {
        if (viewModel.purchaseState.value == true) it.rvAllDownloadedAudiobooks else it.rvFreeChapter
    }

    /** Taps [chapter] in the All tab and waits until the player screen plays it. */
    fun play(chapter: Int, list: RecyclerView = allList) {
        click(row(list, chapter))
        // Playback is awaited before the destination, because the player screen may only appear
        // after the chapter has started.
        awaitPlaying(chapter)
        await { destination == R.id.audioPlayerFragment }
    }

    fun awaitPlaying(chapter: Int) = await {
        // All four conditions must hold together: the chapter id, a media item whose last path
        // segment is the chapter number (as downloadFile names it), the player READY, and the PLAY
        // state.
        HazmatAudioManager.currentlyPlayingAudio.value?.chapterId == chapter && playingFile() == "$chapter" &&
            HazmatAudioManager.mediaPlayer?.playbackState == Player.STATE_READY &&
            HazmatAudioManager.isCurrentlyPlaying.value == HazmatAudioManager.HazmatAudioState.PLAY
    }

    /**
     * This is the file name only, without its directories. It is null when no player or media item
     * exists.
     */
    fun playingFile() = HazmatAudioManager.mediaPlayer?.currentMediaItem?.localConfiguration?.uri?.lastPathSegment

    fun close() {
        // The activity is torn down first, and only then the server, so nothing can request a
        // chapter from a closed server.
        controller.pause().stop().destroy()
        server?.close()
        // HazmatAudioManager is global and outlives the activity, so its player, queue, download
        // map and speed are reset here; otherwise the next test would start mid-playback.
        HazmatAudioManager.mediaPlayer?.release()
        HazmatAudioManager.mediaPlayer = null
        HazmatAudioManager.mediaReady.value = false
        HazmatAudioManager.currentlyPlayingAudio.value = null
        HazmatAudioManager.isCurrentlyPlaying.value = null
        HazmatAudioManager.clearPlayQueue()
        HazmatAudioManager.clearAudiobooksDownloadMap()
        HazmatAudioManager.currentSpeed.value = 1.0f
        // Any exception left uncaught during the test fails it here, after the cleanup has run.
        uncaught?.let { throw AssertionError("uncaught exception", it) }
    }

    companion object {
        val dao: AudiobooksDao get() = AppComponent.provided("audiobooksDao")

        /**
         * Runs on the IO dispatcher and blocks; the !! fails when no chapter has that id.
         */
        fun chapter(id: Int) = runBlocking(Dispatchers.IO) { dao.getAudiobookWithChapterId(id)!! }

        /**
         * Writes a granted audiobook entitlement row, which makes purchaseState true and switches
         * allList to the downloaded list.
         */
        fun entitle() = runBlocking {
            AppComponent.provided<AudiobookEntitlementDao>("audiobookEntitlementDao")
                .addAudiobookPurchaseDetails(AudioBookEntitlementEntity("audiobook", true, 1, 0L))
        }

        /** A [seconds] long silent PCM WAV (8 kHz, 8 bit, mono: 8 bytes a millisecond). */
        fun wav(seconds: Int): ByteArray {
            // At 8000 one-byte samples a second, wav(2) gives 16000 data bytes, a RIFF size of 36
            // + 16000 = 16036 and a file of 16044 bytes.
            val data = 8000 * seconds
            return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                // The standard 44-byte RIFF/WAVE header, little-endian as the format requires.
                put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray())
                // The fmt chunk is 16 bytes: PCM (1), 1 channel, 8000 Hz, 8000 bytes per second, a
                // block align of 1 and 8 bits per sample.
                putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
                // Every sample byte is -128, which is 0x80, the midpoint of unsigned 8-bit PCM;
                // that value is silence.
                put("data".toByteArray()); putInt(data)
            }.array() + ByteArray(data) { -128 }
        }

        /**
         * The path has the chapter number as its last segment, which is the name playingFile
         * compares against.
         */
        fun downloadFile(chapter: Int) = File(AppComponent.app.filesDir, "jwplayer/audios/$chapter")

        /** Puts a downloaded chapter in place: its WAV file and status 3. */
        fun placeDownload(chapter: Int, seconds: Int = 300): File {
            // The download status is written before the file, and both must be in place before the
            // screen reads them. The default of 300 s gives 2,400,000 data bytes.
            runBlocking { dao.updateDownloadStatus(3, chapter) }
            return downloadFile(chapter).apply { parentFile!!.mkdirs(); writeBytes(wav(seconds)) }
        }
    }
}

/**
 * Robolectric's AudioTrack counts everything written as played at once, whether playing or not.
 * This one plays in step with the looper clock that tests advance and takes only what its buffer
 * holds. Tests that play use it: @Config(shadows = [ClockedAudioTrack::class]).
 */
@Implements(AudioTrack::class)
class ClockedAudioTrack : ShadowAudioTrack() {
    /**
     * The real AudioTrack behind this shadow; its channel count, encoding, sample rate and buffer
     * size drive the frame arithmetic.
     */
    @RealObject
    private lateinit var track: AudioTrack
    /**
     * Counted in frames, not bytes.
     */
    private var written = 0L
    /**
     * Frames played before the last pause.
     */
    private var playedBefore = 0L
    /**
     * The uptime at which the current run began, or -1 while the track is stopped or paused.
     */
    private var startedAt = -1L

    /**
     * Bytes per frame are the channel count times the sample size: 16-bit stereo gives 2 × 2 = 4,
     * 8-bit mono gives 1.
     */
    private fun frameBytes() = track.channelCount * when (track.audioFormat) {
        AudioFormat.ENCODING_PCM_8BIT -> 1
        AudioFormat.ENCODING_PCM_FLOAT -> 4
        else -> 2
    }

    /**
     * Elapsed looper time turned into frames, and capped at what was written. At 44100 Hz, 100 ms
     * gives 4410 frames; if only 3000 were written, the head stays at 3000.
     */
    private fun head(): Long = minOf(written, playedBefore +
        if (startedAt < 0) 0 else (SystemClock.uptimeMillis() - startedAt) * track.sampleRate / 1000)

    @Implementation
    override fun getPlaybackHeadPosition() = head().toInt()

    @Implementation
    override fun play() {
        super.play()
        // A second play while already running keeps the first start time, so the head does not
        // jump back.
        if (startedAt < 0) startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    protected fun native_pause() {
        // Freezes the position: the frames played so far are banked, and the clock stops counting
        // until the next play.
        playedBefore = head()
        startedAt = -1
    }

    @Implementation
    override fun flush() {
        // Clears both frame counts, so the head restarts from zero.
        written = 0
        playedBefore = 0
    }

    @Implementation
    override fun native_write_native_bytes(data: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int {
        // Free space is the buffer minus the frames not yet played. With a 1000-frame buffer, 800
        // written and a head at 300, 500 frames are free; at 4 bytes per frame that is 2000 bytes.
        val free = (track.bufferSizeInFrames - (written - head())) * frameBytes()
        // The write is cut to the free space and clamped at zero, so a full buffer takes nothing
        // and the player has to wait for the clock to move.
        val taken = super.native_write_native_bytes(data, position, minOf(size.toLong(), free).toInt().coerceAtLeast(0), format, blocking)
        // Bytes taken are turned back into frames, so later head and free-space sums stay in frame
        // units.
        written += taken / frameBytes()
        return taken
    }
}
