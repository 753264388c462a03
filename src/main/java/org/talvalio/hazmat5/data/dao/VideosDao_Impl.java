/*
 * Maps the Video table to VideosEntity objects and back through a RoomDatabase. Read methods
 * either return a Flow that re-queries whenever Room reports a change to Video, or suspend once
 * through a Continuation and resume with a single result. Every full-row read finds the nine
 * columns by name, builds one VideosEntity per row in the same constructor order, and closes its
 * cursor in a finally block. Writes use four SharedSQLiteStatement fields built once in the
 * constructor; each write acquires its statement, binds arguments, runs it inside a transaction
 * and hands the statement back. Flow queries keep their bound RoomSQLiteQuery across re-runs and
 * release it only in finalize, while one-shot queries release it as soon as the cursor is closed.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.talvalio.hazmat5.data.model.room_db.VideosEntity;

/**
 * Room implementation of VideosDao over the Video table. _id is the text skill key ("3-2"), id the
 * numeric row key; downloadStatus is 0 none, 1 queued, 2 downloading and 3 downloaded.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideosDao_Impl implements VideosDao {
  // Database that every query and statement below runs against, and also the source of the begin,
  // mark and end transaction calls in the write methods.
  private final RoomDatabase __db;

  // Reusable UPDATE that moves every row in state 1 or 2 back to 0; only resetDownloadStatus uses
  // it.
  private final SharedSQLiteStatement __preparedStmtOfResetDownloadStatus;

  // Reusable UPDATE of isBookmarked keyed by _id, bound with the new value first and the _id
  // second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookmarkStatus;

  // Reusable UPDATE of progress keyed by _id, bound in the same value-then-key order.
  private final SharedSQLiteStatement __preparedStmtOfSaveVideoProgress;

  // Reusable UPDATE of downloadStatus keyed by _id, bound with the value first and the key second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  // Builds the four shared statements up front. The anonymous subclasses only supply SQL text, so
  // nothing is bound here and each caller must bind its own arguments after acquire.
  public VideosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfResetDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders: a row at 1 or 2 ends at 0, while rows already at 0 or at 3 keep their
        // state.
        final String _query = "UPDATE Video SET downloadStatus =0 WHERE  downloadStatus IN (1, 2)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookmarkStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the flag and 2 is the _id; when no row has that _id, the update changes
        // nothing and raises no error.
        final String _query = "UPDATE Video SET isBookmarked = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveVideoProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the bookmark update; the changed-row count this statement yields is what
        // saveVideoProgress returns.
        final String _query = "UPDATE Video SET progress = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Any int is written as given. The reads here only filter on 1, 2 and 3, so a value such
        // as 5 leaves the row out of every status-filtered query.
        final String _query = "Update Video SET downloadStatus =? WHERE _id =?";
        return _query;
      }
    };
  }

  // Emits the rows whose _id matches idPrefix as a LIKE pattern, minus the row whose _id equals
  // chapterId. No wildcard is added, so the caller supplies it: idPrefix "3-%" with chapterId
  // "3-2" yields "3-1", "3-3" and so on, but not "3-2". In LIKE, '_' matches any one character, so
  // "3-_" would match "3-2" but not "3-10".
  @Override
  public Flow<List<VideosEntity>> getSimilarVideos(final String idPrefix, final String chapterId) {
    final String _sql = "SELECT * FROM Video WHERE _id LIKE ? AND _id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null prefix binds SQL NULL. LIKE NULL is never true, so the Flow then emits an empty list.
    if (idPrefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idPrefix);
    }
    _argIndex = 2;
    // A null chapterId makes "_id != NULL" unknown for every row, so the query returns nothing,
    // rather than excluding nothing.
    if (chapterId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterId);
    }
    // The "Video" array names the table Room watches. Any write to Video, including the updates in
    // this class, re-runs the callable and emits a fresh list; the false flag keeps each run
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Video"}, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        // Runs the already-bound statement. It is reused on every emission, so it must not be
        // released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on each run, so column order in the table does not
          // matter, but a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          // Capacity comes from the row count; an empty match still returns an empty list, never
          // null.
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            // Integer columns are read with no null check, unlike the text columns, so this
            // mapping relies on them holding numbers.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            // Text columns keep SQL NULL as Java null instead of turning it into an empty string.
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            // Argument order must match the VideosEntity constructor: id, _id, title, steps,
            // isBookmarked, vimeoID, playTime, downloadStatus, progress. Swapping two ints or two
            // strings would still compile but put values in the wrong fields.
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object outlives it for the next emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends once and resumes with the row whose _id equals id, or null when none does. A null id
  // binds NULL, and "_id=NULL" matches no row, so that case also gives null.
  @Override
  public Object getVideoWithChapterId(final String id, final Continuation<? super VideosEntity> continuation) {
    final String _sql = "SELECT * FROM Video WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideosEntity>() {
      @Override
      public VideosEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final VideosEntity _result;
          // Only the first row is read. Should several rows share the _id, the rest are ignored;
          // an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot query never runs again, so it is released together with the cursor, even
          // when reading throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same single-row lookup, keyed on the numeric id column. The int is bound as a long, so there
  // is no null case, and an id that no row has, such as -1, resumes the caller with null.
  @Override
  public Object getVideoWithNumericId(final int id, final Continuation<? super VideosEntity> continuation) {
    final String _sql = "SELECT * FROM Video WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideosEntity>() {
      @Override
      public VideosEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final VideosEntity _result;
          // moveToFirst is false only on an empty cursor, which is the only path that sets _result
          // to null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _result = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally right after the cursor, matching the other one-shot reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the whole table, unfiltered and with no ORDER BY, and re-emits after every change to
  // Video. The query has zero arguments, so nothing is bound.
  @Override
  public Flow<List<VideosEntity>> getAllVideos() {
    final String _sql = "SELECT * FROM Video";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Video"}, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other Flow queries, because every emission of this Flow
        // shares the statement.
        _statement.release();
      }
    });
  }

  // Emits rows whose isBookmarked is exactly 1. A row updated to 0, or to any other number such as
  // 2, drops out on the next emission.
  @Override
  public Flow<List<VideosEntity>> getBookmarkedVideos() {
    final String _sql = "SELECT * FROM Video WHERE isBookmarked = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Video"}, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends once and returns only the _id text of every row in state 1 or 2, without mapping
  // whole entities. The list is a snapshot and does not update afterwards.
  @Override
  public Object getAllPendingDownloadsWithoutFlow(final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT _id FROM Video WHERE downloadStatus IN (1, 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Run once, so the query is released in finally right after the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The query selects one column, so index 0 is _id. A NULL _id is added as a null
            // element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Flow counterpart that emits full rows in state 1 or 2. A row moved to 3 by
  // updateDownloadStatus, or to 0 by resetDownloadStatus, is gone from the next emitted list.
  @Override
  public Flow<List<VideosEntity>> getPendingDownloads() {
    final String _sql = "SELECT * FROM Video WHERE downloadStatus IN (1, 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Video"}, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits rows at status 3 only; after updateDownloadStatus(3, "3-2") the next emission includes
  // the row with _id "3-2".
  @Override
  public Flow<List<VideosEntity>> getDownloadedVideos() {
    final String _sql = "SELECT * FROM Video WHERE downloadStatus = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Video"}, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends while every row in state 1 or 2 is set back to 0, then resumes with Unit. The true
  // flag tells execute that the block runs a transaction.
  @Override
  public Object resetDownloadStatus(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire is paired with release in the finally block, so the statement goes back to the
        // shared slot even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDownloadStatus.acquire();
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // transaction back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement is returned only after the
          // transaction has been committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfResetDownloadStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes bookmarkValue into isBookmarked for the row whose _id equals id. The value 1 makes the
  // row appear in getBookmarkedVideos and any other value removes it; a null id binds NULL and
  // updates nothing.
  @Override
  public Object updateBookmarkStatus(final int bookmarkValue, final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmarkStatus.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction begins, in placeholder order: value at 1, key
        // at 2.
        _stmt.bindLong(_argIndex, bookmarkValue);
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
          __db.endTransaction();
          __preparedStmtOfUpdateBookmarkStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores currentPosition as progress and resumes with the count of rows whose _id equals
  // chapterId, for example 0 when none does or when chapterId is null.
  @Override
  public Object saveVideoProgress(final int currentPosition, final String chapterId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveVideoProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, currentPosition);
        _argIndex = 2;
        if (chapterId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chapterId);
        }
        __db.beginTransaction();
        try {
          // The count is taken inside the transaction and returned only after
          // setTransactionSuccessful, so a failed update never hands back a count.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSaveVideoProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits rows whose _id is in ids. The SQL text and bindings are fixed at call time, so later
  // changes to the array do not affect what the Flow queries.
  @Override
  public Flow<List<VideosEntity>> getVideosWithChapterIds(final String[] ids) {
    // One placeholder per id; an empty array gives "in ()", which matches no row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Video WHERE _id in (");
    // A null array throws NullPointerException here, before any query exists.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For ids {"1-1", "2-4"}, the text becomes "SELECT * FROM Video WHERE _id in (?,?)" and
    // _argCount is 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding runs from index 1 in array order. A null element binds NULL, which IN never matches,
    // and a duplicate id still yields its row only once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Video"}, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          // Rows come back in whatever order SQLite returns them, not in the order of ids, since
          // the query has no ORDER BY.
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalize, because the bound placeholders must survive every re-run
        // triggered by a change to Video.
        _statement.release();
      }
    });
  }

  // One-shot form of the same IN lookup. The statement is built and bound the same way, run once,
  // and released with the cursor instead of in finalize.
  @Override
  public Object getVideosWithChapterIdsWithoutFlow(final String[] ids, final Continuation<? super List<VideosEntity>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Video WHERE _id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideosEntity>>() {
      @Override
      public List<VideosEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfIsBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfVimeoID = CursorUtil.getColumnIndexOrThrow(_cursor, "vimeoID");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final List<VideosEntity> _result = new ArrayList<VideosEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideosEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSteps;
            if (_cursor.isNull(_cursorIndexOfSteps)) {
              _tmpSteps = null;
            } else {
              _tmpSteps = _cursor.getString(_cursorIndexOfSteps);
            }
            final int _tmpIsBookmarked;
            _tmpIsBookmarked = _cursor.getInt(_cursorIndexOfIsBookmarked);
            final int _tmpVimeoID;
            _tmpVimeoID = _cursor.getInt(_cursorIndexOfVimeoID);
            final String _tmpPlayTime;
            if (_cursor.isNull(_cursorIndexOfPlayTime)) {
              _tmpPlayTime = null;
            } else {
              _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
            }
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            _item = new VideosEntity(_tmpId,_tmpId_1,_tmpTitle,_tmpSteps,_tmpIsBookmarked,_tmpVimeoID,_tmpPlayTime,_tmpDownloadStatus,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor, since this read is never repeated.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Sets downloadStatus for the row whose _id equals id. Setting 1 or 2 adds the row to both
  // pending queries, and setting 3 moves it to getDownloadedVideos; Flow collectors see the change
  // on their next emission.
  @Override
  public Object updateDownloadStatus(final int download_status, final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
        int _argIndex = 1;
        // The status is bound as a long, then the _id; a null id binds NULL and no row changes.
        _stmt.bindLong(_argIndex, download_status);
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
          __db.endTransaction();
          __preparedStmtOfUpdateDownloadStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reports no type converters, since every column maps straight to an int or a String in
  // VideosEntity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
