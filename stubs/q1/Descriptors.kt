// Stand-ins for kotlinx.serialization's descriptor owner and descriptor (renamed; internal to the library): opaque.
package q1

class g_2

class d_2

/** Compose's SaverScope (renamed; Compose is not rebuilt): whether a value can be saved as it is. */
fun interface c_2 {
    fun a(value: Any): Boolean
}
