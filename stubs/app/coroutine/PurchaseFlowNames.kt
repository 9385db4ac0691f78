// Compose foundation's drag pieces (the pending pointer samples and their velocity tracker, an orientation's axis, a
// near-zero check), the purchases SDK's package callback and a snapshot request's answer, as PurchaseFlowLambda names
// them (renamed; not served as jars): plain holders.
package app.coroutine

class PointerSample(@JvmField val uptimeMillis: Long, @JvmField val position: Long) {
    /** The sample that follows: the later one. */
    fun accumulate(next: PointerSample): PointerSample = next
}

class DragState {
    @JvmField val pendingEvents = ArrayList<PointerSample>()
    @JvmField val velocityTracker: Any? = app.velocity.VelocityTracker(0)

    companion object {
        /** The latest pending sample, taken off the list; null when there is none. */
        @JvmStatic
        fun latestSample(events: MutableList<PointerSample>): PointerSample? = events.removeLastOrNull()
    }
}

typealias PlanarVelocityTracker = app.velocity.VelocityTracker

/** An orientation: the packed offset's value along it (x in the high word, y in the low). */
class ScrollAxis(@JvmField val horizontal: Boolean) {
    fun orient(offset: Long): Long = offset

    fun axisValue(offset: Long): Float = Float.fromBits((if (horizontal) offset shr 32 else offset).toInt())
}

object FloatChecks {
    @JvmStatic
    fun isNearZero(value: Float): Boolean = kotlin.math.abs(value) < 0.01f
}

/** A chosen package and the packages resolved with it. */
typealias PackageCallback = (Any?, Any?) -> Any?

/** A snapshot request's answer. */
typealias BridgeHandle = (org.json.JSONObject) -> Unit
