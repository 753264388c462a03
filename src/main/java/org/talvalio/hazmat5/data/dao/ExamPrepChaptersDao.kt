package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity

@Dao
interface ExamPrepChaptersDao {
    @Query("SELECT * FROM ExamPrepChaptersEntity")
    fun getAllExamChapters(): Flow<List<ExamPrepChaptersEntity>>

    /**
     * isChecked marks chapters chosen for the exam, while isStudyDeckEnabled marks study-deck
     * chapters.
     */
    @Query("SELECT _id FROM ExamPrepChaptersEntity WHERE isChecked =1")
    fun getSelectedChaptersIds(): Flow<List<Int>>

    @Query("SELECT _id FROM ExamPrepChaptersEntity WHERE isChecked =1")
    suspend fun getStaticSelectedChaptersIds(): List<Int>

    /**
     * Returns one value per checked chapter rather than a total, and an empty list when nothing is
     * checked.
     */
    @Query("SELECT io_questions FROM ExamPrepChaptersEntity WHERE isChecked =1")
    suspend fun getNumberOfQuestionsBasedOnSelectedChapters(): List<Int>

    /**
     * Returns one filterQuestions value per study-deck chapter.
     */
    @Query("SELECT filterQuestions FROM ExamPrepChaptersEntity WHERE isStudyDeckEnabled =1")
    suspend fun getNumberOfQuestionsBasedOnSelectedStudyDeckChapters(): List<Int>

    /**
     * Writes isStudyDeckEnabled, not isChecked.
     */
    @Query("UPDATE ExamPrepChaptersEntity SET isStudyDeckEnabled = :isChecked " +
            "WHERE _id = :id")
    suspend fun updateCheckStatus(isChecked: Boolean, id: Int)

    /**
     * Sums across all chapters whether or not they are selected. In SQL, SUM over no rows is NULL.
     */
    @Query("SELECT SUM(correctAnswerCount) FROM ExamPrepChaptersEntity")
    fun countNoOfCorrectAnswers(): Flow<Int>

    /**
     * Only studyDeckQuestionsCount is reset; answer counts stay.
     */
    @Query("UPDATE ExamPrepChaptersEntity SET  studyDeckQuestionsCount =0")
    suspend fun clearTestResultsFromChapters()

    /**
     * Also zeroes the answer counters and filterQuestions, but leaves isStudyDeckEnabled as it is.
     */
    @Query("UPDATE ExamPrepChaptersEntity SET  studyDeckQuestionsCount =0," +
            " answeredCount =0, correctAnswerCount =0, wrongAnswerCount =0, " +
            "filterQuestions =0")
    suspend fun clearStudyDeckDataFromChapters()

    @Query("UPDATE ExamPrepChaptersEntity SET  studyDeckQuestionsCount =:count WHERE _id =:id")
    suspend fun updateStudyDeckCountInChapter(id: Int, count: Int)

    @Query("SELECT * FROM ExamPrepChaptersEntity WHERE isStudyDeckEnabled =1")
    fun getAllStudyDeckChapters(): Flow<List<ExamPrepChaptersEntity>>

    /**
     * Applies to every chapter; pass 1 to select or 0 to clear.
     */
    @Query("UPDATE ExamPrepChaptersEntity SET isStudyDeckEnabled = :isChecked")
    suspend fun selectAllStudyDeckChapters(isChecked: Int)

    @Query("UPDATE ExamPrepChaptersEntity SET  isChecked = :isChecked")
    suspend fun selectAllChapters(isChecked: Int)

    /**
     * count goes to answeredCount, answers to correctAnswerCount and attempts to wrongAnswerCount.
     * For example (3, 10, 7, 3) stores 10 answered, 7 correct and 3 wrong for chapter 3.
     */
    @Query("UPDATE ExamPrepChaptersEntity SET  answeredCount = :count, " +
            "correctAnswerCount = :answers, wrongAnswerCount =:attempts where _id = :id")
    suspend fun updateSDAndAnswerInput(id: Int, count: Int, answers: Int, attempts: Int)
}
