/*
 * Stores and reads exam prep purchase records through the injected exam prep entitlement DAO and
 * adds nothing of its own. The suspend save forwards one entity, and the read returns the DAO's
 * Flow, whose lists may hold null entries.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity

class ExamPrepEntitlementRepository @Inject constructor(private val examPrepEntitlementDao: ExamPrepEntitlementDao ) {
    suspend fun saveExamPrepPurchaseData(examPrepEntitlementEntity: ExamPrepEntitlementEntity) {
       examPrepEntitlementDao.addExamPrepPurchaseDetails(examPrepEntitlementEntity)
    }

    fun getExamPrepPurchaseData(): Flow<List<ExamPrepEntitlementEntity?>> {
        return examPrepEntitlementDao.getExamPrepPurchaseData()
    }

}
