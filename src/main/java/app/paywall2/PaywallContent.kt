/*
 * Gives one three-argument function class many bodies; kind, fixed at construction, selects the
 * branch on every invoke. Kinds 0 to 2, 6, 10 to 14, 18, 19 and the default emit composable
 * content and return b0_2.a. Kinds 4 and 5 trace an outline into an android Path from a packed
 * size. The remaining kinds forward their three arguments to another factory or layout call and
 * return its result. Composable branches other than 11 to 14 first resolve their dirty bits, then
 * take either the emitting path or composer.R().
 */
package app.paywall2

import app.coroutine.j2_2

import a2.f0_2

import android.graphics.Path

import com.ironsource.mediationsdk.s_2
import com.jernung.writeit.kor.R
import com.unity3d.mediation.LevelPlay

import d1.i0_2
import d1.u2_2

import e0.b1_2
import e0.q1_2
import e0.s1_2

import ho.b0_2

import androidx.compose.ui.text.font.FontWeight as h0_2

import r2.h1_2
import r2.t0_2
import r2.w0_2

import t1.r_2

import tl.j0_2

import scroll.fling.z_2

import paywall.l0_2
import paywall.w_2

import app.iap.n1_2
import app.iap.u_2

import y.t1_2

import z0.k3_2
import z0.p2
import z0.x_2
import z0.y2_2
import z0.y_2

