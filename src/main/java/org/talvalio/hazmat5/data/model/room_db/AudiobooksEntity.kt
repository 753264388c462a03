package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Queries must use the column names, not the property names; chapterName is stored in the
 * chapter_id column as text. An id of 0 lets Room assign the key. The on/off settings are stored
 * as Int.
 */
@Entity()
data class AudiobooksEntity(@PrimaryKey(autoGenerate = true)var id:Int =0,
                            @ColumnInfo(name="chapter_id")var chapterName:String?,
                            @ColumnInfo(name="chapter_duration")var duration:String?,
                            @ColumnInfo(name="purchase_status")var purchasStatus:Int,
                            @ColumnInfo(name="download_status")var downloadStatus:Int,
                            @ColumnInfo(name="safe_wifi_download")var safeWifiDownload:Int,
                            @ColumnInfo(name="save_to_sd_card")var saveToSDCard:Int,
                            @ColumnInfo(name ="lock_screen_cover")var lockScreenCover:Int,
                            @ColumnInfo(name ="stop_timer")var stopTimer:Int,
                            @ColumnInfo(name = "bookmark_enable")var bookmarkEnable:Int,
                            @ColumnInfo(name="playback_speed") var playbackSpeed:Float,
                            @ColumnInfo(name="streaming_bitrate")var streamBitRate:Int,
                            @ColumnInfo(name="downloading_bitrate")var downloadBitRate:Int
                            )
