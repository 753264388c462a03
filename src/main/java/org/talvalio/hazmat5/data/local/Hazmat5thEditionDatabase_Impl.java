/*
 * Implements a Room database over thirteen SQLite tables and hands out eleven lazily built DAO
 * objects that read and write them. When the file is first created, the open-helper delegate
 * creates every table and stores a schema hash. On later opens, Room checks that hash, and
 * onValidateSchema compares each live table's columns with the definitions written here. onOpen
 * keeps the database handle and starts the invalidation tracker, which watches the same thirteen
 * table names. clearAllTables empties every table in one transaction, then checkpoints and
 * compacts the file. The table lists in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must stay in step when a table is added or removed.
 */
package org.talvalio.hazmat5.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao;
import org.talvalio.hazmat5.data.dao.AudiobookBookmarksDao_Impl;
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao;
import org.talvalio.hazmat5.data.dao.AudiobookEntitlementDao_Impl;
import org.talvalio.hazmat5.data.dao.AudiobooksDao;
import org.talvalio.hazmat5.data.dao.AudiobooksDao_Impl;
import org.talvalio.hazmat5.data.dao.CoursesChaptersDao;
import org.talvalio.hazmat5.data.dao.CoursesChaptersDao_Impl;
import org.talvalio.hazmat5.data.dao.CoursesDao;
import org.talvalio.hazmat5.data.dao.CoursesDao_Impl;
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao;
import org.talvalio.hazmat5.data.dao.CoursesEntitlementDao_Impl;
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao;
import org.talvalio.hazmat5.data.dao.ExamPrepChaptersDao_Impl;
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao;
import org.talvalio.hazmat5.data.dao.ExamPrepEntitlementDao_Impl;
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao;
import org.talvalio.hazmat5.data.dao.ExamPrepQuestionsDao_Impl;
import org.talvalio.hazmat5.data.dao.IdentifyDao;
import org.talvalio.hazmat5.data.dao.IdentifyDao_Impl;
import org.talvalio.hazmat5.data.dao.VideosDao;
import org.talvalio.hazmat5.data.dao.VideosDao_Impl;

