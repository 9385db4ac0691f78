/*
 * Replays touch events taken from a TouchSequence into the TouchInterceptCallback that owns it, as
 * a Runnable the owner schedules. The order of the constructor arguments picks the mode: the
 * sequence first gives mode 0, which dispatches one queued event re-timed by the sequence's
 * timeOffset, and the owner first gives mode 1, which passes the whole sequence to
 * dispatchSequence. Each replay only goes ahead while the sequence is still the owner's
 * pendingSequence. After dispatching, it schedules the next event or clears pendingSequence once
 * an up or cancel has emptied the queue.
 */
package app.snapshot

import android.os.Build
import android.view.MotionEvent
import app.snapshot.TouchInterceptCallback.Companion.offsetPointerCoords
import touch.TouchSequence

class TouchReplayTask private constructor(
    private val mode: Int,
    private val sequenceCompleted: TouchSequence,
    private val owner: TouchInterceptCallback,
) : Runnable {
    constructor(
        sequenceCompleted: TouchSequence,
        owner: TouchInterceptCallback,
    ) : this(0, sequenceCompleted, owner)

    constructor(
        owner: TouchInterceptCallback,
        sequenceCompleted: TouchSequence,
    ) : this(1, sequenceCompleted, owner)

    override fun run() {
        when (mode) {
            0 -> replay()
            else -> owner.dispatchSequence(sequenceCompleted)
        }
    }

    // Re-dispatches the next queued event shifted by the sequence's time offset.
    private fun replay() {
        // Clears the scheduled marker first, since this run is the one that was scheduled.
        sequenceCompleted.scheduled = null
        val item =
            sequenceCompleted.events
        // A sequence that has been replaced or cleared stops here, and its queued events stay in
        // place.
        if (owner.pendingSequence !== sequenceCompleted) return
        // Throws NoSuchElementException if the queue is empty.
        val event = item.removeFirst()
        val timeOffset =
            sequenceCompleted.timeOffset
        val properties =
            buildList(
                event.pointerCount,
            ) {
                repeat(
                    event.pointerCount,
                ) {
                    add(
                        MotionEvent.PointerProperties().also { p1 ->
                            event.getPointerProperties(
                                it,
                                p1,
                            )
                        },
                    )
                }
            }.toTypedArray()
        val coordinates =
            Array(
                event.pointerCount,
            ) { MotionEvent.PointerCoords() }
        // The gap between raw and local coordinates, passed to offsetPointerCoords and taken back
        // out again by offsetLocation below.
        val offsetX = event.rawX - event.x
        val offsetY = event.rawY - event.y
        offsetPointerCoords(
            coordinates,
            event,
            offsetX,
            offsetY,
            0,
        )
        val eventTime =
            (if (event.historySize > 0) event.getHistoricalEventTime(0) else event.eventTime) + timeOffset
        val currentEvent: MotionEvent =
            if (Build.VERSION.SDK_INT >=
                34
            ) {
                // From API 34 the overload that also carries the display id and classification is
                // used; with no display the id falls back to 0.
                val display = owner.view.display
                MotionEvent.obtain(
                    event.downTime + timeOffset,
                    eventTime,
                    event.action,
                    event.pointerCount,
                    properties,
                    coordinates,
                    event.metaState,
                    event.buttonState,
                    event.xPrecision,
                    event.yPrecision,
                    event.deviceId,
                    event.edgeFlags,
                    event.source,
                    display?.displayId ?: 0,
                    event.flags,
                    event.classification,
                )
            } else {
                MotionEvent.obtain(
                    event.downTime + timeOffset,
                    eventTime,
                    event.action,
                    event.pointerCount,
                    properties,
                    coordinates,
                    event.metaState,
                    event.buttonState,
                    event.xPrecision,
                    event.yPrecision,
                    event.deviceId,
                    event.edgeFlags,
                    event.source,
                    event.flags,
                )
            }!!
        repeat(event.historySize) {
            offsetPointerCoords(
                coordinates,
                event,
                offsetX,
                offsetY,
                it + 1,
            )
            currentEvent.addBatch(
                (
                    if (it + 1 < event.historySize) {
                        event.getHistoricalEventTime(it + 1)
                    } else {
                        event.eventTime
                    }
                ) +
                    timeOffset,
                coordinates,
                event.metaState,
            )
        }
        // Shifts the event back by the same offset that was passed to offsetPointerCoords.
        currentEvent.offsetLocation(-offsetX, -offsetY)
        // An action of 1 (ACTION_UP) or 3 (ACTION_CANCEL) ends the gesture.
        val lastEvent =
            currentEvent.actionMasked ==
                1 ||
                currentEvent.actionMasked == 3
        // Only the newest non-terminal event is kept, as a copy; the previous copy is recycled,
        // and when the gesture ends nothing is kept.
        sequenceCompleted.lastEvent?.recycle()
        sequenceCompleted.lastEvent =
            if (lastEvent) {
                null
            } else {
                MotionEvent.obtain(currentEvent)
            }
        if (lastEvent) {
            sequenceCompleted.pendingUp =
                false
        }
        // The flag is set only while the dispatch runs, so the owner can tell this event was
        // replayed; the finally block resets it even if dispatch throws.
        owner.dispatchingSynthetic = true
        try {
            owner.dispatchTouchEvent(currentEvent)
        } finally {
            owner.dispatchingSynthetic = false
            event.recycle()
            currentEvent.recycle()
        }
        // Dispatching can change pendingSequence, so it is checked again before scheduling more.
        if (owner.pendingSequence ===
            sequenceCompleted
        ) {
            if (lastEvent &&
                item.isEmpty()
            ) {
                owner.pendingSequence = null
            } else {
                owner.scheduleSequence(
                    sequenceCompleted,
                )
            }
        }
    }
}
