package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table is named Video. Passing id 0 makes Room generate the key on insert, and
 * nothing keeps _id unique across rows.
 */
@Entity(tableName = "Video")
data class VideosEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    @ColumnInfo(name = "_id")
    var _id: String?,

    @ColumnInfo(name = "title")
    var title: String?,

    @ColumnInfo(name = "steps")
    var steps: String?,

    @ColumnInfo(name = "isBookmarked")
    var isBookmarked: Int,

    @ColumnInfo(name = "vimeoID")
    var vimeoID: Int,

    @ColumnInfo(name = "playTime")
    var playTime: String?,

    @ColumnInfo(name = "downloadStatus")
    var downloadStatus: Int,

    @ColumnInfo(name = "progress")
    var progress: Int
)
