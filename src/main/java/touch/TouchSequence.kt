/*
 * A mutable record of one held gesture, shared by whoever queues, replays and times it out.
 */
package touch

import android.view.MotionEvent
import java.util.ArrayDeque

/**
 * One held gesture: copies of its events in order, the posted replay and timeout tasks, and the
 * delay that replayed events are shifted by.
 */
class TouchSequence(first: MotionEvent) {
    /**
     * MotionEvent.obtain copies the first event, so the queue holds its own instance.
     */
    val events = ArrayDeque<MotionEvent>().apply { add(MotionEvent.obtain(first)) }
    var scheduled: Runnable? = null
    var pendingTask: Runnable? = null
    var lastEvent: MotionEvent? = null
    var handled = false
    var pendingUp = true
    var timeOffset = 0L
}
