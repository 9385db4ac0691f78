package activity

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity
import com.ironsource.bj_2

/**
 * A [android.view.ViewTreeObserver.OnDrawListener] that runs the [Runnable] passed to [execute]
 * on the next draw, and removes itself once the activity's fully drawn reporter reports fully
 * drawn, or once 10 seconds have passed with nothing pending.
 */
class FullyDrawnOnDrawListener(private val activity: ComponentActivity) : FullyDrawnExecutor,
    ViewTreeObserver.OnDrawListener,
    Runnable {
    private var pendingRunnable: Runnable? = null
    /**
     * The 10-second window starts at construction, not at the first execute call.
     */
    private val deadlineMillis = SystemClock.uptimeMillis() + 10 * 1000L // 10 seconds from now
    private var onDrawAttached = false

    fun attachTo(view: View) {
        // Guards against adding the same listener to the tree observer twice.
        if (onDrawAttached) return
        onDrawAttached = true
        val vto = view.viewTreeObserver
        vto.addOnDrawListener(this)
    }

    override fun execute(runnable: Runnable) {
        pendingRunnable = runnable
        val decorView = activity.window.decorView
        if (onDrawAttached) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            // Listener not attached yet: hand off to the next animation frame
            decorView.postOnAnimation(bj_2(this, 11))
        }
    }

    override fun onDraw() {
        val pending = pendingRunnable
        if (pending != null) {
            pending.run()
            // The runnable is cleared only after it returns; if it throws, it stays pending for
            // the next draw.
            pendingRunnable = null
            val fullyDrawnReporter = activity.fullyDrawnReporter
            val reporterFullyDrawn = synchronized(fullyDrawnReporter.lock) { fullyDrawnReporter.fullyDrawn }
            if (reporterFullyDrawn) {
                // Later execute calls then take the postOnAnimation path instead of invalidating.
                onDrawAttached = false
                // Removal is posted because removing an OnDrawListener from inside onDraw throws
                // IllegalStateException.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadlineMillis) {
            onDrawAttached = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
