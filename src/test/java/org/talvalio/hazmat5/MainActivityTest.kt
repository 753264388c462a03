/*
 * Drives a launched MainActivity under Robolectric the way a user does, then checks the
 * destination it shows, the options bottom sheet, the snack, the bottom navigation and the
 * services started at launch. The helpers at the top read the current destination from the
 * NavHostFragment's controller and click views by id. Each click idles the main looper, so
 * navigation and sheet changes have settled before anything is asserted. Tests that open media
 * sections must call allowMediaScreens before launching: it binds the media service and points the
 * connection check at a loopback socket that stays open for the rest of the run.
 */
package org.talvalio.hazmat5

import android.app.NotificationManager
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateManager
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.talvalio.hazmat5.util.ServerSettings

/**
 * Looks up the NavHostFragment by its container id on every read, so it always reflects the
 * fragment attached now; the cast throws if that container holds another fragment type.
 */
internal val MainActivity.navController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/**
 * Null when the controller has no current destination, so a comparison with a destination id fails
 * instead of throwing.
 */
internal val MainActivity.destination get() = navController.currentDestination?.id

/** Taps the view with this id (a bottom-navigation item, a tile, a button) as a user does. */
internal fun MainActivity.tap(id: Int) {
    // The !! makes a missing view fail the test at once rather than skip the click; idle() then
    // runs the work the click posted.
    findViewById<View>(id)!!.performClick()
    idle()
}

/** Lets the media screens start here: their service's binder (Robolectric creates no bound
 *  service) and a connection check that reaches a listening port of this machine. */
internal fun allowMediaScreens() {
    bindMediaService()
    // Loopback plus the port of a socket that is listening, so a connect attempt to this host and
    // port succeeds with no network.
    ServerSettings.internetCheckHost = "127.0.0.1"
    ServerSettings.internetCheckPort = listening.localPort
}

/**
 * Port 0 lets the system pick a free port. The lazy delegate opens the socket on first use and
 * keeps it for the JVM, so every caller gets the same port and it stays listening.
 */
