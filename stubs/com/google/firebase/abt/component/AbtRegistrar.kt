// Stand-in for Firebase A/B testing's component registrar (not served): no experiments service here.
package com.google.firebase.abt.component

class AbtRegistrar {
    companion object {
        @JvmStatic
        fun a(container: a7.p_2): Any? = null
    }
}
