// Stand-in for Firebase Performance's URL connection instrumentation (not served): no monitoring here, so a
// connection is handed back as it is.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
