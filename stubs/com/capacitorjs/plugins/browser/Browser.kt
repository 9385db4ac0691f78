// Stand-in for the bridge's in-app browser plugin and its activity (not served as a jar): the activity holds its
// browsing session; the plugin is told of browser events by number (2: finished).
package com.capacitorjs.plugins.browser

import android.app.Activity
import browser.BrowserSession

open class BrowserControllerActivity : Activity() {
    @JvmField
    var c: BrowserSession? = null
}

open class BrowserPlugin {
    @JvmField
    val events = ArrayList<Int>()

    fun onBrowserEvent(event: Int) {
        events.add(event)
    }
}
