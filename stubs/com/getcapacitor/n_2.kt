// Stand-in for the bridge's permission answer callback (Capacitor, renamed; not served as a jar): whether the user
// granted the request.
package com.getcapacitor

fun interface n_2 {
    fun b(granted: Boolean?)
}
