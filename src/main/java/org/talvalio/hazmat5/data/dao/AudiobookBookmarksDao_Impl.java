/*
 * Stores, deletes and lists audiobook bookmarks in the AudioBookMarks table through Room. Insert
 * and delete each run their statement inside a write transaction on Room's coroutine executor and
 * return Unit to the suspending caller. The chapter query reads without a transaction, can be
 * cancelled, and turns each matching row into an AudiobookBookmarksEntity. The insertion adapter
 * and the delete statement are built once in the constructor and reused on every call.
 */
package org.talvalio.hazmat5.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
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

import org.talvalio.hazmat5.data.model.room_db.AudiobookBookmarksEntity;

@SuppressWarnings("unchecked")
public final class AudiobookBookmarksDao_Impl implements AudiobookBookmarksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudiobookBookmarksEntity> __insertionAdapterOfAudiobookBookmarksEntity;

  /**
   * A shared DELETE statement. Each acquire must be matched by a release so that later calls can
   * reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAudioBookmark;

  public AudiobookBookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudiobookBookmarksEntity = new EntityInsertionAdapter<AudiobookBookmarksEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new key. For
        // example, id 0 becomes the next free id, while id 7 is written as 7 and, under OR ABORT,
        // fails if row 7 already exists.
        return "INSERT OR ABORT INTO `AudioBookMarks` (`id`,`chapterId`,`bookmarkName`,`startPosition`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudiobookBookmarksEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChapterId());
        // A null name is stored as SQL NULL. The other three fields are primitives and are always
        // bound as integers.
        if (entity.getBookmarkName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBookmarkName());
        }
        statement.bindLong(4, entity.getStartPosition());
      }
    };
    this.__preparedStmtOfDeleteAudioBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from AudioBookMarks where id =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAudioBookmark(final AudiobookBookmarksEntity audiobookBookmarksEntity,
      final Continuation<? super Unit> continuation) {
    // true runs the callable as a write on Room's transaction executor, and its result resumes the
    // continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction for the row to commit. If
        // insert throws, endTransaction in finally rolls the write back and the exception reaches
        // the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudiobookBookmarksEntity.insert(audiobookBookmarksEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAudioBookmark(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAudioBookmark.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens. release in finally returns the statement
        // for reuse even when the delete throws.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // An id with no matching row deletes nothing and raises no error; the affected-row count
          // is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAudioBookmark.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllBookmarksForAChapter(final int chapterId,
      final Continuation<? super List<AudiobookBookmarksEntity>> continuation) {
    final String _sql = "Select * from AudioBookMarks where chapterId =?";
    // Taken from Room's query pool with one argument slot. The finally below releases it after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudiobookBookmarksEntity>>() {
      @Override
      public List<AudiobookBookmarksEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, and the lookup throws if a column
          // is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfBookmarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkName");
          final int _cursorIndexOfStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "startPosition");
          // The list is sized to the row count, so a chapter with no bookmarks yields an empty
          // list, not null.
          final List<AudiobookBookmarksEntity> _result = new ArrayList<AudiobookBookmarksEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AudiobookBookmarksEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpBookmarkName;
            // A NULL name is checked first and kept as null in the entity.
            if (_cursor.isNull(_cursorIndexOfBookmarkName)) {
              _tmpBookmarkName = null;
            } else {
              _tmpBookmarkName = _cursor.getString(_cursorIndexOfBookmarkName);
            }
            final int _tmpStartPosition;
            _tmpStartPosition = _cursor.getInt(_cursorIndexOfStartPosition);
            _item = new AudiobookBookmarksEntity(_tmpId,_tmpChapterId,_tmpBookmarkName,_tmpStartPosition);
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

  /**
   * No type converters are needed, because every column maps directly to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
