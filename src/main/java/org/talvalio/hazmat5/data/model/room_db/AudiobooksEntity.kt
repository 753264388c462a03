package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column names, which here equal the property names. An id of 0 lets Room
 * assign the key. The on/off settings are stored as Int.
 */
@Entity(tableName = "AudioBook")
data class AudiobooksEntity(@PrimaryKey(autoGenerate = true)var id:Int =0,
                            @ColumnInfo(name="chapterName")var chapterName:String?,
                            @ColumnInfo(name="duration")var duration:String?,
                            @ColumnInfo(name="purchasStatus")var purchasStatus:Int,
                            @ColumnInfo(name="downloadStatus")var downloadStatus:Int,
                            @ColumnInfo(name="safeWifiDownload")var safeWifiDownload:Int,
                            @ColumnInfo(name="saveToSDCard")var saveToSDCard:Int,
                            @ColumnInfo(name ="lockScreenCover")var lockScreenCover:Int,
                            @ColumnInfo(name ="stopTimer")var stopTimer:Int,
                            @ColumnInfo(name = "bookmarkEnable")var bookmarkEnable:Int,
                            @ColumnInfo(name="playbackSpeed") var playbackSpeed:Float,
                            @ColumnInfo(name="streamBitRate")var streamBitRate:Int,
                            @ColumnInfo(name="downloadBitRate")var downloadBitRate:Int
                            )
