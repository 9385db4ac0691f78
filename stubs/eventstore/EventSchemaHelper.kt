// Stands in for Datatransport's event store schema helper (renamed; not served): the store's context, database name
// and schema version; no events are stored here.
package eventstore

import android.content.Context

class EventSchemaHelper(@JvmField val context: Context, @JvmField val name: String, @JvmField val version: Int) {
    companion object {
        const val SCHEMA_VERSION = 1
    }
}

/** Datatransport's SQLite event store (renamed): its database, clock, and a query run on it. */
class SqlEventStore(private val helper: android.database.sqlite.SQLiteOpenHelper, @JvmField val clock: Clock) {
    fun interface Clock {
        fun getTime(): Long
    }

    fun getDatabase(): android.database.sqlite.SQLiteDatabase = helper.writableDatabase

    fun runQuery(query: (Any?) -> Any?): Any? = query(getDatabase())
}
