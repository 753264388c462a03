/*
 * Checks the per-question answer and study deck flags of the exam prep questions. Answers are
 * recorded by question id and read back per chapter as the values written. Two clears each reset
 * only their own flag.
 */
package org.talvalio.hazmat5.data.dao

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class ExamPrepQuestionsDaoTest {
    private val dao: ExamPrepQuestionsDao = AppComponent.provided("examPrepQuestionsDao")

    @Test
    fun answersAreRecordedPerQuestionAndCleared() = runBlocking {
        // Chapter 1 has four questions, all carrying chapter id 1.
        val questions = dao.getSelectedChapterQuestions(1)
        assertEquals(listOf(1, 1, 1, 1), questions.map { it.chapterId })
        dao.updateQuestionWithId(1, questions[0].id)
        dao.updateQuestionWithId(2, questions[1].id)
        // The answer values written, 1 and 2, come back for chapter 1.
        assertEquals(listOf(1, 2), dao.getAttemptedQuestionsForChapterId(1).sorted())
        // Chapter 2 has nothing recorded, so its list is empty.
        assertEquals(emptyList<Int>(), dao.getAttemptedQuestionsForChapterId(2))
        dao.clearTestResultsFromQuestions()
        assertEquals(emptyList<Int>(), dao.getAttemptedQuestionsForChapterId(1))
    }

    @Test
    fun studyDeckFlagWhateverTheAnswerAndClearKeepsAnswers() = runBlocking {
        // Destructuring takes the first two of chapter 2's questions.
        val (q1, q2) = dao.getSelectedChapterQuestions(2)
        dao.updateQuestionWithId(2, q1.id)
        // q1 was answered and q2 was not, yet both appear in the deck, so the deck flag does not
        // depend on an answer.
        dao.updateStudyDeckStatusWithId(true, q1.id)
        dao.updateStudyDeckStatusWithId(true, q2.id)
        assertEquals(listOf(q1.id, q2.id), dao.getSelectedStudyDeckQuestions(2).map { it.id }.sorted())
        assertEquals(listOf(q1.id, q2.id), dao.getQuestionsWithStudyDeckEnabled(2).sorted())
        dao.updateStudyDeckStatusWithId(false, q2.id)
        assertEquals(listOf(q1.id), dao.getQuestionsWithStudyDeckEnabled(2))
        dao.clearStudyDeckDataFromQuestions()
        assertEquals(emptyList<Int>(), dao.getQuestionsWithStudyDeckEnabled(2))
        // The study deck clear left q1's recorded answer, 2, in place.
        assertEquals(listOf(2), dao.getAttemptedQuestionsForChapterId(2))
    }
}
