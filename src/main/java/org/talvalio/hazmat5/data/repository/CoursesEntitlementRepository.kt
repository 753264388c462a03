/*
 * Forwards course purchase records to and from the injected course entitlement DAO. Saving is a
 * suspend call, and reading returns a Flow whose list elements are non-null, unlike the audiobook
 * and exam prep entitlement repositories.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity

class CoursesEntitlementRepository @Inject constructor(private val coursesEntitlementDao: CoursesEntitlementDao) {
    fun getCoursesPurchaseData(): Flow<List<CoursesEntitlementEntity>> {
        return coursesEntitlementDao.getCoursesPurchaseData()
    }

    suspend fun addCoursesPurchaseData(coursesEntitlementEntity: CoursesEntitlementEntity) {
        coursesEntitlementDao.addCoursesPurchaseDetails(coursesEntitlementEntity)
    }

}
