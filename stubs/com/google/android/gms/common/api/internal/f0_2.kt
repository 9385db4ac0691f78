// Stand-in for Play services' API manager connection (renamed; not served): its API client (b), which can be told to
// disconnect, and its connection-suspended step (a), counted here.
package com.google.android.gms.common.api.internal

class f0_2(@JvmField val b: Client) {
    fun interface Client {
        fun disconnect(reason: String)
    }

    @JvmField var suspended = 0

    fun a() {
        suspended++
    }
}
