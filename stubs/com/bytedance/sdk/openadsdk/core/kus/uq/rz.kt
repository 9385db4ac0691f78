// Stand-in for the Pangle SDK's video controller (renamed; not served): its player position (um), whether it plays
// (noq), its duration (xh) and whether it completed (ahm); the progress state its stall check keeps (see
// timer.TimerUtils): the player handle, the handler it posts on, the last position, the stall counter, step and base,
// the reported range, the stalled flag and the progress window.
package com.bytedance.sdk.openadsdk.core.kus.uq

import android.os.Handler

open class rz {
    @JvmField var handle: Any? = null
    @JvmField var handler: Handler? = null
    @JvmField var lastValue = Long.MIN_VALUE
    @JvmField var accumulated = 0L
    @JvmField var step = 200L
    @JvmField var base = 0L
    @JvmField var stalled = false
    @JvmField var timedOut = false
    @JvmField var rangeCode = 0
    @JvmField var rangeLimit = 0
    @JvmField var windowPosition = 0L
    @JvmField var windowDuration = 0L
    @JvmField var position = 0L
    @JvmField var duration = 0L
    @JvmField var playing = false
    @JvmField var completed = false

    fun um(): Long = position

    fun noq(): Boolean = playing

    fun xh(): Long = duration

    fun ahm(): Boolean = completed
}
