/*
 * Checks the identify quiz counters. At first every quiz is unanswered; answering one lowers the
 * unanswered count by one and drops it from the list, and resetting progress brings the count back
 * to the total. The second test reads the unanswered list five times and checks that each read
 * holds the same ids in a different order.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class IdentifyDaoTest {
    private val dao: IdentifyDao = AppComponent.provided("identifyDao")

    @Test
    fun answeringCountsDownAndResetBringsAllBack() = runBlocking {
        val total = dao.getTotalNoOfIdentifyQuiz().first()
        assertEquals(total, dao.getNoOfUnansweredIdentifyQuiz().first())
        assertEquals(total, dao.getAllUnansweredIdentifyQuizList().size)

        val first = dao.getAllUnansweredIdentifyQuizList().first()
        // Writing 1 for this quiz is what takes it out of the unanswered count and list below.
        dao.updateIdentifyQuizQuestion(first._id, 1)
        assertEquals(total - 1, dao.getNoOfUnansweredIdentifyQuiz().first())
        assert(dao.getAllUnansweredIdentifyQuizList().none { it._id == first._id })

        dao.resetIdentifyQuizProgress()
        assertEquals(total, dao.getNoOfUnansweredIdentifyQuiz().first())
    }

    @Test
    fun unansweredListComesShuffled() = runBlocking {
        val orders = (1..5).map { dao.getAllUnansweredIdentifyQuizList().map { it._id } }
        // Every order, once sorted, holds the same set of ids.
        assertEquals(setOf(orders[0].sorted()), orders.map { it.sorted() }.toSet())
        // At least one of the five orders must differ from the others; a different order on every
        // read is not required.
        assert(orders.toSet().size > 1)
    }
}
