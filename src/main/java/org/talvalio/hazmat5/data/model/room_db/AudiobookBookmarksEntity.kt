/*
 * Room row in table AudioBookMarks that records a bookmark: a start position inside the chapter
 * given by chapterId.
 */
package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert; bookmarkName may be null.
 */
@Entity(tableName = "AudioBookMarks")
data class AudiobookBookmarksEntity(@PrimaryKey(autoGenerate = true) var id: Int = 0,
                                    @ColumnInfo(name = "chapterId") var chapterId: Int,
                                    @ColumnInfo(name = "bookmarkName") var bookmarkName: String?,
                                    @ColumnInfo(name = "startPosition") var startPosition: Int)
