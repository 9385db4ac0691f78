/*
 * Runs one of many two-argument bodies chosen by the integer fixed at construction, so a given
 * instance always runs the same body. Each body casts its untyped arguments to the types it
 * expects, and a wrong argument type fails with ClassCastException at that cast. Many bodies read
 * one field of the second argument, or pass its fields, each converted by e3.d0_2.a with a
 * constant and the first argument, into one n6.i_2.O or n6.i_2.C0 call. Other bodies add coroutine
 * context elements, count, filter errors, log a fetch result or join context elements into text.
 */
@file:Suppress("UNCHECKED_CAST")

package app.codec

import kotlin.coroutines.CoroutineContext

/**
 * Several two-argument lambda bodies sharing one class; [kind] selects the body that runs.
 */
public class ComposeLambda(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind outside 0 to 28, negatives included, falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> (p2 as q3.f_2).a
            1 -> (p2 as q3.h_2).a
            2 -> (p2 as q3.g_2).a
            3 -> (p2 as e3.p0_2).a
            // Each of the nine fields of the e3.t_2 argument, some first wrapped, goes through
            // e3.d0_2.a with its own constant, and the results reach n6.i_2.O in field order a to
            // i.
            4 -> n6.i_2.O(
                e3.d0_2.a(q3.k_2((p2 as e3.t_2).a), e3.d0_2.q, p1 as q1.c_2),
                e3.d0_2.a(q3.m_2((p2 as e3.t_2).b), e3.d0_2.r, p1 as q1.c_2),
                e3.d0_2.a(r3.o_2((p2 as e3.t_2).c), e3.d0_2.v, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.t_2).d, e3.d0_2.l, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.t_2).e, e3.e0_2.a, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.t_2).f, e3.d0_2.A, p1 as q1.c_2),
                e3.d0_2.a(q3.e_2((p2 as e3.t_2).g), e3.e0_2.c, p1 as q1.c_2),
                e3.d0_2.a(q3.d_2((p2 as e3.t_2).h), e3.d0_2.s, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.t_2).i, e3.e0_2.d, p1 as q1.c_2)
            )
            5 -> (p2 as e3.o0_2).a
            // Fourteen arguments: the sixth is the literal -1 and the seventh is field g
            // unchanged, while field f is never read.
            6 -> n6.i_2.O(
                e3.d0_2.a(a2.x_2((p2 as e3.f0_2).a.b()), e3.d0_2.p, p1 as q1.c_2),
                e3.d0_2.a(r3.o_2((p2 as e3.f0_2).b), e3.d0_2.v, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).c, e3.d0_2.m, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).d, e3.d0_2.t, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).e, e3.d0_2.u, p1 as q1.c_2),
                -1,
                (p2 as e3.f0_2).g,
                e3.d0_2.a(r3.o_2((p2 as e3.f0_2).h), e3.d0_2.v, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).i, e3.d0_2.n, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).j, e3.d0_2.k, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).k, e3.d0_2.y, p1 as q1.c_2),
                e3.d0_2.a(a2.x_2((p2 as e3.f0_2).l), e3.d0_2.p, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).m, e3.d0_2.j, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.f0_2).n, e3.d0_2.o, p1 as q1.c_2)
            )
            // All four fields use the same constant e3.d0_2.h.
            7 -> n6.i_2.O(
                e3.d0_2.a((p2 as e3.l0_2).a, e3.d0_2.h, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.l0_2).b, e3.d0_2.h, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.l0_2).c, e3.d0_2.h, p1 as q1.c_2),
                e3.d0_2.a((p2 as e3.l0_2).d, e3.d0_2.h, p1 as q1.c_2)
            )
            // Field a passes unchanged, while b is wrapped in e3.j_2 before conversion; kind 9
            // reads that wrapper's field a.
            8 -> n6.i_2.O(
                (p2 as e3.v_2).a,
                e3.d0_2.a(e3.j_2((p2 as e3.v_2).b), e3.e0_2.b, p1 as q1.c_2)
            )
            9 -> (p2 as e3.j_2).a
            10 -> (p2 as q3.e_2).a
            // Field a is wrapped in q3.r_2 before conversion; kind 12 reads that wrapper's field
            // a.
            11 -> n6.i_2.O(
                e3.d0_2.a(q3.r_2((p2 as q3.s_2).a), e3.e0_2.e, p1 as q1.c_2),
                (p2 as q3.s_2).b
            )
            12 -> (p2 as q3.r_2).a
            13 -> n6.i_2.C0(
                ((p2 as g0.s_2).e.b as d1.j1_2).h(),
                ((p2 as g0.s_2).e.c as d1.j1_2).h()
            )
            // An empty map becomes null, so callers see null rather than an empty map.
            14 -> (p2 as h0.w0_2).e().let { map -> if (!map.isEmpty()) map else null }
            15 -> b3.p_2.b(
                p1 as t1.r_2, false,
                hm.u_2(p2 as Boolean, 1)
            )
            // Same call as kind 15 except that hm.u_2 gets 0 instead of 1.
            16 -> b3.p_2.b(
                p1 as t1.r_2, false,
                hm.u_2(p2 as Boolean, 0)
            )
            17 -> a2.f0_2.s(
                p1 as t1.r_2,
                hm.f0_2(0, p2 as Function0<Float>)
            )
            18 -> x1.g_2.c(p1 as t1.r_2, p2 as a2.u0_2)
            // Returns the first argument and ignores the second.
            19 -> p1 as Boolean
            // Kinds 20 and 21 are identical; CoroutineContext.plus replaces any element already
            // present under the same key.
            20 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            21 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            22 -> n6.i_2.C0(
                ((p2 as i0.c_2).d.c as d1.j1_2).h(),
                bh.t1_2.n(((p2 as i0.c_2).d.d as d1.i1_2).h(), -0.5f, 0.5f),
                (p2 as i0.c_2).l()
            )
            // Any other error code, or an empty list, yields true without inspecting the elements.
            23 -> if ((p1 as kj.z1_2).a === kj.a2_2.InvalidSubscriberAttributesError &&
                !(p2 as List<*>).isEmpty()
            ) {
                // False only when every attribute error is an invalid-attribute backend error on a "$" key
                val subset = p2 as List<*>
                // any stops at the first qualifying element, so one matching error plus one with a
                // different code gives true.
                subset.any {
                    val attributeError = it as wj.l0_2
                    attributeError.c != wj.i_2.BackendInvalidSubscriberAttributes.d() ||
                        !ep.w_2.c0(attributeError.a, "$", false)
                }
            } else {
                true
            }
            // A non-null first argument counts as success; the error is read only on failure, and
            // a null error prints as "null".
            24 -> {
                val error = p2 as kj.z1_2?
                if (p1 != null) {
                    val level = kj.m0_2.DEBUG
                    val handler = wj.c0_2.a
                    // Logs only when wj.l.a compares at or below DEBUG, so otherwise no message is
                    // built.
                    if (wj.l.a.compareTo(level) <= 0) {
                        i5.a_2.v(
                            level,
                            StringBuilder("[Purchases] - "),
                            handler,
                            "Fresh offerings fetch completed successfully"
                        )
                    }
                } else {
                    val level = kj.m0_2.DEBUG
                    val handler = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        val tag = i5.a_2.q(level, StringBuilder("[Purchases] - "))
                        handler.d(
                            tag,
                            StringBuilder("Fresh offerings fetch failed: ")
                                .append(if (error != null) error.a.f() else null)
                                .toString()
                        )
                    }
                }
                // Both branches produce Unit, so callers get no result from this body.
                Unit
            }
            // For example, 4 becomes 5, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
            25 -> (p1 as Int) + 1
            26 -> n6.i_2.C0(
                (p2 as m0.j1_2).a.h(),
                ((p2 as m0.j1_2).f.value as a0.j2_2) == a0.j2_2.Vertical,
            )
            27 -> b3.p_2.a(p1 as t1.r_2, b1.j_2(p2 as String, 3))
            28 -> l9.i_2.j(p1 as t1.r_2, p2 as gm.m_2, a2.f0_2.b)
            else -> {
                // Folding elements A then B from an empty accumulator gives "A", then "A, B", so
                // no separator comes before the first element.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                if (acc.length == 0) {
                    element.toString()
                } else {
                    "$acc, $element"
                }
            }
        }
}
