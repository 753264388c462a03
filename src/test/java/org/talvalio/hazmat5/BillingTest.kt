/*
 * Robolectric tests of MainActivity's billing: buying in each section, reacting to product lists,
 * and storing purchases in the entitlement tables that unlock each section. Play's answers are
 * delivered by calling MainViewModel's listeners and reading its private fields by reflection.
 * stored() reads the three entitlement DAOs from the app component. Every test begins with
 * start(), then acts through the UI with open() and clickBuy(), and uses waitUntil for background
 * Room writes.
 */
package org.talvalio.hazmat5

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao

/**
 * Billing through the real library. Under Robolectric it finds no Play service, so it answers
 * "not available"/disconnected; a test hands in what Play would report (purchases, product lists).
 */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private lateinit var activity: MainActivity
    /**
     * ViewModelProvider returns the activity-scoped MainViewModel, so every access reaches the
     * same instance.
     */
    private val vm get() = ViewModelProvider(activity)[MainViewModel::class.java]
    /**
     * Read again on every access, so a test sees the client after the app has replaced it.
     */
    private val client get() = field("billingClient") as BillingClient

    /** Product, bottom-nav item, the tile that opens its Buy screen, and its list of chapters. */
    private class Section(val sku: String, val navItem: Int, val tile: Int?, val list: Int)
    /**
     * Audiobook and courses show their Buy screen straight from the bottom nav, so their tile is
     * null. Exam prep needs takePracticeExam clicked first.
     */
    private val audiobook = Section("audiobook", R.id.nav_audiobookFragment, null, R.id.rvAllDownloadedAudiobooks)
    private val courses = Section("premiumcourse", R.id.nav_coursesFragment, null, R.id.courses_recycler_view)
    private val examPrep = Section("examprep", R.id.nav_examPrepFragment, R.id.takePracticeExam, R.id.recycler_view_take_exam)

    /**
     * Verbose BillingClient logging is turned on so the first test can read the library's last
     * message. The media service is bound before launch so that the activity's bindService gets
     * its binder.
     */
    @Before
    fun start() {
        ShadowLog.setLoggable("BillingClient", Log.VERBOSE)
        bindMediaService()
        activity = launchMainActivity()
    }

    /**
     * Reads a private field of the current view model by name; NoSuchFieldException if
     * MainViewModel has no such field.
     */
    private fun field(name: String): Any? =
        MainViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(vm)

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** Hands [list] to the app's own listener that [caller] gives the library, as Play would answer. */
    private fun answer(caller: String, list: List<Any>) = MainViewModel::class.java
        .getDeclaredMethod("$caller\$lambda\$0", MainViewModel::class.java, BillingResult::class.java, List::class.java)
        .apply { isAccessible = true }.invoke(null, vm, result(BillingResponseCode.OK), list)

    /**
     * The Purchase is built from JSON text. state is written unchanged into purchaseState, and the
     * token is derived from the sku, so each product has a distinct token.
     */
    private fun purchase(sku: String, acknowledged: Boolean = true, state: Int = 0) = Purchase(
        """{"productId":"$sku","purchaseState":$state,"purchaseToken":"token-$sku","acknowledged":$acknowledged}""", "sig")

    /**
     * ProductDetails has no public constructor taking JSON, so the declared one is called by
     * reflection. The offer block gives the product a one-time purchase price.
     */
    private fun product(sku: String): ProductDetails = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }.newInstance("""{"productId":"$sku","type":"inapp","title":"t","name":"n",
            "description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$1.99"}}""")

    /**
     * Takes the first emission of each entitlement table and prefixes it with its table, for
     * example "audiobook:audiobook". The result is sorted so comparisons don't depend on table
     * order.
     */
    private fun stored(): List<String> = runBlocking {
        AppComponent.provided<AudiobookEntitlementDao>("audiobookEntitlementDao").getAudiobookPurchaseData().first().map { "audiobook:" + it!!.sku } +
            AppComponent.provided<CoursesEntitlementDao>("coursesEntitlementDao").getCoursesPurchaseData().first().map { "premiumcourse:" + it.sku } +
            AppComponent.provided<ExamPrepEntitlementDao>("examPrepEntitlementDao").getExamPrepPurchaseData().first().map { "examprep:" + it!!.sku }
    }.sorted()

    /** Opens the section as a user does and returns its list once its chapters are shown. */
    private fun open(section: Section): RecyclerView {
        // Clicks the bottom-nav item as a user would, then the section's tile once it appears.
        activity.binding.bottomNavView.findViewById<View>(section.navItem)!!.performClick()
        section.tile?.let { tile -> waitUntil { activity.findViewById<View>(tile) != null }; activity.findViewById<View>(tile)!!.performClick() }
        var list: RecyclerView? = null
        waitUntil {
            // Walks up from the Buy button through its parents and takes the first list with the
            // section's id found below each one, so the list nearest the button is used.
            list = activity.findViewById<View>(R.id.tvBuyAll)?.let { buy ->
                generateSequence(buy) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById<RecyclerView>(section.list) }
            }
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // waitUntil fails the test unless the list was found with items, so list is set here.
        return list!!
    }

    private fun clickBuy() {
        // idle runs the main-thread work posted by the click before the caller asserts.
        activity.findViewById<View>(R.id.tvBuyAll)!!.performClick()
        idle()
    }

    @Test
    fun startBuildsTheBillingClientAndItsConnectionIsAnsweredNotAvailable() {
        // After launch the navigation host is on the home screen.
        val destination = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination!!.id
        assertEquals(R.id.nav_homeFragment, destination)
        assertEquals(BillingClient.ConnectionState.DISCONNECTED, client.connectionState)
        // last() is the newest BillingClient log line, written when the connection attempt at
        // launch is answered.
        assertEquals("Billing service unavailable on device.", ShadowLog.getLogsForTag("BillingClient").last().msg)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun buyInEachSectionConnectsAgainForThatSectionsProduct() {
        // Each pass opens the section fresh, so every buy happens from that section's own screen.
        for (section in listOf(audiobook, courses, examPrep)) {
            open(section)
            val before = client
            clickBuy()
            assertEquals(section.sku, field("currentSku"))
            // Every buy builds a new client rather than reusing the one from launch or from the
            // previous section.
            assertNotSame(before, client)
            assertEquals(BillingClient.ConnectionState.DISCONNECTED, client.connectionState)
        }
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun buyWithAProductListShowsTheErrorUnlessItHoldsThatProduct() {
        open(audiobook)
        val snack = activity.binding.tvCustomizedSnack
        // Clearing the snack first means an empty result shows that this click set no message.
        fun buyMessage(): String { snack.text = ""; clickBuy(); return snack.text.toString() }
        val error = activity.getString(R.string.billing_details_error)
        // The library answers the app's product query with an empty list while disconnected.
        vm.querySkuDetailsAsync()
        assertEquals(emptyList<ProductDetails>(), field("productDetails"))
        assertEquals(error, buyMessage())
        answer("querySkuDetailsAsync", listOf(product("examprep")))
        assertEquals(error, buyMessage())
        // With its product the flow is built; the library launches it only once connected.
        val connected = client
        answer("querySkuDetailsAsync", listOf(product("examprep"), product("audiobook")))
        assertEquals("", buyMessage())
        // With the product found, buying keeps the client instead of making a new one.
        assertSame(connected, client)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun acknowledgedPurchasesAreStoredInTheirTablesAndUnlockTheirSections() {
        // The locked audiobook list has 14 items; once unlocked, each section's list has 15.
        assertEquals(14, open(audiobook).adapter!!.itemCount)
        vm.onPurchasesUpdated(result(BillingResponseCode.OK),
            mutableListOf(purchase("audiobook"), purchase("premiumcourse"), purchase("examprep")))
        // The rows are written in the background, so the test waits until all three are present.
        waitUntil { stored().size == 3 }
        assertEquals(listOf("audiobook:audiobook", "examprep:examprep", "premiumcourse:premiumcourse"), stored())
        // The open audiobook screen unlocks at once; the others open unlocked.
        waitUntil { activity.findViewById<View>(R.id.tvBuyAll)!!.isShown.not() }
        for (section in listOf(audiobook, courses, examPrep)) {
            // The message is the sku, so a failure names the section.
            assertEquals(section.sku, 15, open(section).adapter!!.itemCount)
            assertFalse(section.sku, activity.findViewById<View>(R.id.tvBuyAll)!!.isShown)
        }
    }

    @Test
    fun unacknowledgedPendingOrCancelledPurchasesAreNotStoredButAlreadyOwnedIs() {
        // The library's acknowledge answers "disconnected" here, so nothing is stored.
        vm.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase("audiobook", acknowledged = false),
            purchase("examprep", state = 4)))
        // A cancelled result comes with a null list and stores nothing.
        vm.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        open(courses)
        clickBuy()
        // ALREADY_OWNED comes with a null list, so the stored row can only come from currentSku,
        // which clickBuy set to premiumcourse.
        vm.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
        waitUntil { stored().isNotEmpty() }
        // Gives any further background writes time to land, so the exact-list check below would
        // catch an extra row.
        Thread.sleep(300)
        idle()
        assertEquals(listOf("premiumcourse:premiumcourse"), stored())
    }

    @Test
    fun ownedPurchasesFromTheLibraryAreStoredAndUnlockTheirSection() {
        // While disconnected the library answers the app's own query with no purchases.
        vm.querySkuDetailsAsync()
        // Of the two purchases handed back, only examprep has state 0, so only it is stored.
        answer("checkPurchasesFromLibrary", listOf(purchase("examprep"), purchase("audiobook", state = 4)))
        waitUntil { stored().isNotEmpty() }
        assertEquals(listOf("examprep:examprep"), stored())
        // The exam prep section opens with 15 items and no Buy button.
        assertEquals(15, open(examPrep).adapter!!.itemCount)
        assertFalse(activity.findViewById<View>(R.id.tvBuyAll)!!.isShown)
    }
}
