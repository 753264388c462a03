/*
 * Checks the audiobook entitlement table. No purchase rows exist at the start, and a second insert
 * with the same sku replaces that sku's row. After three inserts, only sku1's latest values and
 * sku2 remain.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity

@RunWith(RobolectricTestRunner::class)
class AudiobookEntitlementDaoTest {
    private val dao: AudiobookEntitlementDao = AppComponent.provided("audiobookEntitlementDao")

    @Test
    fun noPurchaseShippedAndSameSkuReplacesItsRow() = runBlocking {
        assertEquals(emptyList<AudioBookEntitlementEntity>(), dao.getAudiobookPurchaseData().first())
        dao.addAudiobookPurchaseDetails(AudioBookEntitlementEntity("sku1", false, 0, 1L))
        dao.addAudiobookPurchaseDetails(AudioBookEntitlementEntity("sku1", true, 1, 2L))
        dao.addAudiobookPurchaseDetails(AudioBookEntitlementEntity("sku2", true, 1, 3L))
        // Sorted by sku so row order does not matter; first() takes the flow's current emission
        // and stops collecting.
        assertEquals(listOf(AudioBookEntitlementEntity("sku1", true, 1, 2L), AudioBookEntitlementEntity("sku2", true, 1, 3L)),
            dao.getAudiobookPurchaseData().first().sortedBy { it.sku })
    }
}
