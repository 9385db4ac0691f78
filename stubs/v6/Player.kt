// Stand-in for Media3's player internals (renamed; Media3 not served): the player (a0_2: its context e, audio
// session holder B, internal player l with its handler g), a listener event by kind (o_2), a player message (a1_2:
// its target a, type c, payload d, a(true) marks it processed), a playback error (j_2), and an object with an
// analytics collector (h0_2.w).
package v6

import android.content.Context

class o_2(@JvmField val kind: Int)

class j_2(message: String?) : Exception(message)

abstract class a0_2(@JvmField val e: Context, @JvmField val B: p6.d_2, @JvmField val l: Internal) {
    class Internal(@JvmField val g: app.task2.e0_2)
}

abstract class a1_2(@JvmField val c: Int, @JvmField val d: Any?) {
    fun interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }

    abstract val a: Target

    abstract fun a(processed: Boolean)
}

class h0_2(@JvmField val w: w6.c_2)
