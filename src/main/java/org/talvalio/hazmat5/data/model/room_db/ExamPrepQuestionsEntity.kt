/*
 * Room maps each ExamPrepQuestions row to one instance, with possible0 to possible3, question and
 * the Int flags stored as plain columns.
 */
package org.talvalio.hazmat5.data.model.room_db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting id 0 lets SQLite assign the key, while _id stays a separate
 * nullable text column.
 */
@Entity(tableName = "ExamPrepQuestions")
data class ExamPrepQuestionsEntity(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var chapterId: Int,
    var _id: String?,
    var qType: String?,
    var possible0: String?,
    var possible1: String?,
    var possible2: String?,
    var possible3: String?,
    var question: String?,
    var correctAnswers: Int,
    var RefPage: String?,
    var isAnswered: Int,
    var multipleAttempts: Int,
    var isFeedbackEnabled: Int,
    var isStudyDeckEnabled: Int
)
