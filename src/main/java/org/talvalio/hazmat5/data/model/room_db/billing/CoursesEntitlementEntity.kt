package org.talvalio.hazmat5.data.model.room_db.billing

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase

/**
 * This represents the state of courses that the currently logged in
 * account has access to.
 */
@Entity data class CoursesEntitlementEntity(
    @PrimaryKey var sku: String,
    var isAcknowledged: Boolean,
    var purchaseState: Int = Purchase.PurchaseState.UNSPECIFIED_STATE,
    var purchaseTime: Long = 0L
)
