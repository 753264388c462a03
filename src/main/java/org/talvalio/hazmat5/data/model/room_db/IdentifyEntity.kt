/*
 * Room maps each IDENTIFY_DATA row to one instance, and since autoGenerate is false every insert
 * must carry its own distinct _id.
 */
package org.talvalio.hazmat5.data.model.room_db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "IDENTIFY_DATA")
data class IdentifyEntity(
    @PrimaryKey(autoGenerate = false) var _id: Int,
    var qPicture: String?,
    var qPictureCourtesy: String?,
    var correctAnswers: Int,
    var option1: String?,
    var option2: String?,
    var option3: String?,
    var option4: String?,
    var isAnswered: Int
)
