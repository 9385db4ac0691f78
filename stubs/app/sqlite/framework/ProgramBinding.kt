// Stand-in for androidx.sqlite-framework's FrameworkSQLiteProgram (renamed; an AAR, not served): the platform program
// that a query's arguments are bound to.
package app.sqlite.framework

import android.database.sqlite.SQLiteProgram

class ProgramBinding(@JvmField val delegate: SQLiteProgram)
