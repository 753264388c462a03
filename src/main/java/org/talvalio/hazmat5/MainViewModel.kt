/*
 * Holds UI state shared across screens and drives Google Play in-app billing for three one-time
 * products, saving each owned product as an entitlement row in a local repository.
 * initializeBillingClient builds the client with this instance as the purchase listener and
 * connects. A successful connection loads product details for the three ids and then re-checks
 * existing purchases. startBillingFlow needs those details and a ready client; purchase results
 * arrive in onPurchasesUpdated, which acknowledges a purchase before checkPurchasedModule writes
 * it. currentSku is shared by these methods, and updateDatabaseContents separately writes fixed
 * playtime labels and screen counts.
 */
package org.talvalio.hazmat5

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity
import org.talvalio.hazmat5.data.repository.AudiobookEntitlementRepository
import org.talvalio.hazmat5.data.repository.AudiobooksRepository
import org.talvalio.hazmat5.data.repository.CoursesEntitlementRepository
import org.talvalio.hazmat5.data.repository.CoursesRepository
import org.talvalio.hazmat5.data.repository.ExamPrepEntitlementRepository

/**
 * Implementing PurchasesUpdatedListener lets initializeBillingClient pass this instance to
 * setListener, so every purchase result for the client comes back to onPurchasesUpdated.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val audiobooksRepository: AudiobooksRepository,
    private val coursesRepository: CoursesRepository,
    private val audioPurchaseRepository: AudiobookEntitlementRepository,
    private val examPrepPurchaseRepository: ExamPrepEntitlementRepository,
    private val coursesPurchaseRepository: CoursesEntitlementRepository
) : ViewModel(), PurchasesUpdatedListener {
    var keyBoardActivated = MutableLiveData(false)
    var navigateTo = MutableLiveData<Int>()
    var bindingMore: ViewBinding? = null
    /**
     * The first value is the message text and the other two are color resource ids, as built in
     * startBillingFlow.
     */
    var showSnackBar = MutableLiveData<Triple<String, Int, Int>>()

    /**
     * These plain fields are not LiveData, so observers are not notified when they change.
     */
    var moreIdSelected = 0
    var lastBottomNavDestination = 0
    var isBottomSheetVisible = false
    var enforceLandscape = false

    /**
     * Set by startBillingFlow, read when Play reports ITEM_ALREADY_OWNED, and set back to null
     * after an entitlement is written; that write happens on an IO thread.
     */
    private var currentSku: String? = null
    /**
     * Assigned only in initializeBillingClient; every method except startBillingFlow reads it
     * without an isInitialized check, so they must not run before that call.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Replaced on each product query, even when the query fails and returns an empty list.
     */
    private lateinit var productDetails: List<ProductDetails>

    /**
     * Each call writes the same fixed values again, so repeated calls overwrite rows with
     * identical data.
     */
    fun updateDatabaseContents() {
        //audiobooks
        val audioPlayTimeLabels = arrayOf(
            "34:31",
            "01:07:39",
            "22:41",
            "01:18:59",
            "1:32:56",
            "30:47",
            "01:07:41",
            "01:19:21",
            "01:22:22",
            "55:52",
            "52:46",
            "19:23",
            "12:25",
            "31:26",
            "39:16"
        )
        // AudioBook ids start at 1.
        viewModelScope.launch {
            // The 15 labels map to audiobook ids 1 to 15; for example, index 4 stores "1:32:56"
            // for id 5, kept as the string given.
            for (index in audioPlayTimeLabels.indices) {
                audiobooksRepository.updateAudioPlaytime(index + 1, audioPlayTimeLabels[index])
            }
        }

        // The outer index is the chapter and the inner index is the part; for example,
        // noOfPagesInEachRow[1][2] = 24 is written for "hmfr5_02_03".
        val noOfPagesInEachRow = arrayOf(
            arrayOf(
                11, 15, 21, 11
            ),
            arrayOf(
                8, 13, 24, 15, 4, 4, 20, 16, 5
            ),
            arrayOf(
                5, 26, 5, 5
            ),
            arrayOf(
                16, 24, 35, 19, 19
            ),
            arrayOf(
                5, 17, 12, 14, 17, 17, 12, 6, 11
            ),
            arrayOf(
                6, 4, 11, 7, 10, 11, 12
            ),
            arrayOf(
                11, 19, 20, 21, 15
            ),
            arrayOf(
                4, 10, 13, 23, 21, 15, 12, 4, 4, 5
            ),
            arrayOf(
                20, 25, 14, 12, 19, 6
            ),
            arrayOf(
                11, 14, 4, 7, 10, 21, 9, 7, 17, 5
            ),
            arrayOf(
                11, 16, 6, 28
            ),
            arrayOf(
                20, 5, 5, 4, 4
            ),
            arrayOf(
                23, 12, 23
            ),
            arrayOf(
                11, 5, 7, 6, 9, 5, 17
            ),
            arrayOf(
                11, 13, 4, 9, 9, 9, 17, 5
            )
        )
        // This coroutine is separate from the audiobook one, so the two sets of updates have no
        // order relative to each other, and both stop if the ViewModel is cleared.
        viewModelScope.launch {
            for (index in noOfPagesInEachRow.indices) {
                for (innerIndex in noOfPagesInEachRow[index].indices) {
                    // Chapter and part numbers in the ids start at 1, e.g. "hmfr5_01_01".
                    coursesRepository.updateNoOfScreensInPart(
                        "hmfr5_%02d_%02d".format(index + 1, innerIndex + 1),
                        noOfPagesInEachRow[index][innerIndex]
                    )
                }
            }

        }
    }

    /**
     * Each call builds a new client and replaces the previous one, and enablePendingPurchases is
     * set before build.
     */
    fun initializeBillingClient(activity: Activity) {
        billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // The connection is asynchronous, so the client is not ready when this method returns.
        startBillingConnection()
    }

    private fun startBillingConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup code is ignored, so productDetails stays uninitialized and the
                // next startBillingFlow call runs initializeBillingClient again.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    viewModelScope.launch { querySkuDetailsAsync() }
                }
            }

            // Nothing reconnects here; after a disconnect, startBillingFlow skips the flow because
            // isReady is false.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * The callback stores the returned list whatever its response code is, then re-checks owned
     * purchases, so each successful query also restores entitlements.
     */
    fun querySkuDetailsAsync() {
        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        getProductBuilt("audiobook"),
                        getProductBuilt("examprep"),
                        getProductBuilt("premiumcourse")
                    )
                ).build()
        // Product details are stored before checkPurchasesFromLibrary runs, so the purchase check
        // always follows a product query.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            productDetails = productDetailsList
            checkPurchasesFromLibrary()
        }
    }

    /**
     * Restores entitlements for purchases the account already owns, for example after a reinstall.
     * Only PURCHASED items count, so pending purchases are skipped. Only the first product id of
     * each purchase is used, and nothing is acknowledged here.
     */
    private fun checkPurchasesFromLibrary() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { _, purchases ->
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    checkPurchasedModule(purchase.products[0])
                }
            }
        }
    }

    private fun getProductBuilt(sku: String): QueryProductDetailsParams.Product {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(sku)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
    }

    /**
     * Records the requested sku first so that an ITEM_ALREADY_OWNED result can still be tied to
     * this product.
     */
    fun startBillingFlow(activity: Activity, sku: String) {
        currentSku = sku
        viewModelScope.launch {
            // Both lateinit checks are needed, because productDetails is set only after a
            // connection and query succeed.
            if (::productDetails.isInitialized && ::billingClient.isInitialized) {
                // Also covers a product list without the requested product.
                if (productDetails.none { it.productId == currentSku }) {
                    showSnackBar.value =
                        Triple(
                            activity.getString(R.string.billing_details_error),
                            R.color.incorrect_bg,
                            R.color.white
                        )
                    return@launch
                }
                val billingFlowParamsProductDetailsParamsBuilder =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                val productDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> = listOf(
                    billingFlowParamsProductDetailsParamsBuilder
                        .setProductDetails(productDetails.filter { it.productId == currentSku }[0])
                        .build()
                )
                val billingFlowParams =
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                // If the client is not ready, nothing is launched and no message is shown.
                if (billingClient.isReady) {
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            } else {
                // Billing is not set up yet; connect so product details get loaded
                try {
                    // This only connects and loads the details; it does not launch a purchase, so
                    // the user has to start the flow again once the details have arrived.
                    initializeBillingClient(activity)
                } catch (ex: Exception) {
                    showSnackBar.value =
                        Triple(
                            activity.getString(R.string.error_encountered) + " " + ex.message,
                            R.color.incorrect_bg,
                            R.color.white
                        )
                    return@launch
                }
            }
        }
    }

    /**
     * Entitlements are written only for purchased items that are acknowledged or were acknowledged
     * successfully here. Pending purchases are ignored until a later update reports them as
     * purchased.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (purchase.isAcknowledged) {
                checkPurchasedModule(purchase.products[0])
            } else {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                // acknowledgePurchase is the billing library's suspend extension, and it runs here
                // on the IO dispatcher.
                val result = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
                // ITEM_ALREADY_OWNED is accepted too, so a purchase that Play reports as already
                // owned still gets its entitlement.
                if (result.responseCode == BillingClient.BillingResponseCode.OK || result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    checkPurchasedModule(purchase.products[0])
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Each purchase is handled in its own coroutine, so the acknowledgements can
                // complete in any order.
                viewModelScope.launch { handlePurchase(purchase) }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Play does not return the purchase here, so the entitlement is written for the
            // remembered currentSku, and the query that follows re-runs the library purchase
            // check.
            viewModelScope.launch {
                val sku = currentSku
                if (sku != null) {
                    checkPurchasedModule(sku)
                }
                querySkuDetailsAsync()
            }
        }
    }


    // Stores the entitlement for the purchased product in the local database
    private fun checkPurchasedModule(sku: String) {
        // This scope is not tied to the ViewModel, so the database write continues even after the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            // An unknown sku writes nothing and leaves currentSku unchanged.
            when (sku) {
                "audiobook" -> {
                    audioPurchaseRepository.addAudiobookPurchaseDetails(
                        AudioBookEntitlementEntity(
                            sku, true, 1, System.currentTimeMillis()
                        )
                    )
                    // Clearing currentSku after the write means a later ITEM_ALREADY_OWNED result
                    // does not reuse this product.
                    currentSku = null
                }
                "examprep" -> {
                    examPrepPurchaseRepository.saveExamPrepPurchaseData(
                        ExamPrepEntitlementEntity(
                            sku, true, 1, System.currentTimeMillis()
                        )
                    )
                    currentSku = null
                }
                "premiumcourse" -> {
                    coursesPurchaseRepository.addCoursesPurchaseData(
                        CoursesEntitlementEntity(
                            sku, true, 1, System.currentTimeMillis()
                        )
                    )
                    currentSku = null
                }
            }
        }
    }

}
