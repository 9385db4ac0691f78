/*
 * Holds up to three captured values and an integer tag, and when invoked runs the one behaviour
 * that tag selects, casting the captured values to the types that branch needs. The branches are
 * unrelated: resuming queued bring-into-view requests, closing sheets, starting or recording
 * purchases, cleaning certificate chains, handing a per-key queue to its next waiter, decrementing
 * a generation-guarded counter, building a paywall state object, loading a page of items, and
 * emitting tab or sheet events. Branches share no state beyond what the three values reference.
 * Tag 20 creates a new instance of this class and passes it to the next queued callback, so each
 * queued entry receives its own release handle. Any tag not listed falls to the
 * package-selection-sheet close branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.coroutine.e_2
import app.coroutine.Request as i_2
import app.coroutine.j4_2
import app.coroutine.j_2
import app.coroutine.n_2
import app.coroutine.o_2
import android.app.Activity
import android.content.Context
import com.ironsource.m6_2
import java.util.Date
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner
import org.json.JSONObject
import xp.a
import xp.b

/**
 * Tag picks the branch inside invoke. Callers must pass first, second and third in the order and
 * with the types that branch casts to, or invoke throws ClassCastException. Branches that only
 * cause effects return Unit; the others return the value they build.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : Function0<Any?> {


    /**
     * Fixes tag to 4 and drops the fourth argument, so the three captured values always reach the
     * branch that swaps writer and composer state.
     */
    constructor(composer: d1.i0_2, changes: h1.a_2, slots: g1.g_2, unused: d1.x0_2) : this(composer, changes, slots, 4)

    @Suppress("UNCHECKED_CAST")
    override
    /**
     * Dispatches on tag. Every branch reads first, second and third again through casts, so one
     * instance is bound to a single meaning for its whole life.
     */
    fun  invoke (): Any? {

        when(tag){
            0 -> {
                val receiverData:n_2 = first as n_2
                val outputFrame:j4_2 = second as j4_2
                val validatedScrollBounds:e_2 = third as e_2

                // queue.b is read on every pass rather than once, because resuming a continuation
                // can change the vector before the next check.
                val queue = receiverData.t
                // resume every pending request whose bounds are already fully visible
                while (true) {
                    // Works from the tail. For example, with three requests where the last one
                    // passes and the middle one fails, one request is resumed and two remain.
                    val requests = queue.b as e1.e_2
                    val size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val scrollOffset1 = (requests.a[size - 1] as i_2).bounds.invoke() as z1.c_2?
                    if (if (scrollOffset1 == null) false else !n_2.O0(receiverData, scrollOffset1, 0L, 0L, 3)) {
                        break
                    }
                    // k removes the entry at index c - 1, the same one just checked. Its
                    // continuation is resumed with Unit only after it has left the vector.
                    val current = queue.b as e1.e_2
                    (current.k(current.c - 1) as i_2).continuation.resumeWith(Result.success(Unit))
                }

                // Clears u once the bounds from s pass the same O0 check, so later runs skip this
                // test.
                if (receiverData.u) {
                    val scrollOffset2 = receiverData.s.invoke() as z1.c_2?
                    if (scrollOffset2 != null && n_2.O0(receiverData, scrollOffset2, 0L, 0L, 3)) {
                        receiverData.u = false
                    }
                }

                // Runs after the queue is drained, so the value from M0 reflects the requests
                // still pending.
                outputFrame.e = n_2.M0(receiverData, validatedScrollBounds, 0L)
                return Unit
            }
            1 -> {
                // Closes the sheet only while it is still the current value of sheetScope.d. If
                // another sheet has replaced it, this call does nothing.
                val sheetScope = first as an.e_2
                val sheet = second as an.f_2
                val dismissal = third as ul.h_2
                if ((sheetScope.d as kp.j1_2).value == sheet) {
                    val target = (sheetScope.e as mi.c_2).b as an.a1_2

                    // M on the target blocks a second close. v is called with the dismissal and
                    // CLOSE.
                    if (!target.M) {
                        target.v(dismissal, tl.u_2.CLOSE)

                    }
                }
                return Unit
            }
            3 -> {
                // All work is delegated to a static N with the three values, and its result is
                // returned unchanged.
                return m6_2.N(first as m6_2 ,second as Activity, third as kotlin.jvm.internal.a0_2)
            }
            13 -> {
                val purchases = first as kj.v3_2
                val productId = second as String
                val listener = third as cl.b_2

                // Starts work on purchases.c for productId with two callbacks. Both capture
                // purchases and listener, and the first also captures productId.
                purchases.c.m (productId ,j_2(purchases, listener, productId, 19), kj.n2_2(purchases, listener, 1))
                return Unit
            }

            14 -> {
                val purchases = first as kj.v3_2
                val error = second as kj.q_2
                val productId = third as String
                // Passes the error for productId to purchases.i and returns without touching any
                // other purchase state.
                purchases.i.s(productId ,error)
                return Unit
            }

            18 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                // The !! throws NullPointerException when the pinner has no chain cleaner, so this
                // branch needs one to be set.
                val cleaner: CertificateChainCleaner = pinner.certificateChainCleaner!!
                // Returns the cleaned chain for the peer certificates, checked against the host of
                // the connection's URL.
                return cleaner.clean(
                    handshake.peerCertificates, address.url.host
                )
            }

            20 -> {
                val claimed = first as AtomicBoolean
                val queues = second as on.a_2
                val key = third as String

                // The compare-and-set lets only the first invocation of this handle release the
                // queue entry. Later invocations return Unit without effect.
                if (claimed.compareAndSet(false, true)) {
                    var next: Function1<Any?, Any?>? = null
                    synchronized(queues.a) {
                        // drop the finished entry and hand over to the next one queued for this key
                        val expectedCapacity = io.y_2.O(key, queues.a) as io.m_2<*>
                        expectedCapacity.removeFirst()
                        // An emptied deque is removed from the map, so the next request for this
                        // key finds no entry.
                        if (expectedCapacity.isEmpty()) {
                            queues.a.remove(key)
                        } else {
                            next = expectedCapacity.first() as Function1<Any?, Any?>
                        }
                    }
                    // The next waiter runs after the synchronized block has ended, so the lock on
                    // queues.a is not held while it runs. It gets a fresh handle with its own
                    // AtomicBoolean, so the chain continues one entry at a time.
                    next?.invoke(DispatchLambda(AtomicBoolean(false), queues, key, 20))
                }
                return Unit
            }

            22 -> {
                val selectedState = first as d1.c1_2<*>
                val viewModel = second as an.v_2
                val activity = third as Activity
                // Reads the current selection from selectedState. The tracked event carries its a
                // field and its c field converted by zb.a_2.y.
                val selected = (selectedState.value as bn.v_2).a
                viewModel.q(ve.e_2.F("purchase_button", "in_app_checkout", null, selected.a, zb.a_2.y(selected.c)))
                // The event is recorded through q before checkout starts with the activity, so
                // tracking comes first.
                viewModel.a(activity)
                return Unit
            }

            2 -> {
                val manager = first as bk.e1_2

                val request = second as ga.h_2
                val events = third as List<*>

                val level = kj.m0_2.VERBOSE
                val handler = wj.c0_2.a
                // Logs only when the configured level wj.l.a is at or below VERBOSE.
                if (wj.l.a.compareTo(level) <= 0) {
                    handler.a("[Purchases] - " + level.name, "Legacy event flush: success.")
                }

                // Hands the request and events to the manager, wrapped in an ak.i_2 with selector
                // 7.
                bk.e1_2.a(manager, ak.i_2(7, request, events))

                return Unit
            }
            4 -> {
                val composer = first as d1.i0_2
                val changes = second as h1.a_2
                val slots = third as g1.g_2

                val writer = composer.M

                // Each swapped field is saved before it is replaced. The nested finally blocks
                // restore them in reverse order, so composer and writer get their earlier values
                // back even when the body throws.
                val previousChanges = writer.b
                try {
                    writer.b = changes
                    val previousSlots = composer.G
                    val previousOffsets = composer.o
                    val previousScopes = composer.v
                    // o and v are cleared before G is replaced. The finally below restores all
                    // three from the saved copies.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = slots
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            // the block to run with these changes is null, so this always fails
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    }  finally {
                        composer.G = previousSlots
                        composer.o = previousOffsets
                        composer.v = previousScopes
                    }
                } finally {
                    writer.b = previousChanges
                }

            }
            15 -> {
                val tabs = first as km.m0_2
                val state = second as an.o_2
                val tracker = third as gn.m_2

                // Despite its name, screenTitle holds the Int read from tabs.a. It is compared
                // with index and passed as a position.
                val tabIds = tabs.f
                val screenTitle1 = tabs.b
                val tabNames = tabs.g
                val tabKey = tabs.j
                var screenTitle = tabs.a
                if (!tabIds.isEmpty()) {
                    // When there are tab ids, screenTitle is passed through bh.t1_2.o with 0 and
                    // n6.i_2.y0(tabIds). The same call is applied to the stored index below.
                    screenTitle = bh.t1_2.o(screenTitle, 0, n6.i_2.y0(tabIds))
                }
                if (!tabIds.isEmpty()) {
                    // The value stored under tabKey must be an Int, or the cast throws.
                    val index = bh.t1_2.o(state.n(tabKey) as Int, 0, n6.i_2.y0(tabIds))
                    // If the stored index equals screenTitle, only state.m is updated, with null
                    // and io.t_2.a, and no event is tracked.
                    if (index == screenTitle) {
                        state.m(screenTitle, null, io.t_2.a, tabKey)
                    } else {
                        val selectedScreenId = tabIds[index] as String
                        val breadcrumb = tabs.d
                        // Looks up tabNames by the selected id and by screenTitle1. Either lookup
                        // may give null, and null goes into the event as is.
                        val paywallData = tabNames[selectedScreenId] as String?
                        val screenTitleName = tabNames[screenTitle1] as String?
                        val screenSubtitle = tabs.h
                        val event = jl.i_2(
                            jl.k_2.TAB, breadcrumb, screenTitle1, null, index, screenTitle,
                            paywallData, screenTitleName, screenSubtitle, null, null, null, null, null, null, null,
                            null, null, null, 523784
                        )
                        // The second argument to m is H1(screenTitle, tabIds), or screenTitle1
                        // when that is null.
                        val paywallData2 = io.o_2.H1(screenTitle, tabIds) as String?
                        state.m(screenTitle, paywallData2 ?: screenTitle1, tabs.i, tabKey)
                        tracker.a(event)
                    }
                } else {
                    // With no tab ids, the event carries only the breadcrumb and screenTitle1, and
                    // no index or position.
                    val breadcrumb = tabs.d
                    val event = jl.i_2(
                        jl.k_2.TAB, breadcrumb, screenTitle1, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, 523784
                    )
                    val paywallData2 = io.o_2.H1(screenTitle, tabIds) as String?
                    state.m(screenTitle, paywallData2 ?: screenTitle1, tabs.i, tabKey)
                    tracker.a(event)
                }
                return Unit
            }
            16 -> {
                val field = first as m0.p1_2
                val annotation = second as e3.e_2
                val uriHandler = third as u2.l2_2
                // Only two link kinds are handled. A value of any other kind is ignored.
                val link = annotation.a as e3.m_2
                if (link is e3.l) {
                    val listener = link.c
                    if (listener != null) {
                        // A listener on the link takes precedence, and the URI is not opened.
                        listener.a(link)
                    } else {
                        try {
                            uriHandler.openUri(link.a)
                        } catch (e: IllegalArgumentException) {
                            // a link that cannot be opened is ignored
                        }
                    }
                } else if (link is e3.k_2) {
                    // This link kind is never opened through uriHandler. Nothing happens when it
                    // has no listener.
                    val listener = link.c
                    if (listener != null) {
                        listener.a(link)
                    }
                }
                return Unit
            }
            17 -> {
                val holder = first as n1.b_2
                val scope = second as an.e_2
                val generation = third as kotlin.jvm.internal.y_2

                // holder.a() runs before the counter update, whether or not the decrement applies.
                holder.a()
                val counter: AtomicInteger = scope.d as n1.a_2
                val expected = generation.a
                var current: Int
                // decrement only while the generation stored in bits 27-30 still matches
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
                return Unit
            }
            19 -> {
                val store: wj.k_2 = first as ol.b_2
                val product = second as dl.q0_2
                val productId = product.a
                val purchaseContext = third as kj.p1_2
                val level = kj.m0_2.DEBUG
                val handler = wj.c0_2.a
                // The debug notice is logged only when wj.l.a is at or below DEBUG. The purchase
                // is still built when the notice is not logged.
                if (wj.l.a.compareTo(level) <= 0) {
                    i5.a_2.v(
                        level, StringBuilder("[Purchases] - "), handler,
                        "[Test store] Performing test purchase. This purchase won't appear in production."
                    )
                }
                val time = Date().time
                // The token comes from the current time and a random UUID, for example
                // test_1700000000000_<uuid>. It is used as both orderId and purchaseToken.
                val token = "test_" + time + "_" + UUID.randomUUID()
                val productIds = n6.i_2.B0(productId)
                val type = product.type
                val purchaseState = dl.c0_2.PURCHASED
                // autoRenewing is true only for products of type SUBS.
                val autoRenewing: Boolean = product.type == kj.r1_2.SUBS
                val json = JSONObject()
                json.put("orderId", token)
                json.put("productId", productId)
                json.put("purchaseTime", time)
                json.put("purchaseToken", token)
                // purchaseState is stored by its ordinal, so reordering dl.c0_2 changes the JSON
                // value.
                json.put("purchaseState", purchaseState.ordinal)
                val purchaseType = dl.d0_2.GOOGLE_PURCHASE
                // e() is called twice. optionIds is built from productId and the option id only
                // when the second call gives a non-null id; otherwise it is io.u_2.a.
                val option = product.e()
                val optionId: String? = option?.id
                val optionAgain = product.e()
                val optionIdAgain = optionAgain?.id
                val optionIds = if (optionIdAgain != null) {
                    n6.d_2.u(productId, optionIdAgain)
                } else {
                    io.u_2.a
                }
                val purchase = dl.m0_2(
                    token, productIds, type, time, token, purchaseState, autoRenewing, null, json,
                    purchaseContext, null, purchaseType, null, optionId, optionIds, null
                )
                // With no listener from store.i(), the built purchase is discarded and nothing is
                // reported.
                val listener = store.i()
                if (listener != null) {
                    listener.c(n6.i_2.B0(purchase))
                }
                return Unit
            }
            21 -> {
                val stateHolder = first as d1.c1_2<*>
                val styleHolder = second as d1.c1_2<*>
                val darkModeHolder = third as d1.c1_2<*>
                val state = stateHolder.value as an.o_2
                val style = styleHolder.value as km.a1_2
                val darkMode = darkModeHolder.value as Boolean

                val selectedPackage: kj.x0_2? = state.h()?.a
                val packages = state.s
                // The offering from state.h is dropped whenever a workflow exists with e false.
                var offering: kj.p0_2? = state.h
                val workflow = state.p
                if (workflow != null && !workflow.e) {
                    offering = null
                }
                val tabs = state.x.value as List<*>
                var defaultPackage: kj.x0_2? = style.f
                // defaultPackage falls back to the selected package only when style.f is null.
                if (defaultPackage == null) {
                    defaultPackage = selectedPackage
                }
                val localization = (state.o.b as kj.u1_2).a.g.d
                val sessionId = state.j
                val step = state.p
                val locale = state.e().a.toLanguageTag()

                val data = pm.o_2(
                    packages, offering, tabs, defaultPackage, selectedPackage, localization,
                    sessionId, step, locale, darkMode
                )

                val root = xp.a0_2()
                // The custom entry is built from the whole data object by pm.p_2 with selector 0.
                wl.d_2.h(root, "custom", pm.p_2(data, 0))

                val offeringObj: xp.m_2
                // Without an offering, the offering key holds xp.w_2.INSTANCE, the same value used
                // below for a missing package or selected package.
                if (offering != null) {
                    val builder = xp.a0_2()
                    wl.d_2.f(builder, "identifier", offering.a_5)
                    wl.d_2.f(builder, "display_name", offering.b)
                    offeringObj = builder.a()
                } else {
                    offeringObj = xp.w_2.INSTANCE
                }
                root.b("offering", offeringObj)

                val packageList = xp.f_2().a
                // Each entry of data.c is converted by em.c_2.h with the same data, so packages
                // keeps that order.
                val iterator = data.c.iterator()
                while (iterator.hasNext()) {
                    packageList.add(em.c_2.h(iterator.next() as kj.x0_2, data))
                }
                root.b("packages", xp.e_2(packageList))

                // em.c_2.F resolves defaultPackage against data. When it gives null, the package
                // key holds xp.w_2.INSTANCE instead of a converted package.
                val current = em.c_2.F(defaultPackage, data)
                root.b("package", if (current != null) em.c_2.h(current, data) else xp.w_2.INSTANCE)

                val selected = em.c_2.F(selectedPackage, data)
                root.b("selected_package", if (selected != null) em.c_2.h(selected, data) else xp.w_2.INSTANCE)

                // inputs is always an object built from an empty builder.
                root.b("inputs", xp.a0_2().a())

                // The workflow key is written only when state.p is non-null. screen_type uses
                // io.a_2 with selector 17.
                if (step != null) {
                    val builder = xp.a0_2()
                    wl.d_2.f(builder, "workflow_id", step.a)
                    wl.d_2.f(builder, "step_id", step.b)
                    wl.d_2.f(builder, "step_type", step.c)
                    wl.d_2.g(builder, "screen_type", io.a_2(step, 17))
                    root.b("workflow", builder.a())
                }

                val meta = xp.a0_2()
                // is_preview is always false. locale and dark_mode come from data, and updated_at
                // from the wall clock at call time.
                wl.d_2.e(meta, "is_preview", false)
                wl.d_2.f(meta, "locale", data.i)
                wl.d_2.e(meta, "dark_mode", data.j)
                meta.b("updated_at", xp.n_2.b(System.currentTimeMillis()))
                root.b("device_meta", meta.a())

                return root.a()
            }

            5 -> {
                val n = first as ek.n_2
                val callback = second as Function1<Any?, Any?>
                val data = third as ek.o_2

                // Hands the callback and data to n.b, wrapped in ak.i_2 with selector 21. Tag 6
                // differs only in selector 20 and its data type.
                n.b(ak.i_2(21, callback, data))
                return Unit
            }
            6 -> {
                val n = first as ek.n_2
                val callback = second as Function1<Any?, Any?>
                val data = third as kj.t0_2

                n.b(ak.i_2(20, callback, data))
                return Unit
            }


            7 -> {
                val m = first as d1.y_2<*>
                val s = second as g0.s_2
                val offset = third as g0.c_2

                val text = m.value as g0.h_2
                // The color scheme comes from the state held in s.e.e. It is combined with the
                // current text to build the value passed on as the gradient.
                val colorScheme = (s.e.e as h0.h0_2<*>).value as bp.g_2
                val gradient = c3.a_2(colorScheme, text)
                return g0.j_2(s, text, offset, gradient)
            }
            8 -> {
                val anchor = first as g1.b_2?
                val slots = second as g1.k_2
                val loader = third as h1.k0_2
                // With a non-null anchor, slots.a is called with its position from slots.c minus
                // t_3 before the existing items are read.
                if (anchor != null) {
                    slots.a(slots.c(anchor) - slots.t_3)
                }
                val existing = sl.a_2.l(slots, null, slots.t_3, null)
                val lastItem = io.o_2.M1(existing) as s1.b_2?
                val key: Int? = lastItem?.c
                var page = loader.a(key)
                // When a key exists and the page is not empty, the first item is rebuilt with that
                // key as its third field and combined with the rest of the page through O1.
                if (key != null && !page.isEmpty()) {
                    val head = io.o_2.E1(page) as s1.b_2
                    val rest = io.o_2.z1(1, page)
                    page = io.o_2.O1(rest, n6.i_2.B0(s1.b_2(head.a, head.b, key)))
                }
                // The new page is combined ahead of the existing items. hasMore is whatever
                // loader.b() returns after the load.
                val combined = io.o_2.O1(page, existing)
                val hasMore = loader.b()
                return s1.a_2(combined, hasMore)
            }
            9 -> {
                val contentState = first as d1.c1_2<*>
                val callbackState = second as d1.c1_2<*>
                val count = third as Function0<*>
                val content = contentState.value as vo.g_2
                val callback = callbackState.value as Function1<*, *>
                // count is called on every invoke, and its result is narrowed to Int.
                val intValue = (count.invoke() as Number).toInt()
                return i0.s_2(content, callback, intValue)
            }
            10 -> {
                val responder = first as j0.g_2
                val request = second as t2.g1_2
                val offset = third as g5.d_2

                // M0 gives null when there is nothing to bring into view, and then this branch
                // returns null.
                val position = j0.g_2.M0(responder, request, offset)
                var result: Any? = null
                if (position != null) {
                    val child = responder.o
                    // d0.a_2.c is called with the message when child.v matches o_2.a, and the
                    // computation still continues afterwards.
                    if (r3.l.a(child.v, o_2.a)) {
                        d0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor flips the sign bits of both packed coordinates
                    result = position.i(child.Q0(position, child.N0(), 0L) xor -0x7fffffff80000000L)
                }
                return result
            }
            11 -> {
                val callback = first as Function2<Any?, Any?, Any?>?
                val purchase = second as dl.m0_2
                val error = third as kj.z1_2
                if (callback != null) {
                    // A null callback makes this branch do nothing. Otherwise it receives the
                    // purchase and error in that order.
                    callback.invoke(purchase, error)
                }
                return Unit
            }
            12 -> {
                (first as cl.a_2).a(second as dl.m0_2, third as kj.q_2)
                return Unit
            }
            23 -> {
                val callback = first as kj.g1_2
                val holder = second as d2.a_2
                val key = third as String

                // Looks up key through the object held in holder.b and passes the result straight
                // to callback.
                callback.invoke((holder.b as nj.k_2).j(key))
                return Unit
            }
            24 -> {
                val view = first as ym.a_2
                val context = second as Context
                val onDismiss = third as Function0<Unit>
                (view as ym.q_2).V(context, onDismiss)
                return Unit
            }
            25 -> {
                val screen = first as an.p_2
                val viewModel = second as an.v_2
                val activity = third as Activity
                // Matches tag 22, except that the selection comes from screen.c instead of a
                // separate holder.
                val selected = (screen.c.value as bn.v_2).a
                viewModel.q(ve.e_2.F("purchase_button", "in_app_checkout", null, selected.a, zb.a_2.y(selected.c)))
                viewModel.a(activity)
                return Unit
            }
            26 -> {
                val controller = first as vl.w_2
                val id = second as String
                val callback = third as kj.u1_2
                val cache = controller.e

                var offering: kj.p0_2? = null
                // The cache entry is read under the cache lock. It is used only when its a_5
                // equals id and it has a loader with a provider.
                synchronized(cache) {
                    var entry = cache.b as el.f_2?
                    if (entry != null) {
                        if ((entry.a_5 as String) != id) {
                            entry = null
                        }
                        if (entry != null) {
                            val loader = entry.i as vl.n_2?
                            if (loader != null) {
                                val provider = loader.c
                                if (provider != null) {
                                    offering = provider.invoke() as kj.p0_2
                                }
                            }
                        }
                    }
                }

                // When no offering was found, io.t_2.a is passed, combined with the value from
                // callback.a.d.u().
                return l9.i_2.y(if (offering != null) n6.i_2.B0(offering) else io.t_2.a, callback.a.d.u())
            }

            27 -> {
                val controller = first as vl.w_2
                val existing = second as vl.j0_2?
                val factory = third as sk.a_2

                val registry = controller.f
                // An existing value is wrapped together with the factory. Only when none exists is
                // the factory called to produce one.
                val productId: vl.j0_2 = if (existing != null) vl.e0_2(existing, factory) else factory.invoke() as vl.j0_2

                return vl.e0_2(registry, productId)


            }


            else ->{
                val state = first as an.o_2
                val tracker = second as gn.m_2
                val sheet = third as km.f_2

                // The selection is captured before any state changes, so the event below reports
                // the package selected when the sheet was opened.
                val previousSelection = state.h()

                val selectionMode = state.l
                var activePackage
                        : an.l?
                if (state.I != null) {
                    if (!selectionMode.a()) {
                        activePackage = state.h()
                    } else {
                        val input = state.o()
                        if (input != null) {
                            val info = state.d(input)
                            activePackage = if (info != null) te.b_2.V(info) else null
                            if (activePackage == null) {
                                activePackage = state.K.value as an.l
                            }
                        } else {
                            activePackage = state.K.value as an.l
                        }
                    }
                } else {
                    // With no pending I, the package comes from an.o_2.k, and an.l is built only
                    // when both that package and its info from state.d exist.
                    val previousPackage = an.o_2.k(state)
                    val finale = if (previousPackage != null) state.d(previousPackage) else null
                    activePackage = if (previousPackage != null && finale != null) {
                        val active = finale.a
                        val identifier = finale.c
                        an.l(active, identifier, previousPackage, te.b_2.j(identifier, active))
                    } else null

                }


                val sheetId = sheet.c
                val selectedPackage = previousSelection?.a
                val purchaseAttempt = activePackage?.a
                val selectedPackageId = selectedPackage?.a
                val purchaseAttemptId = purchaseAttempt?.a
                val selectedType = selectedPackage?.c?.let { zb.a_2.y(it) }
                val purchaseAttemptType = purchaseAttempt?.c?.let { zb.a_2.y(it) }

                // The close event records sheet.c together with the ids and converted types of
                // both the earlier selection and the attempted package. A missing package gives
                // nulls.
                tracker.a(jl.i_2(
                    jl.k_2.PACKAGE_SELECTION_SHEET, sheetId, "close", null, null, null, null, null, null, null,
                    null, null, null, null, null, selectedPackageId, purchaseAttemptId, selectedType,
                    purchaseAttemptType, 32760
                ))

                if (state.I != null) {
                    if (selectionMode.a()) {
                        state.H.value = state.o()
                    } else {
                        val latestPackage = state.i()
                        if (latestPackage != null) {
                            state.t(latestPackage)
                        }
                    }
                    state.I = null
                }
                return Unit
            }


        }
    }


}
