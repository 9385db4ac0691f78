// Stand-in for the Mintegral SDK's metrics hub (renamed; not served, not rebuilt): it keeps the trackers and ids
// registered with it; a flush reaches no server here.
package com.mbridge.msdk.config.component.common.metrics

import com.mbridge.msdk.tracker.x_2

class a_2 private constructor() {
    @JvmField
    val trackers = ArrayList<x_2>()

    @JvmField
    val ids = ArrayList<String>()

    fun a(tracker: x_2) {
        synchronized(trackers) { trackers.add(tracker) }
    }

    fun b(id: String) {
        synchronized(ids) { ids.add(id) }
    }

    fun d() {}

    companion object {
        private val instance = a_2()

        @JvmStatic
        fun a(): a_2 = instance
    }
}
