// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (renamed app.coroutine.x_2; an AAR, not served
// as a jar).
package app.coroutine

import android.database.sqlite.SQLiteDatabase

/** The schema version and what to run when the database is created or upgraded. */
abstract class x_2(@JvmField val version: Int) {
    /**
     * androidx passes SupportSQLiteDatabase here, not SQLiteDatabase.
     */
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
}
