/*
 * Builds the app's single Room database and hands each of its DAOs to the Hilt singleton graph. On
 * first install, the database file is copied from a bundled asset. After that, a chain of
 * Migration objects moves an older on-device schema from version 1 up to 8, and Room runs the
 * needed hops in order. Some migrations rebuild a table: they create a "T" copy, copy the rows
 * across, drop the old table and rename the copy. Others only rewrite or add seeded content rows.
 * Every DAO provider below takes its DAO from the one database instance returned by
 * provideHazmat5thEditionDatabase.
 */
package org.talvalio.hazmat5.di

import android.content.Context
import android.util.Log

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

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
import org.talvalio.hazmat5.data.local.Hazmat5thEditionDatabase

/**
 * The module is installed in SingletonComponent, so the database and DAOs live as long as the
 * application process. Because it is an object, each migration field is built only once.
 */
@Module
@InstallIn(SingletonComponent::class)
object RoomDatabaseModule {
    /**
     * Rebuilds Course, EXAM_PREP_CHAPTER_TITLES, ExamPrepQuestions, IDENTIFY_DATA and Video with
     * the same columns but explicit NOT NULL, DEFAULT and key constraints. After migrating, Room
     * checks every table against the entity schema, so these definitions must match the version 2
     * entities exactly.
     */
    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d("MIGRATION", "1-2 _done")
            // The copy is built under a temporary name because SQLite cannot change a column's
            // constraints in place.
            database.execSQL(
                    "CREATE TABLE CourseT (_id TEXT NOT NULL, pageCount INTEGER NOT NULL, title TEXT, relativeUrl TEXT, isChapterCompleted INTEGER NOT NULL DEFAULT 0, isChapterStarted INTEGER NOT NULL DEFAULT 0, isChapterPurchased INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(_id))")
            // No target column list is given, so the SELECT order must match the new table's
            // column order. Under OR REPLACE, a NULL in a NOT NULL column takes that column's
            // default: a NULL isChapterStarted becomes 0. A NULL pageCount, which has no default,
            // aborts the migration.
            database.execSQL(
                    "INSERT OR REPLACE INTO CourseT SELECT _id, pageCount, title, relativeUrl, isChapterCompleted, isChapterStarted, isChapterPurchased FROM Course")
            // The drop must come before the rename, because the old name has to be free for the
            // copy to take it.
            database.execSQL("DROP TABLE Course")
            database.execSQL("ALTER TABLE CourseT RENAME TO Course")
            // Copying _id explicitly keeps every chapter's existing id rather than letting
            // AUTOINCREMENT assign new ones.
            database.execSQL(
                    "CREATE TABLE EXAM_PREP_CHAPTER_TITLES_T (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, name TEXT, questionsCount INTEGER NOT NULL, correctAnswersCount INTEGER NOT NULL DEFAULT 0, questionsAttemptedCount INTEGER NOT NULL DEFAULT 0, isChapterPurchased INTEGER NOT NULL DEFAULT 0, isChecked INTEGER NOT NULL DEFAULT 0, studyDeckCount INTEGER NOT NULL DEFAULT 0)")
            database.execSQL(
                    "INSERT OR REPLACE INTO EXAM_PREP_CHAPTER_TITLES_T SELECT _id, name, questionsCount, correctAnswersCount, questionsAttemptedCount, isChapterPurchased, isChecked, studyDeckCount FROM EXAM_PREP_CHAPTER_TITLES")
            database.execSQL("DROP TABLE EXAM_PREP_CHAPTER_TITLES")
            database.execSQL("ALTER TABLE EXAM_PREP_CHAPTER_TITLES_T RENAME TO EXAM_PREP_CHAPTER_TITLES")
            // The rows are keyed by the integer id, and the text _id becomes an ordinary nullable
            // column.
            database.execSQL(
                    "CREATE TABLE ExamPrepQuestionsT (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, chapterId INTEGER NOT NULL, _id TEXT, qType TEXT, possible0 TEXT, possible1 TEXT, possible2 TEXT, possible3 TEXT, question TEXT, correctAnswers INTEGER NOT NULL, RefPage TEXT, isAnswered INTEGER NOT NULL DEFAULT 0, multipleAttempts INTEGER NOT NULL DEFAULT 1, isFeedbackEnabled INTEGER NOT NULL DEFAULT 0, isStudyDeckEnabled INTEGER NOT NULL DEFAULT 0)")
            database.execSQL(
                    "INSERT OR REPLACE INTO ExamPrepQuestionsT SELECT id, chapterId, _id, qType, possible0, possible1, possible2, possible3, question, correctAnswers, RefPage, isAnswered, multipleAttempts, isFeedbackEnabled, isStudyDeckEnabled FROM ExamPrepQuestions")
            database.execSQL("DROP TABLE ExamPrepQuestions")
            database.execSQL("ALTER TABLE ExamPrepQuestionsT RENAME TO ExamPrepQuestions")
            database.execSQL(
                    "CREATE TABLE IDENTIFY_DATA_T (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, qPicture TEXT, qPictureCourtesy TEXT, correctAnswers INTEGER NOT NULL, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, isAnswered INTEGER NOT NULL DEFAULT 0)")
            database.execSQL(
                    "INSERT OR REPLACE INTO IDENTIFY_DATA_T SELECT _id, qPicture, qPictureCourtesy, correctAnswers, option1, option2, option3, option4, isAnswered FROM IDENTIFY_DATA")
            database.execSQL("DROP TABLE IDENTIFY_DATA")
            database.execSQL("ALTER TABLE IDENTIFY_DATA_T RENAME TO IDENTIFY_DATA")
            // In this version Video is still keyed by the text _id. MIGRATION_5_6 later replaces
            // that key with an integer id.
            database.execSQL(
                    "CREATE TABLE VideoT (_id TEXT PRIMARY KEY NOT NULL, title TEXT, steps TEXT, isBookmarked INTEGER NOT NULL DEFAULT 0, vimeoID INTEGER NOT NULL, playTime TEXT)")
            database.execSQL(
                    "INSERT OR REPLACE INTO VideoT SELECT _id, title, steps, isBookmarked, vimeoID, playTime FROM Video")
            database.execSQL("DROP TABLE Video")
            database.execSQL("ALTER TABLE VideoT RENAME TO Video")
        }
    }
    /**
     * Only changes content: it renames 15 exam-prep chapter titles and rewrites question row 668.
     */
    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d("MIGRATION", "2-3 _done")
            val chapterTitles =
                    arrayOf("Introduction to Hazardous Materials", "Recognizing and Identifying the Presence of Hazardous Materials", "Awareness Level Actions at Hazmat Incidents", "Identifying Potential Hazards", "Predicting Behavior and Identifying Containers", "Identifying Action Options", "Incident Management and Response Objectives and Action Options", "Terrorist Attacks, Criminal Activities, and Disasters", "Personal Protective Equipment", "Decontamination", "Mission-Specific Detection, Monitoring, and Sampling", "Mission-Specific Victim Rescue and Recovery", "Mission-Specific Product Control", "Mission-Specific Evidence Preservation and Public Safety Sampling", "Mission-Specific Illicit Laboratories")
            // i runs from 0 to 14 and targets _id i+1, so i=0 updates chapter 1. The quoted '1'
            // still matches the integer column, because SQLite applies the column's numeric
            // affinity to the text literal. The bound must not exceed the length of chapterTitles.
            for (i in 0 until 15) {
                database.execSQL("UPDATE EXAM_PREP_CHAPTER_TITLES SET name = '" + chapterTitles[i] + "' WHERE _id = '" + (i + 1) + "'")
            }
            // If no row has id 668, the UPDATE changes nothing and raises no error.
            database.execSQL(
                    "UPDATE ExamPrepQuestions SET _id = '13-II-24', possible0 = 'Fog', possible1 = 'Solid', possible2 = 'Air-excluding', possible3 = 'Air-aspirating', question = 'For vapor suppression at a hazmat incident, what type of nozzle should first responders use?' WHERE id = 668")
        }
    }
    /**
     * Inserts two new rows at ids 24 and 72 in IDENTIFY_DATA and moves every later row up by one
     * each time, so ids stay contiguous.
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d("MIGRATION", "3-4 _done")
            // _id is the primary key, so ids cannot be shifted in place without clashing. Negating
            // every id above 23, one higher, moves those rows out of the way and frees 24 for the
            // new row. For example, row 24 becomes -25, then 25 at the next flip.
            database.execSQL("UPDATE IDENTIFY_DATA SET _id = -(_id + 1) WHERE _id > 23")
            // After the negation no positive row 24 is left, so this insert takes the freed slot.
            database.execSQL(
                    "INSERT OR REPLACE INTO IDENTIFY_DATA " + "(_id, qPicture, qPictureCourtesy, correctAnswers, option1, option2, option3, option4, isAnswered) VALUES (24," +
                            "'024.jpg', 'Alex Sample', 1, 'Pressure Tank Car', 'Nonpressure Tank Car', 'Cryogenic Liquid Tank Car', 'Hopper Car', 0)")
            // The negatives must be flipped back before the second shift. Otherwise the rows moved
            // here would stay negative and the > 71 filter would never see them.
            database.execSQL("UPDATE IDENTIFY_DATA SET _id = - _id WHERE _id < 0")
            // Repeats the same trick for slot 72. For example, a row originally at 71 became 72 in
            // the first pass, now becomes -73, and ends as 73.
            database.execSQL("UPDATE IDENTIFY_DATA SET _id = -(_id + 1) WHERE _id > 71")
            // A plain INSERT is enough here because the shift has already emptied 72. A leftover
            // row 72 would make it fail.
            database.execSQL(
                    "INSERT INTO IDENTIFY_DATA " + "(_id, qPicture, qPictureCourtesy, correctAnswers, option1, option2, option3, option4, isAnswered) VALUES (72," +
                            "'072.jpg', 'Alex Sample', 0, 'High Pressure Cargo Tank Truck', 'Nonpressure Cargo Tank Truck', 'Cryogenic Tank Truck', 'Corrosive Liquid Tank Truck', 0)")
            // After this flip all ids are positive again, and the two new rows sit at 24 and 72.
            database.execSQL("UPDATE IDENTIFY_DATA SET _id = - _id WHERE _id < 0")
        }
    }
    /**
     * Adds AppRateEntity. Because id defaults to 1, an insert that leaves out id targets row 1.
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d("MIGRATION", "4-5 _done")
            database.execSQL("CREATE TABLE AppRateEntity(" + "id INTEGER NOT NULL PRIMARY KEY DEFAULT 1," + "launchCount INTEGER NOT NULL DEFAULT 0," + "dateFirstLaunch INTEGER NOT NULL DEFAULT 0," + "rateOrDont INTEGER NOT NULL DEFAULT 0" + ")")
        }
    }
    /**
     * Replaces Video's text primary key with an integer AUTOINCREMENT id and keeps _id as a
     * nullable text column.
     */
    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d("MIGRATION", "5-6 _done")
            database.execSQL(
                    "CREATE TABLE VideoT (" + "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT , " + "_id TEXT, " + "title TEXT, " + "steps TEXT, " + "isBookmarked INTEGER NOT NULL DEFAULT 0, " + "vimeoID INTEGER NOT NULL, " + "playTime TEXT" + ")"
            )
            // The column list leaves out id, so each copied row gets a new id, counting up from 1,
            // while its old key stays in _id.
            database.execSQL(
                    "INSERT OR REPLACE INTO VideoT(_id, title, steps, isBookmarked, vimeoID, playTime)" + " SELECT _id, title, steps, isBookmarked, vimeoID, playTime " + "FROM Video")
            database.execSQL("DROP TABLE Video")
            database.execSQL("ALTER TABLE VideoT RENAME TO Video")
        }
    }
    /**
     * Adds the audiobook, bookmark and entitlement tables and a downloadStatus column on Video. IF
     * NOT EXISTS lets AppRateEntity already exist from MIGRATION_4_5 without an error.
     */
    private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            Log.d("MIGRATION", "6-7 _done")
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS AudioBook (" + "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + "chapterName TEXT, " + "purchasStatus INTEGER NOT NULL DEFAULT 0," + "duration TEXT DEFAULT ''," + "downloadStatus INTEGER NOT NULL DEFAULT 0," + "safeWifiDownload INTEGER NOT NULL DEFAULT 0," + "saveToSDCard INTEGER NOT NULL DEFAULT 0," + "lockScreenCover INTEGER NOT NULL DEFAULT 0," + "stopTimer INTEGER NOT NULL DEFAULT 0," + "bookmarkEnable INTEGER NOT NULL DEFAULT 0," + "playbackSpeed REAL NOT NULL DEFAULT 1.0," + "streamBitRate INTEGER NOT NULL DEFAULT 192," + "downloadBitRate INTEGER NOT NULL DEFAULT 96" + ")"
            )
            // Each name in chapterNames pairs with the duration at the same index in durations.
            // All other AudioBook columns take their defaults: playbackSpeed 1.0, streamBitRate
            // 192, downloadBitRate 96 and 0 for the flags.
            val chapterNames =
                    arrayOf("Introduction to Hazardous Materials", "Analyzing the Incident: Recognizing and Identifying the Presence of Hazardous Materials", "Implementing the Response: Awareness Level Actions at Hazmat Incidents", "Analyzing the Incident: Identifying Potential Hazards", "Analyzing the Incident: Identifying Containers and Predicting Behaviort", "Planning the Response: Identifying Action Options", "Incident Management and Response Objectives and Action Options", "Terrorist Attachs, Criminial Activities, and Disasters", "Personal Protective Equipment", "Decontamination", "Mission-Specific Detection, Monitoring, and Sampling", "Mission-Specific Victim Rescue and Recovery", "Mission-Specific Product Control", "Mission-Specific Evidence Preservation", "Mission-Specifc Illicit Laboratories")
            val durations =
                    arrayOf("34:28", "01:07:32", "22:39", "01:18:52", "1:32:47", "30:44", "01:07:18", "01:19:13", "01:22:14", "55:46", "52:40", "19:21", "12:23", "31:22", "39:12")
            // The ids come out as 1 to 15 only when AudioBook was just created empty. If the table
            // already existed, AUTOINCREMENT would carry on from its last id, and MIGRATION_7_8's
            // updates by id 1 to 15 would hit other rows.
            for (i in 0 until 15) {  // chapterId start from 1...15
                database.execSQL("INSERT INTO AudioBook (chapterName, duration) VALUES ('" + chapterNames[i] + "','" + durations[i] + "')")
            }

            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS AudioBookMarks (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + "chapterId INTEGER NOT NULL, " + "bookmarkName TEXT, " + "startPosition INTEGER NOT NULL)")
            database.execSQL(
                    "CREATE TABLE  IF NOT EXISTS " + "AudioBookEntitlementEntity(sku TEXT NOT NULL PRIMARY KEY, " + "isAcknowledged INTEGER NOT NULL, " + "purchaseState INTEGER NOT NULL, " + "purchaseTime INTEGER NOT NULL)"
            )
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS AppRateEntity(" + "id INTEGER NOT NULL PRIMARY KEY DEFAULT 1," + "launchCount INTEGER NOT NULL DEFAULT 0," + "dateFirstLaunch INTEGER NOT NULL DEFAULT 0," + "rateOrDont INTEGER NOT NULL DEFAULT 0" + ")")

            // SQLite requires a non-null default when it adds a NOT NULL column, and existing rows
            // get 0.
            database.execSQL("ALTER TABLE Video ADD COLUMN downloadStatus INTEGER NOT NULL DEFAULT 0")
        }
    }
    /**
     * CoursesChapters must be created before execInsertAudiobookData runs, because the helper
     * inserts into it.
     */
    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Video ADD COLUMN progress INTEGER NOT NULL DEFAULT 0")
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS CoursesChapters (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, chapterName TEXT NOT NULL, parts INTEGER NOT NULL DEFAULT 0)")
            execInsertAudiobookData(database)
        }
    }

    /**
     * The asset is copied only when no database file exists yet, and the listed migrations then
     * bring it up to the current version. No destructive fallback is set, so any missing hop in
     * the chain makes Room throw when it opens the database.
     */
    @Provides
    @Singleton
    fun provideHazmat5thEditionDatabase(
        @ApplicationContext context: Context
    ): Hazmat5thEditionDatabase {
        return Room.databaseBuilder(
                context,
                Hazmat5thEditionDatabase::class.java,
                "SQLiteDatabase.db"
        )
            .createFromAsset("SQLiteDatabase.db")
            .addMigrations(MIGRATION_1_2,MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
            .build()
    }

    /**
     * Overwrites the name and duration of AudioBook rows 1 to 15, inserts one CoursesChapters row
     * per chapter, and then sets the pageCount of each Course part. It runs only from
     * MIGRATION_7_8.
     */
    private fun execInsertAudiobookData(database: SupportSQLiteDatabase) {
        val chapterNames = arrayListOf(
            "Introduction to Hazardous Materials",
            "Analyzing the Incident: Recognizing and Identifying the Presence of Hazardous Materials",
            "Implementing the Response: Awareness Level Actions at Hazmat Incidents",
            "Analyzing the Incident: Identifying Potential Hazards",
            "Analyzing the Incident: Identifying Containers and Predicting Behavior",
            "Planning the Response: Identifying Action Options",
            "Incident Management and Response Objectives and Action Options",
            "Terrorist Attacks, Criminal Activities, and Disasters",
            "Personal Protective Equipment",
            "Decontamination",
            "Mission-Specific Detection, Monitoring, and Sampling",
            "Mission-Specific Victim Rescue and Recovery",
            "Mission-Specific Product Control",
            "Mission-Specific Evidence Preservation",
            "Mission-Specific Illicit Laboratories"
        )
        // partNumbers[i] is how many parts chapter i+1 has. Each entry must equal the length of
        // the matching pageCounts row (chapter 2 has 9 in both), or the chapter and part counts
        // will disagree.
        val partNumbers = arrayListOf(4, 9, 4, 5, 9, 7, 5, 10, 6, 10, 4, 5, 3, 7, 8)
        val audioLength = arrayOf(
            "34:31",
            "01:07:39",
            "22:41",
            "01:18:59",
            "1:32:56",
            "30:47",
            "01:07:41",
            "01:19:21",
            "01:22:22",
            "55:52",
            "52:46",
            "19:23",
            "12:25",
            "31:26",
            "39:16"
        )
// Correcting the audiobook chapters and filling the course chapters table

        for (i in chapterNames.indices) {
            // Ids are 1-based to line up with the AudioBook rows inserted in 6-to-7. The loop runs
            // over chapterNames, so partNumbers and audioLength must be at least as long.
            val audioBookId = i + 1
            val chapterName = chapterNames[i]
            val chapterLength = audioLength[i]
            // The quoted id matches the integer column through SQLite's numeric affinity. A
            // missing row is skipped without error.
            database.execSQL("Update AudioBook set chapterName = '${chapterName}' where id = '${audioBookId}'")
            database.execSQL("Update AudioBook set duration = '${chapterLength}' where id = '${audioBookId}'")
            // The id is given explicitly, so the chapter ids match the AudioBook ids. If
            // CoursesChapters already holds that id, this INSERT fails and the migration aborts.
            database.execSQL("INSERT INTO CoursesChapters (id, chapterName, parts) VALUES ('${audioBookId}','${chapterName}','${partNumbers[i]}')")
        }

        // pageCounts[c][p] is the page count for chapter c+1, part p+1.
        val pageCounts = arrayOf(
                intArrayOf(11, 15, 21, 11),      // Chapter 1: 4 parts
                intArrayOf(8, 13, 24, 15, 4, 4, 20, 16, 5),      // Chapter 2: 9 parts
                intArrayOf(5, 26, 5, 5),  // Chapter 3: 4 parts
                intArrayOf(16, 24, 35, 19, 19),      // Chapter 4: 5 parts
                intArrayOf(5, 17, 12, 14, 17, 17, 12, 6, 11), // Chapter 5: 9 parts
                intArrayOf(6, 4, 11, 7, 10, 11, 12),  // Chapter 6: 7 parts
                intArrayOf(11, 19, 20, 21, 15),       // Chapter 7: 5 parts
                intArrayOf(4, 10, 13, 23, 21, 15, 12, 4, 4, 5),   // Chapter 8: 10 parts
                intArrayOf(20, 25, 14, 12, 19, 6), // Chapter 9: 6 parts
                intArrayOf(11, 14, 4, 7, 10, 21, 9, 7, 17, 5), // Chapter 10: 10 parts
                intArrayOf(11, 16, 6, 28),      // Chapter 11: 4 parts
                intArrayOf(20, 5, 5, 4, 4),  // Chapter 12: 5 parts
                intArrayOf(23, 12, 23),          // Chapter 13: 3 parts
                intArrayOf(11, 5, 7, 6, 9, 5, 17), // Chapter 14: 7 parts
                intArrayOf(11, 13, 4, 9, 9, 9, 17, 5) // Chapter 15: 8 parts
            )

            for (chapterIndex in pageCounts.indices) {
                val moduleId = chapterIndex+1
                for (partIndex in pageCounts[chapterIndex].indices) {
                    val part = partIndex + 1
                    // Chapter and part numbers are zero-padded to two digits. Chapter 2, part 10
                    // becomes hmfr5_02_10, and chapter 1, part 3 becomes hmfr5_01_03.
                    val target = "hmfr5_" +  (if (moduleId < 10) "0$moduleId" else moduleId.toString()) +  "_" + (if (part < 10) "0$part" else part.toString())
                    // If no Course row has that _id, the UPDATE affects nothing and the loop moves
                    // on silently.
                    val query = "UPDATE Course SET pageCount=${pageCounts[chapterIndex][partIndex]} WHERE _id='$target'"

                    // Set the page count of this course part
                    database.execSQL(query)
                }
            }
    }

    @Provides
    @Singleton
    fun providesExamPrepChaptersDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): ExamPrepChaptersDao {
        return hazmat5thEditionDatabase.examPrepChaptersDao()
    }

    @Provides
    @Singleton
    fun providesExamPrepQuestionsDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): ExamPrepQuestionsDao {
        return hazmat5thEditionDatabase.examPrepQuestionsDao()
    }

    @Provides
    @Singleton
    fun providesAudiobooksDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): AudiobooksDao {
        return hazmat5thEditionDatabase.audiobooksDao()
    }

    @Provides
    @Singleton
    fun providesAudiobookBookmarksDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): AudiobookBookmarksDao {
        return hazmat5thEditionDatabase.audiobookBookmarksDao()
    }

    @Provides
    @Singleton
    fun provideIdentifyDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): IdentifyDao {
        return hazmat5thEditionDatabase.identifyDao()
    }

    @Provides
    @Singleton
    fun provideCoursesDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): CoursesDao {
        return hazmat5thEditionDatabase.coursesDao()
    }

    @Provides
    @Singleton
    fun provideVideosDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): VideosDao {
        return hazmat5thEditionDatabase.videosDao()
    }

    @Provides
    @Singleton
    fun provideExamPrepEntitlementDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): ExamPrepEntitlementDao {
        return hazmat5thEditionDatabase.examPrepEntitlementDao()
    }

    @Provides
    @Singleton
    fun provideCoursesEntitlementDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): CoursesEntitlementDao {
        return hazmat5thEditionDatabase.coursesEntitlementDao()
    }

    @Provides
    @Singleton
    fun provideAudiobookEntitlementDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): AudiobookEntitlementDao {
        return hazmat5thEditionDatabase.audiobookEntitlementDao()
    }

    @Provides
    @Singleton
    fun provideCoursesChaptersDao(hazmat5thEditionDatabase: Hazmat5thEditionDatabase): CoursesChaptersDao {
        return hazmat5thEditionDatabase.coursesChaptersDao()
    }

}
