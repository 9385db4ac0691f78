/*
 * One class serves two callbacks, chosen by kind. The four untyped arguments are cast per kind, so
 * their order differs between kinds, and a wrong order throws ClassCastException.
 */
package app.ui.subscription

import android.view.View
import app.nativeads.NativeAdManager
import app.nativeads.NativeAdState
import com.getcapacitor.JSObject

/**
 * A native ad projection's session callbacks, picked by kind. Each acts only while the placement
 * still holds the tracker it was made for.
 * - 9, (tracker, manager, key, feedId): the session asks for a refresh; the page is told to update
 *   the projection.
 * - 10, (manager, key, tracker, adView): the native views the session shows; none once replaced.
 */
class DispatchTask<R>(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (kind) {
        9 -> {
            val tracker = first as NativeAdState
            val manager = second as NativeAdManager
            // The check is on identity, not equality: a placement that now holds another tracker,
            // even an equal one, is skipped.
            if (manager.adStates[third as String] === tracker) {
                manager.emit("nativeAdProjectionUpdated", JSObject().put("feedId", fourth as String))
            }
            // Kind 9 always yields Unit, whether or not it emitted.
            Unit as R
        }
        10 -> {
            val manager = first as NativeAdManager
            val tracker = third as NativeAdState
            (if (manager.adStates[second as String] === tracker) fourth as View else null) as R
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
