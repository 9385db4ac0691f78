// Stand-in for the purchases SDK's file helper (renamed; not served): a path under the app's files directory.
package i3

import android.content.Context
import java.io.File

class e_2(@JvmField val context: Context) {
    fun c(path: String): File = File(context.filesDir, path)
}
