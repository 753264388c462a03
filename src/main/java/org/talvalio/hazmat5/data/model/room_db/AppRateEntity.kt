/*
 * Room table storing an app-launch count, a first-launch time and an Int rating choice; each
 * insert using the default id 1 targets one key.
 */
package org.talvalio.hazmat5.data.model.room_db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName, Room names the table after the class.
 */
@Entity()
data class AppRateEntity(@PrimaryKey var id: Int = 1,
                         @ColumnInfo(name = "launchCount") var launchCount: Long,
                         @ColumnInfo(name = "dateFirstLaunch") var dateFirstLaunch: Long,
                         @ColumnInfo(name = "rateOrDont") var rateOrDont: Int)
