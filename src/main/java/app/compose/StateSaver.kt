/*
 * Bundles many two-argument functions behind one Function2, with the index fixed at construction
 * choosing the branch that every invoke runs. Branches 0 to 6 apply attributes or modifiers, call
 * composer methods or set a flag. From index 7 on, each branch turns the second argument into a
 * plainer form: a field read straight off, a Long split into halves, or parts passed to n6.i_2.O.
 * Nested values go first through d0_2.a with a d0_2 member and the scope given as the first
 * argument.
 */
package app.compose

import app.render.t0_2
import app.render.x_2
import app.layout.AlignBox
import app.styles.ModifierSpec
import app.styling.ModifierAttribute
import app.styling.ModifierExtensions
import com.unity3d.services.core.network.domain.CleanupDirectory
import app.remoteconfig.i0_2
import app.codec.d0_2
import app.codec.g_2
import app.codec.m0_2
import app.codec.o0_2
import app.codec.p0_2
import app.codec.t_2
import app.purchases.h0_2
import java.io.File
import q3.f_2
import q3.h_2
import q3.l
import q3.p_2
import q3.q_2
import r3.o_2
import t1.r_2
import t2.f0_2

/**
 * Any index outside 0 to 28, including a negative one, falls to the last branch, so a wrong index
 * fails only at that branch's casts.
 */
