// Stand-in for the Mintegral SDK's info listener (renamed; not served, not rebuilt).
package com.mbridge.msdk.config.component.info.provider.listener

fun interface a_2 {
    fun a(info: Map<*, *>)
}
