// Stand-in for a renamed lazy initializer (not served): kind 16 is a Firebase app's data directory, made from the
// holder's application and name (app_<name>).
package app.appinit

import android.app.Application
import java.io.File

class AppLazyInit(@JvmField val holder: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val fields = holder!!.javaClass
        val application = fields.getField("primary").get(holder) as Application
        val name = fields.getField("secondary").get(holder) as String
        return File(application.filesDir, "app_$name").also { it.mkdirs() }
    }
}
