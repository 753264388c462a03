/*
 * Room DAO for the identify quiz. It draws unanswered questions in random order, counts unanswered
 * and total rows as Flows, and records or resets answers by _id.
 */
package org.talvalio.hazmat5.data.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.talvalio.hazmat5.data.model.room_db.IdentifyEntity

@Dao
interface IdentifyDao {

    /**
     * ORDER BY RANDOM() gives a fresh order on each call.
     */
    @Query("SELECT * FROM IDENTIFY_DATA WHERE isAnswered = 0 ORDER BY RANDOM()")
    suspend fun getAllUnansweredIdentifyQuizList(): List<IdentifyEntity>

    @Query("SELECT COUNT(CASE WHEN isAnswered = 0 THEN 1 ELSE NULL END) FROM IDENTIFY_DATA WHERE isAnswered = 0")
    fun getNoOfUnansweredIdentifyQuiz(): Flow<Int>

    @Query("SELECT COUNT(*) FROM IDENTIFY_DATA")
    fun getTotalNoOfIdentifyQuiz(): Flow<Int>

    /**
     * Resets only rows with isAnswered 1. Any other nonzero value stays.
     */
    @Query("UPDATE IDENTIFY_DATA SET isAnswered = 0 WHERE isAnswered = 1")
    suspend fun resetIdentifyQuizProgress()

    @Query("UPDATE IDENTIFY_DATA SET isAnswered = :isAnswered WHERE _id = :id")
    suspend fun updateIdentifyQuizQuestion(id: Int, isAnswered: Int)
}
