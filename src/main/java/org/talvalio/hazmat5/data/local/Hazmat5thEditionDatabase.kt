package org.talvalio.hazmat5.data.local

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

abstract class Hazmat5thEditionDatabase: RoomDatabase() {

    companion object {
        /**
         * Room uses this as the on-device file name; changing it opens a different file, so data
         * in the old one is no longer read.
         */
        const val DB_NAME = "SQLiteDatabase.db"
        const val DB_LOG_TAG = "DB_LOGS"
    }

    /**
     * Each getter takes no arguments and returns one DAO; no DAO is constructed in this class.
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
