/*
 * Room DAO that stores course purchase entitlements and streams every stored entitlement back.
 */
package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity

@Dao
interface CoursesEntitlementDao {
    /**
     * With REPLACE, inserting an entitlement whose primary key already exists overwrites the
     * stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addCoursesPurchaseDetails(coursesEntitlementEntity: CoursesEntitlementEntity)

    /**
     * Every stored entitlement is returned, re-emitted on table changes.
     */
    @Query("SELECT * FROM CoursesEntitlementEntity")
    fun getCoursesPurchaseData(): Flow<List<CoursesEntitlementEntity>>
}
