/*
 * Robolectric tests that launch MainActivity on the home screen and check its section tiles and
 * its recent-activities panel. Each test seeds the recent-activities preferences before launch,
 * using the component's own instance. It then drives the UI through the shared helpers tap, idle
 * and waitUntil. It checks the navigation destination, the intent that was started, the rendered
 * views, or the audio, video and database state. The audio test releases and clears the shared
 * player at the end so that it does not carry over into other tests.
 */
package org.talvalio.hazmat5.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.MainViewModel
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.allowMediaScreens
import org.talvalio.hazmat5.data.dao.VideosDao
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences
import org.talvalio.hazmat5.data.services.HazmatAudioManager
import org.talvalio.hazmat5.destination
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.launchMainActivity
import org.talvalio.hazmat5.navController
import org.talvalio.hazmat5.tap
import org.talvalio.hazmat5.util.ServerSettings
import org.talvalio.hazmat5.waitUntil

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    // The component's own single instance (what its repositories hold): a second one would open a
    // second DataStore on the same file.
    private val prefs = AppComponent.app.generatedComponent().let {
        (it.javaClass.getDeclaredField("provideRecentActivitiesPreferencesProvider").apply { isAccessible = true }
            .get(it) as Provider<*>).get() as RecentActivitiesPreferences
    }

    /**
     * Looks the view up only inside the recent-activities panel, so an id that is reused elsewhere
     * in the activity is not matched; the !! makes a missing panel or child fail the test at once.
     */
    private fun <T : View> MainActivity.recent(id: Int): T =
        findViewById<View>(R.id.recentActivities)!!.findViewById(id)!!

    @Test
    fun tilesLeadToEachSection() {
        allowMediaScreens()
        val activity = launchMainActivity()
        // Nothing studied yet: no recent activities.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recentActivities)!!.visibility)
        // Pairs each tile with the destination it must open; going back and idling after each
        // check returns to home before the next tile is tapped.
        mapOf(R.id.llAudiobook to R.id.nav_audiobookFragment, R.id.llExamPrep to R.id.nav_examPrepFragment,
            R.id.llCourses to R.id.nav_coursesFragment, R.id.llIdentify to R.id.nav_identifyFragment,
            R.id.llSkillVideos to R.id.nav_videosFragment).forEach { (tile, section) ->
            activity.tap(tile)
            assertEquals(section, activity.destination)
            // Home's view is gone, and the activity's view model holds none of it.
            assertEquals(null, ViewModelProvider(activity)[MainViewModel::class.java].bindingMore)
            activity.onBackPressed()
            // Runs the main looper's pending work so the back navigation has finished and home's
            // tiles are on screen again.
            idle()
        }
    }

    @Test
    fun ebookLinkOpensTheBookPage() {
        val activity = launchMainActivity()
        activity.tap(R.id.btnDownloadNow)
        // Robolectric records started activities instead of launching them; comparing action and
        // data as one pair reports both in a single failure.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse(activity.getString(R.string.ebook_link)), intent.action to intent.data)
    }

    @Test
    fun lastExamScoreShowsPieChartsOfTheSavedCounts() {
        // Seeds 16 correct, 8 wrong and 8 skipped answers before launch: of 32 answers that is
        // 50%, 25% and 25%.
        runBlocking {
            prefs.saveCorrectAnswersToPreferencesStore(16)
            prefs.saveIncorrectAnswersToPreferencesStore(8)
            prefs.saveSkippedAnswersToPreferencesStore(8)
        }
        val activity = launchMainActivity()
        waitUntil { activity.recent<View>(R.id.examPrepRecentActivities).isShown }
        // Counts are shown with two digits, so 8 appears as 08.
        assertEquals(listOf("16", "08", "08"), listOf(R.id.correct_answers_text_view, R.id.wrong_answers_text_view,
            R.id.skipped_questions_text_view).map { activity.recent<TextView>(it).text.toString() })
        val charts = listOf(R.id.correctPieChart, R.id.incorrectPieChart, R.id.skippedPieChart).map { activity.recent<PieChart>(it) }
        // All three charts hold the same slices, 50, 25 and 25; they differ only in which slice is
        // coloured.
        charts.forEach { chart -> assertEquals(listOf(50f, 25f, 25f), chart.data.dataSet.values.map { it.value }) }
        assertEquals("50.0%", charts[0].centerText.toString())
        // Each chart colours only its own slice.
        val own = listOf(R.color.correct_bg, R.color.incorrect_bg, R.color.app_yellow).map { activity.getColor(it) }
        // Chart i is checked against colour i, so the correct chart's first slice, the incorrect
        // chart's second and the skipped chart's third each carry their colour.
        charts.forEachIndexed { index, chart -> assertEquals(own[index], chart.data.dataSet.colors[index]) }
    }

    @Test
    fun continueListeningShowsTheLastChapterAndPlaysIt() {
        allowMediaScreens()
        runBlocking { prefs.saveLastPlayedAudioInfo(2) }
        val activity = launchMainActivity()
        waitUntil { activity.recent<TextView>(R.id.tvChapterName).text == "Spotting Hazardous Materials" }
        assertEquals("Chapter 2", activity.recent<TextView>(R.id.tvChapterNumber).text.toString())
        // The maximum is the chapter length in milliseconds: 25 min 5 s gives (25 × 60 + 5) × 1000
        // = 1,505,000.
        assertEquals((25 * 60 + 5) * 1000, activity.recent<ProgressBar>(R.id.pbLastAudioProgress).max)
        activity.recent<View>(R.id.btnContinuePlaying).performClick()
        waitUntil {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) // lets the service binding come in
            HazmatAudioManager.isCurrentlyPlaying.value == HazmatAudioManager.HazmatAudioState.PLAY
        }
        assertEquals(R.id.nav_audiobookFragment, activity.destination)
        assertEquals(2, HazmatAudioManager.currentlyPlayingAudio.value!!.chapterId)
        // The player sits in HazmatAudioManager's shared state, so it is released and cleared here
        // to keep it out of later tests.
        HazmatAudioManager.mediaPlayer?.release()
        HazmatAudioManager.mediaPlayer = null
    }

    @Test
    fun recentlyWatchedVideosPlayAndBookmark() {
        allowMediaScreens()
        // Port 0 asks for a free port, which is closed again at once, so the video base URL points
        // at a port nothing listens on.
        ServerSettings.vimeoBaseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        runBlocking { prefs.saveRecentlyPlayedVideosInfo(setOf("1-1-1", "0-1-3")) }
        val activity = launchMainActivity()
        val list = activity.recent<RecyclerView>(R.id.rvRecentSkillVideos)
        waitUntil { list.isShown && list.childCount == 2 }
        // Newest first.
        assertEquals("Donning skill 3", list.getChildAt(0).findViewById<TextView>(R.id.tvSkillVideoName)!!.text.toString())
        list.getChildAt(0).findViewById<View>(R.id.cbBookmark)!!.performClick()
        val dao: VideosDao = AppComponent.provided("videosDao")
        // The bookmark is written in the background, so the test polls the DAO until row 1-3 reads
        // as bookmarked.
        waitUntil { runBlocking { dao.getVideoWithChapterId("1-3") }!!.isBookmarked == 1 }
        // The player leaves again when it can't reach the video service, so the visit is recorded.
        val opened = mutableListOf<Pair<Int, String?>>()
        // A destination listener is called at once with the current destination, so opened[0] is
        // home and the navigation caused by the tap lands in opened[1].
        activity.navController.addOnDestinationChangedListener { _, to, args -> opened += to.id to args?.getString("chapterId") }
        list.getChildAt(1).findViewById<View>(R.id.ibPlayButtonVideo)!!.performClick()
        idle()
        assertEquals(R.id.videoPlayerFragment to "1-1", opened[1])
    }
}
