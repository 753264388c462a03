/*
 * Passes audiobook purchase records to and from the injected audiobook entitlement DAO and adds no
 * logic of its own. Saving is a suspend call, and reading returns the DAO's Flow unchanged.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity

class AudiobookEntitlementRepository @Inject constructor(private val audiobookEntitlementDao: AudiobookEntitlementDao) {
    suspend fun addAudiobookPurchaseDetails(audiobookEntitlementEntity: AudioBookEntitlementEntity) {
        return audiobookEntitlementDao.addAudiobookPurchaseDetails(audiobookEntitlementEntity)
    }

    /**
     * The list element type is nullable, so collectors must handle null entries in each emitted
     * list.
     */
    fun getAudiobookPurchaseData() : Flow<List<AudioBookEntitlementEntity?>> {
        return audiobookEntitlementDao.getAudiobookPurchaseData()
    }
}
