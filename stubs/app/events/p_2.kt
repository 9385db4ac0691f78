// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (renamed app.events.p_2; an AAR, not served
// as a jar).
package app.events

import android.content.Context
import app.coroutine.x_2

/** The context, database name, callback and whether the file goes in the no-backup directory. */
class p_2(
    @JvmField val b: Context,
    @JvmField val c: String?,
    @JvmField val d: x_2,
    @JvmField val a: Boolean,
)
