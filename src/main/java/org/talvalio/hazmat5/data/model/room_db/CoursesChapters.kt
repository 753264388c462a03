package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is supplied by the caller, not generated, so two rows with the same id collide on
 * insert.
 */
@Entity()
data class CoursesChapters(@PrimaryKey
                           @ColumnInfo(name="id") var id:Int,
                           @ColumnInfo(name = "chapterName") var chapterName:String,
                           @ColumnInfo(name = "parts")var parts:Int)
