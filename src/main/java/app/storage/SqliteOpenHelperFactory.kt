/*
 * Builds a helper from a configuration: it requires a non-empty name in field c, rebuilds the
 * configuration around this factory's own context with true as the fourth argument, then
 * constructs h9.g_2 from the rebuilt fields.
 */
package app.storage

import app.coroutine.x_2
import app.events.p_2
import android.app.Application
import android.content.Context
import g9.b_2
import g9.c_2

class SqliteOpenHelperFactory(val context: Context) : b_2 {

    constructor(application: Application) : this(application.applicationContext)

    override fun a(configuration: p_2): c_2 {
        val name = configuration.c as String?
        val callback = configuration.d as x_2
        require(!(name == null || name.isEmpty())) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        // The incoming configuration's context is dropped, so the rebuilt configuration always
        // uses the context this factory holds, which is the application context when built from an
        // Application.
        val noBackupConfiguration = p_2(context, name, callback, true)
        return h9.g_2(
            noBackupConfiguration.b as Context,
            noBackupConfiguration.c as String,
            noBackupConfiguration.d as x_2,
            noBackupConfiguration.a
        )
    }
}
