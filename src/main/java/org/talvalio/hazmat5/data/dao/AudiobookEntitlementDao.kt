package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity

@Dao
interface AudiobookEntitlementDao {
    /**
     * An entitlement with an existing primary key overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAudiobookPurchaseDetails(audiobookEntitlementEntity: AudioBookEntitlementEntity)

    /**
     * Only active rows are returned, and Room re-emits the list on every table change.
     */
    @Query("SELECT * FROM AudioBookEntitlementEntity WHERE isActive=1")
    fun getAudiobookPurchaseData(): Flow<List<AudioBookEntitlementEntity>>
}
