// Stand-in for androidx.sqlite's framework open helper and its lazy holder (renamed; an AAR): the holder's context,
// database name, callback and flags; the helper opens the platform database with the callback's version and steps.
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.coroutine.x_2

class OpenHelperHolder(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: x_2,
    @JvmField val useNoBackupDirectory: Boolean,
) {
    @JvmField var writeAheadLoggingEnabled = false
}

/**
 * Only onCreate and onUpgrade reach the callback here; androidx's helper also forwards
 * onConfigure, onOpen and onDowngrade.
 */
class OpenHelper(context: Context, name: String?, @JvmField val dbRef: Any?, private val callback: x_2) :
    SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
}
