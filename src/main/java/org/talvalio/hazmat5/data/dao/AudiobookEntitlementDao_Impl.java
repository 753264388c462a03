/*
 * Saves and observes audiobook purchase entitlements in the AudioBookEntitlementEntity table
 * through Room. Saving writes one row inside a write transaction and replaces any row that
 * conflicts with it. Reading returns a Flow that reruns the full-table query whenever Room reports
 * a change to that table and emits the mapped list each time. The acknowledged flag is stored as 0
 * or 1, and any nonzero value reads back as true.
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

import org.talvalio.hazmat5.data.model.room_db.billing.AudioBookEntitlementEntity;

@SuppressWarnings("unchecked")
public final class AudiobookEntitlementDao_Impl implements AudiobookEntitlementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioBookEntitlementEntity> __insertionAdapterOfAudioBookEntitlementEntity;

  public AudiobookEntitlementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioBookEntitlementEntity = new EntityInsertionAdapter<AudioBookEntitlementEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the conflicting row and inserts the new one instead of failing.
        // Saving two entities with the same key leaves a single row holding the later values.
        return "INSERT OR REPLACE INTO `AudioBookEntitlementEntity` (`sku`,`isAcknowledged`,`purchaseState`,`purchaseTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AudioBookEntitlementEntity entity) {
        if (entity.getSku() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSku());
        }
        // A boolean goes in as 1 or 0; for example, an acknowledged purchase is stored as 1.
        final int _tmp = entity.isAcknowledged() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindLong(3, entity.getPurchaseState());
        // purchaseTime is bound as a full long and read back with getLong, so its full range
        // survives the round trip.
        statement.bindLong(4, entity.getPurchaseTime());
      }
    };
  }

  @Override
  public Object addAudiobookPurchaseDetails(
      final AudioBookEntitlementEntity audiobookEntitlementEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioBookEntitlementEntity.insert(audiobookEntitlementEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AudioBookEntitlementEntity>> getAudiobookPurchaseData() {
    final String _sql = "Select * from AudioBookEntitlementEntity";
    // Acquired once for the whole life of the Flow, not once per emission, because the same query
    // reruns on every table change. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches only the listed table, so writes to other tables trigger no new emission. false
    // means each rerun is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AudioBookEntitlementEntity"}, new Callable<List<AudioBookEntitlementEntity>>() {
      @Override
      public List<AudioBookEntitlementEntity> call() throws Exception {
        // Every emission opens a new cursor and closes it in finally; the statement stays bound
        // and is reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
          final int _cursorIndexOfPurchaseState = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseState");
          final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
          // An empty table emits an empty list.
          final List<AudioBookEntitlementEntity> _result = new ArrayList<AudioBookEntitlementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AudioBookEntitlementEntity _item;
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final boolean _tmpIsAcknowledged;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAcknowledged);
            // Any nonzero stored value becomes true, so 1 gives true and 0 gives false.
            _tmpIsAcknowledged = _tmp != 0;
            final int _tmpPurchaseState;
            _tmpPurchaseState = _cursor.getInt(_cursorIndexOfPurchaseState);
            final long _tmpPurchaseTime;
            _tmpPurchaseTime = _cursor.getLong(_cursorIndexOfPurchaseTime);
            _item = new AudioBookEntitlementEntity(_tmpSku,_tmpIsAcknowledged,_tmpPurchaseState,_tmpPurchaseTime);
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

  /**
   * No converters are needed, because the boolean is mapped to an integer inline in both
   * directions.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
