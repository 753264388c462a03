package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class AppRateEntity(@PrimaryKey var id: Int = 1,
                         @ColumnInfo(name = "launch_count") var launchCount: Long,
                         @ColumnInfo(name = "first_launch") var dateFirstLaunch: Long,
                         @ColumnInfo(name = "rate_it_dont") var rateOrDont: Int)
