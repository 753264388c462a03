/*
 * Exercises the Courses tab of MainActivity: the chapter list with its locks, the parts sheet with
 * progress marks, and the web part screen. Most tests open the tab through openCourses, optionally
 * after writing a purchase row, and then read views from the current navigation fragment and the
 * options bottom sheet. Part pages and video links come from a MediaStandInServer that
 * openFreePart starts and stopServer closes after every test. The tests drive the page's
 * WebViewClient callbacks and its JavaScript bridge directly, then check both the views and the
 * rows stored by CoursesDao.
 */
package org.talvalio.hazmat5.ui.courses

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import java.net.URL
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.MainActivity
import org.talvalio.hazmat5.HeldVimeoAnswer
import org.talvalio.hazmat5.R
import org.talvalio.hazmat5.data.dao.CoursesDao
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity
import org.talvalio.hazmat5.idle
import org.talvalio.hazmat5.launchMainActivity
import org.talvalio.hazmat5.stubs.MediaStandInServer
import org.talvalio.hazmat5.ui.courses.adapter.CoursesListAdapter
import org.talvalio.hazmat5.ui.courses.webclient.WebAppInterface
import org.talvalio.hazmat5.waitUntil

/** The courses jobs, from MainActivity's Courses tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // tall enough for a chapter's parts in the sheet without scrolling
class CoursesTest {
    private lateinit var activity: MainActivity
    /**
     * Set only by openFreePart; null in tests that need no network.
     */
    private var server: MediaStandInServer? = null

    @After
    fun stopServer() { server?.close() }

    private val destination get() = navHost().navController.currentDestination?.id
    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The view of the navigation destination now on screen; it throws while no destination
     * fragment has a view.
     */
    private fun screen() = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun chapters() = screen().v<RecyclerView>(R.id.courses_recycler_view)
    private fun sheet() = activity.binding.optionsBottomSheet.optionsSheetParentLayout
    private fun parts() = sheet().v<RecyclerView>(R.id.coursesPartsRecyclerView)
    /** Runs a second of the main looper's time, so pending layout passes run as on a device. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * After settling, every adapter position must have a view holder. A row left unlaid-out would
     * fail the !!, which is why the class asks for a tall screen.
     */
    private fun rows(list: RecyclerView) = settle().let { (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView } }
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun View.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * A row counts as locked when its overlay is visible.
     */
    private fun View.locked() = v<View>(R.id.disabledOverlay).visibility == View.VISIBLE

    /** Opens the Courses tab, behind the gate when [purchased] (the row the billing collectors write). */
    private fun openCourses(purchased: Boolean, chapterRows: Int) {
        // The entitlement row is written before launch, so the gate reads it when the screen first
        // loads.
        if (purchased) runBlocking {
            AppComponent.provided<CoursesEntitlementDao>("coursesEntitlementDao")
                .addCoursesPurchaseDetails(CoursesEntitlementEntity("premiumcourse", true, 1, 1L))
        }
        activity = launchMainActivity()
        activity.binding.bottomNavView.v<View>(R.id.nav_coursesFragment).performClick()
        // runCatching absorbs the failures thrown while the screen or its adapter is not there
        // yet; the wait ends once the adapter holds exactly chapterRows items.
        waitUntil { runCatching { chapters().adapter!!.itemCount }.getOrNull() == chapterRows }
    }

    @Test
    fun chaptersWithPartCountsFreeChapterOpenOthersLocked() {
        // Without a purchase, chapter 1 sits in its own free row, so the list holds the other 14
        // chapters.
        openCourses(purchased = false, chapterRows = 14)
        val free = screen().v<View>(R.id.freeChapter)
        assertEquals(listOf("Chapter 1", "Hazmat Basics and Terms", "Parts: 4"),
            listOf(free.text(R.id.tvChapterNumber), free.text(R.id.tvChapterName), free.text(R.id.tvPartNo)))
        assertEquals("14 Courses", screen().text(R.id.tvUnPurchasedNoOfExams))
        val locked = rows(chapters())
        assertEquals(listOf("Chapter 2", "Spotting Hazardous Materials", "Parts: 9"),
            listOf(locked[0].text(R.id.tvChapterNumber), locked[0].text(R.id.tvChapterName), locked[0].text(R.id.tvPartNo)))
        // Every listed chapter shows the lock overlay.
        assertEquals(List(14) { true }, locked.map { it.locked() })
        locked[0].performClick(); idle()
        // A tap on a locked chapter adds nothing to the sheet.
        assertEquals(0, sheet().childCount)
        // A tap while the parts are not loaded yet opens nothing.
        waitUntil { activity.viewModels().completeCourseList.size == 96 }
        // 96 is the total number of parts across all chapters. The list is copied, emptied and
        // then refilled, to show that the free chapter opens only once its parts are loaded.
        val loaded = activity.viewModels().completeCourseList.toList()
        activity.viewModels().completeCourseList.clear()
        free.performClick(); idle()
        assertEquals(0, sheet().childCount)
        activity.viewModels().completeCourseList.addAll(loaded)
        free.performClick(); idle()
        // With the parts back, the same tap puts one view into the sheet.
        assertEquals(1, sheet().childCount)
    }

    @Test
    fun aPartRowReboundToAPartNotStartedShowsNoMark() {
        // The pattern matches chapter 1's part ids through the LIKE wildcard.
        val parts = runBlocking { AppComponent.provided<CoursesDao>("coursesDao").getAllCoursesForChapter("hmfr5_01%") }
        val adapter = CoursesListAdapter(object : CoursesListAdapter.CoursesItemClickListener {
            override fun onCoursesItemCLicked(coursesEntity: CoursesEntity) {}
        })
        // Only the first part is marked started, so binding position 1 next reuses the row for a
        // part with no progress.
        adapter.setCoursesList(parts.mapIndexed { i, part -> part.copy(isChapterStarted = if (i == 0) 1 else 0) })
        // The parent is a FrameLayout under the app theme, so the row can be inflated outside any
        // activity.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(AppComponent.app, R.style.HazmatAppTheme)), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals(R.drawable.ic_courses_entity_started, shadowOf(row.binding.ivExamEntity.drawable).createdFromResId)
        // The same row view, recycled for the next part.
        adapter.onBindViewHolder(row, 1)
        // Rebinding has to clear the mark left by the previous part, not keep it.
        assertNull(row.binding.ivExamEntity.drawable)
    }

    @Test
    fun behindTheGateAllChaptersAndPartsOpen() {
        // Once purchased, there is no free row, so all 15 chapters are in the list.
        openCourses(purchased = true, chapterRows = 15)
        assertEquals(View.GONE, screen().v<View>(R.id.freeChapter).visibility)
        assertEquals(View.GONE, screen().v<View>(R.id.rlBuyExamPrep).visibility)
        val all = rows(chapters())
        assertEquals(List(15) { false }, all.map { it.locked() })
        waitUntil { activity.viewModels().completeCourseList.size == 96 }
        // Index 1 is chapter 2. Its parts are tapped only after all 96 parts have loaded, since a
        // tap before that opens no sheet.
        all[1].performClick(); idle()
        assertEquals(View.GONE, sheet().v<View>(R.id.freeCoursesPart).visibility)
        // Chapter 2's nine parts are numbered with two digits: "Part 01" to "Part 09".
        assertEquals((1..9).map { "Part %02d".format(it) }, rows(parts()).map { it.text(R.id.tvChapterNumber) })
        assertEquals(List(9) { false }, rows(parts()).map { it.locked() })
    }

    @Test
    fun partsSheetShowsFreePartLockedPartsAndTheirMarks() {
        runBlocking {
            val dao = AppComponent.provided<CoursesDao>("coursesDao")
            // The states written here lead, in the final assertion, to part 02 showing the started
            // mark and part 03 the completed mark, while part 04 keeps no mark.
            dao.updateCoursesPartState("hmfr5_01_02", 1, 0)
            dao.updateCoursesPartState("hmfr5_01_03", 1, 1)
        }
        openCourses(purchased = false, chapterRows = 14)
        waitUntil { activity.viewModels().completeCourseList.size == 96 }
        screen().v<View>(R.id.freeChapter).performClick(); idle()
        val free = sheet().v<View>(R.id.freeCoursesPart)
        // Part 1 is shown on its own as the free part, so the list holds parts 02 to 04.
        assertEquals(listOf("Part 1", "Overview", "Screens: 11"),
            listOf(free.text(R.id.tvChapterNumber), free.text(R.id.tvChapterName), free.text(R.id.tvPartNo)))
        val locked = rows(parts())
        assertEquals(listOf("Part 02", "Key Terms", "Screens: 15"),
            listOf(locked[0].text(R.id.tvChapterNumber), locked[0].text(R.id.tvChapterName), locked[0].text(R.id.tvPartNo)))
        assertEquals(List(3) { true }, locked.map { it.locked() })
        val marks = locked.map { it.v<ImageView>(R.id.ivExamEntity).drawable?.let { d -> shadowOf(d).createdFromResId } }
        assertEquals(listOf(R.drawable.ic_courses_entity_started, R.drawable.ic_courses_entity_completed, null), marks)
    }

    /** Opens chapter 1's free part, its page served by the course stand-in; returns the part's web view. */
    private fun openFreePart(): WebView {
        // Settings are pointed at the local server before launch, so the part page and video link
        // are fetched from it.
        server = MediaStandInServer.start().apply { pointSettingsHere() }
        openCourses(purchased = false, chapterRows = 14)
        waitUntil { activity.viewModels().completeCourseList.size == 96 }
        screen().v<View>(R.id.freeChapter).performClick(); idle()
        sheet().v<View>(R.id.freeCoursesPart).performClick()
        // The web view exists only after navigation to the part screen, so the lookup is retried
        // until it succeeds.
        waitUntil { runCatching { screen().v<WebView>(R.id.web_view) }.isSuccess }
        return screen().v(R.id.web_view)
    }

    @Test
    fun openingAPartLoadsItsPageShowsProgressAndRecordsItStartedThenCompleted() {
        val web = openFreePart()
        val url = "http://127.0.0.1:${server!!.port}/courses/hmfr5_01_01.html"
        // The page URL is built from the server port and the part id.
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(URL(url).readText().contains("Chapter 1, part 1"))
        val dao = AppComponent.provided<CoursesDao>("coursesDao")
        // Opening the part marks it started in the database.
        waitUntil { runBlocking { dao.getCoursesByIds("hmfr5_01_01") }.isChapterStarted == 1 }
        // Each of the part's 11 screens is one page load, driven as the WebView reports it.
        val client = shadowOf(web).webViewClient
        val progress = screen().v<View>(R.id.progress_bar)
        // Screen 1 is the bare URL and later screens add ?screen=N. Each start has to show the
        // progress bar and each finish hide it. After every finish, the part's completed flag is
        // read from the view model.
        val completed = (1..11).map { screenNo ->
            val page = if (screenNo == 1) url else "$url?screen=$screenNo"
            client.onPageStarted(web, page, null)
            assertEquals(View.VISIBLE, progress.visibility)
            client.onPageFinished(web, page)
            assertEquals(View.GONE, progress.visibility)
            activity.viewModels().completeCourseList.first { it._id == "hmfr5_01_01" }.isChapterCompleted
        }
        // The flag is still 0 after screens 1 to 10 and turns 1 only after the eleventh, the last
        // of the part's 11 screens.
        assertEquals(List(10) { 0 } + 1, completed)
        // Completion is also written to the database, which may happen later than the view model
        // update.
        waitUntil { runBlocking { dao.getCoursesByIds("hmfr5_01_01") }.isChapterCompleted == 1 }
    }

    @Test
    fun pagesVideoPlaysInThePlayerViewAndExoCloseClosesIt() {
        val web = openFreePart()
        // The video id is the digit string that the served page passes to Android.getVideoID.
        val videoId = Regex("Android\\.getVideoID\\('(\\d+)'\\)").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        val bridge = shadowOf(web).getJavascriptInterface(CoursesWebViewFragment.JS_INTERFACE_NAME) as WebAppInterface
        // join makes sure the bridge call has returned before the player is looked up.
        thread { bridge.getVideoID(videoId) }.join() // JavaScript calls the bridge on a thread of its own
        val player = screen().v<PlayerView>(R.id.playerViewWebView)
        waitUntil { player.player != null }
        // The media item points at the server's /media/<id>.mp4.
        assertEquals("http://127.0.0.1:${server!!.port}/media/$videoId.mp4",
            player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Each read first settles the looper, so the visibility changes have been applied.
        val shown = { settle(); listOf(player, web, screen().v<View>(R.id.user_control)).map { it.visibility } }
        // While the video plays, the web view is invisible but keeps its layout space, and the
        // player controls are shown.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.VISIBLE), shown())
        screen().v<View>(R.id.exo_close).performClick()
        // Closing hides the player and its controls entirely and brings the web view back.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), shown())
        // The bridge's shared player reference is cleared when the video closes.
        assertNull(WebAppInterface.player)
    }

    @Test
    fun leavingBeforeTheVideoLinkArrivesBuildsNoPlayer() {
        val web = openFreePart()
        val videoId = Regex("Android\\.getVideoID\\('(\\d+)'\\)").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        // The Vimeo answer is held until the user has left the part.
        val held = HeldVimeoAnswer(server!!.port)
        val bridge = shadowOf(web).getJavascriptInterface(CoursesWebViewFragment.JS_INTERFACE_NAME) as WebAppInterface
        thread { bridge.getVideoID(videoId) }.join()
        idle()
        activity.onBackPressed()
        waitUntil { destination == R.id.nav_coursesFragment }
        // use closes the holder after releasing the answer. Because the user has already left, the
        // late answer must not create a player.
        held.use { it.release() }
        assertNull(WebAppInterface.player)
    }

    @Test
    fun backFromAPartReturnsToTheChapters() {
        openFreePart()
        // The part screen hides the bottom navigation, and going back has to restore it.
        assertEquals(View.GONE, activity.binding.bottomNavView.visibility)
        activity.onBackPressed()
        waitUntil { runCatching { chapters().adapter!!.itemCount }.getOrNull() == 14 }
        assertEquals(R.id.nav_coursesFragment, destination)
        assertEquals(View.VISIBLE, activity.binding.bottomNavView.visibility)
        assertEquals(View.VISIBLE, screen().v<View>(R.id.freeChapter).visibility)
    }

    /**
     * Scoped to the activity, which is where the list and part screens share completeCourseList.
     */
    private fun MainActivity.viewModels(): CoursesViewModel =
        androidx.lifecycle.ViewModelProvider(this)[CoursesViewModel::class.java]
}
