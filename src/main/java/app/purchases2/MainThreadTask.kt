/*
 * Runs one of many small jobs chosen by the integer argument, applying it to the target cast to
 * the type that branch expects. Callers choose the branch through a constructor. Two constructors
 * store the argument and target directly, and the third always yields branch 16. The branches
 * cover store connection callbacks, network-type bookkeeping, loading a font and building metadata
 * from its file, view layout and content-capture passes, audio session updates, message delivery,
 * and ad or audio service teardown. Each run executes exactly one branch, and a target that does
 * not match its branch's cast makes run throw.
 */
package app.purchases2

import android.app.Service
import android.graphics.Typeface
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ActionMode
import com.amazon.device.iap.PurchasingService
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import ee.forgr.audio.AudioPlaybackService
import ee.forgr.audio.NativeAudio
import java.util.Locale
import org.apache.cordova.SplashScreenPlugin
import app.billing.BillingBase
import logging.LogConfig
import logging.PurchasesLogger as Logging
import app.dispatch.LogLevel
import logformat.LogFormatter as LogUtils
import app.store.SimulatedStoreBilling
import app.task2.e0_2

class MainThreadTask : Runnable {
    /**
     * Selects the case in run: values 0 to 22 have their own case, and any other value falls
     * through to the default branch.
     */
    val argument: Int
    val target: Any?

    constructor(argument: Int, owner: Any?, target: Any?) {
        this.argument = argument
        this.target = target
    }

    constructor(target: Any?, argument: Int) {
        this.argument = argument
        this.target = target
    }

    /**
     * Always yields branch 16, whose case casts target back to v6.h0_2.
     */
    constructor(target: v6.h0_2, index: Int) {
        this.argument = 16
        this.target = target
    }

