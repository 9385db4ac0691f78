package app.coroutine

import jp.c
import kotlin.jvm.internal.Ref

class PointerInputHandler : PlaybackController {

    // Unbounded buffer of pointer deltas waiting to be applied.
    @JvmField
    val events: jp.e_2 = xo.a_2.a(Int.MAX_VALUE, 6, null)
    @JvmField
    var flowJob: hp.c2_2? = null

    constructor(
        logic: ScrollLogic,
        config: DragConfig,
        density: r3.c_2
    ) : super(logic, config, density)

    /**
     * Queues the movement of the event's first change, including its history.
     * Returns true if any delta was queued or every event is consumed anyway.
     */
    fun handlePointerEvent(event: n2.m_2): Boolean {
        // Stays false when the event has no first change, leaving the result to consumeAll.
        var consumed = false
        val change = io.o_2.G1(event.a)
        if (change != null) {
            val channel = events

            // History is queued before the current position so the channel holds samples in time
            // order.
            for (historical in change.m ?: io.t_2.a) {
                // For example a packed (3f, -2f) becomes (-3f, 2f).
                val position = historical.d xor NEGATE_MASK
                // Only movement along the handled axis is queued.
                if (logic.axisValue(logic.adjust(position)) != 0.0f) {
                    // Once any send returns something other than jp.k_2, consumed stays true.
                    consumed = channel.c(DragDelta(position, historical.a, false)) !is jp.k_2 || consumed
                }
            }

            val position = change.l xor NEGATE_MASK
            // When f is 12 the current position is queued even with a zero axis value.
            val forceSend = event.f == 12
            if (logic.axisValue(logic.adjust(position)) != 0.0f || forceSend) {
                consumed = channel.c(DragDelta(position, change.b, forceSend)) !is jp.k_2 || consumed
            }
        }

        return consumed || consumeAll
    }

    companion object {
        // Flips the sign bit of both packed float components.
        private const val NEGATE_MASK = -0x7fffffff80000000L

        /**
         * Feeds the first delta and any queued ones to the velocity trackers,
         * runs the drag and then reports the resulting velocity.
         */
        @JvmStatic
        suspend fun handleDrag(handler: PointerInputHandler, logic: ScrollLogic, change: DragDelta) {
            val trackers = handler.tracker
            val allChanges = Ref.ObjectRef<DragDelta>()
            allChanges.element = change

            // Start with this drag event.
            trackers.xTracker.a(change.uptime, Float.fromBits((change.offset shr 32).toInt()))
            // offset packs x in the high 32 bits and y in the low 32 bits.
            trackers.yTracker.a(change.uptime, Float.fromBits((change.offset and 0xFFFFFFFFL).toInt()))
            // The first delta is tracked before queued ones are drained, so its own uptime sample
            // is always recorded.
            val queued = reduceEvents(handler.events)
            if (queued != null) {
                trackers.xTracker.a(queued.uptime, Float.fromBits((queued.offset shr 32).toInt()))
                trackers.yTracker.a(queued.uptime, Float.fromBits((queued.offset and 0xFFFFFFFFL).toInt()))
                // Queued deltas are merged into the first one, and the Ref carries the result into
                // the drag block.
                allChanges.element = allChanges.element.merge(queued)
            }

            handler.drag(DragBlock(handler, logic, allChanges, null, 1))

            // Velocity is read only after the drag finishes.
            val velocity = of.v_2.a(trackers.xTracker.b(Float.MAX_VALUE), trackers.yTracker.b(Float.MAX_VALUE))
            handler.onStopped(r3.q_2(velocity))
        }

        /**
         * Returns a single delta merged from the events currently queued in
         * the channel or null if there are no events to process.
         */
        @JvmStatic
        fun reduceEvents(channel: jp.e_2): DragDelta? {
            val source = ChannelPoller(channel, 1)
            var allEvents: DragDelta? = null
            // An empty channel skips the loop and returns null.
            val mostRecentEvents = n9.a_2.C(DrainBlock(source, null, 1))
            while (mostRecentEvents.hasNext()) {
                var event = mostRecentEvents.next() as DragDelta
                if (allEvents != null) {
                    // The running total is merged with each newer event, keeping earlier deltas
                    // first.
                    event = allEvents.merge(event)
                }
                allEvents = event
            }
            return allEvents
        }
    }
}
