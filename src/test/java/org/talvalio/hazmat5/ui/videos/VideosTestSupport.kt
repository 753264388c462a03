/*
 * Shared helpers for the Skill Videos tests: database access, seeded downloads, launching the app
 * onto the Videos screen, reading and clicking list rows, switching tabs and playing a video. Each
 * helper waits or idles after acting, so callers can check state at once or poll it with
 * waitUntil. openVideos must come first. row() and shown() read a RecyclerView in two ways, by its
 * layout or by binding rows directly.
 */
package org.talvalio.hazmat5.ui.videos

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.dao.VideosDao
import org.talvalio.hazmat5.data.services.HazmatVideoManager
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.launchMainActivity
import org.talvalio.hazmat5.resetWorkManager
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerFragment
import org.talvalio.hazmat5.ui.videos.player.VideoPlayerViewModel
import org.talvalio.hazmat5.waitUntil

/**
 * A getter, so each use asks the app's component again rather than holding one DAO.
 */
val videosDao: VideosDao get() = AppComponent.provided("videosDao")

/**
 * The !! throws if no video has this chapter id.
 */
fun status(chapterId: String) = runBlocking { videosDao.getVideoWithChapterId(chapterId)!!.downloadStatus }

/** The file a download of this video leaves, as the worker, the player and delete name it. */
fun videoFile(vimeoId: Int) = File(AppComponent.app.filesDir, "secureVideofiles/$vimeoId")

/** Marks these skills downloaded, each with its file in place. */
fun downloaded(vararg chapterIds: String) = runBlocking {
    // The file is named by the row's vimeoID, not by the chapter id.
    for (id in chapterIds) {
        videosDao.updateDownloadStatus(3, id)
        // mkdirs comes first because writeBytes does not create missing folders; the 64 bytes only
        // make the file exist.
        videoFile(videosDao.getVideoWithChapterId(id)!!.vimeoID).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
    }
}

/**
 * Starts the app and opens Skill Videos as a user does: More in the bottom bar, then Skill Videos.
 * WorkManager and the progress map live once per process; this test's app starts them anew.
 */
fun openVideos(): MainActivity {
    resetWorkManager()
    HazmatVideoManager.clearVideoHashMap()
    return launchMainActivity().apply {
        click(R.id.nav_moreBottomSheet)
        click(R.id.nav_videosFragment)
        waitUntil { destination == R.id.nav_videosFragment }
    }
}

val MainActivity.destination
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

/**
 * Throws through !! if the view is missing; T is not checked here, so a wrong type fails only
 * where the result is used.
 */
fun <T : View> MainActivity.v(id: Int): T = findViewById<T>(id)!!

fun MainActivity.click(id: Int) { v<View>(id).performClick(); idle() }

/** Lets the main looper's clock run on, for the code's own delays. */
fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The text [textId] in each row of this list, in order (each row bound by the list's own adapter). */
fun RecyclerView.shown(textId: Int): List<String> = (0 until adapter!!.itemCount).map { i ->
    @Suppress("UNCHECKED_CAST")
    val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // A fresh holder of view type 0 is created and bound for each position, so rows off screen can
    // be read and the RecyclerView's own children are left as they are: 40 items create 40
    // holders.
    a.createViewHolder(this, 0).also { a.bindViewHolder(it, i) }.itemView.findViewById<TextView>(textId)!!.text.toString()
}

/** A row as shown on screen, to click its views. */
fun RecyclerView.row(position: Int): View {
    // Measuring and laying out at 1080 by 4000 pixels makes the RecyclerView place rows now. Only
    // positions placed in that area have a holder; for any other position, or for -1, the !!
    // throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Clicks the tab at [position] (All, Downloads, Bookmarks) and lets the pager settle. */
fun MainActivity.tab(position: Int) {
    v<TabLayout>(R.id.videosTabLayout).getTabAt(position)!!.view.performClick()
    // Gives the pager's page change a full second of main-looper time.
    later(1000)
}

/** Opens Skill Videos and plays [chapterId] from the All list. */
fun playFromList(chapterId: String): MainActivity = openVideos().play(chapterId)

/** Plays [chapterId] by tapping its row's play button in the All list. */
fun MainActivity.play(chapterId: String): MainActivity = apply {
    val all = v<RecyclerView>(R.id.rvAllVideos)
    waitUntil { all.adapter!!.itemCount == 40 }
    all.row(all.shown(R.id.tvVideoSkillID).indexOf("Skill $chapterId")).findViewById<View>(R.id.ibPlayButtonVideo)!!.performClick()
    // Waits for the player itself, not just the fragment, so callers can read
    // playerModel.videoPlayer at once.
    waitUntil { shownFragment is VideoPlayerFragment && playerModel.videoPlayer != null }
}

val MainActivity.shownFragment
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

val MainActivity.playerModel
    get() = ViewModelProvider(shownFragment!!)[VideoPlayerViewModel::class.java]
