package app.coroutine

import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat
import java.lang.ref.WeakReference
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Density

abstract class PlaybackController {
    @JvmField
    var pending = false
    @JvmField
    val lock: Any
    @JvmField
    val callback: Any
    @JvmField
    var controllerRef: Any?
    @JvmField
    var scope: Any? = null

    constructor(target: SuspendTarget, block: (Any?, Any?) -> Any?, density: Density) {
        lock = target
        callback = block
        controllerRef = density
        scope = ScopeHolder(0)
    }

    constructor() {
        lock = Any()
        callback = android.support.v4.media.session.i_2(this)
        controllerRef = WeakReference<Any?>(null)
    }

    /**
     * Opens the window in which onPlaybackStateChanged reacts; pending is cleared again once the
     * block's coroutine scope completes.
     */
    suspend fun awaitActive(block: suspend (PlaybackController) -> Unit) {
        pending = true
        try {
            coroutineScope { block(this@PlaybackController) }
        } finally {
            pending = false
        }
    }

    fun onPlaybackStateChanged(session: android.support.v4.media.session.k_2, handler: Handler) {
        // Acts at most once per window. Clearing pending first turns later state changes into
        // no-ops until awaitActive runs again.
        if (!pending) return
        pending = false
        // Drops any queued message with what = 1 on this handler before the callbacks run.
        handler.removeMessages(1)
        val state: PlaybackStateCompat? = session.f
        // A null state counts as no actions, so neither callback fires.
        val actions: Long = state?.e ?: 0L
        val isPlaying =
            state != null && state.a == 3
        // 0x204: play-pause or play action available
        val canPlay = 0x204L and actions != 0L
        // 0x202: play-pause or pause action available
        if (isPlaying && (0x202L and actions != 0L)) {
            onPause()
            return
        }
        if (!isPlaying && canPlay) {
            onPlay()
        }
    }

    /** As a drag node: its scrolling logic (what the first constructor keeps as its lock). */
    val logic: ScrollLogic
        get() = lock as ScrollLogic

    /** As a drag node: whether every pointer event counts as consumed, and its velocity trackers. */
    @JvmField
    var consumeAll = false

    @JvmField
    val tracker = app.velocity.VelocityTracker(0)

    /** Runs a drag's block. */
    open suspend fun drag(block: suspend (Any?) -> Unit) = block(this)

    /** The drag stopped with this velocity. */
    open fun onStopped(velocity: r3.q_2) {}

    open fun onStart() {}
    open fun onPlay() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onSeekTo(l: Long) {}
    open fun onSkipToNext() {}
    open fun onSkipToPrevious() {}
    open fun onDestroy() {}

    companion object {
        /**
         * Marks every change as consumed so later pointer handlers treat this event as already
         * used.
         */
        @JvmStatic
        fun consumeAll(event: PointerEvent) {
            val changes = event.changes
            for (i in changes.indices) {
                changes[i].consume()
            }
        }
    }
}
