// Stand-in for the bridge's safe-area plugin (not served as a jar): it passes the insets on as they are.
package com.getcapacitor.community.safearea

import android.view.View
import app.paywall5.ErrorCode2

class SafeAreaPlugin {
    companion object {
        @JvmStatic
        fun f(plugin: SafeAreaPlugin, view: View, insets: ErrorCode2): ErrorCode2 = insets
    }
}
