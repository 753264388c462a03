/*
 * Reads and updates exam-prep questions per chapter. The reads return the full rows for a chapter,
 * only its study-deck rows, the nonzero isAnswered results, or the rowIds of its study-deck
 * questions. Each read binds chapterId into a one-shot RoomSQLiteQuery, runs it off the caller's
 * thread with a cancellation signal, maps the cursor and releases the query when done. Writes
 * reuse four SharedSQLiteStatement objects built in the constructor: two single-row updates keyed
 * on rowId and two table-wide resets, each inside a transaction. The rowIds from
 * getQuestionsWithStudyDeckEnabled are the keys updateStudyDeckStatusWithId expects, and the
 * resets empty what the attempted and study-deck reads return.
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

import org.talvalio.hazmat5.data.model.room_db.ExamPrepQuestionsEntity;

/**
 * Room implementation of ExamPrepQuestionsDao over ExamPrepQuestions. isAnswered holds the last
 * result (0 skipped or unseen, 1 correct, 2 wrong); id is the INTEGER PRIMARY KEY, so rowId is id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamPrepQuestionsDao_Impl implements ExamPrepQuestionsDao {
  // Every query and transaction runs against this database, and all four shared statements are
  // bound to it.
  private final RoomDatabase __db;

  // A shared statement is compiled once and handed out by acquire. Each caller must release it
  // afterwards so the next call can reuse it instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionWithId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudyDeckStatusWithId;

  // This statement and the next have no placeholders, so each touches every row in the table, not
  // one chapter.
  private final SharedSQLiteStatement __preparedStmtOfClearTestResultsFromQuestions;

  private final SharedSQLiteStatement __preparedStmtOfClearStudyDeckDataFromQuestions;

  public ExamPrepQuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateQuestionWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ExamPrepQuestions SET isAnswered = ? where rowId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudyDeckStatusWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ExamPrepQuestions SET isStudyDeckEnabled =? WHERE rowId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTestResultsFromQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ExamPrepQuestions SET isAnswered = 0";
        return _query;
      }
    };
    this.__preparedStmtOfClearStudyDeckDataFromQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ExamPrepQuestions SET isStudyDeckEnabled =0";
        return _query;
      }
    };
  }

  // The Object return is the Kotlin suspend convention seen from Java, and the list arrives
  // through the continuation. There is no ORDER BY, so row order is whatever SQLite returns.
  @Override
  public Object getSelectedChapterQuestions(final int chapterId, final Continuation<? super List<ExamPrepQuestionsEntity>> continuation) {
    // With a single bound value, IN (?) matches exactly like chapterId = ?. A chapter with no rows
    // gives an empty list.
    final String _sql = "SELECT * FROM ExamPrepQuestions WHERE chapterId IN (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExamPrepQuestionsEntity>>() {
      @Override
      public List<ExamPrepQuestionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          // `_id` is a separate column from `id` and is read as text, so both values reach the
          // entity.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
          final int _cursorIndexOfPossible0 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible0");
          final int _cursorIndexOfPossible1 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible1");
          final int _cursorIndexOfPossible2 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible2");
          final int _cursorIndexOfPossible3 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible3");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfRefPage = CursorUtil.getColumnIndexOrThrow(_cursor, "RefPage");
          final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
          final int _cursorIndexOfMultipleAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAttempts");
          final int _cursorIndexOfIsFeedbackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeedbackEnabled");
          final int _cursorIndexOfIsStudyDeckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudyDeckEnabled");
          // The capacity is taken from the row count, so the list never grows while it is filled.
          final List<ExamPrepQuestionsEntity> _result = new ArrayList<ExamPrepQuestionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamPrepQuestionsEntity _item;
            final int _tmpId;
            // The int fields use getInt with no null check, so a NULL in these columns arrives as
            // 0. Only the String fields keep null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpQType;
            if (_cursor.isNull(_cursorIndexOfQType)) {
              _tmpQType = null;
            } else {
              _tmpQType = _cursor.getString(_cursorIndexOfQType);
            }
            final String _tmpPossible0;
            if (_cursor.isNull(_cursorIndexOfPossible0)) {
              _tmpPossible0 = null;
            } else {
              _tmpPossible0 = _cursor.getString(_cursorIndexOfPossible0);
            }
            final String _tmpPossible1;
            if (_cursor.isNull(_cursorIndexOfPossible1)) {
              _tmpPossible1 = null;
            } else {
              _tmpPossible1 = _cursor.getString(_cursorIndexOfPossible1);
            }
            final String _tmpPossible2;
            if (_cursor.isNull(_cursorIndexOfPossible2)) {
              _tmpPossible2 = null;
            } else {
              _tmpPossible2 = _cursor.getString(_cursorIndexOfPossible2);
            }
            final String _tmpPossible3;
            if (_cursor.isNull(_cursorIndexOfPossible3)) {
              _tmpPossible3 = null;
            } else {
              _tmpPossible3 = _cursor.getString(_cursorIndexOfPossible3);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final String _tmpRefPage;
            if (_cursor.isNull(_cursorIndexOfRefPage)) {
              _tmpRefPage = null;
            } else {
              _tmpRefPage = _cursor.getString(_cursorIndexOfRefPage);
            }
            final int _tmpIsAnswered;
            _tmpIsAnswered = _cursor.getInt(_cursorIndexOfIsAnswered);
            final int _tmpMultipleAttempts;
            _tmpMultipleAttempts = _cursor.getInt(_cursorIndexOfMultipleAttempts);
            final int _tmpIsFeedbackEnabled;
            _tmpIsFeedbackEnabled = _cursor.getInt(_cursorIndexOfIsFeedbackEnabled);
            final int _tmpIsStudyDeckEnabled;
            _tmpIsStudyDeckEnabled = _cursor.getInt(_cursorIndexOfIsStudyDeckEnabled);
            // Arguments must stay in this order to match the entity constructor. Several
            // neighbours are ints or Strings, so swapping two would still compile and silently
            // misplace values.
            _item = new ExamPrepQuestionsEntity(_tmpId,_tmpChapterId,_tmpId_1,_tmpQType,_tmpPossible0,_tmpPossible1,_tmpPossible2,_tmpPossible3,_tmpQuestion,_tmpCorrectAnswers,_tmpRefPage,_tmpIsAnswered,_tmpMultipleAttempts,_tmpIsFeedbackEnabled,_tmpIsStudyDeckEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released straight after its one run, because unlike a Flow this query is
          // never executed again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one entry per attempted question in the chapter. For example, rows with isAnswered 0,
  // 1, 2, 1 give [1, 2, 1], so the list size is the attempted count and the values tell results
  // apart.
  @Override
  public Object getAttemptedQuestionsForChapterId(final int chapterID, final Continuation<? super List<Integer>> continuation) {
    // In SQL, NULL != 0 is not true, so rows with NULL isAnswered are dropped along with the 0
    // rows. The result therefore holds no nulls.
    final String _sql = "SELECT isAnswered FROM ExamPrepQuestions WHERE isAnswered != 0 AND chapterId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Index 0 is read directly because the SELECT returns a single column.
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // This is the same mapping as getSelectedChapterQuestions, but only for rows whose flag is
  // exactly 1. updateStudyDeckStatusWithId writes only 1 or 0, so these are the rows last set to
  // true there.
  @Override
  public Object getSelectedStudyDeckQuestions(final int chapterId, final Continuation<? super List<ExamPrepQuestionsEntity>> continuation) {
    final String _sql = "SELECT * FROM ExamPrepQuestions WHERE chapterId IN (?) AND isStudyDeckEnabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExamPrepQuestionsEntity>>() {
      @Override
      public List<ExamPrepQuestionsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
          final int _cursorIndexOfPossible0 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible0");
          final int _cursorIndexOfPossible1 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible1");
          final int _cursorIndexOfPossible2 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible2");
          final int _cursorIndexOfPossible3 = CursorUtil.getColumnIndexOrThrow(_cursor, "possible3");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfCorrectAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswers");
          final int _cursorIndexOfRefPage = CursorUtil.getColumnIndexOrThrow(_cursor, "RefPage");
          final int _cursorIndexOfIsAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswered");
          final int _cursorIndexOfMultipleAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "multipleAttempts");
          final int _cursorIndexOfIsFeedbackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeedbackEnabled");
          final int _cursorIndexOfIsStudyDeckEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStudyDeckEnabled");
          final List<ExamPrepQuestionsEntity> _result = new ArrayList<ExamPrepQuestionsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamPrepQuestionsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpQType;
            if (_cursor.isNull(_cursorIndexOfQType)) {
              _tmpQType = null;
            } else {
              _tmpQType = _cursor.getString(_cursorIndexOfQType);
            }
            final String _tmpPossible0;
            if (_cursor.isNull(_cursorIndexOfPossible0)) {
              _tmpPossible0 = null;
            } else {
              _tmpPossible0 = _cursor.getString(_cursorIndexOfPossible0);
            }
            final String _tmpPossible1;
            if (_cursor.isNull(_cursorIndexOfPossible1)) {
              _tmpPossible1 = null;
            } else {
              _tmpPossible1 = _cursor.getString(_cursorIndexOfPossible1);
            }
            final String _tmpPossible2;
            if (_cursor.isNull(_cursorIndexOfPossible2)) {
              _tmpPossible2 = null;
            } else {
              _tmpPossible2 = _cursor.getString(_cursorIndexOfPossible2);
            }
            final String _tmpPossible3;
            if (_cursor.isNull(_cursorIndexOfPossible3)) {
              _tmpPossible3 = null;
            } else {
              _tmpPossible3 = _cursor.getString(_cursorIndexOfPossible3);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final int _tmpCorrectAnswers;
            _tmpCorrectAnswers = _cursor.getInt(_cursorIndexOfCorrectAnswers);
            final String _tmpRefPage;
            if (_cursor.isNull(_cursorIndexOfRefPage)) {
              _tmpRefPage = null;
            } else {
              _tmpRefPage = _cursor.getString(_cursorIndexOfRefPage);
            }
            final int _tmpIsAnswered;
            _tmpIsAnswered = _cursor.getInt(_cursorIndexOfIsAnswered);
            final int _tmpMultipleAttempts;
            _tmpMultipleAttempts = _cursor.getInt(_cursorIndexOfMultipleAttempts);
            final int _tmpIsFeedbackEnabled;
            _tmpIsFeedbackEnabled = _cursor.getInt(_cursorIndexOfIsFeedbackEnabled);
            final int _tmpIsStudyDeckEnabled;
            _tmpIsStudyDeckEnabled = _cursor.getInt(_cursorIndexOfIsStudyDeckEnabled);
            _item = new ExamPrepQuestionsEntity(_tmpId,_tmpChapterId,_tmpId_1,_tmpQType,_tmpPossible0,_tmpPossible1,_tmpPossible2,_tmpPossible3,_tmpQuestion,_tmpCorrectAnswers,_tmpRefPage,_tmpIsAnswered,_tmpMultipleAttempts,_tmpIsFeedbackEnabled,_tmpIsStudyDeckEnabled);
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

  // isAnswered fills the first placeholder and id the second. Swapping the two binds would write
  // the id as the result and target a different row.
  @Override
  public Object updateQuestionWithId(final int isAnswered, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. The finally block releases it
        // whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionWithId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isAnswered);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so an id that matches no row is a silent no-op
          // rather than an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement goes back to the pool only after
          // the write has committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfUpdateQuestionWithId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the rowIds of the chapter's study-deck questions. These are the values
  // updateStudyDeckStatusWithId matches on, so passing one back there toggles that same row.
  @Override
  public Object getQuestionsWithStudyDeckEnabled(final int chapterId, final Continuation<? super List<Integer>> continuation) {
    // An empty list means the chapter has no question with the flag set to 1.
    final String _sql = "SELECT rowId FROM ExamPrepQuestions WHERE chapterId IN (?) AND isStudyDeckEnabled = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // rowId is never NULL in SQLite, so every entry here is a number.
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // A false argument stores 0, which removes that row from the results of
  // getSelectedStudyDeckQuestions and getQuestionsWithStudyDeckEnabled.
  @Override
  public Object updateStudyDeckStatusWithId(final boolean isStudyDeckEnabled, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudyDeckStatusWithId.acquire();
        int _argIndex = 1;
        // The boolean is stored as 1 or 0 to match the = 1 filters in the study-deck reads.
        final int _tmpIsStudyDeckEnabled = isStudyDeckEnabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpIsStudyDeckEnabled);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStudyDeckStatusWithId.release(_stmt);
        }
      }
    }, continuation);
  }

  // This resets isAnswered on every row of every chapter in one transaction. Afterwards
  // getAttemptedQuestionsForChapterId returns an empty list for any chapter.
  @Override
  public Object clearTestResultsFromQuestions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTestResultsFromQuestions.acquire();
        __db.beginTransaction();
        try {
          // With no WHERE clause, a half-finished run cannot leave some chapters cleared, because
          // the transaction commits all rows or none.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTestResultsFromQuestions.release(_stmt);
        }
      }
    }, continuation);
  }

  // This sets the study-deck flag to 0 on every row. Afterwards getSelectedStudyDeckQuestions and
  // getQuestionsWithStudyDeckEnabled return empty lists for every chapter.
  @Override
  public Object clearStudyDeckDataFromQuestions(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStudyDeckDataFromQuestions.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The shared statement is released after the transaction ends, as in the other writes,
          // so a concurrent caller never receives it mid-run.
          __preparedStmtOfClearStudyDeckDataFromQuestions.release(_stmt);
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
