// Stand-in for Play services' telemetry client and its service proxy (renamed; not served): no Play services process
// is here, so the client has no service.
package me

import android.os.IBinder
import com.google.android.gms.internal.base.zaa

class a_2(private val service: b_2?) {
    fun getService(): Any = service ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}

class b_2(binder: IBinder?) : zaa(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService")
