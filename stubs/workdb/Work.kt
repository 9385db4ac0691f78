// Stand-in for WorkManager's Room database and its DAO interfaces (renamed; AARs, not rebuilt): the platform SQLite
// database of its work, queries with bound arguments, an insert adapter per record table, and the DAO markers.
package workdb

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

interface DependencyStore
interface PreferenceStore
interface NameStore
interface TagStore

/** A row for a table, with its column values in order. */
class StoredRecord(@JvmField val values: List<Any?>)

/** Inserts records into one of the database's tables (its variant picks the table and conflict strategy). */
class InsertAdapter(private val database: androidx.work.impl.WorkDatabase_Impl, @JvmField val variant: Int) {
    fun insert(record: StoredRecord) {
        database.insert(variant, record)
    }
}
