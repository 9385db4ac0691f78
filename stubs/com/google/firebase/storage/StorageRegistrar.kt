// Stand-in for Firebase Storage's component registrar (not served): no storage service here.
package com.google.firebase.storage

class StorageRegistrar {
    companion object {
        @JvmStatic
        fun a(registrar: StorageRegistrar, container: a7.p_2): Any? = null
    }
}
