// The image loader's Compose painter and its states (Coil, renamed; not to be had here): the painter's lazily made
// loader and request, its content scale, and its turning a drawable into a painter; the success and error states
// with their painter and result; the size resolver that waits for the painter's size.
package oa

import android.graphics.drawable.Drawable

class m_2(@JvmField val s: d1.c1_2<Any?>, @JvmField val r: d1.c1_2<Any?>, @JvmField var n: Any?) {
    /** The painter of a drawable (none drawn here). */
    fun j(drawable: Drawable): Any? = null
}

class l(@JvmField val a: m_2)

class h_2(@JvmField val a: Any?, @JvmField val b: ya.p_2)

class f_2(@JvmField val a: Any?, @JvmField val b: ya.e_2)
