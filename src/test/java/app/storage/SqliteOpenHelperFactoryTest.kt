/*
 * Checks SqliteOpenHelperFactory.a, given a p_2 built from the context, a database name, the
 * callback and false. The database file goes under the no-backup files directory, and the
 * callback's onCreate runs on first open. A null or empty name is rejected before anything is
 * created.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import app.coroutine.x_2
import app.events.p_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SqliteOpenHelperFactoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val created = mutableListOf<String>()
    /**
     * Subclasses x_2(1) with an onCreate that records each database path and creates a work table;
     * onUpgrade does nothing.
     */
    private val callback = object : x_2(1) {
        override fun onCreate(db: SQLiteDatabase) {
            created += db.path
            db.execSQL("CREATE TABLE work (id TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @Test
    fun theDatabaseIsCreatedInTheNoBackupDirectory() {
        val helper = SqliteOpenHelperFactory(app).a(p_2(app, "work.db", callback, false))
        // Reading writableDatabase opens the file, which runs onCreate for a new database.
        val path = helper.writableDatabase.path
        assertEquals(File(app.noBackupFilesDir, "work.db").absolutePath, path)
        assertEquals(listOf(path), created)
    }

    @Test
    fun aConfigurationWithoutANameIsRejected() {
        // Both a null and an empty name make a(...) throw IllegalArgumentException.
        for (name in listOf(null, "")) {
            assertThrows(IllegalArgumentException::class.java) {
                SqliteOpenHelperFactory(app).a(p_2(app, name, callback, false))
            }
        }
        // No database was opened, so onCreate never ran.
        assertEquals(emptyList<String>(), created)
    }
}
