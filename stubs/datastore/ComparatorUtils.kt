// Stand-in for androidx.datastore's file helper (renamed; an AAR): a store's file under the app's files folder.
package datastore

import android.content.Context
import java.io.File

object ComparatorUtils {
    @JvmStatic
    fun dataStoreFile(context: Context, fileName: String): File = File(context.applicationContext.filesDir, "datastore/$fileName")
}
