// Stand-in for Firebase's data-transport component registrar (not served): no transport here.
package com.google.firebase.datatransport

class TransportRegistrar {
    companion object {
        @JvmStatic
        fun a(container: a7.p_2): Any? = null

        @JvmStatic
        fun b(container: a7.p_2): Any? = null

        @JvmStatic
        fun c(container: a7.p_2): Any? = null
    }
}
