/*
 * Reads and writes rc_table rows as ReceiveClerkTable objects for ReceiveClerkDao's suspend
 * functions. Each method hands a Callable to CoroutinesRoom.execute together with the coroutine's
 * Continuation. Writes pass true and wrap their adapter call in a transaction on the shared
 * RoomDatabase; reads pass false and map cursor rows back to objects. The insertion, deletion and
 * update adapters and the shared delete statement are built once in the constructor and reused on
 * every call, each compiling its SQL against the same database.
 */
package com.yx.base.other.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yx.base.other.db.table.ReceiveClerkTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for the ReceiveClerkDao_Impl that Room's annotation processor would generate (the
 * build runs no processor); written in the style of the shipped MaterialDao_Impl. Table rc_table,
 * key (taskId, Id); inserts abort on a stored key, delete and update match on that key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiveClerkDao_Impl implements ReceiveClerkDao {
  // The database whose transactions, statement pool and executors every method uses;
  // TmsDatabase_Impl passes itself here.
  private final RoomDatabase __db;

  // Binds the seven columns in the order of the INSERT column list and serves both single objects
  // and lists.
  private final EntityInsertionAdapter<ReceiveClerkTable> __insertionAdapterOfReceiveClerkTable;

  private final EntityDeletionOrUpdateAdapter<ReceiveClerkTable> __deletionAdapterOfReceiveClerkTable;

  private final EntityDeletionOrUpdateAdapter<ReceiveClerkTable> __updateAdapterOfReceiveClerkTable;

  // One compiled DELETE is reused across calls. Every acquire must be paired with a release so
  // that the next call can take the statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskRCAll;

  public ReceiveClerkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiveClerkTable = new EntityInsertionAdapter<ReceiveClerkTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row whose (taskId, Id) is already stored raises a constraint error.
        // Because the caller's transaction is then never marked successful, the whole call is
        // rolled back, including every row of a list.
        return "INSERT OR ABORT INTO `rc_table` (`taskId`,`Id`,`TeamPlayerId`,`Name`,`Phone`,`sid`,`count`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveClerkTable value) {
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getTeamPlayerId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getSid());
        stmt.bindLong(7, value.getCount());
      }
    };
    this.__deletionAdapterOfReceiveClerkTable = new EntityDeletionOrUpdateAdapter<ReceiveClerkTable>(__db) {
      @Override
      public String createQuery() {
        // Matches on the full key, so only the row with both the object's taskId and its Id is
        // removed. An object with no stored row deletes nothing and raises no error.
        return "DELETE FROM `rc_table` WHERE `taskId` = ? AND `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveClerkTable value) {
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfReceiveClerkTable = new EntityDeletionOrUpdateAdapter<ReceiveClerkTable>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, key included, then matches on the key. Parameters 8 and 9 come from
        // the same object as parameters 1 and 2, so the key never changes, and an object with no
        // stored row updates nothing.
        return "UPDATE OR ABORT `rc_table` SET `taskId` = ?,`Id` = ?,`TeamPlayerId` = ?,`Name` = ?,`Phone` = ?,`sid` = ?,`count` = ? WHERE `taskId` = ? AND `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveClerkTable value) {
        stmt.bindLong(1, value.getTaskId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getTeamPlayerId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getSid());
        stmt.bindLong(7, value.getCount());
        stmt.bindLong(8, value.getTaskId());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTaskRCAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one task at once. For example, id 5 deletes all rows whose taskId
        // is 5, whatever their Id.
        final String _query = "delete from rc_table where taskId =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRC(final ReceiveClerkTable bean, Continuation<? super Unit> p1) {
    // true makes CoroutinesRoom run the Callable on Room's transaction executor. The explicit
    // transaction inside still decides whether the write is committed or rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReceiveClerkTable.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertRCAll(final List<ReceiveClerkTable> bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If the third of five rows clashes on its key,
        // the first two are rolled back with it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReceiveClerkTable.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteRC(final ReceiveClerkTable rc, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfReceiveClerkTable.handle(rc);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteRCAll(final List<ReceiveClerkTable> rc, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element inside this one transaction. An
          // element with no stored row simply deletes zero rows.
          __deletionAdapterOfReceiveClerkTable.handleMultiple(rc);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateRC(final ReceiveClerkTable rc, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfReceiveClerkTable.handle(rc);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateRCAll(final List<ReceiveClerkTable> rc, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element updates its own row by key, and all the updates commit together or not at
          // all.
          __updateAdapterOfReceiveClerkTable.handleMultiple(rc);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteTaskRCAll(final int id, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins and released only
        // after it ends. Because the release is in the finally, a failed delete still returns the
        // statement for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskRCAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTaskRCAll.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object queryTaskRC(final int taskId, final int id,
      Continuation<? super ReceiveClerkTable> p2) {
    // At most one row can match, because taskId and Id together form the key.
    final String _sql = "select * from rc_table where taskId =? and Id =?";
    // The query is taken from Room's pool and bound before execute is called. The Callable
    // releases it in its finally, so nothing may use it after that point.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<ReceiveClerkTable>() {
      @Override
      public ReceiveClerkTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so they do not depend on the column order that
          // select * returns. A missing column throws.
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfTeamPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "TeamPlayerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final ReceiveClerkTable _result;
          // When no row matches, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTeamPlayerId;
            _tmpTeamPlayerId = _cursor.getInt(_cursorIndexOfTeamPlayerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            // The constructor takes only the first five columns, and sid and count are set
            // afterwards. For example, the row (5, 3, 12, name, phone, 7, 2) becomes new
            // ReceiveClerkTable(5, 3, 12, name, phone), followed by setSid(7) and setCount(2).
            _result = new ReceiveClerkTable(_tmpTaskId,_tmpId,_tmpTeamPlayerId,_tmpName,_tmpPhone);
            final long _tmpSid;
            // sid is read as a long, while the other integer columns are read as int.
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _result.setSid(_tmpSid);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result.setCount(_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, so the query goes back to
          // the pool only once nothing reads through it.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public Object queryTaskRCAll(final int taskId,
      Continuation<? super List<ReceiveClerkTable>> p1) {
    // Returns every row of one task, in whatever order SQLite yields them, since the query has no
    // ORDER BY.
    final String _sql = "select * from rc_table where taskId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ReceiveClerkTable>>() {
      @Override
      public List<ReceiveClerkTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfTeamPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "TeamPlayerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // The list is sized to the row count. With no rows the result is an empty list, never
          // null.
          final List<ReceiveClerkTable> _result = new ArrayList<ReceiveClerkTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReceiveClerkTable _item;
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTeamPlayerId;
            _tmpTeamPlayerId = _cursor.getInt(_cursorIndexOfTeamPlayerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item = new ReceiveClerkTable(_tmpTaskId,_tmpId,_tmpTeamPlayerId,_tmpName,_tmpPhone);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
