/*
 * Watches entitlement lists and sets the view model's purchase state to true once an entry
 * qualifies.
 */
package org.talvalio.hazmat5.ui.audiobook

import kotlinx.coroutines.flow.FlowCollector
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity

internal class PurchaseStateCollector(private val model: AudiobookViewModel) :
    FlowCollector<List<AudioBookEntitlementEntity>> {
    override suspend fun emit(value: List<AudioBookEntitlementEntity>) {
        if (value.isNotEmpty()) {
            // The first entry with state 1 and sku "audiobook" sets true and ends the loop.
            // Nothing here sets false, so other lists keep the earlier value.
            for (it in value) {
                // purchase state 1 marks a completed purchase
                if (it.purchaseState == 1 && it.sku == "audiobook") {
                    model._purchaseState.value = true
                    break
                }
            }
        }
    }
}
