/*
 * Implements one single-argument function whose behaviour is picked by caseId at construction, so
 * one class can stand in for many different lambdas. The only state is caseId. invoke casts its
 * argument to the type that case expects, and an argument of the wrong type makes that cast throw.
 * Most branches return the result of a single call, and the others return Unit or a fixed value.
 */
package app.coroutine

import android.content.Context
import android.content.pm.PackageManager.FEATURE_LEANBACK
import android.net.Uri

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.ironsource.Ed
import com.ironsource.Pa
import com.ironsource.T0
import com.ironsource.Z3
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseWrapper
import com.ironsource.ue_2
import com.ironsource.yb_2
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

import java.util.HashMap

import org.json.JSONObject

/** Shared single-argument function; [caseId] selects which body runs. */
class DispatchFunction(@JvmField val caseId: Int) : (Any?) -> Any? {
    /**
     * Any caseId outside 0 to 28 falls into the else branch, so a new case must get its own branch
     * above it.
     */
    override fun invoke(it: Any?): Any? = when (caseId) {
        0 -> { val composer = it as d1.q1_2
            // The Context is read through the composer from a composition local, so case 0 needs a
            // composer argument and returns a spec object rather than Unit.
            val context = d1.h_2.y(composer, AndroidCompositionLocals_androidKt.b) as Context
            // TV devices get their own spec.
            if (!context.packageManager.hasSystemFeature(FEATURE_LEANBACK)) {
                DefaultViewSpec.SPEC
            } else {
                TvViewSpec.SPEC
            }
              }
        1 -> { it as n2.f0_2
                true              }
        // A null change passes, and the result is false only for a non-null change whose a is 2: a
        // = 2 gives false, while a = 1 or null gives true.
        2 -> { val change = it as n2.f0_2?
                !(change != null && change.a == 2)              }
        3 -> { it as Float
                Unit              }
        4 -> { val info = it as an.i_2
                info.a.c              }
        5 -> { val product = it as dl.h0_2
                dl.h0_2.c(product)              }
        6 -> { it as t2.c2_2
                throw ClassCastException()              }
        7 -> { it as t2.c2_2
                throw ClassCastException()              }
        // Registers six bk classes with their serializers on a polymorphic builder for bk.z0_2,
        // then folds that builder into moduleBuilder.
        8 -> { val options = it as xp.i_2
            val moduleBuilder = an.e_2(23)
            val polymorphicBuilder = uj.c_2(bk.z0_2::class)
                polymorphicBuilder.E(bk.s0_2::class, bk.s0_2.serializer())
                polymorphicBuilder.E(bk.v0_2::class, bk.v0_2.serializer())
                polymorphicBuilder.E(bk.i0_2::class, bk.i0_2.serializer())
                polymorphicBuilder.E(bk.p0_2::class, bk.p0_2.serializer())
                polymorphicBuilder.E(bk.l0_2::class, bk.l0_2.serializer())
                polymorphicBuilder.E(bk.y0_2::class, bk.y0_2.serializer())
            polymorphicBuilder.o(moduleBuilder)
            // The five maps are read only after polymorphicBuilder.o has filled moduleBuilder, so
            // the registrations must stay before this assignment.
            options.d = an.e_2(
                moduleBuilder.b as HashMap<*, *>,
                moduleBuilder.c as HashMap<*, *>,
                moduleBuilder.d as HashMap<*, *>,
                moduleBuilder.e as HashMap<*, *>,
                moduleBuilder.f as HashMap<*, *>
            )
            options.a = false
            Unit              }
        // Cases 9 and 11 run identical code, as do 10 and 12; both pairs use the bk.z0_2
        // serializer on bk.e1_2.l_2.
        9 -> { val event = it as bk.z0_2
                bk.e1_2.l_2.c(bk.z0_2.serializer(), event)              }
        10 -> { val jsonString = it as String
                    bk.e1_2.l_2.b(jsonString, bk.z0_2.serializer()) as bk.z0_2
                }
        11 -> { val event = it as bk.z0_2
                bk.e1_2.l_2.c(bk.z0_2.serializer(), event)              }
        12 -> { val jsonString = it as String
                    bk.e1_2.l_2.b(jsonString, bk.z0_2.serializer()) as bk.z0_2
                }
        13 -> { val item = it as bn.v_2
                item.a.a              }
        14 -> { val p1 = it as T0
                Ed.b(p1)              }
        15 -> { val p1 = it as Pa
                Pa.b(p1)              }
        16 -> { val p1 = it as AdapterBaseWrapper
                Z3.b(p1)              }
        17 -> { val p1 = it as JSONObject
                com.ironsource.a3_2.b(p1)              }
        18 -> { val p1 = it as JSONObject
                com.ironsource.t_2.d(p1)              }
        19 -> { val p1 = it as JSONObject
                com.ironsource.t_2.c(p1)              }
        20 -> { val p1 = it as StackTraceElement
                ue_2.e(p1)              }
        21 -> { val p1 = it as Runnable
                com.ironsource.x1_2.d(p1)              }
        22 -> { val p1 = it as Map.Entry<*, *>
                yb_2.b(p1)              }
        23 -> { val p1 = it as e.v_2
                FullScreenWebViewDisplay.f(p1)              }
        24 -> { val p1 = it as o5.b_2
                UniversalRequestDataStoreProvider.b(p1)              }
        25 -> { val p1 = it as ServicesRegistry
                ServiceProvider.D1(p1)              }
        // With no callback stored, nothing runs and Unit is still returned.
        26 -> { val holder = it as d1.e1_2
                val callback = holder.a
                callback?.invoke()
                Unit              }
        27 -> { val text = it as String
                // Uri.encode escapes reserved characters, so "a b" becomes "a%20b".
                Uri.encode(text)              }
        // Java's formatter treats a negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
        28 -> { val value = it as Byte
                "%02x".format(value)              }
        else -> { val text = it as String
                // For an empty string end is -1 and is clamped to 0 below, and for "abc" it is 2.
                // A null result from d0 becomes 0.
                val end = text.length - 1
                ep.w_2.d0(ep.p_2.P0(if (end < 0) 0 else end, text)) ?: 0              }
    }
}
