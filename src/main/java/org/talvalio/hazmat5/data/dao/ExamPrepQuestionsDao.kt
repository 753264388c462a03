/*
 * Room DAO for exam-prep question rows. It loads a chapter's questions or their study-deck subset,
 * records each answer and study-deck flag, and clears both across the whole table. Reads select by
 * chapterId, while writes target a single rowId, so callers take rowIds from rows they have
 * already loaded.
 */
package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import org.talvalio.hazmat5.data.model.room_db.ExamPrepQuestionsEntity

@Dao
interface ExamPrepQuestionsDao {
    /**
     * IN (:chapterId) with a single Int acts as chapterId = value, so each call loads one chapter.
     */
    @Query("SELECT * FROM ExamPrepQuestions WHERE chapterId IN " +
            "(:chapterId) ")
    suspend fun getSelectedChapterQuestions(chapterId: Int): List<ExamPrepQuestionsEntity>

    /**
     * Returns the isAnswered state (1 correct, 2 wrong) of the attempted questions in one chapter.
     */
    @Query("SELECT isAnswered FROM ExamPrepQuestions WHERE isAnswered != 0" +
            " AND chapterId = :chapterID")
    suspend fun getAttemptedQuestionsForChapterId(chapterID: Int): List<Int>

    /**
     * Every question flagged for the study deck, whatever its last answer.
     */
    @Query("SELECT * FROM ExamPrepQuestions WHERE chapterId IN " +
            "(:chapterId) AND isStudyDeckEnabled = 1")
    suspend fun getSelectedStudyDeckQuestions(chapterId: Int): List<ExamPrepQuestionsEntity>

    @Query("UPDATE ExamPrepQuestions SET isAnswered = :isAnswered where " +
            "rowId = :id")
    suspend fun updateQuestionWithId(isAnswered: Int, id: Int)

    /**
     * Returns only the rowIds of one chapter's study-deck questions, so flags can be updated
     * without loading whole rows.
     */
    @Query("SELECT rowId FROM ExamPrepQuestions WHERE chapterId IN " +
            "(:chapterId) AND isStudyDeckEnabled = 1")
    suspend fun getQuestionsWithStudyDeckEnabled(chapterId: Int): List<Int>

    @Query("UPDATE ExamPrepQuestions SET isStudyDeckEnabled =:isStudyDeckEnabled " +
            "WHERE rowId = :id")
    suspend fun updateStudyDeckStatusWithId(isStudyDeckEnabled: Boolean, id: Int)

    //method to clear test result
    @Query("UPDATE ExamPrepQuestions SET isAnswered = 0")
    suspend fun clearTestResultsFromQuestions()

    /**
     * Clears the study-deck flag on every question and leaves isAnswered unchanged.
     */
    @Query("UPDATE ExamPrepQuestions SET isStudyDeckEnabled =0")
    suspend fun clearStudyDeckDataFromQuestions()
}
