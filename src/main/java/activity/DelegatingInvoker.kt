/*
 * Runs one of fifteen no-argument actions, picked by kind, against the receiver held by the
 * FunctionReferenceImpl base, so one class can stand in for many bound function references. Most
 * branches cast receiver to the type they need, so pairing a kind with the wrong receiver fails
 * with ClassCastException at call time. Kinds 2, 12, 13 and the fallback ignore the receiver.
 * Branches that only have side effects return Unit, and the rest return a value or null.
 */
package activity

import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import java.util.ServiceLoader

class DelegatingInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
                // Kinds 0 and 1 do the same thing: they dispatch on the receiver's back-pressed
                // dispatcher.
                0 -> {
                    (receiver as OnBackPressedDispatcher).dispatch()
                    Unit
                }

                1 -> {
                    (receiver as OnBackPressedDispatcher).dispatch()
                    Unit
                }

                2 -> {
                    // Takes the first implementation that ServiceLoader finds for el.g_2. A
                    // loading failure is logged as an error and becomes null instead of
                    // propagating.
                    val warmer = runCatching {
                        ServiceLoader.load(el.g_2::class.java, el.g_2::class.java.classLoader).firstOrNull()
                    }.onFailure { error ->
                        wj.c0_2.a.e("[Purchases] - ERROR", "Failed to load a PaywallAssetWarmer implementation.", error)
                    }.getOrNull()
                    // A missing implementation is not treated as an error: it is logged at debug
                    // level at most, and null is returned.
                    if (warmer == null) {
                        val level = kj.m0_2.DEBUG
                        val handler = wj.c0_2.a
                        // Only log when the configured level lets debug messages through
                        if (wj.l.a.compareTo(level) <= 0) {
                            i5.a_2.v(
                                level, StringBuilder("[Purchases] - "), handler,
                                "No PaywallAssetWarmer found, so paywall asset warming is off (no RevenueCatUI dependency, or META-INF/services stripped by packaging)."
                            )
                        }
                    }
                    warmer
                }

                3 -> {
                    val target = receiver as pm.z_2
                    // Runs only while target.k is false; otherwise nothing changes. The old
                    // target.n is passed to hp.f0_2.j before it is replaced. target.e is invoked
                    // last, after l, o and p are reset.
                    if (!target.k) {
                        hp.f0_2.j(target.n, null)
                        val job = hp.f0_2.e()
                        target.n = hp.f0_2.b(ve.e_2.G(job, mp.n_2.a.e))
                        target.l = false
                        target.o = null
                        target.p = null
                        target.e.invoke()
                    }
                    Unit
                }

                4 -> {
                    (receiver as (() -> Unit)).invoke()
                    Unit
                }

                // Returns whatever B() returns, unlike the Unit-returning branches around it.
                5 -> {
                    (receiver as t0.d_2).B()
                }

                6 -> {
                    ((receiver as ym.a_2) as ym.q_2).o.value = null
                    Unit
                }

                7 -> {
                    (receiver as an.v_2).l()
                    Unit
                }

                8 -> {
                    val view = receiver as View
                    val sdk = Build.VERSION.SDK_INT
                    // On API 30 and up, l4.b_2.h runs first. On API 29 and up, the result is
                    // v0.k_2 built from the view's session. It stays null when there is no
                    // session, so on API 28 the branch returns null without touching the view.
                    if (sdk >= 30) {
                        l4.b_2.h(view)
                    }
                    var result: Any? = null
                    if (sdk >= 29) {
                        val session: ContentCaptureSession? = l4.e_2.b(view)
                        if (session != null) {
                            result = v0.k_2(session, view)
                        }
                    }
                    result
                }

                9 -> {
                    (receiver as vl.h0_2).a()
                    Unit
                }

                10 -> {
                    y1.a0_2.U0((receiver as y.j0_2).v)
                }

                11 -> {
                    // Reads the manager's c, d and a once. The branches below work on these, and
                    // the manager's e flag is cleared only at the very end.
                    val manager = receiver as y1.i_2
                    val targets = manager.c
                    val events = manager.d
                    val owner = manager.a
                    // With no value from owner.f(), every element of events is set Inactive. With
                    // a value whose n flag is set, ancestors are updated first. With n false,
                    // neither walk runs.
                    val activeTarget = owner.f()
                    if (activeTarget == null) {
                        // Every node still in the set becomes Inactive (walks the set's occupied slots)
                        val elements = events.b
                        val metadata = events.a
                        // metadata packs one control byte per slot, eight to a Long. A byte below
                        // 128 marks an occupied slot whose element sits at (index shl 3) + j.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // A whole group is skipped only when this bit test finds every
                                // byte in it marked unoccupied.
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Only the last group is short. For index < lastIndex the
                                    // expression gives 8, and for index == lastIndex it gives 7.
                                    // For example, lastIndex 2 visits 8, 8 and 7 slots.
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            (elements[(index shl 3) + j] as y1.g_2).t(y1.y_2.Inactive)
                                        }
                                        slot = slot shr 8
                                    }
                                    // A short group means the end of the table was reached, so the
                                    // loop stops.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    } else if (activeTarget.n) {
                        // S0 runs only when targets.c returns true for the active target. Its R0
                        // state is read after that call.
                        if (targets.c(activeTarget)) {
                            activeTarget.S0()
                        }
                        val state = activeTarget.R0()
                        if (!activeTarget.a.n) {
                            q2.a_2.b("visitAncestors called on an unattached node")
                        }
                        // Walk up through the ancestors, handing each pending node its state
                        var node: t1.q_2? = activeTarget.a
                        var layoutNode: t2.f0_2? = t2.k_2.v(activeTarget)
                        var focusDepth = 0
                        while (layoutNode != null) {
                            // A layout node's chain is scanned only when its aggregate flags share
                            // bits with 0x1400. Otherwise the walk jumps straight to the parent
                            // layout node.
                            if (((layoutNode.F.g as t1.q_2).d and 0x1400) != 0) {
                                while (node != null) {
                                    val flags = node.c
                                    if ((flags and 0x1400) != 0) {
                                        // focusDepth counts matching nodes with the 0x400 bit,
                                        // from the target upward. Nodes at depth 0 or 1 get the
                                        // target's state, and deeper ones get ActiveParent. For
                                        // example, with two 0x400 nodes on the path, the nearer
                                        // one gets state and the farther one gets ActiveParent.
                                        if ((flags and 0x400) != 0) {
                                            focusDepth++
                                        }
                                        if (node is y1.g_2 && events.c(node)) {
                                            if (focusDepth <= 1) {
                                                node.t(state)
                                            } else {
                                                node.t(y1.y_2.ActiveParent)
                                            }
                                            // events.l takes the handled node out, which keeps the
                                            // sweep that follows from resetting it to Inactive.
                                            events.l(node)
                                        }
                                    }
                                    node = node.e
                                }
                            }
                            layoutNode = layoutNode.u()
                            val chain = layoutNode?.F
                            // The parent's walk restarts from its chain's f node, cast to t2.z1_2.
                            node = if (chain != null) chain.f as t2.z1_2 else null
                        }
                        // Whatever is left in the set becomes Inactive
                        val elements = events.b
                        val metadata = events.a
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        if ((slot and 0xffL) < 128L) {
                                            (elements[(index shl 3) + j] as y1.g_2).t(y1.y_2.Inactive)
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // Runs after either outcome above: owner.c() is called when owner.f() now
                    // yields null or owner.c's R0 is Inactive.
                    if (owner.f() == null || owner.c.R0() == y1.y_2.Inactive) {
                        owner.c()
                    }
                    // b() runs on targets and events only after the walks that read them have
                    // finished, and manager.e is set to false last.
                    targets.b()
                    events.b()
                    manager.e = false
                    Unit
                }

                12 -> {
                    val name = Thread.currentThread().name
                    // Passes a fixed prefix and the current thread's name to ep.p_2.h0 and returns
                    // its result. Kind 13 does the same with a different prefix.
                    ep.p_2.h0("Firebase Background Thread #", name)
                }

                13 -> {
                    val name = Thread.currentThread().name
                    ep.p_2.h0("Firebase Blocking Thread #", name)
                }

                else -> {
                    // Fallback for every other kind, including negative ones: returns true when
                    // called off the main thread.
                    !Looper.getMainLooper().isCurrentThread
                }

            }
    }
}
