/*
 * Runs one of twenty bodies chosen by oid. Each body reads its captured values from first, second
 * and third and its call arguments from p1 and p2, and invoke always returns Unit. Two bodies log
 * an error and then hand a callback or event on, and one handles a receipt according to its
 * product type. One accumulates float deltas into a shared FloatRef. Most of the rest take a
 * composer in p1 and a changed bit set in p2. They either forward to another function with a fixed
 * flag value or emit layout nodes through a fixed order of composer calls.
 */
package app.coroutine

import app.coroutine.a1_2
import app.coroutine.j_2
import app.coroutine.k3_2
import app.coroutine.m3_2
import app.coroutine.w1_2

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.amazon.device.iap.model.ProductType
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData

import fl.q4_2

import kotlin.jvm.internal.Ref

// Several two-argument lambdas share this class; oid selects the body that runs.
class SwitchLambda3(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val oid: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The extra argument is dropped; only oid selects the body.
     */
    constructor(first: Any?, second: Any?, third: Any?, extra: Int, oid: Int) : this(first, second, third, oid)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (oid) {
            0 -> {
                // Worked case: with consumed.element = 3 and p1 = 5, the difference 2 passes
                // through logic.d and logic.h into scope.a.c. Whatever logic.d(logic.g(...))
                // returns is added to consumed, so the next callback measures only what lies
                // beyond the new total.
                val consumed = first as Ref.FloatRef
                val logic = second as m3_2
                val scope = third as k3_2
                val floatValue = p1 as Float
                val delta = logic.h(logic.d(floatValue - consumed.element))
                val target = scope.a
                val applied = logic.d(logic.g(target.c(target.k, delta, 1)))
                consumed.element += applied
            }

            1 -> {
                val events = first as bk.e1_2
                val request = second as ga.h_2
                val pending = third as List<*>
                val error = p1 as kj.z1_2
                val flag = p2 as Boolean
                // The error is logged before bk.e1_2.a receives flag, request and the pending list
                // wrapped in bk.b1_2.
                wj.c0_2.a.e("[Purchases] - ERROR", "Legacy event flush error: $error.", null)
                bk.e1_2.a(events, bk.b1_2(flag, request, pending, 0))
            }

            2 -> {
                val content = first as n1.d_2
                val modifier = second as t1.r_2
                val innerModifier = third as t1.r_2
                val composer = p1 as d1.i0_2
                val changed = p2 as Int
                // The body runs only when composer.O returns true; otherwise composer.R is called.
                // O gets bit 0 of changed and whether the low two bits differ from 2, so changed =
                // 2 passes (0, false) and changed = 3 passes (1, true). Cases 8, 10, 12, 14 and 15
                // use the same test.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    content.c(modifier, innerModifier, composer, 384)
                } else {
                    composer.R()
                }
            }

            3 -> {
                // Cases 3, 5, 7, 9, 11, 13, 16, 17, 18 and the last only forward the three
                // captures and the composer, plus d1.h_2.F of 7, 385 or 1 depending on the case.
                jn.a_2.B(first as an.p_2, second as bn.v_2, third as an.v_2, p1 as d1.i0_2, d1.h_2.F(7))
            }

            4 -> {
                val helper = first as an.a_2
                val appUserID = second as String
                val callback = third as Function1<*, *>
                val error = p1 as kj.z1_2
                val isAppBackgrounded = p2 as Boolean
                wj.c0_2.a.e(
                    "[Purchases] - ERROR",
                    String.format("Error fetching customer data: %s.", error),
                    null
                )
                val cache = helper.b as yj.d_2
                // The entry for appUserID is removed while holding the cache's lock, so this edit
                // does not interleave with other code that synchronizes on the same cache.
                synchronized(cache) {
                    val editor = cache.a_5.edit()
                    editor.remove(cache.j(appUserID))
                    editor.apply()
                }
                val offline = helper.d as o.e3_2
                // The offline path through helper.d is taken only when the app is backgrounded,
                // offline.f() is true and (offline.d as yj.d_2).o(appUserID) returns null.
                // Otherwise the error goes to callback through helper.c.
                if (isAppBackgrounded && offline.f() && (offline.d as yj.d_2).o(appUserID) == null) {
                    (helper.d as o.e3_2).c(
                        appUserID,
                        kj.s_2(helper, appUserID, callback, 1),
                        j_2(helper, callback, error, 12)
                    )
                } else {
                    helper.c(ek.i_2(callback, error, 1))
                }
            }

            5 -> {
                m0.k0_2.f(first as t1.r_2, second as x0.q0_2, third as n1.d_2, p1 as d1.i0_2, d1.h_2.F(385))
            }

            6 -> {
                val service = first as nj.i_2
                val store = second as nj.n_2
                val purchase = third as kj.p1_2
                val receipt = p1 as Receipt
                val userData = p2 as UserData
                // A non-subscription receipt becomes a transaction that is passed to the listener,
                // or dropped when service.i() returns null. A subscription instead goes to
                // service.e with the receipt and user IDs, a success callback and a reference to
                // onPurchaseError.
                if (receipt.productType != ProductType.SUBSCRIPTION) {
                    val transaction = bh.t1_2.S(receipt, store.a, purchase, dl.c0_2.PURCHASED, userData)
                    val listener = service.i()
                    if (listener != null) {
                        listener.c(n6.i_2.B0(transaction))
                    }
                } else {
                    val backend = service.e
                    val receiptId = receipt.receiptId
                    val userId = userData.userId
                    backend.a(
                        receiptId,
                        userId,
                        w1_2(receipt, purchase, userData, service, 10),
                        an.n_2(
                            1, service, nj.i_2::class.java, "onPurchaseError",
                            "onPurchaseError(Lcom/revenuecat/purchases/PurchasesError;)V", 0, 12
                        )
                    )
                }
            }

            7 -> {
                qm.f_2.C(first as a7.p_2, second as t1.r_2, third as n1.d_2, p1 as d1.i0_2, d1.h_2.F(385))
            }

            8 -> {
                val modifier = first as t1.r_2
                val state = second as d1.c1_2<Any?>
                val content = third as n1.d_2
                val composer = p1 as d1.i0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // A new a1_2 around state is built and given to composer.i0 only when
                    // composer.L returns the d1.m_2.a marker; any other value it returns is used
                    // as is.
                    var onChange = composer.L()
                    if (onChange === d1.m_2.a) {
                        onChange = a1_2(state, 15)
                        composer.i0(onChange)
                    }
                    val tracked = r2.a0_2.n(modifier, onChange as Function1<*, *>)
                    val measurePolicy = e0.p_2.d(t1.b_2.a, true)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = t1.a_2.c(composer, tracked)
                    val factory = t2.f_2.b
                    // Emit a layout node holding the content.
                    composer.b0()
                    // composer.S picks between k with the factory and l0. Either way, the D and z
                    // calls that follow supply the measure policy, locals, key hash and modifier
                    // before content runs, and p(true) closes the node.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.l0()
                    }
                    d1.h_2.D(composer, measurePolicy, t2.f_2.f)
                    d1.h_2.D(composer, locals, t2.f_2.e)
                    d1.h_2.D(composer, keyHash, t2.f_2.i)
                    d1.h_2.z(composer, t2.f_2.j)
                    d1.h_2.D(composer, materialized, t2.f_2.c)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }

            9 -> {
                rm.t_2.f(first as t1.r_2, second as ym.a_2, third as Function0<*>, p1 as d1.i0_2, d1.h_2.F(1))
            }

            10 -> {
                val screen = first as an.s_2
                val theme = second as tl.b0_2
                val screenState = third as an.v_2
                val composer = p1 as d1.i0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The first argument is true only when screen is an.r_2 or an.f_2.
                    v.y_2.b(
                        screen is an.r_2 || screen is an.f_2,
                        null,
                        v.m0_2.b(tl.j0_2.a(), 2),
                        v.m0_2.c(tl.j0_2.a(), 2),
                        null,
                        n1.i_2.d(769330967, hm.x_2(10, theme, screenState), composer),
                        composer,
                        196608,
                        18
                    )
                } else {
                    composer.R()
                }
            }

            11 -> {
                tl.v_2.e(first as an.p_2, second as tl.q_2, third as Function0<*>, p1 as d1.i0_2, d1.h_2.F(1))
            }

            12 -> {
                val context = first as Context
                val onAction = second as Function0<*>
                val text = third as String
                val composer = p1 as d1.i0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val configuration = context.resources.configuration
                    // The context, its configuration and a layout direction are provided together;
                    // layoutDirection 1 maps to Rtl and any other value to Ltr.
                    val providedContext = AndroidCompositionLocals_androidKt.b.a(context)
                    val configurationLocal = AndroidCompositionLocals_androidKt.a
                    d1.h_2.b(
                        arrayOf<d1.u1_2>(
                            providedContext,
                            configurationLocal.a(configuration),
                            u2.j1_2.n.a(if (configuration.layoutDirection == 1) r3.m_2.Rtl else r3.m_2.Ltr)
                        ),
                        n1.i_2.d(872580964, qm.i_2(onAction, text, 1), composer),
                        composer,
                        56
                    )
                } else {
                    composer.R()
                }
            }

            13 -> {
                fg.b_2.f(first as qm.k0_2, second as tl.b0_2, third as an.a1_2, p1 as d1.i0_2, d1.h_2.F(1))
            }

            14 -> {
                val content = first as n1.d_2
                val leading = second as Function2<Any?, Any?, Any?>?
                val trailing = third as Function2<Any?, Any?, Any?>?
                val composer = p1 as d1.i0_2
                val changed = p2 as Int
                val zero: Int = 0
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    content.invoke(composer, zero)
                    if (leading == null) {
                        // The null and non-null leading cases open with different X keys, and each
                        // X is closed by the p(false) after its branch; trailing follows the same
                        // pattern.
                        composer.X(-550775320)
                    } else {
                        composer.X(-550775319)
                        val base = t1.o_2.a
                        // semantics comes from vk.j_2 and is stored through i0 only when L returns
                        // the d1.m_2.a marker, as in case 8.
                        var semantics = composer.L()
                        if (semantics === d1.m_2.a) {
                            semantics = vk.j_2(28)
                            composer.i0(semantics)
                        }
                        val decorated = b3.p_2.b(base, false, semantics as Function1<*, *>)
                        val measurePolicy = e0.p_2.d(t1.b_2.a, true)
                        val keyHash = java.lang.Long.hashCode(composer.T)
                        val locals = composer.l()
                        val materialized = t1.a_2.c(composer, decorated)
                        val factory = t2.f_2.b
                        // Emit a layout node holding the leading content.
                        composer.b0()
                        // The node setup repeats case 8, with decorated in place of tracked and
                        // leading as the content.
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.l0()
                        }
                        d1.h_2.D(composer, measurePolicy, t2.f_2.f)
                        d1.h_2.D(composer, locals, t2.f_2.e)
                        d1.h_2.D(composer, keyHash, t2.f_2.i)
                        d1.h_2.z(composer, t2.f_2.j)
                        d1.h_2.D(composer, materialized, t2.f_2.c)
                        leading.invoke(composer, zero)
                        composer.p(true)
                    }
                    composer.p(false)
                    if (trailing == null) {
                        composer.X(-550297703)
                    } else {
                        composer.X(-1264677528)
                        trailing.invoke(composer, zero)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
            }

            15 -> {
                val item = first as km.u_2
                val section = second as an.o_2
                val content = third as Function2<*, *, *>
                val composer = p1 as d1.i0_2
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // item, section and content are passed with a modifier built by e0.s1_2.b from
                    // t1.o_2.a and 1.0f.
                    wl.d_2.a(item, section, content, e0.s1_2.b(t1.o_2.a, 1.0f), null, null, composer, 3072, 48)
                } else {
                    composer.R()
                }
            }

            16 -> {
                wl.l1_2.a(first as an.o_2, second as t1.r_2, third as n1.d_2, p1 as d1.i0_2, d1.h_2.F(385))
            }

            17 -> {
                wl.n1_2.b(first as q4_2, second as t1.r_2, third as n1.d_2, p1 as d1.i0_2, d1.h_2.F(385))
            }

            18 -> {
                zm.c_2.a(first as String, second as String, third as t1.r_2, p1 as d1.i0_2, d1.h_2.F(1))
            }

            else -> {
                // Any oid outside 0 to 18 lands here.
                zm.c_2.t(first as um.p_2, second as qk.l0_2, third as t1.r_2, p1 as d1.i0_2, d1.h_2.F(1))
            }
        }
        // Every branch ends here, so any value a callee returns is discarded.
        return Unit
    }
}
