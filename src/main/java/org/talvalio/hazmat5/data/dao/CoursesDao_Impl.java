/*
 * Reads and updates rows of the Course table as suspend calls that resume through a Kotlin
 * Continuation. The three reads each acquire a pooled query, run it once with a cancellation
 * signal, map every column into a CoursesEntity and release the query in finally. The two writes
 * reuse prepared UPDATE statements held in fields. They bind arguments in the SQL's placeholder
 * order and run inside an explicit transaction, so a failing update is rolled back. Nothing is
 * cached between calls; the database and the two statement holders are the only shared state.
 */
package org.talvalio.hazmat5.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.talvalio.hazmat5.data.model.room_db.CoursesEntity;

/**
 * Room implementation of CoursesDao over the Course table, keyed by the text part id
 * "hmfr5_CC_PP".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoursesDao_Impl implements CoursesDao {
  private final RoomDatabase __db;

  // Each holder reuses one compiled UPDATE across calls. Every acquire below is paired with a
  // release in finally, so the statement is handed back even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoursesPartState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNoOfScreensInPart;

  public CoursesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery only supplies the SQL text; the holder compiles it when a statement is first
    // acquired.
    this.__preparedStmtOfUpdateCoursesPartState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Course SET isChapterStarted = ? , isChapterCompleted = ? WHERE _id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNoOfScreensInPart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Course SET pageCount = ? WHERE _id= ?";
        return _query;
      }
    };
  }

  // Looks up one course by exact _id. When no row matches, the call resumes with null rather than
  // throwing.
  @Override
  public Object getCoursesByIds(final String id, final Continuation<? super CoursesEntity> continuation) {
    final String _sql = "SELECT * FROM Course WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; since "_id = NULL" is never true in SQL, the call then
    // resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CoursesEntity>() {
      @Override
      public CoursesEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once; a renamed or missing column throws here
          // instead of mapping the wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRelativeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUrl");
          final int _cursorIndexOfIsChapterCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterCompleted");
          final int _cursorIndexOfIsChapterStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterStarted");
          final int _cursorIndexOfIsChapterPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterPurchased");
          final CoursesEntity _result;
          // Only the first row is read. An empty result makes moveToFirst false and gives null,
          // and any further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPageCount;
            // pageCount and the three flag columns are read as ints without a null check, and the
            // flags are passed on as ints, not booleans.
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpRelativeUrl;
            if (_cursor.isNull(_cursorIndexOfRelativeUrl)) {
              _tmpRelativeUrl = null;
            } else {
              _tmpRelativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
            }
            final int _tmpIsChapterCompleted;
            _tmpIsChapterCompleted = _cursor.getInt(_cursorIndexOfIsChapterCompleted);
            final int _tmpIsChapterStarted;
            _tmpIsChapterStarted = _cursor.getInt(_cursorIndexOfIsChapterStarted);
            final int _tmpIsChapterPurchased;
            _tmpIsChapterPurchased = _cursor.getInt(_cursorIndexOfIsChapterPurchased);
            // Completed is passed before started here, while updateCoursesPartState's SQL sets
            // started first; keep both orders in mind when changing either side.
            _result = new CoursesEntity(_tmpId,_tmpPageCount,_tmpTitle,_tmpRelativeUrl,_tmpIsChapterCompleted,_tmpIsChapterStarted,_tmpIsChapterPurchased);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, unlike a Flow's, so it is released in finally, and the pooled
          // object can serve the next call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every Course row in one read; an empty table gives an empty list.
  @Override
  public Object getAllCoursesList(final Continuation<? super List<CoursesEntity>> continuation) {
    final String _sql = "SELECT * FROM Course";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoursesEntity>>() {
      @Override
      public List<CoursesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRelativeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUrl");
          final int _cursorIndexOfIsChapterCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterCompleted");
          final int _cursorIndexOfIsChapterStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterStarted");
          final int _cursorIndexOfIsChapterPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterPurchased");
          // The list is sized to the row count, and rows are appended in cursor order with no
          // sorting.
          final List<CoursesEntity> _result = new ArrayList<CoursesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoursesEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpRelativeUrl;
            if (_cursor.isNull(_cursorIndexOfRelativeUrl)) {
              _tmpRelativeUrl = null;
            } else {
              _tmpRelativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
            }
            final int _tmpIsChapterCompleted;
            _tmpIsChapterCompleted = _cursor.getInt(_cursorIndexOfIsChapterCompleted);
            final int _tmpIsChapterStarted;
            _tmpIsChapterStarted = _cursor.getInt(_cursorIndexOfIsChapterStarted);
            final int _tmpIsChapterPurchased;
            _tmpIsChapterPurchased = _cursor.getInt(_cursorIndexOfIsChapterPurchased);
            _item = new CoursesEntity(_tmpId,_tmpPageCount,_tmpTitle,_tmpRelativeUrl,_tmpIsChapterCompleted,_tmpIsChapterStarted,_tmpIsChapterPurchased);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Matches _id with SQLite's LIKE, so courseId is a pattern. The caller must add wildcards such
  // as '%' to select several rows. A value without wildcards acts like equality except that ASCII
  // letters compare case-insensitively, and each '_' in the value matches any single character,
  // e.g. 'a_b' also matches 'axb'.
  @Override
  public Object getAllCoursesForChapter(final String courseId, final Continuation<? super List<CoursesEntity>> continuation) {
    final String _sql = "SELECT * FROM Course where _id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL; "LIKE NULL" is never true, so the result is an empty list.
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoursesEntity>>() {
      @Override
      public List<CoursesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfRelativeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeUrl");
          final int _cursorIndexOfIsChapterCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterCompleted");
          final int _cursorIndexOfIsChapterStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterStarted");
          final int _cursorIndexOfIsChapterPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterPurchased");
          final List<CoursesEntity> _result = new ArrayList<CoursesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoursesEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpRelativeUrl;
            if (_cursor.isNull(_cursorIndexOfRelativeUrl)) {
              _tmpRelativeUrl = null;
            } else {
              _tmpRelativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
            }
            final int _tmpIsChapterCompleted;
            _tmpIsChapterCompleted = _cursor.getInt(_cursorIndexOfIsChapterCompleted);
            final int _tmpIsChapterStarted;
            _tmpIsChapterStarted = _cursor.getInt(_cursorIndexOfIsChapterStarted);
            final int _tmpIsChapterPurchased;
            _tmpIsChapterPurchased = _cursor.getInt(_cursorIndexOfIsChapterPurchased);
            _item = new CoursesEntity(_tmpId,_tmpPageCount,_tmpTitle,_tmpRelativeUrl,_tmpIsChapterCompleted,_tmpIsChapterStarted,_tmpIsChapterPurchased);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Overwrites both progress flags of one course row with the given ints as they are, without
  // adding to them. The returned Unit only signals completion.
  @Override
  public Object updateCoursesPartState(final String id, final int chapterStarted, final int chapterCompleted, final Continuation<? super Unit> continuation) {
    // true asks Room to run the block in a transaction context; writes here get no cancellation
    // signal.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoursesPartState.acquire();
        int _argIndex = 1;
        // Placeholders are bound in SQL order (started, completed, then id), not in the order of
        // the method's parameters.
        _stmt.bindLong(_argIndex, chapterStarted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapterCompleted);
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back. The affected-row count is dropped, so an id with no row is a silent no-op.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the shared statement is free for the next call,
          // even on failure.
          __preparedStmtOfUpdateCoursesPartState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Replaces pageCount of the matching row with screens; calling twice with 5 leaves 5, not 10.
  @Override
  public Object updateNoOfScreensInPart(final String id, final int screens, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoOfScreensInPart.acquire();
        int _argIndex = 1;
        // screens fills the first placeholder and id the second, matching "pageCount = ? WHERE _id
        // = ?".
        _stmt.bindLong(_argIndex, screens);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only when setTransactionSuccessful was reached;
          // otherwise the update is undone.
          __db.endTransaction();
          __preparedStmtOfUpdateNoOfScreensInPart.release(_stmt);
        }
      }
    }, continuation);
  }

  // No type converters are needed: every Course column maps directly to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
