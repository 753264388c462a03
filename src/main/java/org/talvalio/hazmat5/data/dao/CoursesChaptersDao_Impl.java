/*
 * Streams every row of the CoursesChapters table to observers as a fresh list each time that table
 * changes. The query is built once per call of getAllCoursesChapters and shared by every re-run of
 * the flow, so it goes back to the pool only when the flow's Callable is finalized.
 */
package org.talvalio.hazmat5.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.talvalio.hazmat5.data.model.room_db.CoursesChapters;

/**
 * Room implementation of CoursesChaptersDao over the CoursesChapters table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoursesChaptersDao_Impl implements CoursesChaptersDao {
  private final RoomDatabase __db;

  public CoursesChaptersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<CoursesChapters>> getAllCoursesChapters() {
    final String _sql = "SELECT * FROM CoursesChapters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is the set Room watches: any write to CoursesChapters makes the flow
    // run call() again and emit a new list. The false flag means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CoursesChapters"}, new Callable<List<CoursesChapters>>() {
      @Override
      public List<CoursesChapters> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; if a column is missing, this
          // throws rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<CoursesChapters> _result = new ArrayList<CoursesChapters>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoursesChapters _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpChapterName;
            // chapterName is the only column checked for SQL NULL; id and parts are read as plain
            // ints.
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            final int _tmpParts;
            _tmpParts = _cursor.getInt(_cursorIndexOfParts);
            _item = new CoursesChapters(_tmpId,_tmpChapterName,_tmpParts);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must survive for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing after one run would break later re-runs of the same query, so the statement is
        // freed when the Callable is collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps straight to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
