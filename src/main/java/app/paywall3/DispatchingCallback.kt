/*
 * Routes one argument to `delegate`, with `caseIndex` choosing how. Most cases cast the argument
 * to the expected type, may wrap it (`kj.r_2`, `k4_2`, `i4_2`, `sm.h_2`), pass it on and return
 * Unit. Cases 14, 16 and the default return the delegate's own result instead. Cases written with
 * `delegate!!` throw if `delegate` is null, while `delegate?.` cases then do nothing. A wrong
 * argument type fails with ClassCastException before anything is forwarded.
 */
package app.paywall3

import billing.product.n0_2
import app.dispatch.i4_2
import app.dispatch.k4_2
import app.dispatch.m0_2
import app.dispatch.z1_2
import t2.c2_2

/**
 * `caseIndex` is fixed when the object is built, so each instance always takes the same branch of
 * `invoke`.
 */
class DispatchingCallback(
    val delegate: ((Any?) -> Any?)?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Any `caseIndex` other than 0 to 16 lands in the else branch, which expects a `c2_2` node.
     */
    override fun invoke(inv: Any?): Any? = when (caseIndex) {
        0 -> {
            delegate!!.invoke(inv as bn.w_2)
            Unit
        }
        1 -> {
            delegate!!.invoke(inv as bn.w_2)
            Unit
        }
        2 -> {
            val result = inv as mn.m_2
            // Cases 2, 3 and 4 differ only in the second argument to `kj.r_2`: true, null and
            // false.
            delegate?.invoke(kj.r_2(result, true))
            Unit
        }
        3 -> {
            val result = inv as mn.m_2
            delegate?.invoke(kj.r_2(result, null))
            Unit
        }
        4 -> {
            val result = inv as mn.m_2
            delegate?.invoke(kj.r_2(result, false))
            Unit
        }
        5 -> {
            val value = inv as kj.q_2
            delegate?.invoke(k4_2(value))
            Unit
        }
        6 -> {
            val error = inv as z1_2
            val intent = wj.z_2.GOOGLE_ERROR
            // The message is produced by calling `message`, so the DEBUG, WARN and INFO branches
            // build it only after their level check passes; the ERROR branches always build it.
            val message = bl.s_2(intent, error, 2)
            // Picks the log level for the intent; only levels at or above the configured one are written.
            when (wj.b0_2.`$SwitchMap$wj$z_2`[intent.ordinal]) {
                1 -> {
                    val level = m0_2.DEBUG
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                // ERROR branches log with a fixed tag and skip the level check, so they are
                // written whatever `wj.l.a` is set to.
                2 -> wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null)
                3 -> {
                    val level = m0_2.WARN
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                4 -> {
                    val level = m0_2.INFO
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.g(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                5 -> {
                    val level = m0_2.DEBUG
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                6 -> wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null)
                7 -> {
                    val level = m0_2.INFO
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.g(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                8 -> {
                    val level = m0_2.DEBUG
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                9 -> {
                    val level = m0_2.DEBUG
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.d(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                10 -> {
                    val level = m0_2.WARN
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                11 -> {
                    val level = m0_2.WARN
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                12 -> wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null)
                13 -> {
                    val level = m0_2.WARN
                    val logger = wj.c0_2.a
                    if (wj.l.a.compareTo(level) <= 0) {
                        logger.w(i5.a_2.q(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                    }
                }
                14 -> wj.c0_2.a.e("[Purchases] - ERROR", message.invoke() as String, null)
                else -> throw androidx.fragment.app.g0_2(0)
            }
            // After logging, the error is wrapped in `i4_2` and forwarded, as in cases 7 and 10.
            delegate?.invoke(i4_2(error))
            Unit
        }
        7 -> {
            val error = inv as z1_2
            delegate?.invoke(i4_2(error))
            Unit
        }
        8 -> {
            val value = inv as kj.q_2
            delegate?.invoke(k4_2(value))
            Unit
        }
        9 -> {
            val value = inv as kj.q_2
            delegate?.invoke(k4_2(value))
            Unit
        }
        10 -> {
            val error = inv as z1_2
            delegate?.invoke(i4_2(error))
            Unit
        }
        11 -> {
            // Unlike cases 5, 8 and 9, the `kj.q_2` value goes to the delegate unwrapped.
            delegate!!.invoke(inv as kj.q_2)
            Unit
        }
        12 -> {
            val error = inv as z1_2
            // `%s` formats the error with its toString; the raw error, not an `i4_2`, then goes to
            // the delegate.
            wj.c0_2.a.e(
                "[Purchases] - ERROR",
                String.format("Error obtaining storefront in Amazon: %s", error),
                null,
            )
            delegate!!.invoke(error)
            Unit
        }
        13 -> {
            val map = inv as Map<*, *>
            // Only the map's values are passed on, after conversion by `io.o_2.b2`; the keys are
            // dropped.
            delegate!!.invoke(io.o_2.b2(map.values))
            Unit
        }
        14 -> {
            // The delegate's result must be an `r1.f_2`, and it is returned to the caller after
            // being merged into shared state.
            val result = delegate!!.invoke(inv as r1.j_2) as r1.f_2
            // Reading and reassigning `r1.k_2.d` inside one lock on `r1.k_2.c` keeps two
            // concurrent callers from overwriting each other's merge.
            synchronized(r1.k_2.c) {
                r1.k_2.d = r1.k_2.d.e(result.g())
            }
            result
        }
        15 -> {
            val subscriptionOption = inv as n0_2
            delegate!!.invoke(sm.h_2(subscriptionOption))
            Unit
        }
        // The argument must be a boxed Long, and the delegate's result is returned unchanged.
        16 -> delegate!!.invoke(inv as Long)
        else -> {
            val node = inv as c2_2
            // The node must be a `y.m0_2`, or an IllegalStateException is thrown; the delegate
            // then receives `node.o`, and its result must be a Boolean.
            if (node !is y.m0_2) {
                throw IllegalStateException("Node is not a GestureNode instance")
            }
            delegate!!.invoke(node.o) as Boolean
        }
    }
}
