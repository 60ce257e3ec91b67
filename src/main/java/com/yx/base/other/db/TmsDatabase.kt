/*
 * Room database holding the waybill status, material and receive clerk tables at schema version 6,
 * shared as one process-wide instance. Room generates the abstract DAO getters, and the properties
 * forward to them. The instance is built on first access with the application context. If the
 * schema version changes without a matching registered migration, Room's destructive fallback
 * recreates the tables and discards the stored rows.
 */
package com.yx.base.other.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yx.base.other.db.dao.MaterialDao
import com.yx.base.other.db.dao.ReceiveClerkDao
import com.yx.base.other.db.dao.WaybillDao
import com.yx.base.other.db.table.MaterialTable
import com.yx.base.other.db.table.ReceiveClerkTable
import com.yx.base.other.db.table.WaybillStatusTable
import com.yx.oldbase.app.BaseApplication

@Database(entities = arrayOf(WaybillStatusTable::class, MaterialTable::class, ReceiveClerkTable::class), version = 6)
abstract class TmsDatabase : RoomDatabase() {
    abstract fun getWaybillDao(): WaybillDao
    abstract fun getMaterialDao(): MaterialDao
    abstract fun getReceiveClerkDao(): ReceiveClerkDao
    // Callers also read the DAOs in property form (.waybillDao, .materialDao, .receiveClerkDao).
    val waybillDao: WaybillDao @JvmName("waybillDao") get() = getWaybillDao()
    val materialDao: MaterialDao @JvmName("materialDao") get() = getMaterialDao()
    val receiveClerkDao: ReceiveClerkDao @JvmName("receiveClerkDao") get() = getReceiveClerkDao()
    companion object {
        @get:JvmName("db")
        val DB: TmsDatabase by lazy {
            Room.databaseBuilder(
                    BaseApplication.appContext,
                    TmsDatabase::class.java,
                    "tms.db"
            )
                    .fallbackToDestructiveMigration()
                    .build()
        }

        /** The same database as [DB], for callers that use the function form. */
        @JvmStatic
        fun getDB(): TmsDatabase = DB
        // Describes the step from schema 5 to 6, changing MaterialTable's SuppliesNumber column.
        private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE MaterialTable MODIFY SuppliesNumber TEXT DEFAULT '..' not null")
            }
        }
    }
}
