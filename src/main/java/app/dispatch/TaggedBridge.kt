/*
 * One adapter class implements many unrelated callback interfaces: each instance keeps an integer
 * kind, set by its constructor, and an untyped delegate that most methods cast to the one type
 * they expect. Some constructors build the delegate themselves (a state holder, a byte buffer, a
 * sorted set, an AtomicBoolean, a w.a0_2), and others wrap an object they are given. The kind
 * picks the branch in methods that several interfaces share, such as the ad, menu and toString
 * callbacks. Callers must pair a constructor with the methods matching its delegate type, since
 * any other call fails its cast. takeCallById synchronizes on the instance, and updateState
 * retries a compare-and-set.
 */
package app.dispatch

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.firebase_auth_api.zzagl
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.ironsource.qi_2

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationHandler
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import org.apache.cordova.engine.SystemWebView
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface
import org.json.JSONException

/**
 * Adapter shared by several callback interfaces; [kind] selects the behaviour
 * and [delegate] holds the wrapped object.
 */
class TaggedBridge : cl.c_2, PAGAppOpenAdInteractionListener, PAGRewardedAdInteractionListener,
    com.google.android.gms.common.api.internal.t_2, o.d2_2, n.j_2, org.chromium.net.c_2, g8.i_2,
    WebMessageListenerBoundaryInterface, WebViewStartUpCallbackBoundaryInterface, si.b_2, pq.z_2,
    tl.x_2, w.q_2 {

    /**
     * Chooses the branch in shared methods: 1 treats the ad delegate as ld.c_2 rather than ld.m_2,
     * 8 treats the menu delegate as ActionMenuView rather than Toolbar, and 21 routes toString to
     * the sorted set.
     */
    @JvmField
    val kind: Int

    /**
     * Cast on every use to the type the calling method needs; it is null after the (Int, Boolean)
     * constructor, when null is passed in, or after takeCallById has taken the call.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null, so it must be assigned before any method that casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Creates its own delegate: kind 10 a state holder starting at o5.b1_2.b, read by
     * getCurrentState and updateState; 13 the p6.u_2 buffer parsed by h; 21 the t2.y1_2 set used
     * by addSortedNode, removeSortedNode and toString; any other kind a delegate built from a new
     * hp.f0_2 job combined with op.d_2.b.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> delegate = kp.j_2.c(o5.b1_2.b)
            13 -> delegate = p6.u_2()
            21 -> delegate = t2.y1_2(t2.k_2.a)
            else -> {
                val job = hp.f0_2.e()
                delegate = hp.f0_2.b(ve.e_2.G(job, op.d_2.b))
            }
        }
    }

    /**
     * Kind 18; building it also turns on third-party cookies for the wrapped web view.
     */
    constructor(view: SystemWebView) {
        kind = 18
        delegate = view
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
    }

    constructor(flag: Boolean) {
        kind = 20
        delegate = AtomicBoolean(flag)
    }

    constructor(view: TextView) {
        kind = 29
        delegate = w5.h_2(view)
    }

    /**
     * Kind 26; the third argument is fixed at 0.01, and get(index) returns this same object.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 26
        delegate = w.a0_2(dampingRatio, stiffness, 0.01f)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): qg.x_2 {
            val auth = FirebaseAuth.getInstance()
            com.google.android.gms.common.internal.j0_2.e(providerId)
            com.google.android.gms.common.internal.j0_2.h(auth)
            if ("facebook.com" == providerId && !zzagl.zza(auth.a)) {
                throw IllegalArgumentException("Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login.")
            }
            return qg.x_2(providerId, auth)
        }
    }

    /**
     * Hands out the stored call at most once: it returns the call and clears delegate only when
     * a_5 equals callId. A mismatch or an empty delegate returns null and leaves delegate as it
     * was, and the lock on this keeps two callers from both taking it.
     */
    fun takeCallById(callId: String): el.f_2? {
        synchronized(this) {
            val call = (delegate as el.f_2?)?.takeIf { (it.a_5 as String) == callId }
            if (call != null) delegate = null
            return call
        }
    }

    /**
     * When helper.c() is 1, it returns an already completed n3.j_2(true). Otherwise it creates a
     * d1.h_2 result, gives the helper an n3.f_2 that holds that result and this, and returns the
     * result at once.
     */
    fun loadState(): d1.t2_2 {
        val helper = u5.i_2.a()
        return if (helper.c() == 1) {
            n3.j_2(true)
        } else {
            val result = d1.h_2.w(false)
            helper.h(n3.f_2(result, this))
            result
        }
    }

    /**
     * Nodes are expected to be attached (f0.G()); for an unattached one, q2.a_2.b receives the
     * message before the add is attempted.
     */
    fun addSortedNode(f0: t2.f0_2) {
        if (!f0.G()) {
            q2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (delegate as t2.y1_2).add(f0)
    }

    /**
     * Same attachment check as addSortedNode; returns whether the set held the node.
     */
    fun removeSortedNode(f0: t2.f0_2): Boolean {
        if (!f0.G()) {
            q2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as t2.y1_2).remove(f0)
    }

    fun getCurrentState(): o5.a1_2 = (delegate as kp.j1_2).value as o5.a1_2

    /** Retries the compare-and-set until it succeeds; an o5.d_2 state is only replaced by a higher one. */
    fun updateState(value: o5.a1_2) {
        val stateFlow = delegate as kp.j1_2
        while (true) {
            val cur = stateFlow.value
            val current = cur as o5.a1_2
            // From o5.t0_2 or o5.b1_2.b, any value is taken. From o5.d_2, the new value wins only
            // if its a is strictly greater: current a=3 with value a=3 keeps current, while value
            // a=4 replaces it. o5.j0_2 is never replaced, and any other state throws g0_2.
            val candidate =
                when (current) {
                    is o5.t0_2,
                    o5.b1_2.b,
                    -> value
                    is o5.d_2 ->
                        if (value.a > current.a) {
                            value
                        } else {
                            current
                        }
                    is o5.j0_2 -> current
                    else -> throw androidx.fragment.app.g0_2(0)
                }
            // j compares against cur, the exact object read above; if another thread changed the
            // state in between, the loop rereads it and recomputes the candidate.
            if (stateFlow.j(cur, candidate)) break
        }
    }

    fun dispatchPending() {
        (delegate as com.getcapacitor.b0_2).k()
    }

    override fun get(): Any? {
        val app = (delegate as i.a_2).a as fg.h_2
        return qi.n0_2.a(app)
    }

    /**
     * Only a view in edit mode, or one that reports being a text editor, takes focus itself;
     * otherwise the window's focused view is used, then the android.R.id.content view. The qi_2
     * task is posted only when that view has window focus.
     */
    fun requestViewFocus() {
        val view = delegate as View? ?: return
        val target =
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                null
            }
        var focused: View? = target ?: view.rootView.findFocus()
        if (focused == null) {
            focused = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(qi_2(1, focused))
        }
    }

    fun hideKeyboard() {
        // Does nothing when delegate is null; the keyboard is hidden for whatever window the
        // view's token belongs to.
        val view = delegate as View? ?: return
        val imm =
            view.context.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Images are fetched only when downloader.b holds a non-null el.g_2; otherwise the method just
     * logs at VERBOSE that pre-download is skipped.
     */
    fun preDownloadImages(offering: p0_2) {
        val downloader = delegate as el.j_2
        if ((downloader.b.value as el.g_2?) != null) {
            val level = m0_2.DEBUG
            val handler: k0_2 = wj.c0_2.a
            // Messages are built only when the configured level wj.l.a is at or below DEBUG.
            if (wj.l.a.compareTo(level) <= 0) {
                i5.a_2.v(level, StringBuilder("[Purchases] - "), handler,
                    "OfferingImagePreDownloader: starting image download")
            }
            // Each path from the paywall's three image slots keeps the scheme and host of the base
            // in paywall.d, but its path is replaced by the image path.
            val paywall = offering.e
            if (paywall != null) {
                val images = paywall.c.a()
                val paths = io.n_2.w1(arrayOf(images.a, images.b, images.c))
                val uris = ArrayList<Any?>(io.p_2.o1(paths, 10))
                val pathList = paths as ArrayList<*>
                val size = pathList.size
                var index = 0
                while (index < size) {
                    val path = pathList[index] as String
                    index++
                    uris.add(Uri.parse(paywall.d.toString()).buildUpon().path(path).build())
                }
                downloader.b(uris)
            }
            // Images referenced by the offering's components are queued as well; when result.b is
            // non-empty, downloader.a() is also called.
            val components = n9.a_2.i(offering)
            if (components != null) {
                val result = n9.a_2.l(components)
                downloader.b(result.a as Collection<*>)
                if (!result.b.isEmpty()) {
                    downloader.a()
                    return
                }
            }
        } else {
            val level = m0_2.VERBOSE
            val handler: k0_2 = wj.c0_2.a
            if (wj.l.a.compareTo(level) <= 0) {
                handler.a("[Purchases] - " + level.name, "OfferingImagePreDownloader won't pre-download images")
            }
        }
    }

    /**
     * Writes the y_2 callback into a parcel from the service and sends it with code 1 through zad.
     * The task is then completed with null as soon as zad returns.
     */
    override fun accept(client: Any?, source: Any?) {
        @Suppress("UNCHECKED_CAST")
        val completion = source as TaskCompletionSource<Void?>
        val service: zaa = (client as me.a_2).getService() as me.b_2
        val callback = delegate as com.google.android.gms.common.internal.y_2
        val data: Parcel = service.zaa()
        zac.zab(data, callback)
        service.zad(1, data)
        completion.setResult(null)
    }

    /**
     * In all three ad callbacks, kind 1 casts the delegate to ld.c_2 and every other kind to
     * ld.m_2; the call is skipped when that object's d is null.
     */
    override fun onAdClicked() {
        when (kind) {
            1 -> (delegate as ld.c_2).d?.reportAdClicked()
            else -> (delegate as ld.m_2).d?.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            1 -> (delegate as ld.c_2).d?.onAdClosed()
            else -> (delegate as ld.m_2).d?.onAdClosed()
        }
    }

    /**
     * Opening is reported before the impression, and both are reported only when d is non-null.
     */
    override fun onAdShowed() {
        when (kind) {
            1 -> {
                val pangleAd = delegate as ld.c_2
                pangleAd.d?.let { mediationAd ->
                    mediationAd.onAdOpened()
                    pangleAd.d.reportAdImpression()
                }
            }
            else -> {
                val pangleAd = delegate as ld.m_2
                pangleAd.d?.let { mediationAd ->
                    mediationAd.onAdOpened()
                    pangleAd.d.reportAdImpression()
                }
            }
        }
    }

    /**
     * Does nothing unless controller.e is set. The offering comes from the optional provider in
     * controller.i, and without one io.t_2.a is used. g is set to true when l9.i_2.F matches
     * customerInfo against controller.f and those entitlements; nothing here sets g back to false.
     */
    override fun f(customerInfo: q_2) {
        val controller = delegate as vl.c0_2
        if (controller.e != null) {
            val options = controller.i
            var offering: p0_2? = null
            if (options != null) {
                val provider = options.c
                if (provider != null) {
                    offering = provider.invoke() as p0_2?
                }
            }
            val entitlements =
                l9.i_2.y(if (offering != null) n6.i_2.B0(offering) else io.t_2.a, controller.a.a.d.u())
            if (l9.i_2.F(customerInfo, controller.f, entitlements)) {
                controller.g = true
            }
        }
    }

    /**
     * Unlike f, this sets g for any transaction while controller.e is set, with no entitlement
     * check.
     */
    override fun d(storeTransaction: dl.m0_2, customerInfo: q_2) {
        val controller = delegate as vl.c0_2
        if (controller.e == null) return
        controller.g = true
    }

    /**
     * Forwards the error to the c handler of the h0.o0_2 delegate; o below sends offerings to its
     * b handler instead.
     */
    override fun e(error: z1_2) {
        ((delegate as h0.o0_2).c as yk.a_2).invoke(error)
    }

    override fun o(offerings: t0_2) {
        ((delegate as h0.o0_2).b as yk.a_2).invoke(offerings)
    }

    /**
     * index is ignored; every index yields the w.a0_2 built in the (Float, Float) constructor.
     */
    override fun get(index: Int): w.z_2 = delegate as w.a0_2

    override fun getSupportedFeatures(): Array<String?> =
        arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    /**
     * Each call opens a new stream on the delegate file, which the caller must close; a missing
     * file throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    override fun c(): FileChannel = FileInputStream(delegate as File).channel

    /**
     * Loads data into the buffer up to offset+length and reads boxes from offset. Each box starts
     * with a 4-byte size, which counts its 8-byte header, and a 4-byte type.
     */
    override fun h(
        data: ByteArray,
        offset: Int,
        length: Int,
        output: p6.i_2,
    ) {
        val buffer = delegate as p6.u_2
        buffer.K(data, offset + length)
        buffer.M(offset)
        // All cues from this one sample are collected into a single g8.a_2 passed to output.
        val samples = ArrayList<o6.b_2>()
        while (buffer.a() > 0) {
            n6.i_2.V("Incomplete Mp4Webvtt Top Level box header found.", buffer.a() >= 8)
            // payloadSize leaves out the header, so a box of size 40 carries 32 bytes, which are
            // skipped whole for any type other than the cue box.
            val payloadSize = buffer.m() - 8
            val boxType = buffer.m()
            // "vttc" cue box
            if (boxType == 1987343459) {
                var cueText: CharSequence? = null
                var builder: o6.a_2? = null
                var remaining = payloadSize
                // Child boxes are read until the cue box's payload is used up; each child body is
                // decoded as UTF-8, and the buffer then moves past it.
                while (remaining > 0) {
                    n6.i_2.V("Incomplete vtt cue box header found.", remaining >= 8)
                    val cueSize = buffer.m()
                    val cueType = buffer.m()
                    remaining -= 8
                    // The body length of a child, so a child of size 20 holds 12 bytes of text.
                    val cursor: Int = cueSize - 8
                    val cueData = String(buffer.a, buffer.b, cursor, StandardCharsets.UTF_8)
                    buffer.N(cursor)
                    remaining -= cursor
                    // "sttg" settings box, "payl" payload box
                    if (cueType == 1937011815) {
                        val parsed = p8.g_2()
                        p8.h_2.e(cueData, parsed)
                        builder = parsed.a()
                    } else if (cueType == 1885436268) {
                        // Leading and trailing characters at or below a space are trimmed before
                        // the text is parsed; child types other than these two are read but not
                        // used.
                        cueText = p8.h_2.f(null, cueData.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue without a payload box gets empty text, and one without a settings box is
                // built from a fresh p8.g_2.
                if (cueText == null) {
                    cueText = ""
                }
                val builderOrCue = if (builder != null) {
                    builder.a = cueText
                    builder.b = null
                    builder.a()
                } else {
                    p8.g_2().apply { c = cueText }.a().a()
                }
                samples.add(builderOrCue)
            } else {
                buffer.N(payloadSize)
            }
        }
        // start time and duration are unset
        output.accept(g8.a_2(samples, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Wraps each port and turns the payload into an o9.d_2. Type 0 is read as a string and type 1
     * as an array buffer; any other type returns without calling the delegate.
     */
    @Throws(JSONException::class)
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        reply: InvocationHandler,
    ) {
        val webMessage =
            sq.b_2.j(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val ports =
            webMessage.getPorts()
                .map { port ->
                    k.g0_2(16).apply {
                        b = sq.b_2.j(WebMessagePortBoundaryInterface::class.java, port) as WebMessagePortBoundaryInterface
                    }
                }
                .toTypedArray()
        val androidMessage =
            if (p9.m_2.b.b()) {
                val payload =
                    sq.b_2.j(
                        WebMessagePayloadBoundaryInterface::class.java,
                        webMessage.getMessagePayload(),
                    ) as WebMessagePayloadBoundaryInterface
                when (payload.getType()) {
                    0 -> o9.d_2(payload.getAsString(), ports)
                    1 -> o9.d_2(payload.getAsArrayBuffer(), ports)
                    else -> null
                }
            } else {
                // When the payload feature is unavailable, only the plain data string is passed
                // on, with the ports.
                o9.d_2(webMessage.getData(), ports)
            }
                ?: return
        val replyProxy: IsomorphicObjectBoundaryInterface =
            sq.b_2.j(JsReplyProxyBoundaryInterface::class.java, reply) as JsReplyProxyBoundaryInterface
        // getOrCreatePeer returns the peer already linked to this reply proxy, or creates one
        // through gh.c_2, and that p9.f_2 is the reply port passed on.
        val replyPort = replyProxy.getOrCreatePeer(gh.c_2(replyProxy, 3)) as p9.f_2
        (delegate as o9.g_2).onPostMessage(view, androidMessage, sourceOrigin, isMainFrame, replyPort)
    }

    /**
     * Each start-up location becomes a new p9.e_2 built without that location's data. Async
     * locations are read only when feature m is supported, and are null otherwise. The callback is
     * posted to the main looper, so it runs on the main thread even when start-up finishes
     * elsewhere.
     */
    override fun onSuccess(startUpResult: InvocationHandler) {
        val resultBoundary =
            sq.b_2.j(WebViewStartUpResultBoundaryInterface::class.java, startUpResult)
                as WebViewStartUpResultBoundaryInterface
        val blockingStartUpLocations =
            resultBoundary.getBlockingStartUpLocations()
                .map { _ -> p9.e_2() }
        val asyncStartUpLocations =
            if (p9.m_2.m.b()) {
                resultBoundary.getAsyncStartUpLocations().map { _ -> p9.e_2() }
            } else {
                null
            }
        val result = p9.s_2(blockingStartUpLocations, asyncStartUpLocations, resultBoundary)
        val callback =
            (delegate as io.sysatix.capacitorjs.plugins.firebase.authentication.d_2).b as k3.c0_2
        Handler(Looper.getMainLooper()).post(nj.c_2(3, callback, result))
    }

    /**
     * Exactly one of confirm or cancel is called on the prompt result, so the JavaScript prompt
     * always gets an answer.
     */
    fun completePrompt(s: String?, b: Boolean) {
        val promptResult = delegate as JsPromptResult
        if (b) {
            promptResult.confirm(s)
        } else {
            promptResult.cancel()
        }
    }

    override fun onUserEarnedReward(item: PAGRewardItem) {
        (delegate as ld.m_2).d?.onUserEarnedReward()
    }

    /**
     * Only logs the failure under the adapter's tag; no mediation callback is notified.
     */
    override fun onUserEarnedRewardFail(code: Int, msg: String) {
        val error: AdError = te.b_2.s(code, "Failed to reward user: $msg")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Kind 8 forwards to the ActionMenuView's u listener when one is set. For a Toolbar, the
     * listeners in G.b are notified unless the invoker t exists and its k() returns true.
     */
    override fun t(menu: n.l) {
        when (kind) {
            8 -> {
                (delegate as ActionMenuView).u?.t(menu)
            }
            else -> {
                val toolbar = delegate as Toolbar
                val itemInvoker = toolbar.a.t
                if (itemInvoker == null || !itemInvoker.k()) {
                    @Suppress("UNCHECKED_CAST")
                    val listeners = toolbar.G.b as CopyOnWriteArrayList<w4.p_2>
                    for (provider in listeners) {
                        (provider as androidx.fragment.app.y0_2).a.t(menu)
                    }
                }
            }
        }
    }

    /**
     * Only kind 8 handles item clicks, by passing the item to the owning Toolbar's G; every other
     * kind returns false.
     */
    override fun b(menu: n.l, item: MenuItem): Boolean {
        return when (kind) {
            8 -> {
                val listener = (delegate as ActionMenuView).z
                listener != null && ((listener as o.t2_2).b as Toolbar).G.a(item)
            }
            else -> false
        }
    }

    /**
     * Removes the callbacks posted with this menu as token, which includes the delayed task that u
     * schedules for the same menu.
     */
    override fun l(menu: n.l, item: MenuItem) {
        (delegate as n.f_2).f.removeCallbacksAndMessages(menu)
    }

    /**
     * Clears every pending callback, then looks for menu in popup.h; if it is absent, nothing is
     * scheduled. Otherwise a g_2 task with the next entry is posted 200 ms later with menu as its
     * token: a menu at index 0 of two entries passes entry 1, while the last menu passes null.
     */
    override fun u(menu: n.l, item: n.n_2) {
        val popup = delegate as n.f_2
        val handler = popup.f
        handler.removeCallbacksAndMessages(null)
        val menuInfos = popup.h
        var startMenuToNotify = -1
        for (index in menuInfos.indices) {
            if (menu === (menuInfos[index] as n.e_2).b) {
                startMenuToNotify = index
                break
            }
        }
        if (startMenuToNotify == -1) return
        val nextMenuInfo =
            menuInfos.getOrNull(startMenuToNotify + 1) as n.e_2?
        handler.postAtTime(
            com.google.firebase.storage.g_2(
                11, this, nextMenuInfo, item, menu, false,
            ),
            menu,
            SystemClock.uptimeMillis() + 200L,
        )
    }

    /**
     * Kind 21 prints the sorted set; every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> (delegate as t2.y1_2).toString()
            else -> super.toString()
        }
    }
}
