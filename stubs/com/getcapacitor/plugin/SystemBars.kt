// Stand-in for the bridge's system-bars plugin (not served as a jar): it passes the insets on as they are.
package com.getcapacitor.plugin

import android.view.View
import app.paywall5.ErrorCode2

class SystemBars {
    companion object {
        @JvmStatic
        fun c(plugin: SystemBars, view: View, insets: ErrorCode2): ErrorCode2 = insets

        /** A posted style change: nothing to do without the plugin's bars. */
        @JvmStatic
        fun e(plugin: SystemBars?, style: String?, bar: String?, call: com.getcapacitor.b0_2?) {}
    }
}
