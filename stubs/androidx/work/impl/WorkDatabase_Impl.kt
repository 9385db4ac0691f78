// Stand-in for WorkManager's generated Room database (an AAR, not rebuilt): the platform SQLite database its DAOs
// query, with its transactions and work spec DAO; the tables an insert adapter writes are given by name per variant.
package androidx.work.impl

import androidx.room.RoomSQLiteQuery

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import workdb.StoredRecord

class WorkDatabase_Impl(@JvmField val database: SQLiteDatabase, private val tables: Map<Int, String>) {
    /**
     * This checks nothing here, while Room's version throws when called inside a suspending
     * transaction from another coroutine context.
     */
    fun assertNotSuspendingTransaction() {}

    /** Runs the query with its arguments bound by position, a null one as SQL NULL. */
    fun query(query: RoomSQLiteQuery, signal: Any?): Cursor =
        database.rawQueryWithFactory({ _, driver, table, program ->
            query.arguments().forEachIndexed { index, value ->
                if (value == null) program.bindNull(index + 1) else program.bindString(index + 1, value)
            }
            SQLiteCursor(driver, table, program)
        }, query.sql, null, "")

    fun workSpecDao(): workspec.WorkSpecDao = dao.WorkSpecDaoImpl(this)

    fun beginTransaction() = database.beginTransaction()

    fun setTransactionSuccessful() = database.setTransactionSuccessful()

    fun endTransaction() = database.endTransaction()

    fun insert(variant: Int, record: StoredRecord) {
        val table = tables[variant] ?: throw IllegalArgumentException("No table for insert variant $variant")
        val marks = record.values.joinToString(",") { "?" }
        database.execSQL("INSERT OR REPLACE INTO $table VALUES ($marks)", record.values.toTypedArray())
    }
}
