/*
 * Runs one deferred action per instance. run() switches on kind, casts receiver and payload to the
 * types that branch expects, and calls into them, so kind and both arguments must match or a cast
 * throws ClassCastException. Kinds 0 to 28 each have a branch, and every other value goes to the
 * last one. The class keeps no state of its own; every change lands in the receiver, the payload
 * or static fields.
 */
package app.tasks

import a7.o_2
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioManager
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Surface
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import com.getcapacitor.b0_2
import com.getcapacitor.v_2
import com.google.android.gms.tasks.TaskCompletionSource
import app.ads.support.DispatchReceiver
import h7.e0_2
import i7.l
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import ji.f_2
import ki.g_2
import kotlin.jvm.internal.Ref
import m6.z0_2
import pd.i_2
import pd.p_2
import v6.u_2
import v6.w_2

class DispatchTask(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val t = receiver as fh.c_2
                val u = payload as CountDownLatch
                // Any exception from this call is swallowed, so the latch is always counted down
                // and a thread awaiting it is released whether or not the call succeeded.
                try {
                    p_2.a().d.p((t.h.b as i_2).b(md.c_2.HIGHEST), 1)
                } catch (_: Exception) {
                }
                u.countDown()
            }
            1 -> {
                val v = receiver as b5.d_2
                val w = payload as Exception
                // Only the exception's message is wrapped and passed on, so neither the cause nor
                // the stack trace reaches onError.
                v.onError(c5.b_2(w.message))
            }
            2 -> {
                val v = receiver as b5.d_2
                v.onError(payload)
            }
            3 -> {
                val t = receiver as h0.o0_2
                val u = payload as z0_2
                (t.c as h7.d_2).i.a(u)
            }
            4 -> {
                val t = receiver as e0_2
                val u = payload as z0_2
                t.b.a.m.i(25, u_2(u))
            }
            5 -> {
                val t = receiver as e0_2
                val u = payload as v6.c_2
                // The empty block only takes and then releases u's monitor, so this thread waits
                // until any other holder of that lock has left its synchronized section before u
                // is used below.
                synchronized(u) { }
                val b = t.b
                val collector = b.a.r
                val eventTime = collector.D(collector.d.e as c7.p_2)
                collector.H(eventTime, 1020, vd.e_2(eventTime, u, 5))
            }
            6 -> {
                val t = receiver as e0_2
                val u = payload as v6.b_2
                val b = t.b
                uj.c_2.l(b.a.F, u)
            }
            7 -> {
                val t = receiver as o_2
                val u = payload as v_2
                val plugin = t.b as FilesystemPlugin
                // Scanning happens only when legacyImplementation is set and the directory is
                // exactly DOCUMENTS or EXTERNAL_STORAGE. A null or any other directory skips it,
                // but u is still passed to l below.
                if (plugin.legacyImplementation != null) {
                    val directory = t.c as String?
                    if ("DOCUMENTS" == directory || "EXTERNAL_STORAGE" == directory) {
                        // Only the path read from u under the key path is scanned, with no MIME
                        // types and no completion callback.
                        MediaScannerConnection.scanFile(
                            plugin.context,
                            arrayOf(u.e("path")),
                            null,
                            null
                        )
                    }
                }
                (t.d as b0_2).l(u)
            }
            8 -> {
                val t = receiver as o_2
                // The error text is the fixed prefix combined with the localized message, and the
                // exception itself is passed along too.
                val u = payload as Exception
                (t.d as b0_2).i(n6.d_2.j("Error downloading file: ", u.localizedMessage), null, u, null)
            }
            9 -> {
                val t = receiver as i5.d_2
                val u = payload as b5.k_2
                t.f().onResult(u)
            }
            10 -> {
                val t = receiver as i5.d_2
                val u = payload as Ref.ObjectRef<*>
                t.f().onError(u.element)
            }
            11 -> {
                val t = receiver as i5.d_2
                val u = payload as c5.c_2
                t.f().onError(u)
            }
            12 -> {
                val t = receiver as l
                val u = payload as SurfaceTexture
                // The old texture and surface are captured before the fields are overwritten so
                // they can be released at the end. Every listener gets the new surface first, so
                // none is left holding a released one: when texture A is replaced by B, listeners
                // switch to Surface(B), and only then are A and its surface released.
                val b = t.g
                val c = t.h
                val s = Surface(u)
                t.g = u
                t.h = s
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // meanwhile do not break the loop.
                val it = (t.a as CopyOnWriteArrayList<w_2>).iterator()
                while (it.hasNext()) {
                    it.next().a.P(s)
                }
                if (b != null) {
                    b.release()
                }
                if (c != null) {
                    c.release()
                }
            }
            13 -> {
                // resumeUndispatched resumes the continuation with Unit in the calling thread
                // instead of dispatching it through the given dispatcher again.
                with(receiver as kotlinx.coroutines.CancellableContinuation<Unit>) {
                    (payload as kotlinx.coroutines.CoroutineDispatcher).resumeUndispatched(Unit)
                }
            }
            14 -> {
                val t = receiver as f_2
                val u = payload as ji.b_2
                t.d(u.a, u.b)
            }
            15 -> {
                val t = receiver as app.executor.SerialExecutor
                val u = payload as Runnable
                // t.a() runs in finally, so it is called even when u throws, and the exception
                // still propagates afterwards.
                try {
                    u.run()
                } finally {
                    t.a()
                }
            }
            16 -> {
                val t = receiver as k5.c_2
                val u = payload as b5.k_2
                t.g().onResult(u)
            }
            17 -> {
                val t = receiver as k5.c_2
                val u = payload as Ref.ObjectRef<*>
                // As in kind 10, the ObjectRef's element is unwrapped before it reaches onError,
                // and it may be null.
                t.g().onError(u.element)
            }
            18 -> {
                val t = receiver as k5.c_2
                val u = payload as c5.c_2
                t.g().onError(u)
            }
            19 -> {
                val t = receiver as k5.c_2
                val u = payload as c5.e_2
                t.g().onError(u)
            }
            20 -> {
                (receiver as n4.b_2).h(payload as Typeface)
            }
            21 -> {
                val t = receiver as Context
                val u = payload as p6.h_2
                // The AudioManager is stored in the static field before u.c() runs; the nullable
                // cast leaves null there when the service is unavailable.
                n6.i_2.a = t.getSystemService("audio") as AudioManager?
                u.c()
            }
            22 -> {
                // Restores the stored App Check token, dropping it if its type can't be parsed.
                val t = receiver as ng.b_2
                val u = payload as TaskCompletionSource<Any?>
                val store = t.c
                val tag = ng.d_2.b.a
                val tokenType = (store.a.get() as SharedPreferences).getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val token = (store.a.get() as SharedPreferences).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                val appCheckToken: g_2? =
                    if (tokenType != null && token != null) {
                        try {
                            // Only the two known names map to an index. Any other stored name
                            // throws here, and the catch below handles it and also clears the
                            // stored pair.
                            val tokenTypeIndex = when (tokenType) {
                                "DEFAULT_APP_CHECK_TOKEN" -> 1
                                "UNKNOWN_APP_CHECK_TOKEN" -> 2
                                else -> throw IllegalArgumentException(
                                    "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenType"
                                )
                            }
                            // The index is translated by x3.l.c. A result of 0 builds the token
                            // with g_2.b, 1 builds it with g_2.a, and any other result is logged
                            // and gives null without clearing storage.
                            when (x3.l.c(tokenTypeIndex)) {
                                0 -> g_2.b(token)
                                1 -> g_2.a(token)
                                else -> {
                                    Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                                    null
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            // For a stored type such as OTHER, the error is logged and both keys
                            // are removed so the same unparsable entry is not read again. apply
                            // writes the removal asynchronously.
                            Log.e(
                                tag,
                                "Failed to parse TokenType of stored token  with type [$tokenType] with exception: ${e.message}",
                                null
                            )
                            (store.a.get() as SharedPreferences).edit()
                                .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                                .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                                .apply()
                            null
                        }
                    } else {
                        null
                    }
                // A missing, unparsable or null token leaves whatever t.j already holds untouched.
                if (appCheckToken != null) {
                    t.j = appCheckToken
                }
                // The task completes with null in every path that reaches here, so waiters learn
                // that loading finished but not whether a token was found.
                u.setResult(null)
            }
            23 -> {
                val t = receiver as oc.c_2
                val u = payload as oc.h_2
                // Nothing is reset unless u.d is set; t itself is the pre-draw listener removed
                // from n.h's tree observer.
                if (u.d) {
                    val n = t.c as oc.f_2
                    n.e = false
                    n.j = null
                    n.h.getViewTreeObserver().removeOnPreDrawListener(t)
                }
            }
            24 -> {
                // Resets the state, detaches and releases the media player, then stops the handler thread.
                val t = receiver as om.h_2
                val surface = payload as Surface
                try {
                    // The fields are cleared before the player is touched, which leaves mp as the
                    // only reference used for release below. Removing t.o from t.f stops
                    // already-posted runs of it.
                    t.h = om.g_2.a(t.h, false, 0, 0, false, 0, 22)
                    val mp = t.m
                    t.m = null
                    t.l = null
                    t.n = false
                    t.f.removeCallbacks(t.o)
                    if (mp != null) {
                        try {
                            // The surface is detached from the player before om.h_2.d receives it
                            // and before the player is released. A failure while detaching is
                            // ignored so that release is still attempted.
                            mp.setSurface(null)
                        } catch (_: Exception) {
                        }
                    }
                    om.h_2.d(surface)
                    if (mp != null) {
                        try {
                            mp.release()
                        } catch (ex: Exception) {
                            val message = "Could not release media player: " + ex.message
                            Log.e("[Purchases]", "TextureVideoView: $message", ex)
                        }
                    }
                } finally {
                    // Being in finally, quitSafely stops the handler thread even if a step above
                    // throws; messages already due are still delivered before the thread exits.
                    t.e.quitSafely()
                }
            }
            25 -> {
                val t = receiver as om.h_2
                val u = payload as vo.a_2
                if (!t.g) {
                    u.invoke()
                }
            }
            26 -> {
                val t = receiver as p6.d_2
                val u = payload as a7.c_2
                // The new state is stored in t.f before posting, so the next kind-26 task applies
                // its function to this result. Posting is skipped once the thread behind e.a's
                // looper has died, but t.f is still updated.
                val newState = u.apply(t.f)
                t.f = newState
                val b = p6.c_2(t, newState, 1)
                val e = t.c as p6.e0_2
                if (e.a.getLooper().getThread().isAlive()) {
                    e.d(b)
                }
            }
            27 -> {
                val t = receiver as p6.s_2
                val u = payload as Context
                val w = IntentFilter()
                w.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                u.registerReceiver(DispatchReceiver(t, 4), w)
            }
            28 -> {
                // Maps the active network to a network type and reports it.
                val t = receiver as DispatchReceiver
                val u = payload as Context
                val b = t.target as p6.s_2
                val cm = u.getSystemService("connectivity") as ConnectivityManager?
                var c = 0
                if (cm != null) {
                    try {
                        val ni = cm.activeNetworkInfo
                        // No network, or a disconnected one, gives 1. Types 0, 4 and 5 are refined
                        // by subtype: subtype 13 gives 5, and subtype 20 gives 9 on API 29 or
                        // later but 0 before that. Type 1 gives 2, type 6 gives 5, type 9 gives 7,
                        // and any other type gives 8.
                        c = if (ni == null || !ni.isConnected) {
                            1
                        } else when (ni.type) {
                            0, 4, 5 -> when (ni.subtype) {
                                1, 2 -> 3
                                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                13 -> 5
                                18 -> 2
                                20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                else -> 6
                            }
                            1 -> 2
                            6 -> 5
                            9 -> 7
                            else -> 8
                        }
                    } catch (e: SecurityException) {
                        c = 0
                    }
                }
                // Below API 31, or for any result other than 5, c is reported at once. On API 31
                // or later with a result of 5, a callback built from b is registered on b.a and
                // then unregistered right away; a RuntimeException there falls back to reporting
                // 5.
                if (Build.VERSION.SDK_INT < 31 || c != 5) {
                    b.c(c)
                } else {
                    try {
                        val tm = u.getSystemService("phone") as TelephonyManager
                        val tc = p6.q_2(b)
                        tm.registerTelephonyCallback(b.a, tc)
                        tm.unregisterTelephonyCallback(tc)
                    } catch (e: RuntimeException) {
                        b.c(5)
                    }
                }
            }
            else -> {
                // Any kind not matched above lands here, and the new named thread is started only
                // while u is true; it receives b and u.
                val t = receiver as androidx.room.d_2
                val u = payload as AtomicBoolean
                val b = t.c as p6.m0_2
                if (u.get()) {
                    Thread(p6.l0_2(0, b, u), "ExoPlayer:WakeLockManager").start()
                }
            }
        }
    }
}
