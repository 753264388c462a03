/*
 * Declares the app's Room database, registering thirteen entity tables under schema version 8 and
 * exposing one abstract accessor per DAO. Room generates the concrete subclass, so callers obtain
 * DAOs only through an instance Room builds from this class. Schema export is switched off, so no
 * schema JSON is written at compile time.
 */
package org.talvalio.hazmat5.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao
import org.talvalio.hazmat5.data.dao.AudiobooksDao
import org.talvalio.hazmat5.data.dao.CoursesChaptersDao
import org.talvalio.hazmat5.data.dao.CoursesDao
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao
import org.talvalio.hazmat5.data.dao.IdentifyDao
import org.talvalio.hazmat5.data.dao.VideosDao
import org.talvalio.hazmat5.data.model.room_db.AppRateEntity
import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity
import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity
import org.talvalio.hazmat5.data.model.room_db.CoursesChapters
import org.talvalio.hazmat5.data.model.room_db.CoursesEntity
import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity
import org.talvalio.hazmat5.data.model.room_db.ExamPrepQuestionsEntity
import org.talvalio.hazmat5.data.model.room_db.IdentifyEntity
import org.talvalio.hazmat5.data.model.room_db.VideosEntity
import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity
import org.talvalio.hazmat5.data.model.room_db.billing.AugmentedSkuDetailsEntity
import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity
import org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity

/**
 * Any change to a listed entity's columns needs this version raised. Room then needs a migration
 * or a destructive fallback configured wherever the database is built, or it throws when the
 * database is opened.
 */
@Database(
    entities = [AudiobooksEntity::class, AudiobookBookmarksEntity::class, CoursesEntity::class,
        CoursesChapters::class, ExamPrepChaptersEntity::class, ExamPrepQuestionsEntity::class,
        IdentifyEntity::class, VideosEntity::class, AudioBookEntitlementEntity::class,
        AugmentedSkuDetailsEntity::class, CoursesEntitlementEntity::class,
        ExamPrepEntitlementEntity::class, AppRateEntity::class],
    version = 8,
    exportSchema = false
)
abstract class Hazmat5thEditionDatabase: RoomDatabase() {

    companion object {
        /**
         * A database built under a different file name opens a separate, empty file and leaves the
         * existing data where it was.
         */
        const val DB_NAME = "SQLiteDatabase.db"
        /**
         * Log tag constant kept with the database so its log lines can be filtered together.
         */
        const val DB_LOG_TAG = "DB_LOGS"
    }

    /**
     * Room's generated code implements each accessor, returning a DAO that runs its queries
     * against this database instance.
     */
    abstract fun videosDao(): VideosDao
    abstract fun coursesDao(): CoursesDao
    abstract fun coursesChaptersDao(): CoursesChaptersDao
    abstract fun coursesEntitlementDao(): CoursesEntitlementDao
    abstract fun audiobooksDao(): AudiobooksDao
    abstract fun audiobookEntitlementDao(): AudiobookEntitlementDao
    abstract fun examPrepChaptersDao(): ExamPrepChaptersDao
    abstract fun examPrepQuestionsDao(): ExamPrepQuestionsDao
    abstract fun examPrepEntitlementDao(): ExamPrepEntitlementDao
    abstract fun audiobookBookmarksDao(): AudiobookBookmarksDao
    abstract fun identifyDao(): IdentifyDao
}
