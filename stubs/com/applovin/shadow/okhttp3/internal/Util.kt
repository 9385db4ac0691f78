// Stand-in for okhttp's internal helper as AppLovin shades it (renamed): an event listener as its own factory, which
// gives the same listener for every call.
package com.applovin.shadow.okhttp3.internal

import okhttp3.Call
import okhttp3.EventListener

object Util {
    @JvmStatic
    fun a(listener: EventListener, call: Call): EventListener = listener
}
