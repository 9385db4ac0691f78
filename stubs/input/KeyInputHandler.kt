// Stand-in for Compose UI's Android owner view (AndroidComposeView, renamed; not rebuilt) as its hover resend reads
// it: the motion event last seen, its time, and the simulated events it sends.
package input

import android.content.Context
import android.view.MotionEvent
import android.view.View

class KeyInputHandler(context: Context) : View(context) {
    class Simulated(@JvmField val event: MotionEvent, @JvmField val action: Int, @JvmField val time: Long)

    @JvmField var pendingEvent: MotionEvent? = null
    @JvmField var anchorX = 0L
    @JvmField val simulated = ArrayList<Simulated>()

    fun dispatchTouch(event: MotionEvent, action: Int, time: Long, forceHover: Boolean) {
        // Only records the event; AndroidComposeView dispatches the simulated event to its pointer
        // input.
        simulated += Simulated(event, action, time)
    }
}
