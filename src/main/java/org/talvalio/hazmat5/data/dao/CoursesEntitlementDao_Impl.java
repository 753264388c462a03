/*
 * Stores purchase entitlement records and streams them back. addCoursesPurchaseDetails writes one
 * entity through an insertion adapter inside a transaction. getCoursesPurchaseData returns a Flow
 * that re-reads the whole table after every write to it, so each insert makes observers receive a
 * fresh full list. isAcknowledged is stored as 1 or 0 on the way in and turned back into a boolean
 * on the way out.
 */
package org.talvalio.hazmat5.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import org.talvalio.hazmat5.data.model.room_db.billing.CoursesEntitlementEntity;

/**
 * Room implementation of CoursesEntitlementDao over the CoursesEntitlementEntity table. Rows are only ever added or replaced
 * (REPLACE on sku), never removed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoursesEntitlementDao_Impl implements CoursesEntitlementDao {
  private final RoomDatabase __db;

  // Holds the insert statement together with the bind step that copies entity fields into it, so
  // callers pass whole entities.
  private final EntityInsertionAdapter<CoursesEntitlementEntity> __insertionAdapterOfCoursesEntitlementEntity;

  public CoursesEntitlementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoursesEntitlementEntity = new EntityInsertionAdapter<CoursesEntitlementEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is deleted and the new one inserted,
        // so re-adding a purchase overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `CoursesEntitlementEntity` (`sku`,`isAcknowledged`,`purchaseState`,`purchaseTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CoursesEntitlementEntity entity) {
        if (entity.getSku() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSku());
        }
        // true is stored as 1 and false as 0; the read side turns any nonzero value back into
        // true.
        final int _tmp = entity.isAcknowledged() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getPurchaseState());
        // purchaseTime is bound as a full long, and getCoursesPurchaseData reads it with getLong,
        // so large values round-trip without truncation.
        statement.bindLong(4, entity.getPurchaseTime());
      }
    };
  }

  @Override
  public Object addCoursesPurchaseDetails(final CoursesEntitlementEntity coursesEntitlementEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCoursesEntitlementEntity.insert(coursesEntitlementEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<CoursesEntitlementEntity>> getCoursesPurchaseData() {
    final String _sql = "Select * from CoursesEntitlementEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching this table makes every successful addCoursesPurchaseDetails trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CoursesEntitlementEntity"}, new Callable<List<CoursesEntitlementEntity>>() {
      @Override
      public List<CoursesEntitlementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          final List<CoursesEntitlementEntity> _result = new ArrayList<CoursesEntitlementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoursesEntitlementEntity _item;
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final boolean _tmpIsAcknowledged;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            // Any nonzero stored value reads as true, so both 1 and 2 give true.
            _tmpIsAcknowledged = _tmp != 0;
            final int _tmpPurchaseState;
            _tmpPurchaseState = _cursor.getInt(_cursorIndexOfPurchaseState);
            final long _tmpPurchaseTime;
            _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            _item = new CoursesEntitlementEntity(_tmpSku,_tmpIsAcknowledged,_tmpPurchaseState,_tmpPurchaseTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow re-runs this same query on every table change, so the statement is freed only
        // when the Callable is collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed because the boolean column is converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