class StateSaver(
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    // The index selects which of the bundled functions runs.
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        // Arguments are cast unchecked, so a value of the wrong type throws ClassCastException;
        // many branches ignore first.
        return when (index) {
            0 -> AlignBox.applyAttribute(first as r_2, second as ModifierAttribute)
            1 -> AlignBox.applyAttribute(first as r_2, second as ModifierAttribute)
            2 -> ModifierExtensions.applyModifier(first as r_2, second as ModifierSpec)
            3 -> CleanupDirectory.a(first as ho.k_2, second as File)
            4 -> {
                val composer = first as i0_2
                val flags = second as Int
                // Flags 2 gives O(0, false) and flags 3 gives O(1, true); R runs only when O
                // returns false, and the branch yields Unit either way.
                if (!composer.O(flags and 1, (flags and 3) != 2)) {
                    composer.R()
                }
                Unit
            }
            5 -> {
                val composer = first as i0_2
                val flags = second as Int
                if (!composer.O(flags and 1, (flags and 3) != 2)) {
                    composer.R()
                }
                Unit
            }
            6 -> {
                (first as f0_2).E = true
                Unit
            }
            7 -> {
                val scope = first as q1.c_2
                val value = second as g_2
                n6.i_2.O(value.b, d0_2.a(value.a, d0_2.a, scope))
            }
            8 -> (second as l).a
            9 -> {
                val value = second as p_2
                n6.i_2.O(value.a, value.b)
            }
            10 -> {
                val scope = first as q1.c_2
                val value = second as q_2
                val saver = d0_2.v
                n6.i_2.O(d0_2.a(o_2(value.a), saver, scope), d0_2.a(o_2(value.b), saver, scope))
            }
            11 -> (second as h0_2).a
            12 -> {
                val scope = first as q1.c_2
                val value = second as e3.l
                n6.i_2.O(value.a, d0_2.a(value.b, d0_2.i, scope))
            }
            13 -> (second as q3.a_2).a
            14 -> {
                val scope = first as q1.c_2
                val list = second as List<*>
                // Filled by index, so the result keeps the list's length and order; an empty list
                // gives an empty one.
                val result = ArrayList<Any?>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    result.add(d0_2.a(list[i] as e3.e_2, d0_2.b, scope))
                }
                result
            }
            15 -> {
                val value = second as m0_2
                // High 32 bits first, low 32 second: for a = 0x0000000500000007 the parts are 5
                // and 7.
                n6.i_2.O((value.a shr 32).toInt(), (value.a and 0xffffffffL).toInt())
            }
            16 -> {
                val scope = first as q1.c_2
                val value = second as t0_2
                n6.i_2.O(
                    d0_2.a(x_2(value.a), d0_2.p, scope),
                    d0_2.a(z1.b_2(value.b), d0_2.x, scope),
                    value.c,
                )
            }
            17 -> (second as q3.k_2).a
            18 -> (second as q3.m_2).a
            19 -> (second as q3.d_2).a
            20 -> (second as i3.b0_2).a
            21 -> (second as i3.c0_2).a
            22 -> {
                val scope = first as q1.c_2
                val value = second as o_2?
                val unspecified = o_2.c
                // A value that o_2.a matches against o_2.c gives false instead of a saved form.
                // Any other value is split into o_2.c and o_2.b of its a, with the second saved
                // through d0_2.w.
                if (if (value == null) false else o_2.a(value.a, unspecified)) {
                    false
                } else {
                    n6.i_2.O(o_2.c(value!!.a), d0_2.a(r3.p_2(o_2.b(value.a)), d0_2.w, scope))
                }
            }
            23 -> {
                val scope = first as q1.c_2
                val value = second as e3.k_2
                n6.i_2.O(value.a, d0_2.a(value.b, d0_2.i, scope))
            }
            24 -> {
                val value = (second as r3.p_2).a
                // The constants are tried in order: the first match gives 0 and the second gives
                // 1. When neither matches, the result is false, so callers receive an Int or a
                // Boolean.
                if (r3.p_2.a(value, 8589934592L)) 0 else if (r3.p_2.a(value, 4294967296L)) 1 else false
            }
            25 -> {
                val value = second as z1.b_2?
                if (if (value == null) false else z1.b_2.b(value.a, 9205357640488583168L)) {
                    false
                } else {
                    n6.i_2.O(
                        Float.fromBits((value!!.a shr 32).toInt()),
                        Float.fromBits((value.a and 0xffffffffL).toInt()),
                    )
                }
            }
            26 -> {
                val scope = first as q1.c_2
                val range = second as e3.e_2
                val item = range.a
                // Types outside the chain throw UnsupportedOperationException.
                val type = if (item is t_2) {
                    e3.i_2.Paragraph
                } else if (item is e3.f0_2) {
                    e3.i_2.Span
                } else if (item is p0_2) {
                    e3.i_2.VerbatimTts
                } else if (item is o0_2) {
                    e3.i_2.Url
                } else if (item is e3.l) {
                    e3.i_2.Link
                } else if (item is e3.k_2) {
                    e3.i_2.Clickable
                } else {
                    if (item !is e3.h0_2) {
                        throw UnsupportedOperationException()
                    }
                    e3.i_2.String
                }
                // Relies on e3.i_2 declaring its entries in the chain's order, since ordinal 0
                // casts to t_2, 1 to e3.f0_2 and so on; reordering the enum breaks these casts. A
                // String item keeps its raw a.
                val saved: Any? = when (type.ordinal) {
                    0 -> d0_2.a(item as t_2, d0_2.g, scope)
                    1 -> d0_2.a(item as e3.f0_2, d0_2.h, scope)
                    2 -> d0_2.a(item as p0_2, d0_2.c, scope)
                    3 -> d0_2.a(item as o0_2, d0_2.d, scope)
                    4 -> d0_2.a(item as e3.l, d0_2.e, scope)
                    5 -> d0_2.a(item as e3.k_2, d0_2.f, scope)
                    6 -> (item as e3.h0_2).a
                    else -> throw NoWhenBranchMatchedException()
                }
                // The saved form is the type tag, the saved item, then range.b, range.c and
                // range.d as they stand.
                n6.i_2.O(type, saved, range.b, range.c, range.d)
            }
            27 -> {
                val scope = first as q1.c_2
                val locales = (second as m3.b_2).a
                val result = ArrayList<Any?>(locales.size)
                val size = locales.size
                for (i in 0 until size) {
                    result.add(d0_2.a(locales[i] as m3.a_2, d0_2.z, scope))
                }
                result
            }
            28 -> (second as m3.a_2).a.toLanguageTag()
            else -> {
                val scope = first as q1.c_2
                val value = second as q3.i_2
                n6.i_2.O(
                    d0_2.a(f_2(value.a), d0_2.B, scope),
                    d0_2.a(h_2(value.b), d0_2.C, scope),
                    d0_2.a(q3.g_2(value.c), d0_2.D, scope),
                )
            }
        }
    }
}
