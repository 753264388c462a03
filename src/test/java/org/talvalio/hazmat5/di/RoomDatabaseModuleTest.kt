/*
 * Tests MIGRATION_3_4 in isolation. It builds a bare version 3 IDENTIFY_DATA table in an unnamed,
 * in-memory SQLite database and runs the migration, which it reads from the RoomDatabaseModule
 * object by reflection. It then compares every id and picture name.
 */
package org.talvalio.hazmat5.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talvalio.hazmat5.AppComponent

@RunWith(RobolectricTestRunner::class)
class RoomDatabaseModuleTest {

    /** A version 3 IDENTIFY_DATA with rows 1..80 goes through the 3-to-4 migration. */
    @Test
    fun migration3To4InsertsRows24And72AndShiftsTheRestUp() {
        // The no-op callbacks keep the helper from creating or upgrading anything, so the table
        // built below is the whole schema.
        val callback = object : SupportSQLiteOpenHelper.Callback(3) {
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        val db = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
            .builder(AppComponent.app).name(null).callback(callback).build()).writableDatabase
        db.execSQL("CREATE TABLE IDENTIFY_DATA (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, qPicture TEXT, qPictureCourtesy TEXT, correctAnswers INTEGER NOT NULL, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, isAnswered INTEGER NOT NULL DEFAULT 0)")
        // Row n gets its number as three digits as its picture; for example, row 7 gets 007.jpg.
        for (id in 1..80) db.execSQL("INSERT INTO IDENTIFY_DATA (_id, qPicture, correctAnswers) VALUES (?, ?, 0)", arrayOf(id, "%03d.jpg".format(id)))

        val migration = RoomDatabaseModule::class.java.getDeclaredField("MIGRATION_3_4")
            .apply { isAccessible = true }.get(RoomDatabaseModule) as Migration
        migration.migrate(db)

        // generateSequence reads rows until moveToNext fails, and use closes the cursor
        // afterwards.
        val rows = db.query("SELECT _id, qPicture FROM IDENTIFY_DATA ORDER BY _id").use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(1) else null }.toList()
        }
        val old = (1..80).map { "%03d.jpg".format(it) }
        assertEquals((1..82).toList(), rows.map { it.first })
        // Worked through: ids 1 to 23 keep 001 to 023. Id 24 is the new 024.jpg, and old rows 24
        // to 70 move to ids 25 to 71. Id 72 is the new 072.jpg, and old rows 71 to 80 end at ids
        // 73 to 82.
        assertEquals(old.take(23) + "024.jpg" + old.subList(23, 70) + "072.jpg" + old.drop(70), rows.map { it.second })
    }
}
