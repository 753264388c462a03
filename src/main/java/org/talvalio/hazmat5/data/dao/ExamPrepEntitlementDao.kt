package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity

@Dao
interface ExamPrepEntitlementDao {

    /**
     * An existing primary key replaces the stored purchase row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addExamPrepPurchaseDetails(examPrepEntitlementEntity: ExamPrepEntitlementEntity)

    /**
     * Every stored entitlement is returned, and the list re-emits whenever the table changes.
     */
    @Query("SELECT * FROM ExamPrepEntitlementEntity")
    fun getExamPrepPurchaseData(): Flow<List<ExamPrepEntitlementEntity>>
}
