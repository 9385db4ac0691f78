// Stand-in for the Mintegral SDK's rolling banner view (not served): its scroll state and the page population it runs
// once a scroll ends.
package com.mbridge.msdk.nativex.view

import android.content.Context
import android.widget.FrameLayout

class RollingBCView(context: Context) : FrameLayout(context) {
    @JvmField var scrollState = 0
    @JvmField var populated = 0

    fun setScrollState(state: Int) {
        scrollState = state
    }

    fun populate() {
        populated++
    }
}
