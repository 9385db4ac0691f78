// Stand-in for the purchases SDK's identity and cache managers (renamed; not served): the app user and whether it is
// anonymous, the app's background state, the backend that logs a user out (no server here, so no answer comes), a
// log message for an intent, and the cache's current value.
package bl

import java.util.concurrent.atomic.AtomicBoolean

class d_2(@JvmField val b: () -> Any?) {
    /** The step a failed checkpoint's retry goes to (a) and whether it passed (c). */
    lateinit var a: (Any?) -> Any?
    @JvmField val c = AtomicBoolean(false)
}

class AppState {
    @JvmField
    val i = AtomicBoolean(false)
}

class IdentityBackend {
    fun u(appUserId: String, state: wj.n_2, callback: k_2) {}
}

class t_2(
    @JvmField val a: AppState,
    @JvmField val d: IdentityBackend,
    private val appUserId: String,
    private val anonymous: Boolean,
) {
    fun g(): Boolean = anonymous

    fun j(): String = appUserId

    /** Its key store: whether it can be used (a), and the value under a key (e: none stored here). */
    class KeyStore {
        @JvmField var a = false

        fun e(key: String): Any? = null
    }

    @JvmField val k = KeyStore()
}

/** The message logged for [intent]. */
class o_2(@JvmField val intent: wj.z_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "${intent.name}: the current user is anonymous"
}

/** The logout answer's callback: the manager, the user and the caller's callback. */
class k_2(@JvmField val manager: t_2, @JvmField val appUserId: String, @JvmField val callback: Any?, @JvmField val kind: Int)

/** The message logged for a store error under [intent]: the error itself. */
class s_2(@JvmField val intent: wj.z_2, @JvmField val error: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "${intent.name}: $error"
}

/** A log message of a log intent and a text (kind picks its form): the text. */
class p_2(@JvmField val intent: wj.z_2, @JvmField val text: String, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = text
}
