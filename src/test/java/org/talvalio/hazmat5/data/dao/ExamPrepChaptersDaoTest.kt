/*
 * Checks exam prep chapter state on the 15 chapters: the check flag behind chapter selection,
 * study deck counts, answer counts, and two clears that each reset only their own columns.
 * chapter() takes one row from the full list and fails unless exactly one has that id. deck()
 * returns the sorted ids of the chapters the study deck query lists.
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
class ExamPrepChaptersDaoTest {
    private val dao: ExamPrepChaptersDao = AppComponent.provided("examPrepChaptersDao")
    private suspend fun chapter(id: Int) = dao.getAllExamChapters().first().single { it._id == id }
    private suspend fun deck() = dao.getAllStudyDeckChapters().first().map { it._id }.sorted()

    @Test
    fun chapterSelection() = runBlocking {
        assertEquals(15, dao.getAllExamChapters().first().size)
        // Checking chapter 3 shows it in both the flow and the plain selection queries. The
        // question count query returns 4 for it, and checking it leaves its study deck count at 0.
        dao.updateCheckStatus(true, 3)
        assertEquals(listOf(3), dao.getSelectedChaptersIds().first())
        assertEquals(listOf(3), dao.getStaticSelectedChaptersIds())
        assertEquals(listOf(4), dao.getNumberOfQuestionsBasedOnSelectedChapters())
        assertEquals(0, chapter(3).studyDeckCount)
        dao.updateCheckStatus(false, 3)
        assertEquals(emptyList<Int>(), dao.getStaticSelectedChaptersIds())
        // selectAllChapters(1) sets the check flag on all 15 chapters at once.
        dao.selectAllChapters(1)
        assertEquals((1..15).toList(), dao.getStaticSelectedChaptersIds().sorted())
    }

    @Test
    fun studyDeckChaptersAndSelection() = runBlocking {
        // Arguments are chapter, study deck count, correct answers and questions attempted,
        // matching the read of chapter 3 below.
        dao.updateSDAndAnswerInput(3, 2, 1, 4)
        // Chapter first, then count: chapter 5 gets a study deck count of 3.
        dao.updateStudyDeckCountInChapter(5, 3)
        val c = chapter(3)
        assertEquals(listOf(2, 1, 4), listOf(c.studyDeckCount, c.correctAnswersCount, c.questionsAttemptedCount))
        assertEquals(listOf(3, 5), deck())
        // Only chapters with a nonzero study deck count are selected, here 3 and 5, and the
        // question counts returned are their deck counts, 2 and 3.
        dao.selectAllStudyDeckChapters(1)
        assertEquals(listOf(3, 5), dao.getStaticSelectedChaptersIds().sorted())
        assertEquals(listOf(2, 3), dao.getNumberOfQuestionsBasedOnSelectedStudyDeckChapters().sorted())
        dao.selectAllStudyDeckChapters(0)
        assertEquals(emptyList<Int>(), dao.getStaticSelectedChaptersIds())
    }

    @Test
    fun clearResultsKeepsDeckAndClearDeckKeepsResults() = runBlocking {
        dao.updateSDAndAnswerInput(3, 2, 1, 4)
        dao.updateSDAndAnswerInput(7, 0, 2, 4)
        // Correct answers add up across chapters: 1 from chapter 3 plus 2 from chapter 7 gives 3.
        assertEquals(3, dao.countNoOfCorrectAnswers().first())
        // Clearing the deck zeroes every deck count but keeps the answer totals, as the next two
        // reads show.
        dao.clearStudyDeckDataFromChapters()
        assertEquals(emptyList<Int>(), deck())
        assertEquals(3, dao.countNoOfCorrectAnswers().first())
        dao.updateStudyDeckCountInChapter(3, 2)
        // Clearing results zeroes answers and attempts but keeps the deck count just given to
        // chapter 3.
        dao.clearTestResultsFromChapters()
        assertEquals(listOf(0, 0), chapter(7).run { listOf(correctAnswersCount, questionsAttemptedCount) })
        assertEquals(0, dao.countNoOfCorrectAnswers().first())
        assertEquals(listOf(3), deck())
    }
}
