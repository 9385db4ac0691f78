// Stand-in for Play services' sign-in coordinator (renamed; not served): its callback (g) hears a connection result.
package com.google.android.gms.common.api.internal

class q0_2(@JvmField val g: Callback) {
    fun interface Callback {
        fun b(result: events.ErrorEvent)
    }
}
