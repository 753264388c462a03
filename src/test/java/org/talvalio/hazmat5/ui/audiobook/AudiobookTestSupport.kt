package org.talvalio.hazmat5.ui.audiobook

import android.content.ComponentName
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.dao.AudiobooksDao
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.data.services.HazmatMediaPlayerService
import org.talvalio.hazmat5.util.ServerSettings
import org.talvalio.hazmat5.waitUntil

/** Opens the audiobook tab as a user does and drives it; [close] ends the screen and the player. */
class AudiobookScreen(online: Boolean = false) {
    private val controller: ActivityController<MainActivity>
    val activity: MainActivity
    private val openPort = if (online) ServerSocket(0) else null

    init {
        // InternetCheck reaches this machine: a listening port is a connection, a closed one none.
        ServerSettings.internetCheckHost = "127.0.0.1"
        ServerSettings.internetCheckPort = openPort?.localPort ?: ServerSocket(0).use { it.localPort }
        val app = AppComponent.app
        // Robolectric creates no bound service: the service's own binder is handed to bindService.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, HazmatMediaPlayerService::class.java),
            Robolectric.setupService(HazmatMediaPlayerService::class.java).onBind(null))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        click(view(R.id.nav_audiobookFragment))
        waitUntil { viewModel.audiobooksList.value?.size == 15 && viewModel.mBound }
    }

    val viewModel: AudiobookViewModel
        get() = ViewModelProvider(activity)[AudiobookViewModel::class.java]

    val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    inline fun <reified T> fragment(): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
            ?: (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<T>().first()

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** Runs the main looper [ms] further in time, letting other threads work meanwhile. */
    fun advance(ms: Long = 100) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    fun await(timeoutMs: Long = 8000, done: () -> Boolean) = waitUntil(timeoutMs) { advance(); done() }

    fun click(view: View) {
        view.performClick()
        advance()
    }

    /** The row of [list] showing [chapter]. */
    fun row(list: RecyclerView, chapter: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.tvChapterNumber)!!.text == "Chapter $chapter" }
    }

    fun close() {
        controller.pause().stop().destroy()
        openPort?.close()
        HazmatAudioManager.mediaPlayer?.release()
        HazmatAudioManager.mediaPlayer = null
        HazmatAudioManager.currentlyPlayingAudio.value = null
        HazmatAudioManager.isCurrentlyPlaying.value = null
        HazmatAudioManager.clearPlayQueue()
        HazmatAudioManager.currentSpeed.value = 1.0f
    }

    companion object {
        fun entitle() = runBlocking {
            AppComponent.provided<AudiobookEntitlementDao>("audiobookEntitlementDao")
                .addAudiobookPurchaseDetails(AudioBookEntitlementEntity("audiobook", true, 1, 0L))
        }

        /** A [seconds] long silent PCM WAV (8 kHz, 8 bit, mono). */
        fun wav(seconds: Int): ByteArray {
            val data = 8000 * seconds
            return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + data); put("WAVEfmt ".toByteArray())
                putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
                put("data".toByteArray()); putInt(data)
            }.array() + ByteArray(data) { -128 }
        }

        /** Puts a downloaded chapter in place: its WAV file and status 3. */
        fun placeDownload(chapter: Int, seconds: Int = 300): File {
            val dir = File(AppComponent.app.filesDir, "jwplayer/audios").apply { mkdirs() }
            runBlocking { AppComponent.provided<AudiobooksDao>("audiobooksDao").updateDownloadStatus(3, chapter) }
            return File(dir, "$chapter").apply { writeBytes(wav(seconds)) }
        }
    }
}
