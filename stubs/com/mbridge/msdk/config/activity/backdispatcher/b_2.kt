// Stand-in for the Mintegral SDK's back dispatcher callback (renamed; not served, not rebuilt).
package com.mbridge.msdk.config.activity.backdispatcher

fun interface b_2 {
    fun a()
}