// One class for several three-argument lambdas; kind selects which body runs.
class PaywallContent(
    @JvmField
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (kind) {
            0 -> {
                o1 as g0.c_2
                val composer = o2 as i0_2
                val changed = o3 as Int
                // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                // Changed 16 gives 16, so the second argument is false; changed 17 gives 17, so it
                // is true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    e0.c_2.e(composer, s1_2.c(t1.o_2.a, 16f))
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            1 -> {
                o1 as q1_2
                val composer = o2 as i0_2
                val changed = o3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The label comes from R.string.revenuecatui_purchase through n1_2.g and is
                    // drawn with weight h0_2.k. The restore branch makes the same call with no
                    // weight.
                    k3_2.b(n1_2.g(R.string.revenuecatui_purchase, composer), null, 0L, 0L, h0_2.k, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            2 -> {
                o1 as q1_2
                val composer = o2 as i0_2
                val changed = o3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    k3_2.b(n1_2.g(R.string.revenuecatui_restore_purchases, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            // Forwards an ad format, an Int and a String to s_2.b. Nulls pass the nullable casts,
            // but arguments of other types throw ClassCastException.
            3 -> return s_2.b(o1 as LevelPlay.AdFormat?, o2 as Int?, o3 as String?)
            4 -> {
                // Shape whose bottom edge bows upward
                val scope = o1 as a2.k_2
                val size = o2 as z1.e_2
                o3 as r3.m_2
                // The size packs the width in the high 32 bits and the height in the low 32 bits
                val curveDepth = java.lang.Float.intBitsToFloat((size.a and 0xffffffffL).toInt()) * 0.1f * 2.0f
                val path: Path = scope.a
                path.moveTo(0.0f, 0.0f)
                val packedSize = size.a
                val widthBits = (packedSize shr 32).toInt()
                scope.f(java.lang.Float.intBitsToFloat(widthBits), 0.0f)
                val width = java.lang.Float.intBitsToFloat(widthBits)
                val heightBits = (0xffffffffL and packedSize).toInt()
                scope.f(width, java.lang.Float.intBitsToFloat(heightBits))
                path.quadTo(java.lang.Float.intBitsToFloat(widthBits) / 2, java.lang.Float.intBitsToFloat(heightBits) - curveDepth, 0.0f, java.lang.Float.intBitsToFloat(heightBits))
                scope.f(0.0f, 0.0f)
                return b0_2.a
            }
            5 -> {
                // Shape whose bottom edge bows downward
                val scope = o1 as a2.k_2
                val size = o2 as z1.e_2
                o3 as r3.m_2
                // Here the depth is a tenth of the height: for 100 by 50 it is 5. The right side
                // stops at (100, 45), and quadTo with control (50, 55) returns to (0, 45). The
                // curve's midpoint reaches y 50, the full height, while both bottom corners sit 5
                // above it.
                val curveDepth = java.lang.Float.intBitsToFloat((size.a and 0xffffffffL).toInt()) * 0.1f
                val path: Path = scope.a
                path.moveTo(0.0f, 0.0f)
                val packedSize = size.a
                val widthBits = (packedSize shr 32).toInt()
                scope.f(java.lang.Float.intBitsToFloat(widthBits), 0.0f)
                val width = java.lang.Float.intBitsToFloat(widthBits)
                val heightBits = (0xffffffffL and packedSize).toInt()
                scope.f(width, java.lang.Float.intBitsToFloat(heightBits) - curveDepth)
                path.quadTo(java.lang.Float.intBitsToFloat(widthBits) / 2, java.lang.Float.intBitsToFloat(heightBits) + curveDepth, 0.0f, java.lang.Float.intBitsToFloat(heightBits) - curveDepth)
                scope.f(0.0f, 0.0f)
                return b0_2.a
            }
            6 -> {
                val it = o1 as Float
                val composer = o2 as i0_2
                var dirty = o3 as Int
                // (dirty and 6) == 0 means the caller sent no flags for the Float, so 4 is set
                // when composer.c(it) is true and 2 otherwise. Flags already present are kept.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (
                        if (composer.c(it)) {
                            4
                        } else {
                            2
                        }
                        )
                }
                // Mask 0x13 keeps bits 0, 1 and 4. Only 18, meaning bits 1 and 4 with bit 0 clear,
                // makes the second argument false, for example dirty 16 plus the added 2.
                if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                    e0.c_2.e(composer, q1_2.a(t1.o_2.a, it))
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            7, 8, 9 -> {
                val modifier = o1 as r_2
                val state = o2 as t1_2
                val orientation = o3 as j2_2
                // Three kinds share this body, so those lambda objects behave the same.
                return lf.c_2.L0(modifier, state, orientation)
            }
            10 -> {
                val weight = o1 as Float
                val composer = o2 as i0_2
                var dirty = o3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (
                        if (composer.c(weight)) {
                            4
                        } else {
                            2
                        }
                        )
                }
                if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                    // A zero, negative or NaN weight fails weight > 0, so f0.a_2.a receives the
                    // message. Positive infinity is the only value above Float.MAX_VALUE and is
                    // clamped to it before b1_2 is built.
                    if (!(weight > 0.0f)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    e0.c_2.e(composer, b1_2(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true))
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            11, 12, 13, 14 -> {
                // These kinds skip the dirty-flag check entirely and emit the same element on
                // every call, with j0_2.b passed to s1_2.c.
                o1 as z_2
                val composer = o2 as i0_2
                o3 as Int
                e0.c_2.e(composer, s1_2.c(t1.o_2.a, j0_2.b))
                return b0_2.a
            }
            15 -> {
                val callId = o1 as String
                // Kinds 15 and 16 build vl.n_2 the same way; only the declared type of the second
                // argument differs, w_2 here and vl.i_2 below.
                val manager = o2 as w_2
                val mode = o3 as l0_2
                return vl.n_2(callId, manager, mode)
            }
            16 -> {
                val callId = o1 as String
                val host = o2 as vl.i_2
                val mode = o3 as l0_2
                return vl.n_2(callId, host, mode)
            }
            17 -> {
                val layoutScope = o1 as w0_2
                val measurable = o2 as t0_2
                val constraints = o3 as r3.a_2
                // The child is measured once with constraints.a, and the layout takes exactly the
                // placeable's width and height, so this wrapper adds no size of its own. u_2(2) is
                // passed as the last argument.
                val placeable: h1_2 = measurable.K(constraints.a)
                val width = placeable.a
                val height = placeable.b
                val placement = u_2(2)
                return layoutScope.v(width, height, io.u_2.a, placement)
            }
            18 -> {
                val scope = o1 as z.c_2
                val composer = o2 as i0_2
                var dirty = o3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (
                        if (composer.f(scope)) {
                            4
                        } else {
                            2
                        }
                        )
                }
                if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                    e0.p_2.a(y.n_2.g(s1_2.c(s1_2.b(e0.c_2.u(
                                t1.o_2.a,
                                0.0f,
                                z.f_2.l,
                                1
                            ), 1.0f), z.f_2.k), scope.c, f0_2.b), composer, 0)
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            19 -> {
                val snackbarData = o1 as p2
                val composer = o2 as i0_2
                var dirty = o3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (
                        if (composer.f(snackbarData)) {
                            4
                        } else {
                            2
                        }
                        )
                }
                if (composer.O(dirty and 1, (dirty and 0x13) != 18)) {
                    val colorSchemeLocal: u2_2 = y_2.a
                    // dirty and 0xe forwards only the bits for snackbarData, so dirty 0x16 passes
                    // 6. The two colors are fields y and z of the x_2 read through y_2.a.
                    y2_2.c(snackbarData, null, null, (composer.j(colorSchemeLocal) as x_2).y, (composer.j(colorSchemeLocal) as x_2).z, 0L, 0L, 0L, composer, dirty and 0xe, 462)
                } else {
                    composer.R()
                }
                return b0_2.a
            }
            else -> {
                // Any kind outside 0 to 19, negatives included, lands here and calls zm.c_2.e with
                // 0 under the same 0x11 check as kind 0.
                o1 as g0.c_2
                val composer = o2 as i0_2
                val changed = o3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    zm.c_2.e(0, composer)
                } else {
                    composer.R()
                }
                return b0_2.a
            }
        }
    }
}
