/*
 * Groups the exam-prep data access behind one injected class. Chapter rows go through the chapters
 * DAO, question rows go through the questions DAO, and last-exam score counts go through the
 * recent-activities preferences. Methods that return a Flow pass on the DAO or preference stream
 * unchanged. Suspend methods run one query or update and then return. Chapter data and question
 * data are changed by separate calls, so a caller clearing study-deck or test data must call both
 * the chapter clear and the question clear itself.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao
import org.talvalio.hazmat5.data.local.RecentActivitiesPreferences
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.model.room_db.ExamPrepQuestionsEntity

class ExamPrepRepository @Inject constructor(
    private val examPrepChaptersDao: ExamPrepChaptersDao,
    private val examPrepQuestionsDao: ExamPrepQuestionsDao,
    private val recentActivitiesPreferences: RecentActivitiesPreferences
) {

    /**
     * The flag is a Boolean here, while selectAllChapters takes an Int; each value goes to its DAO
     * as given.
     */
    suspend fun updateCheckStatus(isChecked: Boolean, id: Int) {
        examPrepChaptersDao.updateCheckStatus(isChecked, id)
    }

    /**
     * Writes the study-deck count together with the answer and attempt counts in one DAO call,
     * whereas updateStudyDeckCountInChapter changes only the study-deck count.
     */
    suspend fun updateStudyDeckAndAttemptsInChapter(
        id: Int,
        totalStudyDeckCount: Int,
        answers: Int,
        attempts: Int
    ) {
        examPrepChaptersDao.updateSDAndAnswerInput(id, totalStudyDeckCount, answers, attempts)
    }

    suspend fun updateStudyDeckCountInChapter(id: Int, totalStudyDeckCount: Int) {
        examPrepChaptersDao.updateStudyDeckCountInChapter(id, totalStudyDeckCount)
    }


    fun getAllExamChapters(): Flow<List<ExamPrepChaptersEntity>> {
        return examPrepChaptersDao.getAllExamChapters()
    }

    fun getAllStudyDeckChapters(): Flow<List<ExamPrepChaptersEntity>> {
        return examPrepChaptersDao.getAllStudyDeckChapters()
    }


    fun countNoOfCorrectAnswers(): Flow<Int> {
        return examPrepChaptersDao.countNoOfCorrectAnswers()
    }

    fun getSelectedChapterIds(): Flow<List<Int>> {
        return examPrepChaptersDao.getSelectedChaptersIds()
    }

    /**
     * Returns a single list rather than a Flow, so selection changes made after the call do not
     * reach the caller.
     */
    suspend fun getStaticSelectedChapterIds(): List<Int> {
        return examPrepChaptersDao.getStaticSelectedChaptersIds()
    }


    suspend fun getNumberOfQuestionsBasedOnSelectedChapters(): List<Int> {
        return examPrepChaptersDao.getNumberOfQuestionsBasedOnSelectedChapters()
    }

    suspend fun getNumberOfQuestionsBasedOnSelectedStudyDeckChapters(): List<Int> {
        return examPrepChaptersDao.getNumberOfQuestionsBasedOnSelectedStudyDeckChapters()
    }


    /**
     * The flag is an Int and is passed straight through; this class does no Boolean-to-Int
     * conversion.
     */
    suspend fun selectAllChapters(isChecked: Int) {
        examPrepChaptersDao.selectAllChapters(isChecked)
    }

    suspend fun selectAllStudyDeckChapters(isChecked: Int) {
        examPrepChaptersDao.selectAllStudyDeckChapters(isChecked)
    }


    suspend fun clearStudyDeckDataFromChapters() {
        examPrepChaptersDao.clearStudyDeckDataFromChapters()
    }

    suspend fun clearTestResultsFromChapters() {
        examPrepChaptersDao.clearTestResultsFromChapters()
    }


    suspend fun getSelectedChapterQuestions(chapterId: Int): List<ExamPrepQuestionsEntity> {
        return examPrepQuestionsDao.getSelectedChapterQuestions(chapterId)
    }

    suspend fun getSelectedStudyDeckQuestions(chapterId: Int): List<ExamPrepQuestionsEntity> {
        return examPrepQuestionsDao.getSelectedStudyDeckQuestions(chapterId)
    }


    /**
     * isAnswered is an Int while updateStudyDeckStatusWithId takes a Boolean; the arguments reach
     * the DAO in the order they arrive.
     */
    suspend fun updateQuestionWithId(isAnswered: Int, id: Int) {
        examPrepQuestionsDao.updateQuestionWithId(isAnswered, id)
    }

    suspend fun updateStudyDeckStatusWithId(isStudyDeckEnabled: Boolean, id: Int) {
        examPrepQuestionsDao.updateStudyDeckStatusWithId(isStudyDeckEnabled, id)
    }


    suspend fun getQuestionsWithStudyDeckEnabled(chapterId: Int): List<Int> {
        return examPrepQuestionsDao.getQuestionsWithStudyDeckEnabled(chapterId)
    }

    suspend fun getAttemptedQuestionsForChapterId(chapterID: Int): List<Int> {
        return examPrepQuestionsDao.getAttemptedQuestionsForChapterId(chapterID)
    }

    suspend fun clearStudyDeckDataFromQuestions() {
        examPrepQuestionsDao.clearStudyDeckDataFromQuestions()
    }

    suspend fun clearTestResultsFromQuestions() {
        examPrepQuestionsDao.clearTestResultsFromQuestions()
    }


    /**
     * The three counts are stored by three separate preference writes in this order, not by one
     * combined write.
     */
    suspend fun saveRecentExamScores(
        correctAnswers: Int,
        incorrectAnswers: Int,
        skippedAnswers: Int
    ) {
        recentActivitiesPreferences.saveCorrectAnswersToPreferencesStore(correctAnswers)
        recentActivitiesPreferences.saveIncorrectAnswersToPreferencesStore(incorrectAnswers)
        recentActivitiesPreferences.saveSkippedAnswersToPreferencesStore(skippedAnswers)
    }

    // Emits the stored correct, incorrect and skipped counts once, then completes.
    fun getLastExamScores(): Flow<Triple<Int, Int, Int>> = flow {
        // Each first() reads one stream's current value before the next stream is read. Every new
        // collector of this flow repeats all three reads.
        emit(Triple(
            recentActivitiesPreferences.getLastExamCorrectAnswers().first(),
            recentActivitiesPreferences.getLastExamIncorrectAnswers().first(),
            recentActivitiesPreferences.getLastExamSkippedAnswers().first()
        ))
    }

    /**
     * Unlike getLastExamScores, this method and the next two hand back the preference streams
     * themselves rather than reading them once.
     */
    fun getLastExamCorrectAnswers(): Flow<Int> {
        return recentActivitiesPreferences.getLastExamCorrectAnswers()
    }

    fun getLastExamIncorrectAnswers(): Flow<Int> {
        return recentActivitiesPreferences.getLastExamIncorrectAnswers()
    }

    fun getLastExamSkippedAnswers(): Flow<Int> {
        return recentActivitiesPreferences.getLastExamSkippedAnswers()
    }

}
