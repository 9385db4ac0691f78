// Stand-in for the purchases SDK's attribution reader (renamed; not served): the nineteen attribution fields (a to
// s) of a source, each null when the source has none.
package sq

class b_2(
    @JvmField val a: Any? = null, @JvmField val b: Any? = null, @JvmField val c: Any? = null, @JvmField val d: Any? = null,
    @JvmField val e: Any? = null, @JvmField val f: Any? = null, @JvmField val g: Any? = null, @JvmField val h: Any? = null,
    @JvmField val i: Any? = null, @JvmField val j: Any? = null, @JvmField val k: Any? = null, @JvmField val l: Any? = null,
    @JvmField val m: Any? = null, @JvmField val n: Any? = null, @JvmField val o: Any? = null, @JvmField val p: Any? = null,
    @JvmField val q: Any? = null, @JvmField val r: Any? = null, @JvmField val s: Any? = null,
) {
    companion object {
        /** A billing result told for a log line: its response code and debug message. */
        @JvmStatic
        fun L(result: com.android.billingclient.api.BillingResult): String =
            "DebugMessage: ${result.debugMessage}. ErrorCode: ${result.responseCode}."

        /** castToSuppLibClass: the boundary object behind an invocation handler (a proxy of the given interface). */
        @JvmStatic
        fun j(type: Class<*>, handler: java.lang.reflect.InvocationHandler?): Any? =
            handler?.let { java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }

        /** A source that is already an attribution reads as itself; any other has no fields. */
        @JvmStatic
        fun K(source: Any?): b_2 = source as? b_2 ?: b_2()
    }
}
