// Stand-in for androidx.webkit's internals (renamed; an AAR, not served): the features the WebView supports (none
// here: b() is false), a reply proxy's peer, a start-up location and result.
package p9

class m_2 private constructor() {
    fun b(): Boolean = false

    companion object {
        /** The web message payload feature. */
        @JvmField val b = m_2()

        /** The async start-up locations feature. */
        @JvmField val m = m_2()
    }
}

class f_2(@JvmField val boundary: Any?)

class e_2

class s_2(@JvmField val blocking: List<e_2>, @JvmField val async: List<e_2>?, @JvmField val boundary: Any?)

class u_2
