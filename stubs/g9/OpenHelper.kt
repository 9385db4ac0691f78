// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper and its Factory (renamed g9.c_2, g9.b_2; an AAR, not
// served as a jar).
package g9

import android.database.sqlite.SQLiteDatabase
import app.events.p_2

/** The open helper: the database it names, opened for writing on first use. */
interface c_2 {
    val databaseName: String?
    val writableDatabase: SQLiteDatabase
}

/** Makes an open helper from a configuration. */
interface b_2 {
    fun a(configuration: p_2): c_2
}
