// Stand-in for androidx.activity.ComponentActivity (served only as an AAR): an Activity with a fully-drawn reporter
// that reportFullyDrawn marks, a lifecycle that its own callbacks move (through the lifecycle reporter p0_2), and an
// OnBackPressedDispatcher (built by the code's own ActivityInvoker) that takes the back press; with no callback the
// dispatcher falls back to the platform's back.
package androidx.activity

import activity.ActivityInvoker
import activity.OnBackPressedDispatcher
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.p0_2

open class ComponentActivity : Activity(), LifecycleOwner {
    val fullyDrawnReporter = FullyDrawnReporter()

    override fun reportFullyDrawn() {
        synchronized(fullyDrawnReporter.lock) { fullyDrawnReporter.fullyDrawn = true }
        super.reportFullyDrawn()
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val onBackPressedDispatcher: OnBackPressedDispatcher by lazy { ActivityInvoker(this, 3).invoke() as OnBackPressedDispatcher }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike androidx's ComponentActivity, this onCreate neither restores a saved-state
        // registry from the bundle nor tells context-available listeners before super.onCreate
        // runs.
        p0_2.b(this)
        super.onCreate(savedInstanceState)
    }

    @Deprecated("Deprecated in the platform")
    override fun onBackPressed() {
        onBackPressedDispatcher.dispatch()
    }

    /** The platform's own back, which the dispatcher falls back to. */
    fun onPlatformBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun d(activity: ComponentActivity): FullyDrawnReporter = activity.fullyDrawnReporter
    }
}

class FullyDrawnReporter {
    val lock = Any()
    var fullyDrawn = false
}
