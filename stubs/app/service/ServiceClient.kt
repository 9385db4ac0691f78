// Stand-in for Play services' service client and its binder proxy (renamed; not served): the client hands out the
// proxy of the service it is connected to; no Play services process is here, so nothing connects.
package app.service

import android.os.IBinder
import com.google.android.gms.internal.base.zaa

open class ServiceClient(private val service: ServiceProxy?) {
    /** A client made from a context and its service binding: not connected. */
    constructor(context: android.content.Context, binding: services.ServiceBinding) : this(null)

    fun getService(): Any = service ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}

class ServiceProxy(binder: IBinder?) : zaa(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService")
