/*
 * Maps each AudioBook query and update onto one RoomDatabase. Reads come in three forms. Flow
 * methods rerun their query whenever the AudioBook table changes. Suspend methods run once through
 * CoroutinesRoom.execute with a continuation. Blocking methods run on the calling thread. Writes
 * reuse SharedSQLiteStatement objects built in the constructor, always acquired and released in
 * pairs and run inside their own transaction. Each query repeats the same row mapping, turning a
 * cursor row into an AudiobooksEntity in which only chapterName and duration may be null.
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

import kotlinx.coroutines.flow.Flow;

import org.talvalio.hazmat5.data.model.room_db.AudiobooksEntity;

/**
 * Room implementation of AudiobooksDao over the AudioBook table. downloadStatus is 0 none,
 * 1 queued, 2 downloading and 3 downloaded; stopTimer holds the saved position in ms.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudiobooksDao_Impl implements AudiobooksDao {
  // Owns every statement and cursor here, and its table-change events drive the Flow queries.
  private final RoomDatabase __db;

  // acquire hands out a reusable compiled statement; every acquire must be matched by release in a
  // finally block, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfResetDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAudioProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookmarkStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAnAudio;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlaytime;

  public AudiobooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfResetDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only queued and in-progress rows go back to 0, while finished ones keep 3; statuses 1,
        // 2, 3 become 0, 0, 3.
        final String _query = "UPDATE AudioBook SET downloadStatus =0 WHERE  downloadStatus IN (1, 2)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAudioProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the position and the second takes the row id; bind order
        // must follow this.
        final String _query = "UPDATE AudioBook SET stopTimer = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookmarkStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes whatever int the caller passes, with no check that it is 0 or 1.
        final String _query = "UPDATE AudioBook SET bookmarkEnable = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAnAudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row stays: deleting a download only marks the chapter as not downloaded.
        final String _query = "UPDATE AudioBook SET downloadStatus = 0 WHERE  id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Accepts any status value, since nothing here limits it to the 0 to 3 range.
        final String _query = "Update AudioBook SET downloadStatus =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePlaytime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // duration is stored and read back as text, not as a number.
        final String _query = "UPDATE AudioBook SET duration =? where id=?";
        return _query;
      }
    };
  }

  // Emits the whole table sorted by id when collected, then again after each committed change to
  // AudioBook. An empty table gives an empty list, never null.
  @Override
  public Flow<List<AudiobooksEntity>> getAllAudiobooks() {
    final String _sql = "SELECT * FROM AudioBook Order by id asc";
    // Takes a pooled query object with no arguments; it is reused on every rerun of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names which table's changes make the flow query again; false means the read
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AudioBook"}, new Callable<List<AudiobooksEntity>>() {
      @Override
      public List<AudiobooksEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so SELECT * column order does not
          // matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPurchasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasStatus");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfSafeWifiDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "safeWifiDownload");
          final int _cursorIndexOfSaveToSDCard = CursorUtil.getColumnIndexOrThrow(_cursor, "saveToSDCard");
          final int _cursorIndexOfLockScreenCover = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenCover");
          final int _cursorIndexOfStopTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTimer");
          final int _cursorIndexOfBookmarkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkEnable");
          final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfStreamBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamBitRate");
          final int _cursorIndexOfDownloadBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadBitRate");
          // Sized to the row count up front, so the list never grows during the loop.
          final List<AudiobooksEntity> _result = new ArrayList<AudiobooksEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AudiobooksEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpChapterName;
            // Only the two text columns are null-checked; the numeric columns are read with getInt
            // and getFloat directly.
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final int _tmpPurchasStatus;
            _tmpPurchasStatus = _cursor.getInt(_cursorIndexOfPurchasStatus);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpSafeWifiDownload;
            _tmpSafeWifiDownload = _cursor.getInt(_cursorIndexOfSafeWifiDownload);
            final int _tmpSaveToSDCard;
            _tmpSaveToSDCard = _cursor.getInt(_cursorIndexOfSaveToSDCard);
            final int _tmpLockScreenCover;
            _tmpLockScreenCover = _cursor.getInt(_cursorIndexOfLockScreenCover);
            final int _tmpStopTimer;
            _tmpStopTimer = _cursor.getInt(_cursorIndexOfStopTimer);
            final int _tmpBookmarkEnable;
            _tmpBookmarkEnable = _cursor.getInt(_cursorIndexOfBookmarkEnable);
            final float _tmpPlaybackSpeed;
            // playbackSpeed is the one float column, so a value such as 1.5 survives unrounded.
            _tmpPlaybackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
            final int _tmpStreamBitRate;
            _tmpStreamBitRate = _cursor.getInt(_cursorIndexOfStreamBitRate);
            final int _tmpDownloadBitRate;
            _tmpDownloadBitRate = _cursor.getInt(_cursorIndexOfDownloadBitRate);
            // The arguments must follow AudiobooksEntity's constructor order; swapping two int
            // columns would compile yet store each value in the wrong field.
            _item = new AudiobooksEntity(_tmpId,_tmpChapterName,_tmpDuration,_tmpPurchasStatus,_tmpDownloadStatus,_tmpSafeWifiDownload,_tmpSaveToSDCard,_tmpLockScreenCover,_tmpStopTimer,_tmpBookmarkEnable,_tmpPlaybackSpeed,_tmpStreamBitRate,_tmpDownloadBitRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes even if mapping throws, but the statement stays open because the
          // flow reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage-collected, since every emission
        // reuses it.
        _statement.release();
      }
    });
  }

  // Emits the row with this id, or null when no row matches, such as for an id that was never
  // inserted. It re-queries on any AudioBook change, even one that touches other rows.
  @Override
  public Flow<AudiobooksEntity> getAudiobookWithChapterIdWithFlow(final int id) {
    final String _sql = "SELECT * FROM AudioBook Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, so every rerun of this flow looks up the same row.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AudioBook"}, new Callable<AudiobooksEntity>() {
      @Override
      public AudiobooksEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPurchasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasStatus");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfSafeWifiDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "safeWifiDownload");
          final int _cursorIndexOfSaveToSDCard = CursorUtil.getColumnIndexOrThrow(_cursor, "saveToSDCard");
          final int _cursorIndexOfLockScreenCover = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenCover");
          final int _cursorIndexOfStopTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTimer");
          final int _cursorIndexOfBookmarkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkEnable");
          final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfStreamBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamBitRate");
          final int _cursorIndexOfDownloadBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadBitRate");
          final AudiobooksEntity _result;
          // moveToFirst is false on an empty result, which yields null; if several rows matched,
          // only the first is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final int _tmpPurchasStatus;
            _tmpPurchasStatus = _cursor.getInt(_cursorIndexOfPurchasStatus);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpSafeWifiDownload;
            _tmpSafeWifiDownload = _cursor.getInt(_cursorIndexOfSafeWifiDownload);
            final int _tmpSaveToSDCard;
            _tmpSaveToSDCard = _cursor.getInt(_cursorIndexOfSaveToSDCard);
            final int _tmpLockScreenCover;
            _tmpLockScreenCover = _cursor.getInt(_cursorIndexOfLockScreenCover);
            final int _tmpStopTimer;
            _tmpStopTimer = _cursor.getInt(_cursorIndexOfStopTimer);
            final int _tmpBookmarkEnable;
            _tmpBookmarkEnable = _cursor.getInt(_cursorIndexOfBookmarkEnable);
            final float _tmpPlaybackSpeed;
            _tmpPlaybackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
            final int _tmpStreamBitRate;
            _tmpStreamBitRate = _cursor.getInt(_cursorIndexOfStreamBitRate);
            final int _tmpDownloadBitRate;
            _tmpDownloadBitRate = _cursor.getInt(_cursorIndexOfDownloadBitRate);
            _result = new AudiobooksEntity(_tmpId,_tmpChapterName,_tmpDuration,_tmpPurchasStatus,_tmpDownloadStatus,_tmpSafeWifiDownload,_tmpSaveToSDCard,_tmpLockScreenCover,_tmpStopTimer,_tmpBookmarkEnable,_tmpPlaybackSpeed,_tmpStreamBitRate,_tmpDownloadBitRate);
          } else {
            _result = null;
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

  @Override
  public AudiobooksEntity getAudiobookWithChapterId(final int id) {
    // Blocking: Room throws if this runs on the main thread.
    final String _sql = "SELECT * FROM AudioBook Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails fast when called inside a coroutine-based transaction, where a blocking read on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfPurchasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfSafeWifiDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "safeWifiDownload");
      final int _cursorIndexOfSaveToSDCard = CursorUtil.getColumnIndexOrThrow(_cursor, "saveToSDCard");
      final int _cursorIndexOfLockScreenCover = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenCover");
      final int _cursorIndexOfStopTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTimer");
      final int _cursorIndexOfBookmarkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkEnable");
      final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
      final int _cursorIndexOfStreamBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamBitRate");
      final int _cursorIndexOfDownloadBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadBitRate");
      final AudiobooksEntity _result;
      // An absent id returns null, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpChapterName;
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final int _tmpPurchasStatus;
        _tmpPurchasStatus = _cursor.getInt(_cursorIndexOfPurchasStatus);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        final int _tmpSafeWifiDownload;
        _tmpSafeWifiDownload = _cursor.getInt(_cursorIndexOfSafeWifiDownload);
        final int _tmpSaveToSDCard;
        _tmpSaveToSDCard = _cursor.getInt(_cursorIndexOfSaveToSDCard);
        final int _tmpLockScreenCover;
        _tmpLockScreenCover = _cursor.getInt(_cursorIndexOfLockScreenCover);
        final int _tmpStopTimer;
        _tmpStopTimer = _cursor.getInt(_cursorIndexOfStopTimer);
        final int _tmpBookmarkEnable;
        _tmpBookmarkEnable = _cursor.getInt(_cursorIndexOfBookmarkEnable);
        final float _tmpPlaybackSpeed;
        _tmpPlaybackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
        final int _tmpStreamBitRate;
        _tmpStreamBitRate = _cursor.getInt(_cursorIndexOfStreamBitRate);
        final int _tmpDownloadBitRate;
        _tmpDownloadBitRate = _cursor.getInt(_cursorIndexOfDownloadBitRate);
        _result = new AudiobooksEntity(_tmpId,_tmpChapterName,_tmpDuration,_tmpPurchasStatus,_tmpDownloadStatus,_tmpSafeWifiDownload,_tmpSaveToSDCard,_tmpLockScreenCover,_tmpStopTimer,_tmpBookmarkEnable,_tmpPlaybackSpeed,_tmpStreamBitRate,_tmpDownloadBitRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement runs only once, so it is released here, unlike the pooled one kept by the
      // flow versions.
      _statement.release();
    }
  }

  // Emits the ids of rows with status 1 or 2, and again on every table change; for statuses 0, 1,
  // 3, 2 at ids 1 to 4 it emits [2, 4].
  @Override
  public Flow<List<Integer>> getAllPendingDownloads() {
    final String _sql = "SELECT id FROM AudioBook WHERE downloadStatus IN (1, 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AudioBook"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only selected column, id, so no name lookup is needed.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // A one-shot version of the query above. The cancellation signal lets Room cancel the running
  // query when the coroutine is cancelled.
  @Override
  public Object getAllPendingDownloadsWithoutFlow(final Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT id FROM AudioBook WHERE downloadStatus IN (1, 2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, since no flow will reuse it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns only rows at status 1, leaving out 0, 2 and 3; statuses 0, 1, 2, 1 give the two rows
  // at 1. It runs once, with no updates afterwards.
  @Override
  public Object getAllNotDownloadedAudios(final Continuation<? super List<AudiobooksEntity>> continuation) {
    final String _sql = "SELECT * FROM AudioBook WHERE downloadStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudiobooksEntity>>() {
      @Override
      public List<AudiobooksEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPurchasStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasStatus");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfSafeWifiDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "safeWifiDownload");
          final int _cursorIndexOfSaveToSDCard = CursorUtil.getColumnIndexOrThrow(_cursor, "saveToSDCard");
          final int _cursorIndexOfLockScreenCover = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenCover");
          final int _cursorIndexOfStopTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTimer");
          final int _cursorIndexOfBookmarkEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkEnable");
          final int _cursorIndexOfPlaybackSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackSpeed");
          final int _cursorIndexOfStreamBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "streamBitRate");
          final int _cursorIndexOfDownloadBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadBitRate");
          final List<AudiobooksEntity> _result = new ArrayList<AudiobooksEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AudiobooksEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final int _tmpPurchasStatus;
            _tmpPurchasStatus = _cursor.getInt(_cursorIndexOfPurchasStatus);
            final int _tmpDownloadStatus;
            _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            final int _tmpSafeWifiDownload;
            _tmpSafeWifiDownload = _cursor.getInt(_cursorIndexOfSafeWifiDownload);
            final int _tmpSaveToSDCard;
            _tmpSaveToSDCard = _cursor.getInt(_cursorIndexOfSaveToSDCard);
            final int _tmpLockScreenCover;
            _tmpLockScreenCover = _cursor.getInt(_cursorIndexOfLockScreenCover);
            final int _tmpStopTimer;
            _tmpStopTimer = _cursor.getInt(_cursorIndexOfStopTimer);
            final int _tmpBookmarkEnable;
            _tmpBookmarkEnable = _cursor.getInt(_cursorIndexOfBookmarkEnable);
            final float _tmpPlaybackSpeed;
            _tmpPlaybackSpeed = _cursor.getFloat(_cursorIndexOfPlaybackSpeed);
            final int _tmpStreamBitRate;
            _tmpStreamBitRate = _cursor.getInt(_cursorIndexOfStreamBitRate);
            final int _tmpDownloadBitRate;
            _tmpDownloadBitRate = _cursor.getInt(_cursorIndexOfDownloadBitRate);
            _item = new AudiobooksEntity(_tmpId,_tmpChapterName,_tmpDuration,_tmpPurchasStatus,_tmpDownloadStatus,_tmpSafeWifiDownload,_tmpSaveToSDCard,_tmpLockScreenCover,_tmpStopTimer,_tmpBookmarkEnable,_tmpPlaybackSpeed,_tmpStreamBitRate,_tmpDownloadBitRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released with the cursor because this query never runs again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Passing true tells Room to run the call in its transaction context. The explicit begin and end
  // inside then form the transaction that commits the update.
  @Override
  public Object resetDownloadStatus(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so the statement
        // is never shared while in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetDownloadStatus.acquire();
        __db.beginTransaction();
        try {
          // The returned count of changed rows is dropped, so callers cannot tell when nothing was
          // reset.
          _stmt.executeUpdateDelete();
          // Without this call, endTransaction rolls the update back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetDownloadStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores currentPosition in stopTimer for the row. An unknown id changes nothing and raises no
  // error.
  @Override
  public Object updateAudioProgress(final int currentPosition, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAudioProgress.acquire();
        int _argIndex = 1;
        // bindLong widens the int, so a value such as 90000 is stored unchanged.
        _stmt.bindLong(_argIndex, currentPosition);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAudioProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores bookmarkValue in bookmarkEnable for the row with this id; an unknown id updates no row.
  @Override
  public Object updateBookmarkStatus(final int bookmarkValue, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmarkStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookmarkValue);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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

  // Clears the download mark for chapterId by setting downloadStatus to 0; this method touches no
  // files.
  @Override
  public Object deleteAnAudio(final int chapterId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnAudio.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chapterId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAnAudio.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets downloadStatus to download_status for the row with this id, through the same transaction
  // pattern as the other updates.
  @Override
  public Object updateDownloadStatus(final int download_status, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, download_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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

  // A blocking write on the calling thread, unlike the suspend updates above.
  @Override
  public void updatePlaytime(final int id, final String duration) {
    // duration binds first because it comes first in the statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlaytime.acquire();
    int _argIndex = 1;
    // A null duration is stored as NULL, which the readers turn back into a null duration field.
    if (duration == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, duration);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlaytime.release(_stmt);
    }
  }

  // Returns an empty list because every column here is a primitive or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
