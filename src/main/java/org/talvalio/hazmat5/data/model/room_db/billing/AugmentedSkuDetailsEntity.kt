package org.talvalio.hazmat5.data.model.room_db.billing

import androidx.room.Entity

/**
 * This represents the state of an in-app billing product.
 */
@Entity(primaryKeys = arrayOf("sku"))
data class AugmentedSkuDetailsEntity(
        /** Indicates whether the SKU is eligible for purchase. */
        var canPurchase: Boolean,
        /**
         * SKU name (ID).
         */
        var sku: String,
        var type: String?,
        var price: String?,
        var title: String?,
        var description: String?,
        var originalJson: String?
)
