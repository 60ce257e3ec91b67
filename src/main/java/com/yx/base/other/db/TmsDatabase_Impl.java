/*
 * Builds the SQLite database behind TmsDatabase. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and checks the three tables waybill_table, MaterialTable and rc_table at
 * schema version 6, and passes lifecycle events on to the registered callbacks.
 * createInvalidationTracker names the same three tables so that observers learn of writes to them.
 * clearAllTables empties them in one transaction. Each DAO getter builds its DAO once, on first
 * use, and passes it this database, so all DAO statements share one open helper and one set of
 * transactions. The table list must stay the same across createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables.
 */
package com.yx.base.other.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.yx.base.other.db.dao.MaterialDao;
import com.yx.base.other.db.dao.MaterialDao_Impl;
import com.yx.base.other.db.dao.ReceiveClerkDao;
import com.yx.base.other.db.dao.ReceiveClerkDao_Impl;
import com.yx.base.other.db.dao.WaybillDao;
import com.yx.base.other.db.dao.WaybillDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the TmsDatabase_Impl that Room's annotation processor would generate (the build
 * runs no processor); written in the style of the shipped MaterialDao_Impl (Room 2.2.x). Room
 * finds it by name from Room.databaseBuilder(..., TmsDatabase.class, ...). The MaterialTable schema
 * follows the SQL of the shipped MaterialDao_Impl: autoincrement sid as the only key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TmsDatabase_Impl extends TmsDatabase {
  // Built lazily by getWaybillDao. It is volatile so that a thread reading a non-null value
  // outside the lock also sees the fully built DAO.
  private volatile WaybillDao _waybillDao;

  // Uses the same lazy, volatile pattern as _waybillDao and is filled by getMaterialDao.
  private volatile MaterialDao _materialDao;

  // Uses the same lazy, volatile pattern as _waybillDao and is filled by getReceiveClerkDao.
  private volatile ReceiveClerkDao _receiveClerkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 6 and the identity hash passed after the delegate are what RoomOpenHelper
    // compares with the version and room_master_table row stored in the open file. From that
    // comparison it decides whether to create, migrate or reject the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE TABLE must match onValidateSchema column for column (type, NOT NULL and key
        // position), or validation after a migration fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `waybill_table` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `WaybillId` TEXT NOT NULL, `State` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialTable` (`sid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `Quantity` INTEGER NOT NULL, `Remark` TEXT NOT NULL, `SuppliesName` TEXT NOT NULL, `Unit` TEXT NOT NULL, `SuppliesNumber` TEXT, `NewQuantity` INTEGER)");
        // rc_table has no autoincrement key. Its composite key (taskId, Id) is what
        // ReceiveClerkDao_Impl's update and delete statements match on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rc_table` (`taskId` INTEGER NOT NULL, `Id` INTEGER NOT NULL, `TeamPlayerId` INTEGER NOT NULL, `Name` TEXT NOT NULL, `Phone` TEXT NOT NULL, `sid` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `Id`))");
        // room_master_table holds one row whose identity_hash RoomOpenHelper reads back on each
        // open. INSERT OR REPLACE keeps it to a single row when the tables are created again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26bb1ec57a6c0ee03f43d42bac25716c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three app tables and leaves room_master_table alone. Each callback is
        // then told through onDestructiveMigration that the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `waybill_table`");
        _db.execSQL("DROP TABLE IF EXISTS `MaterialTable`");
        _db.execSQL("DROP TABLE IF EXISTS `rc_table`");
        // mCallbacks comes from the builder and can be null, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the user callbacks run,
        // so a callback that queries or observes tables already has a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration changes the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, an expected TableInfo is built and compared with TableInfo.read of the
        // live file. The first table that differs returns false with both descriptions, and Room
        // then refuses to open the database. Each column map's capacity equals its table's column
        // count, for example 3 here.
        final HashMap<String, TableInfo.Column> _columnsWaybillTable = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the primary key position: 1 for the single key column, 0 for a
        // column outside the key.
        _columnsWaybillTable.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaybillTable.put("WaybillId", new TableInfo.Column("WaybillId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaybillTable.put("State", new TableInfo.Column("State", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaybillTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaybillTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaybillTable = new TableInfo("waybill_table", _columnsWaybillTable, _foreignKeysWaybillTable, _indicesWaybillTable);
        final TableInfo _existingWaybillTable = TableInfo.read(_db, "waybill_table");
        if (! _infoWaybillTable.equals(_existingWaybillTable)) {
          return new RoomOpenHelper.ValidationResult(false, "waybill_table(com.yx.base.other.db.table.WaybillStatusTable).\n"
                  + " Expected:\n" + _infoWaybillTable + "\n"
                  + " Found:\n" + _existingWaybillTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMaterialTable = new HashMap<String, TableInfo.Column>(9);
        _columnsMaterialTable.put("sid", new TableInfo.Column("sid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("Id", new TableInfo.Column("Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("Remark", new TableInfo.Column("Remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("SuppliesName", new TableInfo.Column("SuppliesName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("Unit", new TableInfo.Column("Unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // SuppliesNumber and NewQuantity are the only nullable MaterialTable columns, matching the
        // CREATE TABLE above where they lack NOT NULL.
        _columnsMaterialTable.put("SuppliesNumber", new TableInfo.Column("SuppliesNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialTable.put("NewQuantity", new TableInfo.Column("NewQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialTable = new TableInfo("MaterialTable", _columnsMaterialTable, _foreignKeysMaterialTable, _indicesMaterialTable);
        final TableInfo _existingMaterialTable = TableInfo.read(_db, "MaterialTable");
        if (! _infoMaterialTable.equals(_existingMaterialTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MaterialTable(com.yx.base.other.db.table.MaterialTable).\n"
                  + " Expected:\n" + _infoMaterialTable + "\n"
                  + " Found:\n" + _existingMaterialTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRcTable = new HashMap<String, TableInfo.Column>(7);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`taskId`, `Id`), so swapping them
        // would fail validation.
        _columnsRcTable.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRcTable.put("Id", new TableInfo.Column("Id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRcTable.put("TeamPlayerId", new TableInfo.Column("TeamPlayerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRcTable.put("Name", new TableInfo.Column("Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRcTable.put("Phone", new TableInfo.Column("Phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRcTable.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRcTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRcTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRcTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRcTable = new TableInfo("rc_table", _columnsRcTable, _foreignKeysRcTable, _indicesRcTable);
        final TableInfo _existingRcTable = TableInfo.read(_db, "rc_table");
        if (! _infoRcTable.equals(_existingRcTable)) {
          return new RoomOpenHelper.ValidationResult(false, "rc_table(com.yx.base.other.db.table.ReceiveClerkTable).\n"
                  + " Expected:\n" + _infoRcTable + "\n"
                  + " Found:\n" + _existingRcTable);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "26bb1ec57a6c0ee03f43d42bac25716c", "26bb1ec57a6c0ee03f43d42bac25716c");
    // Opens the file named in the Room builder through the SupportSQLiteOpenHelper factory that
    // the configuration carries, with the RoomOpenHelper above as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The three table names
    // listed are the only ones observers can watch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "waybill_table","MaterialTable","rc_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so if any of them fails none is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `waybill_table`");
      _db.execSQL("DELETE FROM `MaterialTable`");
      _db.execSQL("DELETE FROM `rc_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in the finally, so it also runs after a failed delete. The full WAL checkpoint
      // copies committed pages into the main file. VACUUM, which SQLite cannot run inside a
      // transaction, runs only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WaybillDao getWaybillDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two threads from each building a DAO.
    if (_waybillDao != null) {
      return _waybillDao;
    } else {
      synchronized(this) {
        if(_waybillDao == null) {
          _waybillDao = new WaybillDao_Impl(this);
        }
        return _waybillDao;
      }
    }
  }

  @Override
  public MaterialDao getMaterialDao() {
    // Same double-checked locking as getWaybillDao, so one MaterialDao_Impl exists per database.
    if (_materialDao != null) {
      return _materialDao;
    } else {
      synchronized(this) {
        if(_materialDao == null) {
          _materialDao = new MaterialDao_Impl(this);
        }
        return _materialDao;
      }
    }
  }

  @Override
  public ReceiveClerkDao getReceiveClerkDao() {
    // Same double-checked locking as getWaybillDao, so one ReceiveClerkDao_Impl exists per
    // database.
    if (_receiveClerkDao != null) {
      return _receiveClerkDao;
    } else {
      synchronized(this) {
        if(_receiveClerkDao == null) {
          _receiveClerkDao = new ReceiveClerkDao_Impl(this);
        }
        return _receiveClerkDao;
      }
    }
  }
}
