// Stand-in for the Unity Ads SDK's time extension (not served): time since a mark, in milliseconds.
package com.unity3d.ads.core.extensions

import kotlin.time.DurationUnit
import kotlin.time.TimeMark

fun TimeMark.elapsedMillis(): Double = elapsedNow().toDouble(DurationUnit.MILLISECONDS)

/** A 16-byte id read as a UUID (the first 8 bytes the high half). */
fun ByteArray.toUUID(): java.util.UUID {
    val buffer = java.nio.ByteBuffer.wrap(this)
    return java.util.UUID(buffer.long, buffer.long)
}
