package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity

@Dao
interface ExamPrepChaptersDao {
    @Query("SELECT * FROM EXAM_PREP_CHAPTER_TITLES")
    fun getAllExamChapters(): Flow<List<ExamPrepChaptersEntity>>

    /**
     * isChecked marks chapters chosen for the exam or the study deck, while studyDeckCount > 0
     * marks study-deck chapters.
     */
    @Query("SELECT _id FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1")
    fun getSelectedChaptersIds(): Flow<List<Int>>

    @Query("SELECT _id FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1")
    suspend fun getStaticSelectedChaptersIds(): List<Int>

    /**
     * Returns one value per checked chapter rather than a total, and an empty list when nothing is
     * checked.
     */
    @Query("SELECT questionsCount FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1")
    suspend fun getNumberOfQuestionsBasedOnSelectedChapters(): List<Int>

    /**
     * Returns one studyDeckCount value per checked chapter.
     */
    @Query("SELECT studyDeckCount FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1")
    suspend fun getNumberOfQuestionsBasedOnSelectedStudyDeckChapters(): List<Int>

    /**
     * Writes isChecked, the chapter selection.
     */
    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET isChecked = :isChecked " +
            "WHERE _id = :id")
    suspend fun updateCheckStatus(isChecked: Boolean, id: Int)

    /**
     * Sums across all chapters whether or not they are selected. In SQL, SUM over no rows is NULL.
     */
    @Query("SELECT SUM(correctAnswersCount) FROM EXAM_PREP_CHAPTER_TITLES")
    fun countNoOfCorrectAnswers(): Flow<Int>

    /**
     * Only the answer counts are reset; studyDeckCount stays.
     */
    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET  correctAnswersCount =0, questionsAttemptedCount =0")
    suspend fun clearTestResultsFromChapters()

    /**
     * Only studyDeckCount is reset; answer counts stay.
     */
    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET  studyDeckCount =0")
    suspend fun clearStudyDeckDataFromChapters()

    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET  studyDeckCount =:count WHERE _id =:id")
    suspend fun updateStudyDeckCountInChapter(id: Int, count: Int)

    @Query("SELECT * FROM EXAM_PREP_CHAPTER_TITLES WHERE studyDeckCount > 0")
    fun getAllStudyDeckChapters(): Flow<List<ExamPrepChaptersEntity>>

    /**
     * Applies to every study-deck chapter; pass 1 to select or 0 to clear.
     */
    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET isChecked = :isChecked WHERE studyDeckCount > 0")
    suspend fun selectAllStudyDeckChapters(isChecked: Int)

    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET  isChecked = :isChecked")
    suspend fun selectAllChapters(isChecked: Int)

    /**
     * count goes to studyDeckCount, answers to correctAnswersCount and attempts to
     * questionsAttemptedCount. For example (3, 2, 7, 10) stores 2 deck questions, 7 correct and 10
     * attempted for chapter 3.
     */
    @Query("UPDATE EXAM_PREP_CHAPTER_TITLES SET  studyDeckCount = :count, " +
            "correctAnswersCount = :answers, questionsAttemptedCount =:attempts where _id = :id")
    suspend fun updateSDAndAnswerInput(id: Int, count: Int, answers: Int, attempts: Int)
}
