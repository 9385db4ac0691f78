/*
 * Bundles an integer, two object slots and a selector into a Runnable whose run branches on kind.
 * Some branches forward num and the slots to another method. Others do the work inline: handing a
 * result to a callback or storing it, fading views out, updating members of a set, or calling a
 * function held in a Ref. Casts happen only when run executes, so the slot types must match the
 * kind chosen at construction.
 */
package app.runnables

import java.lang.Runnable
import android.content.Intent
import android.content.IntentSender
import android.view.animation.LinearInterpolator
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import activity.m_2
import frames.FramesStreaming
import frames.FramesStreamingHelperListener
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref
import app.task2.o_2

class DispatchRunnable private constructor(
    /** 0=DispatchSource, 1=MaxAdPlacer, 2=InitializationListener, 3 and 4=m_2 (activity result registry), 5=FramesStreaming, 6=CopyOnWriteArraySet<o_2>, 7=Map, else=LinkedHashMap */
    val kind: Int,
    val obj0: Any?,
    val num: Int,
    val obj1: Any?
) : Runnable {

    /**
     * The two four-argument constructors differ in where num sits, (ref, map, num, kind) here and
     * (target, num, arg, kind) below, and both store the first object in obj0 and the other in
     * obj1.
     */
    constructor(sampleRef: Ref.ObjectRef<*>?, map: Map<*, *>?, num: Int, kind: Int) : this(
        kind,
        sampleRef,
        num,
        map
    )
    constructor(target: Any?, num: Int, arg: Any?, kind: Int) : this(kind, target, num, arg)

    override fun run() {
        when (kind) {
            0 -> {
                val self = obj0 as DispatchSource
                val outer = self.owner as DispatchOwner
                outer.dispatch(num, obj1)
            }
            1 -> {
                val placer = obj0 as MaxAdPlacer?
                val ads = obj1 as Collection<*>?
                MaxAdPlacer.b(placer, num, ads)
            }
            2 -> {
                val listener = obj0 as InitializationListener?
                val result = obj1 as String?
                SdkProperties.d(listener, num, result)
            }
            3 -> {
                val registry = obj0 as m_2
                val r = obj1 as i.a_2
                val resultKey = r.a
                val contract = registry.a[num]
                if (contract != null) {
                    val keyObj = registry.e[contract] as h.f_2?
                    val cb = keyObj?.a
                    // When no callback is registered for the contract, the result is kept in f
                    // under that contract and the contract's entry in g is removed, so the result
                    // is stored rather than delivered.
                    if (cb == null) {
                        registry.g.remove(contract)
                        registry.f[contract] = resultKey
                    } else {
                        val callback = cb as h.b_2<Any?>
                        // remove doubles as a pending check: the callback fires only if the
                        // contract was still in d, so a second result for the same contract is not
                        // delivered.
                        if (registry.d.remove(contract)) {
                            callback.onActivityResult(resultKey)
                        }
                    }
                }
            }
            4 -> {
                val registry = obj0 as m_2
                val e = obj1 as IntentSender.SendIntentException?
                val intent = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                registry.a(num, 0, intent)
            }
            5 -> {
                val framesStreaming = obj0 as FramesStreaming
                val framesStreamingHelperListener = obj1 as FramesStreamingHelperListener?
                if (framesStreaming.overlayView != null) {
                    // Alpha is reset to 1 first, so each fade starts fully opaque. num is the
                    // duration in milliseconds: 300 gives a 300 ms linear fade, and a negative num
                    // makes setDuration throw IllegalArgumentException.
                    framesStreaming.overlayView.alpha = 1f
                    framesStreaming.overlayView.animate().alpha(0f).setInterpolator(LinearInterpolator()).setDuration(num.toLong()).start()
                }
                framesStreaming.contentView.alpha = 1f
                // Only the content fade carries the listener, so its callbacks follow this
                // animation and not the overlay's.
                framesStreaming.contentView.animate().alpha(0f).setInterpolator(LinearInterpolator()).setDuration(num.toLong())
                    .setListener(framesStreamingHelperListener).start()
            }
            6 -> {
                val set = obj0 as CopyOnWriteArraySet<o_2>
                val block = obj1 as p6.m_2
                // Iterating a CopyOnWriteArraySet walks a snapshot, so items added or removed
                // while block runs are not seen in this pass.
                for (item in set) {
                    if (!item.d) {
                        // -1 skips the b.c call. With num 5, each item whose d is false gets
                        // b.c(5), then has c set to true and block run on its a.
                        if (num != -1) {
                            item.b.c(num)
                        }
                        item.c = true
                        block.invoke(item.a)
                    }
                }
            }
            7 -> {
                val self = obj0 as Ref.ObjectRef<*>
                val map = obj1 as kotlin.collections.Map<*, *>?
                // The captured lateinit "sample" may not be set yet.
                val callback = (self.element
                    ?: throw UninitializedPropertyAccessException("lateinit property sample has not been initialized")) as Function2<Any?, Int, Any?>
                callback.invoke(map, num)
            }
            else -> {
                // Same as kind 7 except that obj1 must be a LinkedHashMap or null, and any kind
                // other than 0 to 7 ends up here.
                val self = obj0 as Ref.ObjectRef<*>
                val map = obj1 as java.util.LinkedHashMap<*, *>?
                val callback = (self.element
                    ?: throw UninitializedPropertyAccessException("lateinit property sample has not been initialized")) as Function2<Any?, Int, Any?>
                callback.invoke(map, num)
            }
        }
    }
}