    /**
     * Fetches a font through the loader and builds a typeface plus a buffer from bh.t1_2.I, then
     * wraps both in an sd.a_2 object. The object is delivered through loader.h under the loader.d
     * lock. A failure is delivered through the same holder instead, and loader.b() runs on both
     * paths.
     */
    private fun loadEmojiMetadata() {
        val loader = target as u5.p_2
        // Returns early when no holder is set, checking under the same lock that is later used to
        // deliver the result.
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val result = loader.c()
            val status = result.f
            if (status == 2) {
                synchronized(loader.d) {}
            }
            // Only status 0 continues; any other status becomes an exception that is caught below
            // and passed to the holder's failure path.
            if (status != 0) {
                throw RuntimeException("fetchFonts result is not OK. (" + status + ")")
            }
            // A try used as an expression yields its block's last value, so repo is the object
            // built by sd.a_2 at the end of the nested try.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.a
                val fonts = arrayOf(result)
                sl.a_2.k("TypefaceCompat.createFromFontInfo")
                // The finally blocks close their trace sections even when font creation or
                // metadata parsing throws.
                val typeface = try {
                    o4.e_2.a.h(context, fonts, Typeface.NORMAL)
                } finally {
                    Trace.endSection()
                }
                val buffer = bh.t1_2.I(loader.a, result.a)
                // A missing buffer or typeface is turned into a failure rather than passed on as
                // null.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                try {
                    sd.a_2(typeface, em.c_2.J(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The safe call skips delivery if the holder was cleared after the early check.
            synchronized(loader.d) {
                loader.h?.A(repo)
            }
            loader.b()
        } catch (throwable: Throwable) {
            synchronized(loader.d) {
                loader.h?.z(throwable)
            }
            loader.b()
        }
    }

    /**
     * Dispatches on argument; a value without its own case runs y0.e_2.a on the target.
     */
    override fun run() {
        when (argument) {
            0 -> {
                val manager = target as PurchaseManager
                // Registers the store listener only when the manager allows a connection, and
                // marks registration before notifying anyone.
                if (manager.canStartConnection()) {
                    PurchasingService.registerListener(manager.context, manager)
                    manager.listenerRegistered = true
                    // The state listener is read under the manager's monitor but invoked outside
                    // it, so the callback does not run while the lock is held. Pending requests
                    // execute only after the listener has been told.
                    val listener = synchronized(manager) {
                        manager.stateListener
                    }
                    listener?.onConnected()
                    manager.executePendingRequests()
                }
            }
            1 -> {
                val billing: BillingBase = target as SimulatedStoreBilling
                val level = LogLevel.DEBUG
                val handler = Logging.handler
                // Logs only when the configured level is at or below DEBUG.
                if (LogConfig.level.compareTo(level) <= 0) {
                    LogUtils.log(level, StringBuilder("[Purchases] - "), handler,
                        "SimulatedStoreBillingAbstract: Starting connection")
                }
                val listener = synchronized(billing) {
                    billing.stateListener
                }
                listener?.onConnected()
            }
            2 -> {
                val task = target as p6.r_2
                // When get() returns null there is nothing to update and the branch ends.
                val listener = task.a.get() as f7.f_2?
                if (listener != null) {
                    val networkType = task.c.b()
                    val meter = listener.a
                    synchronized(meter) {
                        val current = meter.n
                        // Proceeds only when the stored type is 0 or meter.e is set, and either
                        // the type changed or meter.o is still null. For example, stored 0 with
                        // new 2 proceeds, while stored 2 with new 2 and meter.o set does not.
                        if ((current == 0 || meter.e) && (current != networkType || meter.o == null)) {
                            meter.n = networkType
                            // meter.n is updated first, but types 1, 0 and 8 stop here without
                            // touching the country code, counters or filter.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.o == null) {
                                    val context = meter.a
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // Uses the telephony network country when it is non-empty,
                                    // otherwise the default locale's country. A missing context or
                                    // TelephonyManager gives null, which also falls back.
                                    meter.o = if (!TextUtils.isEmpty(networkCountryIso)) {
                                        fg.b_2.f0(networkCountryIso)
                                    } else {
                                        fg.b_2.f0(Locale.getDefault().country)
                                    }
                                }
                                meter.l = meter.d(networkType)
                                val now = SystemClock.elapsedRealtime()
                                // The first argument is the milliseconds since meter.h when
                                // meter.g is positive, and 0 otherwise; for example, it is 1500
                                // when h was set 1500 ms before now. Afterwards h becomes now and
                                // i, k and j are zeroed, so the next interval starts from here.
                                meter.e(if (meter.g > 0) (now - meter.h).toInt() else 0, meter.i, meter.l)
                                meter.h = now
                                meter.i = 0L
                                meter.k = 0L
                                meter.j = 0L
                                // The filter's list is emptied, c goes back to -1 and d and e go
                                // back to 0, so the filter starts empty for the new type.
                                val filter = meter.f
                                filter.a.clear()
                                filter.c = -1
                                filter.d = 0
                                filter.e = 0
                            }
                        }
                    }
                }
            }
            3 -> {
                j7.b0_2.t(target as p9.s_2)
            }
            4 -> {
                j7.b0_2.t(target as p9.u_2)
            }
            5 -> {
                (target as SplashScreenPlugin).g = false
            }
            6 -> {
                val actionMode: ActionMode? = (target as r0.f_2).h
                actionMode?.finish()
            }
            7 -> {
                val adView: BaseAdView? = (target as an.e_2).d as AdView?
                adView?.destroy()
            }
            8 -> {
                (target as sk.a_2).invoke()
            }
            9 -> {
                // Runs the service's c() step before leaving the foreground.
                // STOP_FOREGROUND_REMOVE also removes its notification, and stopSelf then ends the
                // service.
                val service = target as AudioPlaybackService
                service.c()
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            }
            10 -> {
                NativeAudio.j(target as tn.q_2)
            }
            11 -> {
                (target as u2.a_2).b()
            }
            12 -> {
                val view = target as u2.a0_2
                // The two traced steps run in this order, and each finally block closes its
                // section even if the step throws.
                Trace.beginSection("measureAndLayout")
                try {
                    view.d.t(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    view.n()
                } finally {
                    Trace.endSection()
                }
                // view.I is cleared only after both steps return; an exception leaves it set.
                view.I = false
            }
            13 -> {
                loadEmojiMetadata()
            }
            14 -> {
                val manager = target as v1.d_2
                // The whole pass is skipped when manager.e() returns false.
                val enabled = manager.e()
                val view = manager.a
                if (enabled) {
                    // This outer section stays open around the scan and the nested
                    // sendAppearEvents section, which is closed first because sections end in
                    // reverse order.
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.t(true)
                        val set = manager.k
                        val elements = set.b
                        val metadata = set.a
                        // lastIndex is the last metadata long scanned; an array shorter than 2
                        // makes it negative and skips the scan entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            // scan the packed slot metadata, eight slots per long
                            while (true) {
                                var slot = metadata[index]
                                // A long whose masked value equals the constant is skipped whole;
                                // otherwise each of its bytes is examined.
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // count is 8 for every long before lastIndex and 7 for the
                                    // last one. With lastIndex 1, index 0 gives (-1).inv() ushr 31
                                    // = 0, so count is 8. Index 1 gives 0.inv() ushr 31 = 1, so
                                    // count is 7, and the loop then ends.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        // Only bytes below 128 mark slots whose element is read;
                                        // the shift by 8 after each byte exposes the next one.
                                        if ((slot and 0xffL) < 128L) {
                                            // Byte offset within long index maps to element (index
                                            // shl 3) + offset, so index 2 with offset 3 reads
                                            // elements[19].
                                            val id = elements[(index shl 3) + offset]
                                            // Each id that manager.d().a rejects gets a
                                            // VIEW_DISAPPEAR event queued and one signal on
                                            // manager.h.
                                            if (!manager.d().a(id)) {
                                                manager.d.add(v1.e_2(id, manager.j, v1.f_2.VIEW_DISAPPEAR, null))
                                                manager.h.c(Unit)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            manager.g(view.semanticsOwner.a(), manager.l)
                        } finally {
                            Trace.endSection()
                        }
                        manager.b(manager.d())
                        manager.k()
                        manager.m = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            15 -> {
                val player = target as v6.a0_2
                val d_ = player.B
                val e = player.e
                // generateAudioSessionId returns -1 on failure, and that value is stored as 0.
                var a = n6.i_2.t0(e).generateAudioSessionId()
                if (a == -1) {
                   a = 0
                }

                // On the thread of d_.c's looper the current id comes from d_.e. Any other thread
                // passes the comparison with d_.b's looper to n6.i_2.e0 and reads d_.f.
                val looper = Looper.myLooper()
                val j: Any?
                if (looper == (d_.c as e0_2).a.looper) {
                    j = d_.e
                } else {
                    n6.i_2.e0(looper == (d_.b as e0_2).a.looper)
                    j = d_.f
                }

                // Nothing is sent when the new id equals the current one.
                if ((j as Int) != a) {
                    d_.f = a
                    val b = p6.c_2(d_, a, 0)
                    val e2 = d_.c as e0_2
                    // The update is posted to d_.c only while that looper's thread is alive.
                    if (e2.a.looper.thread.isAlive) e2.d(b)

                    val k = player.l.g
                    val i = k.a
                    val pending = e0_2.c()
                    val m = i.obtainMessage(40, a, 0)
                    pending.a = m
                    // sendMessageAtFrontOfQueue places the message carrying the id ahead of
                    // messages already waiting in the handler's queue.
                    i.sendMessageAtFrontOfQueue(m)
                    pending.a()
                }
            }
            16 -> {
                val w = (target as v6.h0_2).w
                w.H(w.C(), 1034, v6.o_2(18))
            }
            17 -> {
                val message = target as v6.a1_2
                try {
                    synchronized(message) {}
                    // message.a(true) runs in the finally block whether or not handleMessage
                    // throws.
                    try {
                        message.a.handleMessage(message.c, message.d)
                    } finally {
                        message.a(true)
                    }
                } catch (e: v6.j_2) {
                    p6.b_2.f("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            18 -> {
                val repo = target as sd.a_2
                val d = repo.d as xd.c_2
                val runnable = vd.e_2(repo, 1)
                (d as wd.g_2).l(runnable)
            }
            19 -> {
                val collector = target as w6.c_2
                collector.H(collector.C(), 1028, v6.o_2(25))
                collector.f.h()
            }
            20 -> {
                (target as of.o_2).c()
            }
            21 -> {
                val listeners = target as p6.p_2
                // Acts only on the thread stored in listeners.c; on any other thread the branch
                // does nothing.
                if (Thread.currentThread() == listeners.c as Thread) {
                    listeners.i(-1, x6.v_2(0))
                }
            }
            22 -> {
                val sink = target as x6.k0_2
                // Once d0 reaches 300000, the flag on sink.n.b is set and d0 restarts at 0;
                // smaller values leave both unchanged.
                if (sink.d0 >= 300000L) {
                    (sink.n.b as x6.o0_2).W0 = true
                    sink.d0 = 0L
                }
            }

            else -> y0.e_2.a(target as y0.e_2)
        }
    }
}
