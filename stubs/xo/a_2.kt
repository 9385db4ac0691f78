// Stand-in for a renamed grab-bag of library helpers (xo.a_2); androidx.datastore's file of a data store (an AAR):
// datastore/<name> under the app's files directory; kotlinx.serialization's descriptor builder (l); kotlinx.coroutines'
// Channel factory (a).
package xo

import android.content.Context
import java.io.File

object a_2 {
    /** roundToInt */
    @JvmStatic
    fun d0(value: Float): Int = Math.round(value)

    /** buildSerialDescriptor: a descriptor of the name and kind, its elements added by the builder step. */
    @JvmStatic
    fun l(serialName: String, kind: Any, typeParameters: Array<up.e_2>, builder: Any?): up.e_2 {
        // No blank-name or kind check runs here, unlike kotlinx.serialization's
        // buildSerialDescriptor, which rejects blank names.
        val descriptor = up.a_2(serialName, kind)
        @Suppress("UNCHECKED_CAST")
        (builder as? (up.a_2) -> Unit)?.invoke(descriptor)
        return descriptor
    }

    /** Channel(capacity) with the defaults mask: Int.MAX_VALUE is unlimited. */
    @JvmStatic
    fun a(capacity: Int, defaults: Int, onUndelivered: Any?): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(capacity)

    @JvmStatic
    fun y(context: Context, name: String): File = File(context.applicationContext.filesDir, "datastore/$name")
}
