// Stand-in for androidx.sqlite-framework's FrameworkSQLiteOpenHelper (renamed h9.g_2; an AAR, not served as a jar):
// the platform's SQLiteOpenHelper, with the file in the no-backup directory when asked.
package h9

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.coroutine.x_2
import g9.c_2
import java.io.File

class g_2(
    context: Context,
    name: String?,
    private val callback: x_2,
    useNoBackupDirectory: Boolean,
) : c_2 {
    /**
     * Only creation and upgrade reach the callback here; androidx's helper also passes configure,
     * downgrade and open on to its callback.
     */
    private val helper = object : SQLiteOpenHelper(
        context,
        if (useNoBackupDirectory && name != null) File(context.noBackupFilesDir, name).absolutePath else name,
        null,
        callback.version,
    ) {
        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            callback.onUpgrade(db, oldVersion, newVersion)
    }

    override val databaseName: String? = name

    override val writableDatabase: SQLiteDatabase
        get() = helper.writableDatabase
}
