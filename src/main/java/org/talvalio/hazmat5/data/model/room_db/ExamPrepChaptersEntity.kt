/*
 * Room maps each EXAM_PREP_CHAPTER_TITLES row to one instance keyed by a caller-supplied _id,
 * storing counts and Int-valued flags as integer columns.
 */
package org.talvalio.hazmat5.data.model.room_db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EXAM_PREP_CHAPTER_TITLES")
data class ExamPrepChaptersEntity(
    @PrimaryKey var _id: Int,
    var name: String?,
    var questionsCount: Int,
    var correctAnswersCount: Int,
    var questionsAttemptedCount: Int,
    var isChapterPurchased: Int,
    var isChecked: Int,
    var studyDeckCount: Int
)
