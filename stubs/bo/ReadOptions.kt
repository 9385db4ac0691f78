// Stands in for the Filesystem plugin's read options (renamed; the plugin is only served as npm sources): an
// encoding (a charset, d_2, or base64, c_2.b), and the range and chunk size of a read.
package bo

open class e_2

class d_2(@JvmField val b: java.nio.charset.Charset) : e_2()

class c_2 private constructor() : e_2() {
    companion object {
        @JvmField
        val b = c_2()
    }
}

/** A chunked read: its encoding (a), chunk size (b), first byte (c) and length (d). */
class a0_2(@JvmField val a: e_2, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/** A whole read: its encoding (a), first byte (b) and length (c). */
class b0_2(@JvmField val a: e_2, @JvmField val b: Int, @JvmField val c: Int)

/** A file's stat options (the path a call names). */
class h0_2(@JvmField val path: String?)

/** A file's stat (L: its data as the call is answered with). */
class g0_2(@JvmField val data: com.getcapacitor.JSObject?) {
    fun L(): Any? = data
}
