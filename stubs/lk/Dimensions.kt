// The purchases SDK's subscriber dimensions under renamed names: read from the remote-config service's topic (its
// manifest's file names, the dimensions); g_2.b is none.
package lk

import app.config.RemoteConfiguration

class e_2(@JvmField val b: RemoteConfiguration) {
    companion object {
        @JvmStatic
        fun g(row: Map<String, RemoteConfiguration.TopicEntry>?): Any? = row?.keys?.toList()
    }
}

object g_2 {
    @JvmField
    val b: Any? = emptyList<String>()
}
