/*
 * One-shot runnable that detaches a draw listener, runs next and then settles the session's
 * pending hide. Because doneFlag is shared, only the first run does any work.
 */
package app.snapshot

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

internal class DrawListenerRemover(
    private val doneFlag: Ref.BooleanRef,
    private val observer: ViewTreeObserver,
    private val listenerRef: Ref.ObjectRef<Any>,
    private val next: () -> Any?,
    private val host: NativeUISession,
    private val mode: Int,
) : Runnable {
    override fun run() {
        // Mode 0 resolves with true only when the session is not closed, is active, is not
        // suspended and needs no refresh. Mode 1 always resolves with false. Any other mode does
        // nothing.
        when (mode) {
            0 -> {
                if (doneFlag.element) {
                    return
                }
                // The flag is set before removal and next, so any later run returns at once.
                doneFlag.element = true
                // ViewTreeObserver throws IllegalStateException when used after it is no longer
                // alive, hence the check.
                if (observer.isAlive) {
                    observer.removeOnDrawListener(listenerRef.element as ViewTreeObserver.OnDrawListener)
                }
                next.invoke()
                if (!host.closed && host.active && !host.suspended && !host.needsRefresh) {
                    host.resolvePendingHide(true)
                }
            }
            1 -> {
                if (doneFlag.element) {
                    return
                }
                doneFlag.element = true
                if (observer.isAlive) {
                    observer.removeOnDrawListener(listenerRef.element as ViewTreeObserver.OnDrawListener)
                }
                next.invoke()
                host.resolvePendingHide(false)
            }
        }
    }
}
