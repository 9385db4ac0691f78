// Stand-in for a renamed grab-bag of library helpers (xo.a_2); here only androidx.datastore's file of a data store
// (an AAR): datastore/<name> under the app's files directory.
package xo

import android.content.Context
import java.io.File

object a_2 {
    @JvmStatic
    fun y(context: Context, name: String): File = File(context.applicationContext.filesDir, "datastore/$name")
}
