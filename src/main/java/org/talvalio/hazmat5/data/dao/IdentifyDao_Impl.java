/*
 * Implements the identify-quiz data access on IDENTIFY_DATA through Room: two writes that set the
 * isAnswered flag, a one-shot random-order read of unanswered rows, and two row counts exposed as
 * Flows. Each write uses a reusable prepared statement built once in the constructor. Per call it
 * acquires the statement, binds arguments, runs it inside a transaction and releases it in
 * finally. Suspending methods hand a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, which runs the query off the calling thread and resumes the coroutine
 * with the result. The Flow methods re-run their count whenever Room reports a change to
 * IDENTIFY_DATA, including changes made by the two writes here.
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

import org.talvalio.hazmat5.data.model.room_db.IdentifyEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentifyDao_Impl implements IdentifyDao {
  // Database that every statement, query and transaction in this class goes through; set once here
  // and never replaced.
  private final RoomDatabase __db;

  // Cached statement for marking one row; each call pairs acquire with release so the statement is
  // freed for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdentifyQuizQuestion;

  // Cached statement that clears isAnswered on all rows; it has no placeholders, so nothing is
  // bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfResetIdentifyQuizProgress;

  public IdentifyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The two placeholders in this text are bound by position, isAnswered first and _id second.
    this.__preparedStmtOfUpdateIdentifyQuizQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update IDENTIFY_DATA set isAnswered=? where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetIdentifyQuizProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update IDENTIFY_DATA set isAnswered=0";
        return _query;
      }
    };
  }

  @Override
  public Object updateIdentifyQuizQuestion(final int id, final int isAnswered,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable in a transaction context, and the callable also
    // opens its own transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdentifyQuizQuestion.acquire();
        // Placeholders are 1-based and follow the SQL text. With id 7 and isAnswered 1 this runs
        // set isAnswered=1 where _id=7. An id with no matching row updates nothing and raises no
        // error.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isAnswered);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          // If setTransactionSuccessful is not reached, endTransaction rolls the change back, so
          // an exception from the update leaves the table unchanged.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs even when the update throws, so the cached statement can be reused.
          __preparedStmtOfUpdateIdentifyQuizQuestion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetIdentifyQuizProgress(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sets every row, answered or not, back to isAnswered=0; on an empty table nothing is
        // updated.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetIdentifyQuizProgress.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetIdentifyQuizProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  // This is a one-shot read of rows with isAnswered = 0, in random order. It returns a new list,
  // empty when every row is answered, and does not observe later changes.
  @Override
  public Object getAllUnansweredIdentifyQuizList(
      final Continuation<? super List<IdentifyEntity>> $completion) {
    final String _sql = "SELECT * FROM IDENTIFY_DATA WHERE isAnswered = 0 ORDER BY RANDOM()";
    // The 0 means this query takes no bind arguments; the pooled query is released in the finally
    // below once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs outside a transaction context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdentifyEntity>>() {
      @Override
      public List<IdentifyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once before the loop; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfQPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "qPicture");
          final int _cursorIndexOfQPictureCourtesy = CursorUtil.getColumnIndexOrThrow(_cursor, "qPictureCourtesy");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "option1");
          final int _cursorIndexOfOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "option2");
          final int _cursorIndexOfOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "option3");
          final int _cursorIndexOfOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "option4");
          final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
          // Sized to the row count up front; stays empty when no row matches.
          final List<IdentifyEntity> _result = new ArrayList<IdentifyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdentifyEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpQPicture;
            // Text columns keep SQL NULL as a Java null instead of reading it as a string.
            if (_cursor.isNull(_cursorIndexOfQPicture)) {
              _tmpQPicture = null;
            } else {
              _tmpQPicture = _cursor.getString(_cursorIndexOfQPicture);
            }
            final String _tmpQPictureCourtesy;
            if (_cursor.isNull(_cursorIndexOfQPictureCourtesy)) {
              _tmpQPictureCourtesy = null;
            } else {
              _tmpQPictureCourtesy = _cursor.getString(_cursorIndexOfQPictureCourtesy);
            }
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final String _tmpOption1;
            if (_cursor.isNull(_cursorIndexOfOption1)) {
              _tmpOption1 = null;
            } else {
              _tmpOption1 = _cursor.getString(_cursorIndexOfOption1);
            }
            final String _tmpOption2;
            if (_cursor.isNull(_cursorIndexOfOption2)) {
              _tmpOption2 = null;
            } else {
              _tmpOption2 = _cursor.getString(_cursorIndexOfOption2);
            }
            final String _tmpOption3;
            if (_cursor.isNull(_cursorIndexOfOption3)) {
              _tmpOption3 = null;
            } else {
              _tmpOption3 = _cursor.getString(_cursorIndexOfOption3);
            }
            final String _tmpOption4;
            if (_cursor.isNull(_cursorIndexOfOption4)) {
              _tmpOption4 = null;
            } else {
              _tmpOption4 = _cursor.getString(_cursorIndexOfOption4);
            }
            final int _tmpIsAnswered;
            _tmpIsAnswered = _cursor.getInt(_cursorIndexOfIsAnswered);
            // Values are passed by position, so their order here must match the IdentifyEntity
            // constructor.
            _item = new IdentifyEntity(_tmpId,_tmpQPicture,_tmpQPictureCourtesy,_tmpCorrectAnswers,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpIsAnswered);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws,
          // so the query serves only this one read.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> getNoOfUnansweredIdentifyQuiz() {
    // Counts rows still unanswered: with 10 rows of which 3 are answered, it emits 7.
    final String _sql = "Select count(_id) from IDENTIFY_DATA where isAnswered = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable each time IDENTIFY_DATA changes through it, so each update or
    // reset above leads to a fresh count being emitted.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"IDENTIFY_DATA"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If the cursor has no row or the value is NULL, null is emitted instead of a number.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object serves every re-run of the Flow, so it is released only when the
      // callable is finalized, not after each read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getTotalNoOfIdentifyQuiz() {
    // Counts all rows whatever their isAnswered value. With the unanswered count this gives
    // progress: 10 total and 7 unanswered means 3 answered.
    final String _sql = "Select count(_id) from IDENTIFY_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"IDENTIFY_DATA"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
