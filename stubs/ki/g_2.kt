// Stand-in for Firebase App Check's default token (renamed; not served): a token of either stored kind.
package ki

class g_2 private constructor(@JvmField val token: String, @JvmField val raw: Boolean) {
    companion object {
        @JvmStatic
        fun a(token: String): g_2 = g_2(token, true)

        @JvmStatic
        fun b(token: String): g_2 = g_2(token, false)
    }
}
