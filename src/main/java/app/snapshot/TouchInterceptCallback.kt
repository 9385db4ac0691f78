/*
 * Wraps a window's Window.Callback to watch touches before the delegate sees them. It tracks
 * scroll state, reports a single-finger drag once it passes touch slop, and lets registered
 * handlers hold back a gesture that starts with a down. The events of a held gesture queue in a
 * TouchSequence. tryHandleSequence and finishGestureStep count the handlers' answers, and
 * scheduleSequence then replays the queue shifted by the waiting time, while any refusal cancels
 * it. install shares one interceptor per window and returns a cleanup that removes one session's
 * listeners.
 */
package app.snapshot

import android.app.Activity
import android.os.SystemClock
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import kotlin.jvm.internal.Ref
import kotlin.math.max
import android.graphics.RectF
import android.view.ViewConfiguration
import touch.TouchSequence
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.WeakHashMap

class TouchInterceptCallback(
    val delegate: Window.Callback,
    val touchSlop: Int,
    val view: View
) : Window.Callback {
    /**
     * Set once the current gesture can no longer become a drag: either a second pointer went down
     * or the first move past slop has already fired.
     */
    var gestureCancelled = false
    /**
     * Last value given to stateListeners; it becomes true on a down and false on up, cancel, focus
     * loss or a cancelled sequence.
     */
    var scrolling = false
    var lastTarget: WeakReference<View>? = null

    /**
     * Entries are keyed by the per-session key from install, so one session can be removed without
     * touching the others; insertion order sets the call order.
     */
    val stateListeners = LinkedHashSet<(Boolean) -> Unit>()
    val moveListeners = LinkedHashMap<Any, (NativeUIWindowInteraction.Drag) -> Unit>()
    val pendingHandlers = LinkedHashMap<Any, (MotionEvent, ResolveContactCallback) -> Boolean>()

    /**
     * The gesture currently held back from the delegate; while it is set, every real touch event
     * is copied into its queue instead of being dispatched.
     */
    var pendingSequence: TouchSequence? = null

    /**
     * Does nothing unless sequence is the pending one, so a second call for the same sequence has
     * no effect.
     */
    fun cancelSequence(sequence: TouchSequence?) {
        if (sequence == null) {
            return
        }
        val events = sequence.events
        if (pendingSequence == sequence) {
            pendingSequence = null
            (sequence.scheduled as TouchReplayTask?)?.let { view.removeCallbacks(it) }
            (sequence.pendingTask as TouchReplayTask?)?.let { view.removeCallbacks(it) }
            events.forEach { it.recycle() }
            events.clear()
            (sequence.lastEvent as MotionEvent?)?.let {
                it.action = MotionEvent.ACTION_CANCEL
                dispatchingSynthetic = true
                try {
                    dispatchTouchEvent(it)
                } finally {
                    dispatchingSynthetic = false
                    it.recycle()
                }
            }
            sequence.lastEvent = null
            notifyScrollState(false)
        }
    }

    /**
     * Raw screen coordinates of the last down, used as the origin for the slop distance and for
     * the drag passed to moveListeners.
     */
    var downX = 0f
    var downY = 0f

    fun notifyScrollState(enabled: Boolean) {
        if (scrolling != enabled) {
            scrolling = enabled
            if (!enabled) {
                lastTarget = null
            }
            // Iterates over a copy so a listener may add or remove listeners while it is being
            // notified.
            for (listener in stateListeners.toList()) {
                listener(enabled)
            }
        }
    }

    /**
     * While true, dispatchTouchEvent neither queues events nor starts a sequence; cancelSequence
     * sets it around its cancel event.
     */
    var dispatchingSynthetic = false

    fun scheduleSequence(sequence: TouchSequence) {
        // Only one step may be in flight at a time: a posted replay or an open handler round makes
        // later calls return, and the step that finishes calls this again.
        if (pendingSequence != sequence || sequence.pendingTask != null || sequence.scheduled != null) {
            return
        }
        val event = sequence.events.peekFirst() ?: return
        // A down at the head of the queue that handlers have not yet seen is offered to them
        // first; if any handler takes it, replay waits for their answers.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !sequence.handled) {
            if (tryHandleSequence(sequence)) {
                return
            }
        }
        val task = TouchReplayTask(sequence, this)
        // Replay keeps the original spacing, shifted by timeOffset: with a down at 1000 ms and
        // answers at 1250 ms the offset is 250, so a move stamped 1100 runs at 1350. Events
        // already due run at once.
        val baseTime = event.eventTime + sequence.timeOffset
        val delay = baseTime - SystemClock.uptimeMillis()
        if (delay <= 0) {
            task.run()
        } else {
            sequence.scheduled = task
            view.postDelayed(task, delay)
        }
    }

    // Offers the first event to every handler; queued events wait until all of them
    // have answered or the one-second timeout fires.
    fun tryHandleSequence(sequence: TouchSequence): Boolean {
        val event = sequence.events.first()
        // This task is posted for one second; if the handlers have not all answered by then, the
        // round ends without them.
        val timeoutTask = TouchReplayTask(this, sequence)
        sequence.pendingTask = timeoutTask
        view.postDelayed(timeoutTask, 1000L)
        // The count starts at 1 for this method's own closing call below, so handlers that answer
        // synchronously cannot bring it to zero before every handler has been asked.
        val remaining = Ref.IntRef().apply { element = 1 }
        val allHandled = Ref.BooleanRef().apply { element = true }
        var started = false
        // Iterates over a copy so handlers may register or unregister while being asked.
        for (handler in pendingHandlers.values.toList()) {
            remaining.element += 1
            val resolve = ResolveContactCallback(this, sequence, allHandled, remaining, timeoutTask, event)
            val result = handler(event, resolve)
            if (result) {
                started = true
            } else {
                // A handler that returns false counts as an immediate answer that does not veto
                // the gesture.
                finishGestureStep(this, sequence, allHandled, remaining, timeoutTask, event, true)
            }
        }
        // If no handler took the event, the timeout is withdrawn and the sequence is marked
        // handled; returning false makes the caller dispatch the event normally.
        if (!started) {
            view.removeCallbacks(timeoutTask)
            sequence.pendingTask = null
            sequence.handled = true
            return false
        }
        // Drops the initial count of 1; if every handler has already answered, the count reaches
        // zero and replay starts here.
        finishGestureStep(this, sequence, allHandled, remaining, timeoutTask, event, true)
        return true
    }

    // The handlers' one-second timeout: the held gesture goes on as if every handler had answered.
    fun dispatchSequence(sequence: TouchSequence) {
        // A timeout for a sequence that was cancelled or replaced does nothing.
        if (pendingSequence !== sequence) return
        sequence.pendingTask = null
        sequence.handled = true
        sequence.events.peekFirst()?.let {
            // Applies the same time shift as a completed round, so replay starts now and later
            // events keep their spacing.
            sequence.timeOffset = max(sequence.timeOffset, SystemClock.uptimeMillis() - it.eventTime)
        }
        scheduleSequence(sequence)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!dispatchingSynthetic) {
            val pending = pendingSequence
            if (pending != null) {
                // A copy is queued because the framework may reuse ev after dispatch returns; the
                // event is reported as handled while it is held.
                pending.events.add(MotionEvent.obtain(ev))
                scheduleSequence(pending)
                return true
            }
        }
        var intercepted: Boolean? = null
        if (!dispatchingSynthetic &&
                pendingHandlers.isNotEmpty() &&
                ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // A new down with handlers registered starts a sequence; if no handler takes it, the
            // sequence and its first event are dropped and the down goes through as usual.
            val sequence = TouchSequence(ev)
            pendingSequence = sequence
            if (tryHandleSequence(sequence)) {
                intercepted = true
            } else {
                pendingSequence = null
                sequence.events.removeFirst().recycle()
            }
        }
        if (intercepted != null) {
            return intercepted
        }

        // The raw position of the down becomes the drag origin, and a new gesture starts with
        // scrolling set to true.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.rawX
            downY = ev.rawY
            gestureCancelled = false
            notifyScrollState(true)
        }
        // A second pointer rules out a single-finger drag for the rest of the gesture.
        if (ev.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            gestureCancelled = true
        }

        if (scrolling &&
                !gestureCancelled &&
                ev.actionMasked == MotionEvent.ACTION_MOVE &&
                ev.pointerCount == 1) {
            val dx = ev.rawX - downX
            val dy = ev.rawY - downY
            // Compares squared distances to avoid a square root: with slop 8 the limit is 64, so
            // dx 6 and dy 6 (72) crosses it. Setting gestureCancelled makes this fire only once
            // per gesture.
            if (dx * dx + dy * dy > touchSlop.toFloat() * touchSlop) {
                gestureCancelled = true
                val target = lastTarget?.get()
                if (target == null) {
                    // The drag is reported only while no lastTarget view is held, carrying the
                    // down position and the offset that crossed slop.
                    for (listener in moveListeners.values.toList()) {
                        listener(NativeUIWindowInteraction.Drag(null, downX, downY, dx, dy))
                    }
                }
            }
        }
        val handled = try {
            delegate.dispatchTouchEvent(ev)
        } catch (error: Throwable) {
            // If the delegate throws on an event that starts or ends a gesture, scroll state is
            // reset before the error propagates.
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_DOWN -> {
                    notifyScrollState(false)
                }
            }
            throw error
        }
        // An up, a cancel, or a down the delegate did not handle ends scroll state.
        if (ev.actionMasked == MotionEvent.ACTION_UP ||
                ev.actionMasked == MotionEvent.ACTION_CANCEL ||
                (ev.actionMasked == MotionEvent.ACTION_DOWN && !handled)) {
            notifyScrollState(false)
        }
        return handled
    }

    companion object {
        /**
         * Weak keys let an Activity be collected even while it is still in this map.
         */
        @JvmField
        val windowCache = WeakHashMap<Activity, Reference<Window>>()

        /**
         * Puts one interceptor in front of the window's callback (or reuses the one there) and
         * registers a session's drag, touch and scroll-state listeners on it. The cleanup removes
         * them, and the interceptor itself once no session uses it.
         */
        @JvmStatic
        fun install(
            window: Window,
            onDrag: (NativeUIWindowInteraction.Drag) -> Unit,
            onContact: (MotionEvent, (RectF) -> Unit) -> Boolean,
            onScrollState: (Boolean) -> Unit,
        ): () -> Unit {
            val decor = window.decorView
            // An interceptor already installed on this window is shared, so sessions add listeners
            // instead of stacking wrappers.
            val interceptor = window.callback as? TouchInterceptCallback
                ?: TouchInterceptCallback(window.callback, ViewConfiguration.get(decor.context).scaledTouchSlop, decor)
                    .also { window.callback = it }
            // A fresh object identifies this session's entries in the maps.
            val key = Any()
            interceptor.moveListeners[key] = onDrag
            interceptor.pendingHandlers[key] = onContact
            interceptor.stateListeners += onScrollState
            return {
                interceptor.moveListeners.remove(key)
                interceptor.pendingHandlers.remove(key)
                interceptor.stateListeners -= onScrollState
                // The wrapper comes off only when no drag listener is left and nothing has wrapped
                // the callback since; otherwise it stays in the chain. Any held gesture is
                // cancelled first.
                if (interceptor.moveListeners.isEmpty() && window.callback === interceptor) {
                    interceptor.cancelSequence(interceptor.pendingSequence)
                    window.callback = interceptor.delegate
                }
            }
        }

        @JvmStatic
        fun finishGestureStep(
            callback: TouchInterceptCallback,
            sequence: TouchSequence,
            allHandled: Ref.BooleanRef,
            remaining: Ref.IntRef,
            timeoutTask: TouchReplayTask,
            timestamp: MotionEvent,
            consumed: Boolean
        ) {
            // Late answers, after a timeout or cancel, are ignored once this sequence is no longer
            // pending or its handler timeout is no longer the current one.
            if (callback.pendingSequence != sequence || sequence.pendingTask !== timeoutTask) {
                return
            }
            // Any answer with consumed false spoils the round, and once the count reaches zero the
            // held gesture is cancelled instead of replayed. With two handlers, where the first
            // returns true and the second false, the count goes 2, 3, back to 2, then 1 after the
            // closing call, and 0 when the first handler resolves.
            allHandled.element = allHandled.element && consumed
            --remaining.element
            if (remaining.element == 0) {
                callback.view.removeCallbacks(timeoutTask)
                sequence.pendingTask = null
                if (!allHandled.element) {
                    callback.cancelSequence(sequence)
                    return
                }
                sequence.handled = true
                // timeOffset grows to the time waited since the first event and never decreases.
                sequence.timeOffset = max(sequence.timeOffset, SystemClock.uptimeMillis() - timestamp.eventTime)
                callback.scheduleSequence(sequence)
            }
        }

        /**
         * Fills each entry of out with pointer index i of the event, shifted by sourceX and
         * sourceY. The values come from history sample historyIndex when it is below historySize
         * and from the current sample otherwise; with historySize 2, indexes 0 and 1 read history
         * and 2 reads the current position. out must not be longer than the event's pointer count.
         */
        @JvmStatic
        fun offsetPointerCoords(
            out: Array<MotionEvent.PointerCoords>,
            timestamp: MotionEvent,
            sourceX: Float,
            sourceY: Float,
            historyIndex: Int
        ) {
            var index = 0
            for (coords in out) {
                val pointerIndex = index++
                if (historyIndex < timestamp.historySize) {
                    timestamp.getHistoricalPointerCoords(pointerIndex, historyIndex, coords)
                } else {
                    timestamp.getPointerCoords(pointerIndex, coords)
                }
                coords.x += sourceX
                coords.y += sourceY
            }
        }
    }

    /**
     * The remaining callbacks go to the wrapped delegate unchanged.
     */
    override fun dispatchKeyEvent(p0: KeyEvent?) = delegate.dispatchKeyEvent(p0)
    override fun dispatchKeyShortcutEvent(p0: KeyEvent?) = delegate.dispatchKeyShortcutEvent(p0)
    override fun dispatchTrackballEvent(p0: MotionEvent?) = delegate.dispatchTrackballEvent(p0)
    override fun dispatchGenericMotionEvent(p0: MotionEvent?) = delegate.dispatchGenericMotionEvent(p0)
    override fun dispatchPopulateAccessibilityEvent(p0: AccessibilityEvent?) = delegate.dispatchPopulateAccessibilityEvent(p0)
    override fun onWindowStartingActionMode(p0: ActionMode.Callback?, p1: Int) = delegate.onWindowStartingActionMode(p0, p1)
    override fun onWindowStartingActionMode(p0: ActionMode.Callback?) = delegate.onWindowStartingActionMode(p0)
    override fun onActionModeStarted(p0: ActionMode?) = delegate.onActionModeStarted(p0)
    override fun onActionModeFinished(p0: ActionMode?) = delegate.onActionModeFinished(p0)
    override fun onAttachedToWindow() = delegate.onAttachedToWindow()
    override fun onDetachedFromWindow() = delegate.onDetachedFromWindow()
    override fun onMenuOpened(p0: Int, p1: Menu) = delegate.onMenuOpened(p0, p1)
    override fun onSearchRequested() = delegate.onSearchRequested()
    override fun onCreatePanelView(p0: Int) = delegate.onCreatePanelView(p0)
    override fun onSearchRequested(p0: SearchEvent?) = delegate.onSearchRequested(p0)
    override fun onMenuItemSelected(p0: Int, p1: MenuItem) = delegate.onMenuItemSelected(p0, p1)
    override fun onCreatePanelMenu(p0: Int, p1: Menu) = delegate.onCreatePanelMenu(p0, p1)
    override fun onPanelClosed(p0: Int, p1: Menu) = delegate.onPanelClosed(p0, p1)
    override fun onContentChanged() = delegate.onContentChanged()
    override fun onWindowAttributesChanged(p0: WindowManager.LayoutParams?) = delegate.onWindowAttributesChanged(p0)
    /**
     * Losing focus cancels any held gesture and ends scroll state before the delegate is told.
     */
    override fun onWindowFocusChanged(focus: Boolean) {
        if (!focus) {
            cancelSequence(pendingSequence)
            notifyScrollState(false)
            lastTarget = null
        }
        delegate.onWindowFocusChanged(focus)
    }

    override fun onPreparePanel(p0: Int, p1: View?, p2: Menu) = delegate.onPreparePanel(p0, p1, p2)
}
