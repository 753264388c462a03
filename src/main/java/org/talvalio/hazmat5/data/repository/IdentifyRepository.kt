/*
 * Passes identify-quiz reads and writes straight to the identify DAO. The counts come back as
 * Flows, while the unanswered list, the per-question update and the reset are one-shot suspend
 * calls.
 */
package org.talvalio.hazmat5.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.dao.IdentifyDao
import org.talvalio.hazmat5.data.model.room_db.IdentifyEntity

class IdentifyRepository@Inject constructor(private val identifyDao: IdentifyDao)  {

    /**
     * The list elements are nullable, so callers must handle null entries.
     */
    suspend fun getAllUnansweredIdentifyQuizList(): List<IdentifyEntity?> {
        return identifyDao.getAllUnansweredIdentifyQuizList()
    }

    fun getNoOfUnansweredIdentifyQuiz(): Flow<Int> {
        return identifyDao.getNoOfUnansweredIdentifyQuiz()
    }

    fun getTotalNoOfIdentifyQuiz(): Flow<Int> {
        return identifyDao.getTotalNoOfIdentifyQuiz()
    }

    /**
     * The arguments come in the order id then isAnswered, the reverse of
     * ExamPrepRepository.updateQuestionWithId.
     */
    suspend fun updateIdentifyQuizQuestion(id: Int, isAnswered: Int) {
        identifyDao.updateIdentifyQuizQuestion(id, isAnswered)
    }

    suspend fun resetIdentifyProgress() {
        identifyDao.resetIdentifyQuizProgress()
    }


}
