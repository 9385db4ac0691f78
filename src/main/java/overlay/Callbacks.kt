/*
 * Small callable classes for the overlay protocol. Each holds what it was built with and does one
 * step: failing a session, replying whether something was shown, replying empty, showing or hiding
 * views, or running work on the next frame.
 */
package overlay

import android.view.View
import replies.ReplyFunction
import android.webkit.WebView
import org.json.JSONObject

/** The overlay protocol's callbacks (merged lambdas by kind): what each was made with. */
class FailureAction(val session: OverlaySession, val key: String?, val kind: Int) : (Any?) -> Any? {
    /**
     * A null key becomes an empty string, and a null error becomes the message failed.
     */
    override fun invoke(error: Any?): Any? = session.fail(key ?: "", error?.toString() ?: "failed", JSONObject())
}

/** A reply step: told whether a paint or a prepared frame went through. */
class ReplyAction(val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The first of the three values that is a ReplyFunction answers; with none, nothing is
        // sent and null is returned. shown is true only for Boolean true, so any other value, null
        // included, gives false.
        val reply = listOf(first, second, third).firstOrNull { it is ReplyFunction } as ReplyFunction?
        return reply?.invoke(JSONObject().put("shown", value == true))
    }
}

/** A success step: an empty reply. */
class SuccessAction(val reply: (Any?) -> Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = reply(JSONObject())
}

/** A step over the native views of a capture (kind 0 shows them, 1 hides them). */
class ViewsAction(val views: Map<String, View>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any kind other than 0 hides the views; INVISIBLE keeps their layout space.
        for (view in views.values) view.visibility = if (kind == 0) View.VISIBLE else View.INVISIBLE
        return Unit
    }
}

/** A capture's step at a frame (its state as the protocol hands it on): no capture is decoded here. */
class CaptureStep(vararg val state: Any?) {
    fun invoke(views: Map<String, View>, attempt: Int): Any? = Unit
}

/** A decoded capture's callback (its state as the protocol hands it on). */
class CaptureDecodeCallback(vararg val state: Any?)

/** Runs steps after a view's next frame. */
object FrameCallbacks {
    @JvmStatic
    fun afterNextFrame(view: WebView, onFrame: Any?, onResult: Any?) {
        // postOnAnimation runs the step on the view's next animation frame, and onFrame runs only
        // if it is a no-argument function.
        view.postOnAnimation { (onFrame as? () -> Any?)?.invoke() }
    }
}
