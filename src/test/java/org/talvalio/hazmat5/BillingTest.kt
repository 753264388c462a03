package org.talvalio.hazmat5

import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private fun field(vm: MainViewModel, name: String) =
        MainViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(vm)

    @Test
    fun explore() {
        ShadowLog.setLoggable("BillingClient", Log.VERBOSE)
        val app = AppComponent.app
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, org.talvalio.hazmat5.data.services.HazmatMediaPlayerService::class.java),
            org.robolectric.Robolectric.setupService(org.talvalio.hazmat5.data.services.HazmatMediaPlayerService::class.java).onBind(null))
        val a = launchMainActivity()
        println("LOGS " + ShadowLog.getLogsForTag("BillingClient").map { it.msg })
        val vm = ViewModelProvider(a)[MainViewModel::class.java]
        val bc = field(vm, "billingClient") as BillingClient
        println("BILLING " + bc.connectionState + " " + bc.isReady)
        val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        a.binding.bottomNavView.findViewById<View>(R.id.nav_audiobookFragment)!!.performClick()
        waitUntil { a.findViewById<View>(R.id.tvBuyAll)?.isShown == true }
        println("DEST " + a.resources.getResourceEntryName(nav.currentDestination!!.id))
        a.findViewById<View>(R.id.tvBuyAll)!!.performClick()
        idle()
        val bc2 = field(vm, "billingClient") as BillingClient
        println("BILLING2 " + (bc2 !== bc) + " " + bc2.connectionState + " sku=" + field(vm, "currentSku"))
        vm.querySkuDetailsAsync()
        idle()
        println("PD " + field(vm, "productDetails"))
        a.findViewById<View>(R.id.tvBuyAll)!!.performClick()
        idle()
        println("SNACK " + a.binding.tvCustomizedSnack.text + " " + a.binding.tvCustomizedSnack.visibility)
        val ctor = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        val pd = ctor.newInstance("""{"productId":"audiobook","type":"inapp","title":"t","name":"n","description":"d","oneTimePurchaseOfferDetails":{"priceAmountMicros":1000000,"priceCurrencyCode":"USD","formattedPrice":"$1"}}""")
        MainViewModel::class.java.getDeclaredField("productDetails").apply { isAccessible = true }.set(vm, listOf(pd))
        a.binding.tvCustomizedSnack.text = ""
        a.findViewById<View>(R.id.tvBuyAll)!!.performClick()
        idle()
        println("SNACK2 '" + a.binding.tvCustomizedSnack.text + "'")
        val p = Purchase("""{"productId":"audiobook","purchaseState":0,"purchaseToken":"t1","acknowledged":false}""", "sig")
        vm.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(p))
        Thread.sleep(500); idle()
        val dao: AudiobookEntitlementDao = AppComponent.provided("audiobookEntitlementDao")
        println("ROWS1 " + runBlocking { dao.getAudiobookPurchaseData().first() })
        val p2 = Purchase("""{"productId":"audiobook","purchaseState":0,"purchaseToken":"t1","acknowledged":true}""", "sig")
        vm.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(p2))
        waitUntil { runBlocking { dao.getAudiobookPurchaseData().first() }.isNotEmpty() }
        println("ROWS2 " + runBlocking { dao.getAudiobookPurchaseData().first() })
        waitUntil { a.findViewById<View>(R.id.tvBuyAll)?.isShown == false }
        println("BUYSHOWN " + a.findViewById<View>(R.id.tvBuyAll)?.isShown)
        println("LOGS " + ShadowLog.getLogsForTag("BillingClient").map { it.msg })
    }
}
