/*
 * Checks the courses entitlement table. It starts with no purchase rows, and writing a sku that
 * already has a row replaces that row instead of adding a second one. So three inserts leave sku1
 * with its later values, plus sku2.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity

@RunWith(RobolectricTestRunner::class)
class CoursesEntitlementDaoTest {
    private val dao: CoursesEntitlementDao = AppComponent.provided("coursesEntitlementDao")

    @Test
    fun noPurchaseShippedAndSameSkuReplacesItsRow() = runBlocking {
        assertEquals(emptyList<CoursesEntitlementEntity>(), dao.getCoursesPurchaseData().first())
        dao.addCoursesPurchaseDetails(CoursesEntitlementEntity("sku1", false, 0, 1L))
        dao.addCoursesPurchaseDetails(CoursesEntitlementEntity("sku1", true, 1, 2L))
        dao.addCoursesPurchaseDetails(CoursesEntitlementEntity("sku2", true, 1, 3L))
        // Sorted by sku, because only the rows matter, not the order the flow returns them in.
        assertEquals(listOf(CoursesEntitlementEntity("sku1", true, 1, 2L), CoursesEntitlementEntity("sku2", true, 1, 3L)),
            dao.getCoursesPurchaseData().first().sortedBy { it.sku })
    }
}
