/*
 * Stores and reads MaterialTable rows in a Room database, where each row is keyed by sid and
 * grouped under a taskId. The constructor builds every insert, delete and update adapter and the
 * shared delete statement once, against the same database. Each suspend method wraps its work in a
 * Callable and hands it to CoroutinesRoom.execute, which resumes the continuation with the
 * Callable's result. Write methods run inside a transaction that is committed only if no exception
 * occurs. The two queries bind their arguments before dispatch, map cursor columns by name into
 * MaterialTable objects, and release the cursor and pooled query in finally.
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

import com.yx.base.other.db.table.MaterialTable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaterialDao_Impl implements MaterialDao {
  // Every adapter, shared statement, transaction and query in this class runs against this one
  // database instance.
  private final RoomDatabase __db;

  // Used only by insertMa: with OR REPLACE, a row that conflicts on a unique key is replaced by
  // the new one instead of failing.
  private final EntityInsertionAdapter<MaterialTable> __insertionAdapterOfMaterialTable;

  // Used only by insertMaAll: with OR ABORT, a conflicting row throws, and the surrounding
  // transaction then rolls back the whole list.
  private final EntityInsertionAdapter<MaterialTable> __insertionAdapterOfMaterialTable_1;

  // Deletes match on sid alone, so a bean's other fields have no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<MaterialTable> __deletionAdapterOfMaterialTable;

  private final EntityDeletionOrUpdateAdapter<MaterialTable> __updateAdapterOfMaterialTable;

  // Reused through acquire and release, so the DELETE by taskId can run again without building a
  // new statement object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskMaAll;

  public MaterialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialTable = new EntityInsertionAdapter<MaterialTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when sid is 0. For an integer row key, SQLite then assigns the
        // next key itself. For example, sid 0 is written as NULL, while sid 5 is written as 5.
        return "INSERT OR REPLACE INTO `MaterialTable` (`sid`,`taskId`,`Id`,`Quantity`,`Remark`,`SuppliesName`,`Unit`,`SuppliesNumber`,`NewQuantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialTable value) {
        // Parameter indexes 1 to 9 follow the column order in createQuery. Reordering either side
        // would put values into the wrong columns.
        stmt.bindLong(1, value.getSid());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getQuantity());
        // Nullable strings are bound with bindNull because SQLite's bindString rejects a null
        // argument.
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getSuppliesName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuppliesName());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        if (value.getSuppliesNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSuppliesNumber());
        }
        // NewQuantity is a nullable Integer, so null is stored as SQL NULL. The queries read it
        // back as null rather than as a number.
        if (value.getNewQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNewQuantity());
        }
      }
    };
    this.__insertionAdapterOfMaterialTable_1 = new EntityInsertionAdapter<MaterialTable>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif(?, 0) handling as the REPLACE adapter. Only the conflict
        // rule differs.
        return "INSERT OR ABORT INTO `MaterialTable` (`sid`,`taskId`,`Id`,`Quantity`,`Remark`,`SuppliesName`,`Unit`,`SuppliesNumber`,`NewQuantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialTable value) {
        // This binding must stay identical to the REPLACE adapter's binding, because both fill the
        // same nine-column list.
        stmt.bindLong(1, value.getSid());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getQuantity());
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getSuppliesName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuppliesName());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        if (value.getSuppliesNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSuppliesNumber());
        }
        if (value.getNewQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNewQuantity());
        }
      }
    };
    this.__deletionAdapterOfMaterialTable = new EntityDeletionOrUpdateAdapter<MaterialTable>(__db) {
      @Override
      public String createQuery() {
        // Only the bean's sid reaches the database. A sid with no matching row deletes nothing and
        // raises no error.
        return "DELETE FROM `MaterialTable` WHERE `sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialTable value) {
        stmt.bindLong(1, value.getSid());
      }
    };
    this.__updateAdapterOfMaterialTable = new EntityDeletionOrUpdateAdapter<MaterialTable>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including sid, and the WHERE clause selects the row by sid.
        // OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `MaterialTable` SET `sid` = ?,`taskId` = ?,`Id` = ?,`Quantity` = ?,`Remark` = ?,`SuppliesName` = ?,`Unit` = ?,`SuppliesNumber` = ?,`NewQuantity` = ? WHERE `sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MaterialTable value) {
        stmt.bindLong(1, value.getSid());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getQuantity());
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        if (value.getSuppliesName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSuppliesName());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        if (value.getSuppliesNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSuppliesNumber());
        }
        if (value.getNewQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getNewQuantity());
        }
        // Parameter 10 takes the same getSid value as parameter 1, so the row keeps its key. A sid
        // that matches no row updates nothing.
        stmt.bindLong(10, value.getSid());
      }
    };
    this.__preparedStmtOfDeleteTaskMaAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MaterialTable WHERE taskId=? ";
        return _query;
      }
    };
  }

  @Override
  public Object insertMa(final MaterialTable bean, Continuation<? super Unit> p1) {
    // The true flag tells Room that the Callable runs a transaction of its own.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back.
        __db.beginTransaction();
        try {
          // Any sid returned by the database is not written back to bean. The caller's object
          // keeps whatever sid it had.
          __insertionAdapterOfMaterialTable.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertMaAll(final List<MaterialTable> bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted one by one within one transaction. A conflict under OR ABORT throws,
          // and the rollback discards rows from the list that were already inserted. An empty list
          // inserts nothing and commits.
          __insertionAdapterOfMaterialTable_1.insert(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteMa(final MaterialTable bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows affected, and that count is discarded here.
          __deletionAdapterOfMaterialTable.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteMaAll(final List<MaterialTable> bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each bean is deleted by its sid inside the single transaction, so a failure partway
          // through keeps none of the deletes.
          __deletionAdapterOfMaterialTable.handleMultiple(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateMa(final MaterialTable bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are matched on the bean's sid. The affected-row count is dropped, so a missing
          // row is not reported to the caller.
          __updateAdapterOfMaterialTable.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateMaAll(final List<MaterialTable> bean, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates share one transaction: if any update throws, every update in the list is
          // undone.
          __updateAdapterOfMaterialTable.handleMultiple(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteTaskMaAll(final int taskId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The taskId is bound before the transaction begins. The statement is released only in
        // finally, after endTransaction, so it stays held for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskMaAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        __db.beginTransaction();
        try {
          // Every row whose taskId column equals the argument is removed; for example, taskId 7
          // clears all material rows of task 7. The count of removed rows is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing the statement lets the next acquire reuse it. This runs whether the delete
          // succeeded or threw.
          __preparedStmtOfDeleteTaskMaAll.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object queryTaskMaAll(final int taskId,
      Continuation<? super List<MaterialTable>> p1) {
    final String _sql = "SELECT `MaterialTable`.`sid` AS `sid`, `MaterialTable`.`taskId` AS `taskId`, `MaterialTable`.`Id` AS `Id`, `MaterialTable`.`Quantity` AS `Quantity`, `MaterialTable`.`Remark` AS `Remark`, `MaterialTable`.`SuppliesName` AS `SuppliesName`, `MaterialTable`.`Unit` AS `Unit`, `MaterialTable`.`SuppliesNumber` AS `SuppliesNumber`, `MaterialTable`.`NewQuantity` AS `NewQuantity` FROM MaterialTable WHERE taskId=?";
    // The query object comes from Room's pool, sized here for one argument. It is released inside
    // the Callable's finally, so it must not be used after the call completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    // The false flag runs this read without a transaction of Room's own.
    return CoroutinesRoom.execute(__db, false, new Callable<List<MaterialTable>>() {
      @Override
      public List<MaterialTable> call() throws Exception {
        // No cancellation signal is passed, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
          final int _cursorIndexOfSuppliesName = CursorUtil.getColumnIndexOrThrow(_cursor, "SuppliesName");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
          final int _cursorIndexOfSuppliesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SuppliesNumber");
          final int _cursorIndexOfNewQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "NewQuantity");
          // The list is presized to the row count. When no rows match, an empty list is returned,
          // not null.
          final List<MaterialTable> _result = new ArrayList<MaterialTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MaterialTable _item;
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpSuppliesName;
            _tmpSuppliesName = _cursor.getString(_cursorIndexOfSuppliesName);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpSuppliesNumber;
            _tmpSuppliesNumber = _cursor.getString(_cursorIndexOfSuppliesNumber);
            final Integer _tmpNewQuantity;
            // isNull is checked first so that a NULL NewQuantity becomes null instead of being
            // read as an int.
            if (_cursor.isNull(_cursorIndexOfNewQuantity)) {
              _tmpNewQuantity = null;
            } else {
              _tmpNewQuantity = _cursor.getInt(_cursorIndexOfNewQuantity);
            }
            // sid is not a constructor argument, so it is assigned afterwards through setSid.
            _item = new MaterialTable(_tmpTaskId,_tmpId,_tmpQuantity,_tmpRemark,_tmpSuppliesName,_tmpUnit,_tmpSuppliesNumber,_tmpNewQuantity);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even when reading a column
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object queryTaskMa(final int taskId, final long sid,
      Continuation<? super MaterialTable> p2) {
    final String _sql = "SELECT `MaterialTable`.`sid` AS `sid`, `MaterialTable`.`taskId` AS `taskId`, `MaterialTable`.`Id` AS `Id`, `MaterialTable`.`Quantity` AS `Quantity`, `MaterialTable`.`Remark` AS `Remark`, `MaterialTable`.`SuppliesName` AS `SuppliesName`, `MaterialTable`.`Unit` AS `Unit`, `MaterialTable`.`SuppliesNumber` AS `SuppliesNumber`, `MaterialTable`.`NewQuantity` AS `NewQuantity` FROM MaterialTable WHERE taskId=? AND sid=?";
    // This query is sized for two arguments: taskId at index 1 and sid at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    // sid is bound as a long to match its long type in MaterialTable.
    _statement.bindLong(_argIndex, sid);
    return CoroutinesRoom.execute(__db, false, new Callable<MaterialTable>() {
      @Override
      public MaterialTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "Quantity");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "Remark");
          final int _cursorIndexOfSuppliesName = CursorUtil.getColumnIndexOrThrow(_cursor, "SuppliesName");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "Unit");
          final int _cursorIndexOfSuppliesNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "SuppliesNumber");
          final int _cursorIndexOfNewQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "NewQuantity");
          final MaterialTable _result;
          // Only the first matching row is read, and any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpSuppliesName;
            _tmpSuppliesName = _cursor.getString(_cursorIndexOfSuppliesName);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            final String _tmpSuppliesNumber;
            _tmpSuppliesNumber = _cursor.getString(_cursorIndexOfSuppliesNumber);
            final Integer _tmpNewQuantity;
            if (_cursor.isNull(_cursorIndexOfNewQuantity)) {
              _tmpNewQuantity = null;
            } else {
              _tmpNewQuantity = _cursor.getInt(_cursorIndexOfNewQuantity);
            }
            _result = new MaterialTable(_tmpTaskId,_tmpId,_tmpQuantity,_tmpRemark,_tmpSuppliesName,_tmpUnit,_tmpSuppliesNumber,_tmpNewQuantity);
            final long _tmpSid;
            _tmpSid = _cursor.getLong(_cursorIndexOfSid);
            _result.setSid(_tmpSid);
          } else {
            // When no row has both this taskId and this sid, the continuation resumes with null,
            // so callers must handle a missing result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }
}
