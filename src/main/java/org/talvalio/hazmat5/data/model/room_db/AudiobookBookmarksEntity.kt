package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 counts as unset, so Room assigns a fresh key on each insert.
 */
@Entity()
data class AudiobookBookmarksEntity(@PrimaryKey(autoGenerate = true) var id: Int = 0,
                                    @ColumnInfo(name = "chapter_id") var chapterId: Int,
                                    @ColumnInfo(name = "bookmark_name") var bookmarkName: String?,
                                    @ColumnInfo(name = "start_position") var startPosition: Int)