private val listening by lazy { ServerSocket(0) }

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The options sheet is open with one view holding [content], or closed when it is null. */
    private fun MainActivity.sheetShows(content: Int?) {
        val sheet = binding.optionsBottomSheet.optionsSheetParentLayout
        // The parent layout holds exactly one inflated content view while open and none when
        // closed, so content left behind from an earlier opening shows up as a wrong count.
        assertEquals(if (content == null) 0 else 1, sheet.childCount)
        content?.let { assertTrue(sheet.getChildAt(0).findViewById<View>(it) != null) }
        // Both the behavior state and the dimmed backdrop are checked, because each is updated
        // separately and one could change without the other.
        assertEquals(if (content == null) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.from(binding.clBottomSheet).state)
        assertEquals(if (content == null) View.GONE else View.VISIBLE, binding.vTransparentBg.visibility)
    }

    @Test
    fun startsOnHomeWithItsSettingsAndServices() {
        // Making the BillingClient tag loggable at VERBOSE before launch lets ShadowLog keep the
        // setup message checked at the end.
        ShadowLog.setLoggable("BillingClient", Log.VERBOSE)
        val activity = launchMainActivity()
        assertEquals(R.id.nav_homeFragment, activity.destination)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // The global night mode is what the app requested; the masked uiMode on the next line is
        // what the activity's resources actually resolved to.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // The channel is found by the id held in a string resource, and its name is expected to
        // equal the description resource; a missing channel fails on channel.name.
        val channel = activity.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(activity.getString(R.string.audio_play_notification_channel))
        assertEquals(activity.getString(R.string.audio_play_notification_channel_description), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        // get() blocks on App Center's futures to read each enabled flag.
        assertTrue(AppCenter.isConfigured() && Analytics.isEnabled().get() && Crashes.isEnabled().get())
        assertEquals("APP_CENTER_APP_SECRET", ReflectionHelpers.getField<String>(AppCenter.getInstance(), "mAppSecret"))
        // The real billing library began its connection (no Play Store here, so it ends unavailable).
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg == "Starting in-app billing setup." })
    }

    @Test
    fun bottomNavigationAndMoreSheetReachEachSectionAndBackReturnsHome() {
        // Must come before launch, so the binder and the connection check are ready when the
        // audiobook and videos screens start.
        allowMediaScreens()
        val activity = launchMainActivity()
        // Audiobook, exam prep and courses are items of the bottom navigation itself; videos and
        // identify are reached only through the more sheet, so for those two the sheet is opened
        // first.
        for (section in listOf(R.id.nav_audiobookFragment, R.id.nav_examPrepFragment, R.id.nav_coursesFragment,
            R.id.nav_videosFragment, R.id.nav_identifyFragment)) {
            if (section == R.id.nav_videosFragment || section == R.id.nav_identifyFragment) {
                activity.tap(R.id.nav_moreBottomSheet)
                // The sheet holds the more navigation over the screen that was shown.
                activity.sheetShows(R.id.moreSectionBottomNavView)
                assertEquals(R.id.nav_homeFragment, activity.destination)
            }
            activity.tap(section)
            assertEquals(section, activity.destination)
            // Reaching a section closes the sheet, and the bottom navigation stays visible on
            // every section.
            activity.sheetShows(null)
            assertEquals(View.VISIBLE, activity.binding.bottomNavView.visibility)
            // Back from each section must return to home, so every pass of the loop starts from
            // the same place.
            activity.onBackPressed()
            idle()
            assertEquals(R.id.nav_homeFragment, activity.destination)
        }
    }

    @Test
    fun optionsSheetOpensAndClosesForTheScreensThatUseIt() {
        // Covers the three ways the sheet closes (back, its close icon, a tap on the dimmed
        // backdrop) and three contents it holds: the more navigation, exam prep settings and
        // course parts.
        val activity = launchMainActivity()
        activity.tap(R.id.nav_moreBottomSheet)
        activity.sheetShows(R.id.moreSectionBottomNavView)
        // Back closes the more sheet and stays on Home.
        activity.onBackPressed()
        idle()
        activity.sheetShows(null)
        // Pairing the destination with isFinishing lets one assertion show that the sheet consumed
        // back and the activity did not finish.
        assertEquals(R.id.nav_homeFragment to false, activity.destination to activity.isFinishing)
        activity.tap(R.id.nav_moreBottomSheet)
        activity.tap(R.id.ivCloseSheet)
        activity.sheetShows(null)

        activity.tap(R.id.nav_examPrepFragment)
        activity.tap(R.id.ibSettings)
        activity.sheetShows(R.id.tvClearStudyDeck)
        activity.tap(R.id.vTransparentBg)
        activity.sheetShows(null)

        activity.tap(R.id.nav_coursesFragment)
        // The free chapter view appears only once the courses list has loaded, so this polls
        // instead of relying on a single idle pass.
        waitUntil { activity.findViewById<View>(R.id.freeChapter)?.isShown == true }
        activity.tap(R.id.freeChapter)
        activity.sheetShows(R.id.coursesPartsRecyclerView)
        // Back here closes the parts sheet and leaves courses as the destination.
        activity.onBackPressed()
        idle()
        activity.sheetShows(null)
        assertEquals(R.id.nav_coursesFragment, activity.destination)
    }

    @Test
    fun customSnackShowsAMessageAndHidesIt() {
        val activity = launchMainActivity()
        // The Triple is message, background color and text color. ViewModelProvider(activity)
        // returns the activity-scoped MainViewModel, so setting its showSnackBar value reaches
        // what the activity observes.
        ViewModelProvider(activity)[MainViewModel::class.java].showSnackBar.value =
            Triple("Chapter 3 saved", R.color.incorrect_bg, R.color.white)
        idle()
        val snack = activity.binding.tvCustomizedSnack
        assertEquals("Chapter 3 saved" to View.VISIBLE, snack.text.toString() to snack.visibility)
        // Advancing the main looper clock by 3500 ms runs the delayed hide; the test only holds
        // while the hide delay is at most that long.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, snack.visibility)
    }

    @Test
    fun keyboardHidesTheBottomNavigationAndShowsItAgain() {
        val activity = launchMainActivity()
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        // The root height is taken before the display changes, so the same value can restore the
        // full height afterwards.
        val height = activity.binding.root.rootView.height
        // The keyboard takes the lower half of the window's visible frame.
        display.setHeight(height / 2)
        // requestLayout forces a new layout pass, so the layout listeners run again and see the
        // smaller visible frame.
        activity.binding.root.requestLayout()
        idle()
        assertEquals(View.GONE, activity.binding.bottomNavView.visibility)
        display.setHeight(height)
        activity.binding.root.requestLayout()
        idle()
        assertEquals(View.VISIBLE, activity.binding.bottomNavView.visibility)
    }

    @Test
    fun updateCheckRunsThroughThePlayLibraryAndTheStartGoesOn() {
        val activity = launchMainActivity()
        // Read by reflection from the private appUpdateManager field; the package prefix shows it
        // is the Play library's own implementation.
        val manager = ReflectionHelpers.getField<AppUpdateManager>(activity, "appUpdateManager")
        assertTrue(manager.javaClass.name.startsWith("com.google.android.play.core.appupdate."))
        // The library answers the app's request: no Play Store here (-9), so no update is offered.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("AppUpdateService : onError(-9)") })
        // No activity was started for result, so no update flow was launched, and the start still
        // reached RESUMED on home.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(R.id.nav_homeFragment, activity.destination)
    }
}
