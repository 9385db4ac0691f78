/*
 * Sends a page's reply through the session's dispatch under the request key. Nothing is sent when
 * the session was released or now shows another page.
 */
package replies

import overlay.OverlaySession
import org.json.JSONObject

/** The reply to one overlay request of a page: the answer goes to the session's runtime under the request's key. */
class ReplyFunction(val session: OverlaySession, val pageId: String?, val key: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? {
        if (session.released || session.pageId != pageId) return Unit
        // An answer that is not a JSONObject throws ClassCastException.
        session.dispatch(key, null, answer as JSONObject)
        return Unit
    }
}
