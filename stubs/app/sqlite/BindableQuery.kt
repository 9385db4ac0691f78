// Stand-in for androidx.sqlite's SupportSQLiteQuery (renamed; an AAR, not served): a query that binds its arguments
// to a program.
package app.sqlite

import app.sqlite.framework.ProgramBinding

interface BindableQuery {
    fun bindTo(program: ProgramBinding)
}
