/*
 * Stores and looks up waybill state rows in waybill_table for WaybillDao's suspend functions, one
 * row per WaybillStatusTable. insert and deleteWaybillStatus run their adapter inside a
 * transaction on the shared RoomDatabase through CoroutinesRoom.execute with true.
 * queryWaybillStatus binds its argument on the calling side, then reads the matching row outside a
 * transaction.
 */
package com.yx.base.other.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yx.base.other.db.table.WaybillStatusTable;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for the WaybillDao_Impl that Room's annotation processor would generate (the build
 * runs no processor); written in the style of the shipped MaterialDao_Impl. Table waybill_table,
 * autoincrement Id: an Id of 0 is written as NULL so SQLite assigns the key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaybillDao_Impl implements WaybillDao {
  // The database passed in by TmsDatabase_Impl; every method's transactions and pooled queries run
  // against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaybillStatusTable> __insertionAdapterOfWaybillStatusTable;

  private final EntityDeletionOrUpdateAdapter<WaybillStatusTable> __deletionAdapterOfWaybillStatusTable;

  public WaybillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaybillStatusTable = new EntityInsertionAdapter<WaybillStatusTable>(__db) {
      @Override
      public String createQuery() {
        // For example, if the largest Id ever used is 7, a new object with Id 0 is stored as Id 8.
        // A non-zero Id is stored as given, and the insert aborts if that Id is already taken.
        return "INSERT OR ABORT INTO `waybill_table` (`Id`,`WaybillId`,`State`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillStatusTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getWaybillId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWaybillId());
        }
        stmt.bindLong(3, value.getState());
      }
    };
    this.__deletionAdapterOfWaybillStatusTable = new EntityDeletionOrUpdateAdapter<WaybillStatusTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are removed by Id only, so the object must carry its stored key. An object still
        // holding Id 0 deletes nothing.
        return "DELETE FROM `waybill_table` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaybillStatusTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final WaybillStatusTable bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaybillStatusTable.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteWaybillStatus(final WaybillStatusTable[] bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each array element is deleted in turn within one transaction. An empty array commits
          // without changing anything.
          __deletionAdapterOfWaybillStatusTable.handleMultiple(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object queryWaybillStatus(final String waybillId,
      Continuation<? super WaybillStatusTable> p1) {
    // WaybillId is not a key, so several rows may match; only the first row the cursor yields is
    // returned.
    final String _sql = "select * from waybill_table where WaybillId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null waybillId is bound as NULL. Because `WaybillId = NULL` is never true in SQL, the
    // query then finds no row and the result is null.
    if (waybillId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, waybillId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<WaybillStatusTable>() {
      @Override
      public WaybillStatusTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfWaybillId = CursorUtil.getColumnIndexOrThrow(_cursor, "WaybillId");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "State");
          final WaybillStatusTable _result;
          // When no row matches, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWaybillId;
            _tmpWaybillId = _cursor.getString(_cursorIndexOfWaybillId);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result = new WaybillStatusTable(_tmpId,_tmpWaybillId,_tmpState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when reading the row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
