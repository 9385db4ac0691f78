/*
 * Dispatches a two-argument call on a bound function reference to the branch chosen by callType,
 * which is fixed at construction. Each branch casts p1, p2 and the bound receiver to the types it
 * expects, so if callType is paired with the wrong receiver or arguments, a ClassCastException is
 * thrown. The branches register a pending entitlement request, forward string pairs, resolve a
 * workflow, react to value changes on two kinds of node, call observe on PurchaseTracker, decide
 * whether a touch on a web view goes to a native UI engine, and compute a marked flag.
 */
package app.callbacks2

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.callbacks.PluginCallbackRunnable
import app.compat.ViewHelper
import app.dispatch.CustomerInfo
import app.snapshot.NativeUISession
import app.snapshot.ScriptResultCallback
import paywall.bridge.PurchaseSession
import paywall.bridge.SourceWrapper
import app.runnable.CommandRunnable
import app.flags.PurchaseTracker
import app.workflow.WorkflowResolver
import java.util.UUID
import kotlin.coroutines.Continuation
import org.json.JSONArray

/**
 * The first six parameters go unchanged to FunctionReferenceImpl. callType is the only extra
 * state, and any value outside 0 to 14 reaches the else branch.
 */
class MultiFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callType: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (callType) {
            0 -> {
                val customerInfo = p1 as CustomerInfo
                val continuation = p2 as Continuation<*>
                val boundObject = receiver as PurchaseSession
                val entitlementRequest = boundObject.entitlementRequest
                // A fresh random id keys the request. Its wrapper is stored in
                // PurchaseSession.sessions before the runnable is posted to the main thread, so a
                // reply carrying that requestId can already find it. The branch returns whatever
                // deferredEvent.m gives for the caller's continuation.
                val uuid = UUID.randomUUID().toString()
                val deferredEvent = hp.f0_2.a()
                PurchaseSession.sessions[uuid] = SourceWrapper(deferredEvent)
                val params = mapOf("requestId" to uuid)
                Handler(Looper.getMainLooper()).post(PluginCallbackRunnable(2, entitlementRequest, params))
                deferredEvent.m(continuation)
            }
            // Cases 1 and 2 behave the same: both strings go straight to h5.a_2.a, and its result
            // is returned.
            1 -> {
                val registry = p1 as String
                val action = p2 as String
                h5.a_2.a(registry, action)
            }
            2 -> {
                val registry = p1 as String
                val action = p2 as String
                h5.a_2.a(registry, action)
            }
            3 -> {
                val uuid = p1 as String
                val continuation = p2 as Continuation<*>
                // Returns whatever WorkflowResolver.resolve yields for the bound resolver, the
                // uuid and the caller's continuation.
                WorkflowResolver.resolve(receiver as WorkflowResolver, uuid, continuation)
            }
            4 -> {
                val previousState = p1 as y1.x_2
                val currentState = p2 as y1.x_2
                val node = receiver as u3.t_2
                // Nothing happens unless node.n is set and d() differs between the previous and
                // current state, so a notification with an unchanged value is ignored.
                if (node.n) {
                    val isFocused = (currentState as y1.y_2).d()
                    if (isFocused != (previousState as y1.y_2).d()) {
                        if (isFocused) {
                            // The holder starts empty. Whatever t2.k_2.r leaves in its a field has
                            // a() called on it and is kept in node.r; if nothing was left, node.r
                            // becomes null.
                            val emitter = kotlin.jvm.internal.a0_2(0)
                            t2.k_2.r(node, g5.d_2(20, emitter, node))
                            val completable = emitter.a as h0.i0_2?
                            completable?.a()
                            node.r = completable
                        } else {
                            // On the change back, b() is called on the kept object before the
                            // reference is cleared, so the next gain starts from null.
                            node.r?.b()
                            node.r = null
                        }
                    }
                }
                Unit
            }
            // Cases 5 through 12 are identical: the nullable Long and the callback go to observe
            // on the bound PurchaseTracker, and Unit is returned.
            5 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            6 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            7 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            8 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            9 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            10 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            11 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            12 -> {
                val subscription = p1 as Long?
                val cb = p2 as Function1<Any?, Unit>
                with(receiver as PurchaseTracker) {
                    observe(subscription, cb)
                }
                Unit
            }
            13 -> {
                val event = p1 as MotionEvent
                val pageUrl = p2 as Function1<Boolean, Unit>
                val session = this.receiver as NativeUISession
                // The branch returns a Boolean. It is false if the session is closed, suspended,
                // inactive, not flagged needsRefresh or not in "native" mode, and true only when
                // the contact call below is sent.
                if (session.closed || session.suspended || !session.active || !session.needsRefresh || session.defaultMode != "native") {
                    false
                } else {
                    val containers = session.getVisibleViews().values
                    // Touches are only taken over when every visible native view lies within the web view.
                    var viewOutsideWebView = false
                    for (view in containers) { val o: View? = view as View?
                        if (!ViewHelper.isInside(o, session.webView)) {
                            viewOutsideWebView = true
                            break
                        }
                    }
                    if (viewOutsideWebView) {
                        false
                    } else {
                        val location = IntArray(2)
                        session.webView.getLocationOnScreen(location)
                        // The hit test is half-open in screen coordinates. With the web view at
                        // (100, 200) and width 300, rawX values 100 and 399 are inside and 400 is
                        // outside; the same holds vertically with the height.
                        if (event.rawX < location[0] || event.rawY < location[1] || event.rawX >= location[0] + session.webView.width || event.rawY >= location[1] + session.webView.height) {
                            false
                        } else {
                            // The first placement key that is also in the cache is chosen,
                            // following the iteration order of placementViews.
                            val placementId = session.placementViews.keys.firstOrNull { session.cache.contains(it as String) } as String?
                            if (placementId != null) {
                                // The callback is kept on the session and is also handed to both
                                // the script result callback and the delayed runnable.
                                session.pendingHideCallback = pageUrl
                                session.webView.flingScroll(0, 0)
                                // JSONArray yields an escaped array literal of engineId and
                                // placementId, and the spread expands it into two arguments to
                                // contact. The optional chaining skips the call if the runtime
                                // object is absent on globalThis.
                                val pageUrlEscaped = JSONArray().put(session.engineId).put(placementId).toString()
                                session.evaluate("globalThis.WebViewNativeUIEngineRuntime?.contact(...${pageUrlEscaped})", ScriptResultCallback(session, pageUrl))
                                // A CommandRunnable with code 12 is scheduled 900 ms later with
                                // the same session and callback, and then the branch reports true.
                                session.webView.postDelayed(CommandRunnable(12, session, pageUrl), 900L)
                                true
                            } else {
                                false
                            }
                        }
                    }
                }
            }
            14 -> {
                val o = y.k0_2.o
                val previousState = p1 as y1.x_2
                val currentState = p2 as y1.x_2
                val node = receiver as y.j0_2
                if (node.n) {
                    val isFocused = (currentState as y1.y_2).d()
                    if (isFocused != (previousState as y1.y_2).d()) {
                        // The node's r callback, if set, receives the new value before any other
                        // work.
                        node.r?.invoke(isFocused)
                        if (isFocused) {
                            hp.f0_2.C(node.A0(), null, a0.d2_2(node, null, 19), 3)
                            val emitter = kotlin.jvm.internal.a0_2(0)
                            t2.k_2.r(node, sk.a_2(20, emitter, node))
                            // As in case 4, the object left in the holder's a field has a() called
                            // on it and is kept, here in node.t.
                            val completable = emitter.a as h0.i0_2?
                            completable?.a()
                            node.t = completable
                            val coordinates = node.u
                            // On gain, t2.k_2.j runs only if node.u is present, its R0().n holds
                            // and node.n is still true; on loss it needs only node.n.
                            if (coordinates != null && coordinates.R0().n && node.n) {
                                t2.k_2.j(node, o)
                            }
                        } else {
                            node.t?.b()
                            node.t = null
                            if (node.n) {
                                t2.k_2.j(node, o)
                            }
                        }
                        // t2.k_2.n runs on every change, whether the value was gained or lost.
                        t2.k_2.n(node)
                        val source = node.q
                        // Any held node.s is first passed to P0 wrapped by c0.e_2 and then
                        // cleared. On gain, a new c0.d_2() value is passed and kept, so node.s
                        // holds at most one value at a time.
                        if (source != null) {
                            if (isFocused) {
                                node.s?.let {
                                    node.P0(source, c0.e_2(it))
                                    node.s = null
                                }
                                val first = c0.d_2()
                                node.P0(source, first)
                                node.s = first
                            } else {
                                node.s?.let {
                                    node.P0(source, c0.e_2(it))
                                    node.s = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
            else -> {
                val column = p1 as up.e_2
                val field = (p2 as Number).toInt()
                val marker = receiver as yp.j_2
                // The && short-circuits, so column.g(field) is evaluated only when column.i(field)
                // is false. The result is written to marker.b and also returned.
                val isMarked = !column.i(field) && column.g(field).b()
                marker.b = isMarked
                isMarked
            }
        }
    }
}
