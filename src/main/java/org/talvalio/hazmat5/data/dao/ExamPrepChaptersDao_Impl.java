/*
 * Keeps per-chapter exam-prep state in one table: a selection flag, test results and a study-deck
 * count. Reads come either as Flows that re-run whenever any statement in this class writes the
 * table, or as one-shot suspend queries that release their statement after a single run. Every
 * write is a prepared UPDATE held in a field, bound in placeholder order and run in an explicit
 * transaction that rolls back if the update throws. The selection queries treat a chapter as
 * selected only when isChecked equals exactly 1, so writers must store 1 for selected.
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

import org.talvalio.hazmat5.data.model.room_db.ExamPrepChaptersEntity;

/**
 * Room implementation of ExamPrepChaptersDao over EXAM_PREP_CHAPTER_TITLES. isChecked is the
 * chapter selection (exam list and study deck); a chapter belongs to the study deck while its
 * studyDeckCount is above 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamPrepChaptersDao_Impl implements ExamPrepChaptersDao {
  private final RoomDatabase __db;

  // Each holder reuses one compiled UPDATE across calls. Every acquire below is paired with a
  // release in finally, so a failed update still hands the statement back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearTestResultsFromChapters;

  private final SharedSQLiteStatement __preparedStmtOfClearStudyDeckDataFromChapters;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStudyDeckCountInChapter;

  private final SharedSQLiteStatement __preparedStmtOfSelectAllStudyDeckChapters;

  private final SharedSQLiteStatement __preparedStmtOfSelectAllChapters;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSDAndAnswerInput;

  public ExamPrepChaptersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateCheckStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET isChecked = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTestResultsFromChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so both result counters are reset on every row. studyDeckCount
        // and isChecked are left as they are.
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET  correctAnswersCount =0, questionsAttemptedCount =0";
        return _query;
      }
    };
    this.__preparedStmtOfClearStudyDeckDataFromChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the deck count on every row, which empties the set that getAllStudyDeckChapters
        // returns.
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET  studyDeckCount =0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudyDeckCountInChapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET  studyDeckCount =? WHERE _id =?";
        return _query;
      }
    };
    this.__preparedStmtOfSelectAllStudyDeckChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with a positive deck count receive the flag; all other rows keep their current
        // isChecked value.
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET isChecked = ? WHERE studyDeckCount > 0";
        return _query;
      }
    };
    this.__preparedStmtOfSelectAllChapters = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every row, with no filter on isChapterPurchased or studyDeckCount.
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET  isChecked = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSDAndAnswerInput = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites three counters of one chapter in a single statement, so they cannot end up
        // partly updated.
        final String _query = "UPDATE EXAM_PREP_CHAPTER_TITLES SET  studyDeckCount = ?, correctAnswersCount = ?, questionsAttemptedCount =? where _id = ?";
        return _query;
      }
    };
  }

  // Emits the full chapter list now and again after every write to the table, including each
  // UPDATE in this class.
  @Override
  public Flow<List<ExamPrepChaptersEntity>> getAllExamChapters() {
    final String _sql = "SELECT * FROM EXAM_PREP_CHAPTER_TITLES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because the flow watches this table, a call such as updateCheckStatus makes it re-query and
    // emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EXAM_PREP_CHAPTER_TITLES"}, new Callable<List<ExamPrepChaptersEntity>>() {
      @Override
      public List<ExamPrepChaptersEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run; a missing column throws instead of
          // shifting values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfCorrectAnswersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswersCount");
          final int _cursorIndexOfQuestionsAttemptedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsAttemptedCount");
          final int _cursorIndexOfIsChapterPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterPurchased");
          // isChecked and isChapterPurchased are kept as ints, so callers compare against 1 rather
          // than reading a boolean.
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfStudyDeckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "studyDeckCount");
          final List<ExamPrepChaptersEntity> _result = new ArrayList<ExamPrepChaptersEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamPrepChaptersEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCorrectAnswersCount;
            _tmpCorrectAnswersCount = _cursor.getInt(_cursorIndexOfCorrectAnswersCount);
            final int _tmpQuestionsAttemptedCount;
            _tmpQuestionsAttemptedCount = _cursor.getInt(_cursorIndexOfQuestionsAttemptedCount);
            final int _tmpIsChapterPurchased;
            _tmpIsChapterPurchased = _cursor.getInt(_cursorIndexOfIsChapterPurchased);
            final int _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
            final int _tmpStudyDeckCount;
            _tmpStudyDeckCount = _cursor.getInt(_cursorIndexOfStudyDeckCount);
            _item = new ExamPrepChaptersEntity(_tmpId,_tmpName,_tmpQuestionsCount,_tmpCorrectAnswersCount,_tmpQuestionsAttemptedCount,_tmpIsChapterPurchased,_tmpIsChecked,_tmpStudyDeckCount);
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

  // Emits the ids of chapters whose isChecked is exactly 1, updated after every table write.
  @Override
  public Flow<List<Integer>> getSelectedChaptersIds() {
    final String _sql = "SELECT _id FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EXAM_PREP_CHAPTER_TITLES"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The query selects a single column, so index 0 is read directly; a NULL _id becomes a
            // null element, not a skipped one.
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

  // One-shot form of getSelectedChaptersIds for callers that need the current selection once
  // rather than a stream of updates.
  @Override
  public Object getStaticSelectedChaptersIds(final Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT _id FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1";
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
          // This statement runs only once, so it is released in finally right after the read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one questionsCount per checked chapter, with no total computed here: checked chapters
  // holding 10 and 25 questions give [10, 25]. With no ORDER BY, the element order is whatever
  // SQLite returns.
  @Override
  public Object getNumberOfQuestionsBasedOnSelectedChapters(final Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT questionsCount FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1";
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNumberOfQuestionsBasedOnSelectedStudyDeckChapters(final Continuation<? super List<Integer>> continuation) {
    // Returns studyDeckCount for every checked chapter, including chapters not in the deck:
    // checked rows with counts 4 and 0 give [4, 0].
    final String _sql = "SELECT studyDeckCount FROM EXAM_PREP_CHAPTER_TITLES WHERE isChecked =1";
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
          _statement.release();
        }
      }
    }, continuation);
  }

  // Stores the boolean as 1 or 0, which keeps it in step with the "isChecked =1" filters used by
  // the selection queries.
  @Override
  public Object updateCheckStatus(final boolean isChecked, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckStatus.acquire();
        int _argIndex = 1;
        final int _tmpIsChecked = isChecked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpIsChecked);
        _argIndex = 2;
        // The flag fills the first placeholder and id the second, matching "isChecked = ? WHERE
        // _id = ?".
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected-row count is dropped, so an id with no row changes nothing and raises no
          // error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCheckStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sums correctAnswersCount over all rows, whether checked or not: rows holding 3 and 5 emit 8.
  // After clearTestResultsFromChapters the sum is 0, and on an empty table SUM yields NULL, so the
  // flow emits null.
  @Override
  public Flow<Integer> countNoOfCorrectAnswers() {
    final String _sql = "SELECT SUM(correctAnswersCount) FROM EXAM_PREP_CHAPTER_TITLES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EXAM_PREP_CHAPTER_TITLES"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns exactly one row, so this branch is taken and a
          // null result comes from the NULL sum.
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

  // Zeroes the answer counters of every chapter; the observing flows, including
  // countNoOfCorrectAnswers, then re-emit.
  @Override
  public Object clearTestResultsFromChapters(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTestResultsFromChapters.acquire();
        __db.beginTransaction();
        try {
          // There are no bound arguments, so the statement runs as acquired.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTestResultsFromChapters.release(_stmt);
        }
      }
    }, continuation);
  }

  // Zeroes every chapter's deck count, after which getAllStudyDeckChapters emits an empty list.
  @Override
  public Object clearStudyDeckDataFromChapters(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStudyDeckDataFromChapters.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearStudyDeckDataFromChapters.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets one chapter's deck count outright; setting 0 removes that chapter from the deck, and a
  // positive value adds it.
  @Override
  public Object updateStudyDeckCountInChapter(final int id, final int count, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudyDeckCountInChapter.acquire();
        int _argIndex = 1;
        // count fills the first placeholder and id the second, matching "studyDeckCount =? WHERE
        // _id =?".
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStudyDeckCountInChapter.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the chapters whose studyDeckCount is above 0, re-querying after every write to the
  // table.
  @Override
  public Flow<List<ExamPrepChaptersEntity>> getAllStudyDeckChapters() {
    final String _sql = "SELECT * FROM EXAM_PREP_CHAPTER_TITLES WHERE studyDeckCount > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EXAM_PREP_CHAPTER_TITLES"}, new Callable<List<ExamPrepChaptersEntity>>() {
      @Override
      public List<ExamPrepChaptersEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfQuestionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsCount");
          final int _cursorIndexOfCorrectAnswersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswersCount");
          final int _cursorIndexOfQuestionsAttemptedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionsAttemptedCount");
          final int _cursorIndexOfIsChapterPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isChapterPurchased");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfStudyDeckCount = CursorUtil.getColumnIndexOrThrow(_cursor, "studyDeckCount");
          final List<ExamPrepChaptersEntity> _result = new ArrayList<ExamPrepChaptersEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExamPrepChaptersEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpQuestionsCount;
            _tmpQuestionsCount = _cursor.getInt(_cursorIndexOfQuestionsCount);
            final int _tmpCorrectAnswersCount;
            _tmpCorrectAnswersCount = _cursor.getInt(_cursorIndexOfCorrectAnswersCount);
            final int _tmpQuestionsAttemptedCount;
            _tmpQuestionsAttemptedCount = _cursor.getInt(_cursorIndexOfQuestionsAttemptedCount);
            final int _tmpIsChapterPurchased;
            _tmpIsChapterPurchased = _cursor.getInt(_cursorIndexOfIsChapterPurchased);
            final int _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
            final int _tmpStudyDeckCount;
            _tmpStudyDeckCount = _cursor.getInt(_cursorIndexOfStudyDeckCount);
            _item = new ExamPrepChaptersEntity(_tmpId,_tmpName,_tmpQuestionsCount,_tmpCorrectAnswersCount,_tmpQuestionsAttemptedCount,_tmpIsChapterPurchased,_tmpIsChecked,_tmpStudyDeckCount);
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

  // The int is stored unchanged, and only the value 1 is later read back as selected. With deck
  // counts [0, 3, 5] and isChecked 1, the last two rows are flagged and the first keeps its value.
  @Override
  public Object selectAllStudyDeckChapters(final int isChecked, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectAllStudyDeckChapters.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isChecked);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSelectAllStudyDeckChapters.release(_stmt);
        }
      }
    }, continuation);
  }

  // Applies the given flag to every chapter; passing 0 clears the selection, so
  // getSelectedChaptersIds then emits an empty list.
  @Override
  public Object selectAllChapters(final int isChecked, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSelectAllChapters.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isChecked);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSelectAllChapters.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSDAndAnswerInput(final int id, final int count, final int answers, final int attempts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSDAndAnswerInput.acquire();
        int _argIndex = 1;
        // Binding order count, answers, attempts, id matches studyDeckCount, correctAnswersCount,
        // questionsAttemptedCount, _id. The values replace the stored counts instead of being
        // added to them.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, answers);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, attempts);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // leaving all three counters unchanged.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSDAndAnswerInput.release(_stmt);
        }
      }
    }, continuation);
  }

  // No type converters are needed; the one boolean parameter is converted to 1 or 0 inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