/**
 * Unchecked and deprecation warnings are silenced because the class builds raw collections and
 * overrides Room hooks that are marked deprecated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Hazmat5thEditionDatabase_Impl extends Hazmat5thEditionDatabase {
  // Each DAO field below stays null until its getter first runs and then holds one shared
  // instance. The field is volatile so that a thread reading it outside the lock sees either null
  // or a fully constructed object, never a half-built one.
  private volatile ExamPrepChaptersDao _examPrepChaptersDao;

  private volatile ExamPrepQuestionsDao _examPrepQuestionsDao;

  private volatile AudiobooksDao _audiobooksDao;

  private volatile AudiobookBookmarksDao _audiobookBookmarksDao;

  // The same null-until-first-use rule holds for this and every other DAO field; none is ever
  // reset to null once set.
  private volatile IdentifyDao _identifyDao;

  private volatile CoursesDao _coursesDao;

  private volatile CoursesChaptersDao _coursesChaptersDao;

  private volatile VideosDao _videosDao;

  private volatile ExamPrepEntitlementDao _examPrepEntitlementDao;

  private volatile CoursesEntitlementDao _coursesEntitlementDao;

  private volatile AudiobookEntitlementDao _audiobookEntitlementDao;

  // Builds the SupportSQLiteOpenHelper that Room opens the file through. All create, migrate,
  // validate and open behaviour is routed through the callback made here, so this method must
  // return before any DAO can touch the database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The integer passed to the delegate is the schema version. RoomOpenHelper compares it with
    // the version stored in the file to decide whether to create the tables, run migrations, or
    // simply open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Runs only when the database file has no schema yet. It creates all thirteen tables and
      // then writes the identity hash that later opens check against.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already present. Such a
        // table is not altered, so a stale copy would only be caught later by onValidateSchema.
        // The DEFAULT clauses here apply whenever a row is inserted without that column, including
        // rows filled in by an ALTER TABLE ADD COLUMN in a migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AudioBook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT, `duration` TEXT, `purchasStatus` INTEGER NOT NULL DEFAULT 0, `downloadStatus` INTEGER NOT NULL DEFAULT 0, `safeWifiDownload` INTEGER NOT NULL DEFAULT 0, `saveToSDCard` INTEGER NOT NULL DEFAULT 0, `lockScreenCover` INTEGER NOT NULL DEFAULT 0, `stopTimer` INTEGER NOT NULL DEFAULT 0, `bookmarkEnable` INTEGER NOT NULL DEFAULT 0, `playbackSpeed` REAL NOT NULL DEFAULT 1.0, `streamBitRate` INTEGER NOT NULL DEFAULT 192, `downloadBitRate` INTEGER NOT NULL DEFAULT 96)");
        // The chapterId and startPosition columns are NOT NULL with no default, so every insert
        // must supply both. No foreign key ties chapterId to another table, so SQLite does not
        // check that it refers to an existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AudioBookMarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterId` INTEGER NOT NULL, `bookmarkName` TEXT, `startPosition` INTEGER NOT NULL)");
        // The key here is a TEXT column rather than an integer rowid. A row cannot be inserted
        // without an _id, and two rows with the same _id conflict; how that conflict is resolved
        // depends on the DAO's insert strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`_id` TEXT NOT NULL, `pageCount` INTEGER NOT NULL, `title` TEXT, `relativeUrl` TEXT, `isChapterCompleted` INTEGER NOT NULL DEFAULT 0, `isChapterStarted` INTEGER NOT NULL DEFAULT 0, `isChapterPurchased` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        // chapterName is NOT NULL, unlike most text columns in this schema. The id is a plain
        // INTEGER PRIMARY KEY without AUTOINCREMENT, so callers supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoursesChapters` (`id` INTEGER NOT NULL, `chapterName` TEXT NOT NULL, `parts` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `EXAM_PREP_CHAPTER_TITLES` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `questionsCount` INTEGER NOT NULL, `correctAnswersCount` INTEGER NOT NULL DEFAULT 0, `questionsAttemptedCount` INTEGER NOT NULL DEFAULT 0, `isChapterPurchased` INTEGER NOT NULL DEFAULT 0, `isChecked` INTEGER NOT NULL DEFAULT 0, `studyDeckCount` INTEGER NOT NULL DEFAULT 0)");
        // The integer id is the primary key, while the separate _id TEXT column is nullable and
        // not unique. multipleAttempts is the only flag in the schema whose default is 1 rather
        // than 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExamPrepQuestions` (`id` INTEGER NOT NULL, `chapterId` INTEGER NOT NULL, `_id` TEXT, `qType` TEXT, `possible0` TEXT, `possible1` TEXT, `possible2` TEXT, `possible3` TEXT, `question` TEXT, `correctAnswers` INTEGER NOT NULL, `RefPage` TEXT, `isAnswered` INTEGER NOT NULL DEFAULT 0, `multipleAttempts` INTEGER NOT NULL DEFAULT 1, `isFeedbackEnabled` INTEGER NOT NULL DEFAULT 0, `isStudyDeckEnabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `IDENTIFY_DATA` (`_id` INTEGER NOT NULL, `qPicture` TEXT, `qPictureCourtesy` TEXT, `correctAnswers` INTEGER NOT NULL, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `isAnswered` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `title` TEXT, `steps` TEXT, `isBookmarked` INTEGER NOT NULL DEFAULT 0, `vimeoID` INTEGER NOT NULL, `playTime` TEXT, `downloadStatus` INTEGER NOT NULL DEFAULT 0, `progress` INTEGER NOT NULL DEFAULT 0)");
        // This table and the two entitlement tables that follow share the same four columns, each
        // keyed by sku, so there is at most one row per sku in each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AudioBookEntitlementEntity` (`sku` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
        // canPurchase is declared before sku, and sku is still the primary key. Column order in
        // the CREATE statement does not affect validation, because onValidateSchema compares
        // columns by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetailsEntity` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoursesEntitlementEntity` (`sku` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ExamPrepEntitlementEntity` (`sku` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `purchaseTime` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
        // The id is supplied by the caller rather than generated, and all four columns are NOT
        // NULL without defaults.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppRateEntity` (`id` INTEGER NOT NULL, `launchCount` INTEGER NOT NULL, `dateFirstLaunch` INTEGER NOT NULL, `rateOrDont` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the schema hash that Room reads back on every later open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again
        // overwrites the row rather than adding one. The hash text must equal the first hash
        // string passed to RoomOpenHelper below; otherwise the next open treats the schema as
        // mismatched.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d3b3031cf9b6bf1076f2b67f4f47322')");
      }

      // Used when Room is allowed to rebuild the database destructively instead of migrating it.
      // It drops every table and lets registered callbacks react, and the tables are recreated
      // afterwards through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed on a partial schema in which some tables were never
        // created.
        db.execSQL("DROP TABLE IF EXISTS `AudioBook`");
        db.execSQL("DROP TABLE IF EXISTS `AudioBookMarks`");
        db.execSQL("DROP TABLE IF EXISTS `Course`");
        db.execSQL("DROP TABLE IF EXISTS `CoursesChapters`");
        db.execSQL("DROP TABLE IF EXISTS `EXAM_PREP_CHAPTER_TITLES`");
        db.execSQL("DROP TABLE IF EXISTS `ExamPrepQuestions`");
        db.execSQL("DROP TABLE IF EXISTS `IDENTIFY_DATA`");
        db.execSQL("DROP TABLE IF EXISTS `Video`");
        db.execSQL("DROP TABLE IF EXISTS `AudioBookEntitlementEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetailsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CoursesEntitlementEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ExamPrepEntitlementEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AppRateEntity`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, so each of the loops
        // here and below is guarded. Callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a fresh file. This method only forwards the event to
      // registered callbacks, so any seed data has to come from a callback's onCreate.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Index-based looping over the cached size avoids allocating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every successful open, after creation or migration and validation have finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the handle so that RoomDatabase operations run against this open connection.
        mDatabase = db;
        // Sets up the tracker's bookkeeping in the now-open database. Without this call, observers
        // registered through the InvalidationTracker would not be told about writes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations are applied.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any FTS synchronisation triggers before a migration changes tables. None of the
        // thirteen tables declared here is an FTS table, so the shadow-table map below is empty as
        // well.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each table's live structure with the expected definition, in a fixed order, and
      // returns at the first mismatch. Tables after that one are not checked, so the error message
      // names only the first failing table.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns for AudioBook. The map's initial capacity matches the thirteen columns
        // in the CREATE statement. A column added to one place but not the other makes this check
        // fail on the next open.
        final HashMap<String, TableInfo.Column> _columnsAudioBook = new HashMap<String, TableInfo.Column>(13);
        // In TableInfo.Column, the arguments after the type are the NOT NULL flag, the column's
        // position in the primary key (0 when it is not part of the key), and the expected default
        // text.
        _columnsAudioBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" must match the DEFAULT 0 written in createAllTables. A migration that
        // adds this column with another default, such as DEFAULT 1, would fail validation here.
        _columnsAudioBook.put("purchasStatus", new TableInfo.Column("purchasStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("safeWifiDownload", new TableInfo.Column("safeWifiDownload", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("saveToSDCard", new TableInfo.Column("saveToSDCard", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("lockScreenCover", new TableInfo.Column("lockScreenCover", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("stopTimer", new TableInfo.Column("stopTimer", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("bookmarkEnable", new TableInfo.Column("bookmarkEnable", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // The REAL default is compared as the text "1.0", just as it appears in the CREATE
        // statement, so writing DEFAULT 1 in a migration would not match.
        _columnsAudioBook.put("playbackSpeed", new TableInfo.Column("playbackSpeed", "REAL", true, 0, "1.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("streamBitRate", new TableInfo.Column("streamBitRate", "INTEGER", true, 0, "192", TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBook.put("downloadBitRate", new TableInfo.Column("downloadBitRate", "INTEGER", true, 0, "96", TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares foreign keys or indices, so each of these sets is
        // empty. An index added to a live table would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioBook = new HashSet<TableInfo.Index>(0);
        // This is the expected shape for AudioBook, built from the four collections above.
        final TableInfo _infoAudioBook = new TableInfo("AudioBook", _columnsAudioBook, _foreignKeysAudioBook, _indicesAudioBook);
        // Reads the live definition from SQLite. A missing table comes back with no columns and so
        // fails the equality check below instead of passing silently.
        final TableInfo _existingAudioBook = TableInfo.read(db, "AudioBook");
        // TableInfo equality covers the table name, columns, foreign keys and indices. Changing
        // any one of them in the live file without updating this method breaks every later open.
        if (!_infoAudioBook.equals(_existingAudioBook)) {
          // A false result carries a message naming the table and the entity class, followed by
          // the expected and found descriptions. RoomOpenHelper reports this as an error instead
          // of opening the database.
          return new RoomOpenHelper.ValidationResult(false, "AudioBook(org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity).\n"
                  + " Expected:\n" + _infoAudioBook + "\n"
                  + " Found:\n" + _existingAudioBook);
        }
        // AudioBookMarks has four columns. Only bookmarkName may be null, matching its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsAudioBookMarks = new HashMap<String, TableInfo.Column>(4);
        _columnsAudioBookMarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBookMarks.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBookMarks.put("bookmarkName", new TableInfo.Column("bookmarkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBookMarks.put("startPosition", new TableInfo.Column("startPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioBookMarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioBookMarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioBookMarks = new TableInfo("AudioBookMarks", _columnsAudioBookMarks, _foreignKeysAudioBookMarks, _indicesAudioBookMarks);
        final TableInfo _existingAudioBookMarks = TableInfo.read(db, "AudioBookMarks");
        if (!_infoAudioBookMarks.equals(_existingAudioBookMarks)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioBookMarks(org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity).\n"
                  + " Expected:\n" + _infoAudioBookMarks + "\n"
                  + " Found:\n" + _existingAudioBookMarks);
        }
        // Course has a single-column TEXT primary key, which is why _id is given key position 1.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(7);
        // A TEXT key marked NOT NULL here must match the NOT NULL in the CREATE statement, since
        // SQLite otherwise allows NULL in non-integer primary key columns.
        _columnsCourse.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("pageCount", new TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("relativeUrl", new TableInfo.Column("relativeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("isChapterCompleted", new TableInfo.Column("isChapterCompleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("isChapterStarted", new TableInfo.Column("isChapterStarted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("isChapterPurchased", new TableInfo.Column("isChapterPurchased", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        final TableInfo _existingCourse = TableInfo.read(db, "Course");
        if (!_infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "Course(org.talvalio.hazmat5.data.model.room_db.CoursesEntity).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // CoursesChapters has three columns, and its chapterName is expected to be NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCoursesChapters = new HashMap<String, TableInfo.Column>(3);
        _columnsCoursesChapters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Here the NOT NULL flag is true for a TEXT column, so a live table whose chapterName
        // allows null fails validation.
        _columnsCoursesChapters.put("chapterName", new TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesChapters.put("parts", new TableInfo.Column("parts", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoursesChapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoursesChapters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoursesChapters = new TableInfo("CoursesChapters", _columnsCoursesChapters, _foreignKeysCoursesChapters, _indicesCoursesChapters);
        final TableInfo _existingCoursesChapters = TableInfo.read(db, "CoursesChapters");
        if (!_infoCoursesChapters.equals(_existingCoursesChapters)) {
          return new RoomOpenHelper.ValidationResult(false, "CoursesChapters(org.talvalio.hazmat5.data.model.room_db.CoursesChapters).\n"
                  + " Expected:\n" + _infoCoursesChapters + "\n"
                  + " Found:\n" + _existingCoursesChapters);
        }
        // The expected definition is registered under the table name EXAM_PREP_CHAPTER_TITLES, the
        // same name used in createAllTables and in the tracker list; all three must agree.
        final HashMap<String, TableInfo.Column> _columnsExamPrepChapters = new HashMap<String, TableInfo.Column>(8);
        _columnsExamPrepChapters.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("correctAnswersCount", new TableInfo.Column("correctAnswersCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("questionsAttemptedCount", new TableInfo.Column("questionsAttemptedCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("isChapterPurchased", new TableInfo.Column("isChapterPurchased", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepChapters.put("studyDeckCount", new TableInfo.Column("studyDeckCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamPrepChapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamPrepChapters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamPrepChapters = new TableInfo("EXAM_PREP_CHAPTER_TITLES", _columnsExamPrepChapters, _foreignKeysExamPrepChapters, _indicesExamPrepChapters);
        final TableInfo _existingExamPrepChapters = TableInfo.read(db, "EXAM_PREP_CHAPTER_TITLES");
        if (!_infoExamPrepChapters.equals(_existingExamPrepChapters)) {
          return new RoomOpenHelper.ValidationResult(false, "EXAM_PREP_CHAPTER_TITLES(org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity).\n"
                  + " Expected:\n" + _infoExamPrepChapters + "\n"
                  + " Found:\n" + _existingExamPrepChapters);
        }
        // ExamPrepQuestions is the widest table, with fifteen columns and the initial map capacity
        // set to match.
        final HashMap<String, TableInfo.Column> _columnsExamPrepQuestions = new HashMap<String, TableInfo.Column>(15);
        // The integer id column is the key, at position 1. The nullable _id text column below sits
        // at position 0 and so is not part of the key.
        _columnsExamPrepQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("qType", new TableInfo.Column("qType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("possible0", new TableInfo.Column("possible0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("possible1", new TableInfo.Column("possible1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("possible2", new TableInfo.Column("possible2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("possible3", new TableInfo.Column("possible3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("RefPage", new TableInfo.Column("RefPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // This default must stay "1" to match DEFAULT 1 in the CREATE statement. It is the only
        // non-zero integer default outside the AudioBook table.
        _columnsExamPrepQuestions.put("multipleAttempts", new TableInfo.Column("multipleAttempts", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("isFeedbackEnabled", new TableInfo.Column("isFeedbackEnabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepQuestions.put("isStudyDeckEnabled", new TableInfo.Column("isStudyDeckEnabled", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamPrepQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamPrepQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamPrepQuestions = new TableInfo("ExamPrepQuestions", _columnsExamPrepQuestions, _foreignKeysExamPrepQuestions, _indicesExamPrepQuestions);
        final TableInfo _existingExamPrepQuestions = TableInfo.read(db, "ExamPrepQuestions");
        if (!_infoExamPrepQuestions.equals(_existingExamPrepQuestions)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamPrepQuestions(org.talvalio.hazmat5.data.model.room_db.ExamPrepQuestionsEntity).\n"
                  + " Expected:\n" + _infoExamPrepQuestions + "\n"
                  + " Found:\n" + _existingExamPrepQuestions);
        }
        // IDENTIFY_DATA uses _id as its integer primary key and has nine columns, four of which
        // are the nullable text options.
        final HashMap<String, TableInfo.Column> _columnsIdentifyData = new HashMap<String, TableInfo.Column>(9);
        _columnsIdentifyData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("qPicture", new TableInfo.Column("qPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("qPictureCourtesy", new TableInfo.Column("qPictureCourtesy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("correctAnswers", new TableInfo.Column("correctAnswers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("option1", new TableInfo.Column("option1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("option2", new TableInfo.Column("option2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("option3", new TableInfo.Column("option3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("option4", new TableInfo.Column("option4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifyData.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdentifyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdentifyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdentifyData = new TableInfo("IDENTIFY_DATA", _columnsIdentifyData, _foreignKeysIdentifyData, _indicesIdentifyData);
        final TableInfo _existingIdentifyData = TableInfo.read(db, "IDENTIFY_DATA");
        if (!_infoIdentifyData.equals(_existingIdentifyData)) {
          return new RoomOpenHelper.ValidationResult(false, "IDENTIFY_DATA(org.talvalio.hazmat5.data.model.room_db.IdentifyEntity).\n"
                  + " Expected:\n" + _infoIdentifyData + "\n"
                  + " Found:\n" + _existingIdentifyData);
        }
        // Video pairs an AUTOINCREMENT integer key with a separate nullable _id text column, as
        // ExamPrepQuestions does.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(9);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("steps", new TableInfo.Column("steps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // This column is NOT NULL with no default, so it must be supplied on every insert into
        // Video.
        _columnsVideo.put("vimeoID", new TableInfo.Column("vimeoID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("playTime", new TableInfo.Column("playTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(org.talvalio.hazmat5.data.model.room_db.VideosEntity).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // The three entitlement tables are validated with identical column sets but separate
        // names, so each needs its own TableInfo.
        final HashMap<String, TableInfo.Column> _columnsAudioBookEntitlementEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsAudioBookEntitlementEntity.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBookEntitlementEntity.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBookEntitlementEntity.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAudioBookEntitlementEntity.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudioBookEntitlementEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudioBookEntitlementEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudioBookEntitlementEntity = new TableInfo("AudioBookEntitlementEntity", _columnsAudioBookEntitlementEntity, _foreignKeysAudioBookEntitlementEntity, _indicesAudioBookEntitlementEntity);
        final TableInfo _existingAudioBookEntitlementEntity = TableInfo.read(db, "AudioBookEntitlementEntity");
        if (!_infoAudioBookEntitlementEntity.equals(_existingAudioBookEntitlementEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AudioBookEntitlementEntity(org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity).\n"
                  + " Expected:\n" + _infoAudioBookEntitlementEntity + "\n"
                  + " Found:\n" + _existingAudioBookEntitlementEntity);
        }
        // AugmentedSkuDetailsEntity has seven columns keyed by sku. Its originalJson column is a
        // nullable TEXT value.
        final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetailsEntity = new HashMap<String, TableInfo.Column>(7);
        // canPurchase is NOT NULL with no default, and it is not part of the key, at position 0.
        _columnsAugmentedSkuDetailsEntity.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetailsEntity.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetailsEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetailsEntity.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetailsEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetailsEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAugmentedSkuDetailsEntity.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAugmentedSkuDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAugmentedSkuDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAugmentedSkuDetailsEntity = new TableInfo("AugmentedSkuDetailsEntity", _columnsAugmentedSkuDetailsEntity, _foreignKeysAugmentedSkuDetailsEntity, _indicesAugmentedSkuDetailsEntity);
        final TableInfo _existingAugmentedSkuDetailsEntity = TableInfo.read(db, "AugmentedSkuDetailsEntity");
        if (!_infoAugmentedSkuDetailsEntity.equals(_existingAugmentedSkuDetailsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetailsEntity(org.talvalio.hazmat5.data.model.room_db.billing.AugmentedSkuDetailsEntity).\n"
                  + " Expected:\n" + _infoAugmentedSkuDetailsEntity + "\n"
                  + " Found:\n" + _existingAugmentedSkuDetailsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCoursesEntitlementEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCoursesEntitlementEntity.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesEntitlementEntity.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesEntitlementEntity.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesEntitlementEntity.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoursesEntitlementEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoursesEntitlementEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoursesEntitlementEntity = new TableInfo("CoursesEntitlementEntity", _columnsCoursesEntitlementEntity, _foreignKeysCoursesEntitlementEntity, _indicesCoursesEntitlementEntity);
        final TableInfo _existingCoursesEntitlementEntity = TableInfo.read(db, "CoursesEntitlementEntity");
        if (!_infoCoursesEntitlementEntity.equals(_existingCoursesEntitlementEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CoursesEntitlementEntity(org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity).\n"
                  + " Expected:\n" + _infoCoursesEntitlementEntity + "\n"
                  + " Found:\n" + _existingCoursesEntitlementEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsExamPrepEntitlementEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsExamPrepEntitlementEntity.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepEntitlementEntity.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepEntitlementEntity.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamPrepEntitlementEntity.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamPrepEntitlementEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamPrepEntitlementEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExamPrepEntitlementEntity = new TableInfo("ExamPrepEntitlementEntity", _columnsExamPrepEntitlementEntity, _foreignKeysExamPrepEntitlementEntity, _indicesExamPrepEntitlementEntity);
        final TableInfo _existingExamPrepEntitlementEntity = TableInfo.read(db, "ExamPrepEntitlementEntity");
        if (!_infoExamPrepEntitlementEntity.equals(_existingExamPrepEntitlementEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ExamPrepEntitlementEntity(org.talvalio.hazmat5.data.model.room_db.billing.ExamPrepEntitlementEntity).\n"
                  + " Expected:\n" + _infoExamPrepEntitlementEntity + "\n"
                  + " Found:\n" + _existingExamPrepEntitlementEntity);
        }
        // AppRateEntity is the last table checked. A mismatch here is reported only when every
        // earlier table has passed.
        final HashMap<String, TableInfo.Column> _columnsAppRateEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsAppRateEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRateEntity.put("launchCount", new TableInfo.Column("launchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRateEntity.put("dateFirstLaunch", new TableInfo.Column("dateFirstLaunch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppRateEntity.put("rateOrDont", new TableInfo.Column("rateOrDont", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppRateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppRateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppRateEntity = new TableInfo("AppRateEntity", _columnsAppRateEntity, _foreignKeysAppRateEntity, _indicesAppRateEntity);
        final TableInfo _existingAppRateEntity = TableInfo.read(db, "AppRateEntity");
        if (!_infoAppRateEntity.equals(_existingAppRateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppRateEntity(org.talvalio.hazmat5.data.model.room_db.AppRateEntity).\n"
                  + " Expected:\n" + _infoAppRateEntity + "\n"
                  + " Found:\n" + _existingAppRateEntity);
        }
        // Reached only when all thirteen tables matched, so the schema is accepted and the open
        // continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because there is nothing to rebuild after a migration, such as FTS triggers.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "5d3b3031cf9b6bf1076f2b67f4f47322", "b93820040693a90f4369c3d75b5b73a3");
    // A null config.name makes the framework helper use an in-memory database. Otherwise the name
    // is the database file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the same callback works with
    // whichever SQLite helper implementation was chosen there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that notifies observers, such as LiveData or Flow queries, when a write
  // touches a watched table.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the actual table names exactly. Observers of a table left out
    // of this list would never be notified of changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AudioBook","AudioBookMarks","Course","CoursesChapters","EXAM_PREP_CHAPTER_TITLES","ExamPrepQuestions","IDENTIFY_DATA","Video","AudioBookEntitlementEntity","AugmentedSkuDetailsEntity","CoursesEntitlementEntity","ExamPrepEntitlementEntity","AppRateEntity");
  }

  // Deletes every row from every table while keeping the schema and the room_master_table entry.
  // It must be called off the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable connection is taken before the try block, so the finally clause can always use
    // it for the checkpoint and vacuum.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running all thirteen deletes in one transaction means either every table is emptied or, if
      // a statement throws, none of them are.
      super.beginTransaction();
      // DELETE leaves sqlite_sequence untouched. After clearing, the AUTOINCREMENT tables
      // (AudioBook, AudioBookMarks, EXAM_PREP_CHAPTER_TITLES and Video) keep assigning ids above
      // their old highest value.
      _db.execSQL("DELETE FROM `AudioBook`");
      _db.execSQL("DELETE FROM `AudioBookMarks`");
      _db.execSQL("DELETE FROM `Course`");
      _db.execSQL("DELETE FROM `CoursesChapters`");
      _db.execSQL("DELETE FROM `EXAM_PREP_CHAPTER_TITLES`");
      _db.execSQL("DELETE FROM `ExamPrepQuestions`");
      _db.execSQL("DELETE FROM `IDENTIFY_DATA`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `AudioBookEntitlementEntity`");
      _db.execSQL("DELETE FROM `AugmentedSkuDetailsEntity`");
      _db.execSQL("DELETE FROM `CoursesEntitlementEntity`");
      _db.execSQL("DELETE FROM `ExamPrepEntitlementEntity`");
      _db.execSQL("DELETE FROM `AppRateEntity`");
      // Marks the transaction for commit. If any delete above throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed, by commit or rollback, even when a delete
      // fails.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages into the main file before vacuuming. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller was already inside an outer
      // transaction, endTransaction leaves it open, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation needs. Room uses the
  // map to check that converters supplied at build time cover every DAO.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the DAO implementation, so the DAO class is not
    // instantiated here.
    _typeConvertersMap.put(ExamPrepChaptersDao.class, ExamPrepChaptersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamPrepQuestionsDao.class, ExamPrepQuestionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudiobooksDao.class, AudiobooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudiobookBookmarksDao.class, AudiobookBookmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentifyDao.class, IdentifyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoursesDao.class, CoursesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoursesChaptersDao.class, CoursesChaptersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideosDao.class, VideosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExamPrepEntitlementDao.class, ExamPrepEntitlementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoursesEntitlementDao.class, CoursesEntitlementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudiobookEntitlementDao.class, AudiobookEntitlementDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty, mutable set because this database declares no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The specs map is not read, since no auto-migrations exist. Any migrations must be supplied
  // through the Room builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so a caller that tries to add to
    // it gets an UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read serves every call after the first, and the
  // lock is taken only while the field is still null.
  @Override
  public ExamPrepChaptersDao examPrepChaptersDao() {
    // A non-null value read here is safe to return, because the field is volatile and was written
    // only after construction completed.
    if (_examPrepChaptersDao != null) {
      return _examPrepChaptersDao;
    } else {
      // Locks on the database object itself, which all eleven getters share. Two first calls to
      // different getters therefore wait for each other briefly.
      synchronized(this) {
        // The second check stops two threads that both saw null from each building their own
        // instance.
        if(_examPrepChaptersDao == null) {
          _examPrepChaptersDao = new ExamPrepChaptersDao_Impl(this);
        }
        // Returns inside the lock, so the caller gets the instance stored by whichever thread
        // created it first.
        return _examPrepChaptersDao;
      }
    }
  }

  // Same lazy, single-instance pattern as above. Every caller receives the one
  // ExamPrepQuestionsDao_Impl bound to this database.
  @Override
  public ExamPrepQuestionsDao examPrepQuestionsDao() {
    if (_examPrepQuestionsDao != null) {
      return _examPrepQuestionsDao;
    } else {
      synchronized(this) {
        if(_examPrepQuestionsDao == null) {
          _examPrepQuestionsDao = new ExamPrepQuestionsDao_Impl(this);
        }
        return _examPrepQuestionsDao;
      }
    }
  }

  // Builds one AudiobooksDao_Impl on first call and returns that same object on every later call.
  @Override
  public AudiobooksDao audiobooksDao() {
    if (_audiobooksDao != null) {
      return _audiobooksDao;
    } else {
      synchronized(this) {
        if(_audiobooksDao == null) {
          _audiobooksDao = new AudiobooksDao_Impl(this);
        }
        return _audiobooksDao;
      }
    }
  }

  // One shared AudiobookBookmarksDao_Impl, created under the database lock on first use.
  @Override
  public AudiobookBookmarksDao audiobookBookmarksDao() {
    if (_audiobookBookmarksDao != null) {
      return _audiobookBookmarksDao;
    } else {
      synchronized(this) {
        if(_audiobookBookmarksDao == null) {
          _audiobookBookmarksDao = new AudiobookBookmarksDao_Impl(this);
        }
        return _audiobookBookmarksDao;
      }
    }
  }

  // One shared IdentifyDao_Impl, created under the database lock on first use.
  @Override
  public IdentifyDao identifyDao() {
    if (_identifyDao != null) {
      return _identifyDao;
    } else {
      synchronized(this) {
        if(_identifyDao == null) {
          _identifyDao = new IdentifyDao_Impl(this);
        }
        return _identifyDao;
      }
    }
  }

  // One shared CoursesDao_Impl, created under the database lock on first use.
  @Override
  public CoursesDao coursesDao() {
    if (_coursesDao != null) {
      return _coursesDao;
    } else {
      synchronized(this) {
        if(_coursesDao == null) {
          _coursesDao = new CoursesDao_Impl(this);
        }
        return _coursesDao;
      }
    }
  }

  // One shared CoursesChaptersDao_Impl, created under the database lock on first use.
  @Override
  public CoursesChaptersDao coursesChaptersDao() {
    if (_coursesChaptersDao != null) {
      return _coursesChaptersDao;
    } else {
      synchronized(this) {
        if(_coursesChaptersDao == null) {
          _coursesChaptersDao = new CoursesChaptersDao_Impl(this);
        }
        return _coursesChaptersDao;
      }
    }
  }

  // One shared VideosDao_Impl, created under the database lock on first use.
  @Override
  public VideosDao videosDao() {
    if (_videosDao != null) {
      return _videosDao;
    } else {
      synchronized(this) {
        if(_videosDao == null) {
          _videosDao = new VideosDao_Impl(this);
        }
        return _videosDao;
      }
    }
  }

  // One shared ExamPrepEntitlementDao_Impl, created under the database lock on first use.
  @Override
  public ExamPrepEntitlementDao examPrepEntitlementDao() {
    if (_examPrepEntitlementDao != null) {
      return _examPrepEntitlementDao;
    } else {
      synchronized(this) {
        if(_examPrepEntitlementDao == null) {
          _examPrepEntitlementDao = new ExamPrepEntitlementDao_Impl(this);
        }
        return _examPrepEntitlementDao;
      }
    }
  }

  // One shared CoursesEntitlementDao_Impl, created under the database lock on first use.
  @Override
  public CoursesEntitlementDao coursesEntitlementDao() {
    if (_coursesEntitlementDao != null) {
      return _coursesEntitlementDao;
    } else {
      synchronized(this) {
        if(_coursesEntitlementDao == null) {
          _coursesEntitlementDao = new CoursesEntitlementDao_Impl(this);
        }
        return _coursesEntitlementDao;
      }
    }
  }

  // One shared AudiobookEntitlementDao_Impl, created under the database lock on first use. As with
  // the other getters, the instance lives as long as this database object.
  @Override
  public AudiobookEntitlementDao audiobookEntitlementDao() {
    if (_audiobookEntitlementDao != null) {
      return _audiobookEntitlementDao;
    } else {
      synchronized(this) {
        if(_audiobookEntitlementDao == null) {
          _audiobookEntitlementDao = new AudiobookEntitlementDao_Impl(this);
        }
        return _audiobookEntitlementDao;
      }
    }
  }
}
