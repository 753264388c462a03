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
     * Every stored row is returned, and Room re-emits the list on every table change.
     */
    @Query("SELECT * FROM AudioBookEntitlementEntity")
    fun getAudiobookPurchaseData(): Flow<List<AudioBookEntitlementEntity>>
}
