/*
 * Checks the exam prep entitlement table. It starts with no purchase rows, and a repeated sku
 * replaces its earlier row. After three inserts there is one row per sku, holding the last values
 * written.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity

@RunWith(RobolectricTestRunner::class)
class ExamPrepEntitlementDaoTest {
    private val dao: ExamPrepEntitlementDao = AppComponent.provided("examPrepEntitlementDao")

    @Test
    fun noPurchaseShippedAndSameSkuReplacesItsRow() = runBlocking {
        assertEquals(emptyList<ExamPrepEntitlementEntity>(), dao.getExamPrepPurchaseData().first())
        dao.addExamPrepPurchaseDetails(ExamPrepEntitlementEntity("sku1", false, 0, 1L))
        dao.addExamPrepPurchaseDetails(ExamPrepEntitlementEntity("sku1", true, 1, 2L))
        dao.addExamPrepPurchaseDetails(ExamPrepEntitlementEntity("sku2", true, 1, 3L))
        // Compared after sorting by sku, since the flow's row order is not part of the check.
        assertEquals(listOf(ExamPrepEntitlementEntity("sku1", true, 1, 2L), ExamPrepEntitlementEntity("sku2", true, 1, 3L)),
            dao.getExamPrepPurchaseData().first().sortedBy { it.sku })
    }
}
