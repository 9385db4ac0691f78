// Stand-in for the Mintegral SDK's info provider (renamed; not served, not rebuilt): the info it was last given.
package com.mbridge.msdk.config.component.info.provider

class a_2 {
    @JvmField
    var info: Map<*, *>? = null

    companion object {
        @JvmStatic
        fun a(provider: a_2, info: Map<*, *>) {
            provider.info = info
        }
    }
}
