/*
 * Holds many small function bodies in one class and picks one per call by the kind fixed at
 * construction. Any kind outside 0 to 28 reads Record.value. Each body casts its argument first,
 * so a mismatched argument throws ClassCastException. Kinds 4 and 5 convert in opposite directions
 * between one packed Long and two Floats.
 */
package app.iap

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import purchase.model.IndexedLambda
import purchase.model.Record

/** Several small lambda bodies in one class; [kind] picks the body that [invoke] runs. */
internal class DispatchLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Passes a new DispatchLambda of kind 1 as the callback, which only checks its argument's
        // type.
        0 -> b3.p_2.a(n2.j0_2.a(p0 as t1.r_2, Unit, PointerInputBlocker), DispatchLambda(1))
        1 -> { p0 as b3.z_2; Unit }
        2 -> { p0 as r2.g1_2; Unit }
        // Packs -180 into the high 32 bits of the Long and zero into the low 32 bits.
        3 -> { p0 as r3.l; r3.j_2((-180L shl 32) or (0xFFFFFFFFL and 0L)) }
        4 -> {
            val offset = p0 as z1.b_2
            val packed = offset.a
            // A packed pair of NaNs marks an unspecified offset.
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L)
                // The high half becomes the first Float and the low half becomes the second, each
                // read as a raw bit pattern.
                w.m_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((offset.a and 0xFFFFFFFFL).toInt()))
            else x0.d0_2.a
        }
        5 -> {
            val vector = p0 as w.m_2
            val first = vector.a
            val second = vector.b
            // The mask keeps the second value to its low 32 bits, so a negative bit pattern such
            // as that of -1.0f cannot sign-extend over the first value in the high half.
            z1.b_2((first.toRawBits().toLong() shl 32) or (0xFFFFFFFFL and second.toRawBits().toLong()))
        }
        6 -> { -(p0 as Int) }
        7 -> { -(p0 as Int) }
        8 -> { p0 as Boolean; xn.p_2.I; Unit }
        9 -> { (p0 as View).parent as? View }
        10 -> { (p0 as View).parent as? View }
        11 -> { (p0 as View).parent as? View }
        12 -> {
            val builder = p0 as up.a_2
            // Registers the five names on the same builder in this order, each with the argument
            // 12.
            up.a_2.b(builder, "JsonPrimitive", xp.q_2(IndexedLambda(29)), 12)
            up.a_2.b(builder, "JsonNull", xp.q_2(xp.o_2(0)), 12)
            up.a_2.b(builder, "JsonLiteral", xp.q_2(xp.o_2(1)), 12)
            up.a_2.b(builder, "JsonObject", xp.q_2(xp.o_2(2)), 12)
            up.a_2.b(builder, "JsonArray", xp.q_2(xp.o_2(3)), 12)
            Unit
        }
        13 -> {
            val e = p0 as Map.Entry<*, *>
            val key = e.key as String
            val value = e.value as xp.m_2
            val builder = StringBuilder()
            yp.y_2.a(builder, key)
            // The key goes through yp.y_2.a before the colon, and the value is appended in its own
            // string form.
            builder.append(':').append(value).toString()
        }
        14 -> { (p0 as t2.h0_2).a(); Unit }
        15 -> { p0 as r2.g1_2; Unit }
        16 -> { p0 as Long; Unit }
        17 -> {
            val composer = p0 as d1.q1_2
            y.k_2.a
            val context = d1.h_2.y(composer, AndroidCompositionLocals_androidKt.b) as Context
            val density = d1.h_2.y(composer, u2.j1_2.h) as r3.c_2
            val configuration = d1.h_2.y(composer, y.j1_2.a) as y.i1_2?
            if (configuration != null) y.j_2(context, density, configuration.a, configuration.b) else null
        }
        18 -> {
            val receiver = p0 as b3.z_2
            val role = b3.i_2.b
            receiver.a(b3.v_2.c, role)
            Unit
        }
        19 -> { val scheme = p0 as Int; y.t1_2(scheme) }
        20 -> { p0 as b3.z_2; z0.q_2.a; Unit }
        21 -> { b3.x_2.c(p0 as b3.z_2, 0); Unit }
        22 -> { b3.x_2.g(p0 as b3.z_2); Unit }
        23 -> { b3.x_2.g(p0 as b3.z_2); Unit }
        24 -> { p0 as b3.z_2; Unit }
        25 -> {
            val s = p0 as w.h0_2
            // s.a is set to 6000 before the paired calls. Their integer arguments rise from 300 to
            // 6000 while the float goes 90, 180, 270, 360, and only the entry at 300 has b set.
            s.a = 6000
            s.a(90.0f, 300).b = c1.r_2.a
            s.a(90.0f, 1500)
            s.a(180.0f, 1800)
            s.a(180.0f, 3000)
            s.a(270.0f, 3300)
            s.a(270.0f, 4500)
            s.a(360.0f, 4800)
            s.a(360.0f, 6000)
            Unit
        }
        26 -> { (p0 as b3.z_2).a(b3.v_2.m, true); Unit }
        27 -> { p0 as e3.k0_2; z0.k3_2.a; Unit }
        28 -> {
            val list = p0 as List<*>
            // The list must hold at least three Numbers, or this throws IndexOutOfBoundsException.
            z0.p3_2((list[0] as Number).toFloat(), (list[1] as Number).toFloat(), (list[2] as Number).toFloat())
        }
        else -> (p0 as Record).value
    }
}
