/*
 * Holds three untyped slots (primary, secondary, tertiary) and one boolean flag, and each
 * constructor fills them for a different role: a disk-cache editor, an extractor output that wraps
 * some tracks, a lazily cached preference string, a one-at-a-time presenter queue, a key map with
 * a deferred write, and a spatializer listener. Each method casts the slots to the types its own
 * role expects, so it works only on an instance built by the matching constructor. Any other
 * instance fails with a ClassCastException. The flag's meaning also depends on the role: closed
 * editor, non-audio tracks seen, cache loaded, drain running or write marked.
 */
package app.events

import app.coroutine.x_2
import app.events.e_2
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import com.google.android.gms.common.internal.j0_2
import com.ironsource.bj_2
import app.ads.support.g1_2
import app.tasks2.a0_2
import app.tasks2.a1_2
import kotlinx.coroutines.CoroutineScope
import j7.d0_2
import j7.k0_2
import j7.r_2
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import nq.z_2
import app.task2.e0_2
import r2.r1_2
import v6.w_2
import paywall.f0_2
import paywall.g0_2

class MediaHolder : r_2 {
    /** The continuations waiting on it, under its lock. */
    @JvmField
    val lock = Any()

    @JvmField
    val waiters = ArrayList<Any?>()

    /**
     * Set by every constructor; its runtime type depends on which constructor ran.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Role-dependent; see each constructor and method for what true means there.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * The key map gets room for 8192 entries when large, else 1024; the mark starts false, and
     * secondary holds at most one pending write task.
     */
    constructor(owner: eh.d_2?, large: Boolean) {
        this.tertiary = owner
        this.secondary = AtomicReference<Any?>(null)
        this.flag = large
        var capacity: Int
        capacity = if (large) 8192 else 1024
        this.primary = AtomicMarkableReference(e_2(capacity), false)
    }

    constructor(context: Context, looper: Looper?, looper2: Looper?, listener: w_2?, clock: p6.c0_2) {
        // Keeps the application context rather than the caller's context, so the holder does not
        // pin a shorter-lived one.
        this.primary = context.applicationContext
        this.tertiary = clock.a(looper, null)
        this.secondary = n6.a_2(this, clock.a(looper2, null), listener)
    }

    constructor(kind: Int) {
        // Kind 7 allocates two 16-float arrays, the size of a 4x4 matrix for
        // android.opengl.Matrix; any other kind gets a lock object and two lists, with flag true.
        when (kind) {
            7 -> {
                this.primary = FloatArray(16)
                this.secondary = FloatArray(16)
                this.tertiary = d8.f_2(0.toByte(), 5)
            }
            else -> {
                this.primary = Any()
                this.secondary = ArrayList<Any?>()
                this.tertiary = ArrayList<Any?>()
                this.flag = true
            }
        }
    }

    constructor(first: a0_2?, second: r1_2?, third: a1_2?) {
        this.primary = first
        this.secondary = second
        this.tertiary = third
        this.flag = true
    }

    constructor(scope: CoroutineScope?) {
        this.primary = scope
        this.secondary = ArrayDeque<Any?>()
    }

    constructor(output: r_2?, parserFactory: g8.h_2?) {
        this.primary = output
        this.secondary = parserFactory
        this.tertiary = SparseArray<g8.k_2>()
    }

    constructor(context: Context?, runnable: Runnable?, disabled: Boolean?) {
        val manager: AudioManager? = if (context == null) null else n6.i_2.t0(context)
        // The spatializer is used only when an AudioManager was obtained and disabled is not true;
        // otherwise every slot is null and flag is false.
        if (manager != null && (disabled == null || !disabled)) {
            val spatializer: Spatializer = manager.spatializer
            this.primary = spatializer
            // True when the device reports any immersive level other than zero.
            this.flag = spatializer.immersiveAudioLevel != 0
            // requireNonNull throws if the constructing thread has no Looper, so this constructor
            // must run on a looper thread when audio is enabled.
            val handler = Handler(Objects.requireNonNull<Looper>(Looper.myLooper()))
            this.secondary = handler
            val listener = g7.c_2(runnable)
            this.tertiary = listener
            spatializer.addOnSpatializerStateChangedListener(k3.z_2(handler, 3), listener)
        } else {
            this.primary = null
            this.flag = false
            this.secondary = null
            this.tertiary = null
        }
    }

    constructor(context: Context, name: String?, callback: x_2, useNoBackupDirectory: Boolean) {
        this.primary = context
        this.secondary = name
        this.tertiary = callback
        this.flag = useNoBackupDirectory
    }

    constructor(cache: qa.d_2?, entry: qa.a_2?) {
        this.tertiary = cache
        this.primary = entry
        // One slot per file of the entry, so filePath accepts only index 0 or 1.
        this.secondary = BooleanArray(2)
    }

    constructor(settings: g1_2?, key: String?) {
        this.tertiary = settings
        j0_2.e(key)
        this.primary = key
    }

    /**
     * Runs under the cache's lock. It commits through the cache only while the entry still names
     * this editor as its current one, but it marks the editor closed either way. A second call
     * therefore throws.
     */
    fun finish(success: Boolean) {
        val cache = this.tertiary as qa.d_2
        synchronized(cache) {
            if (this.flag) {
                throw IllegalStateException("editor is closed")
            }
            if ((this.primary as qa.a_2).g == this) {
                qa.d_2.d(cache, this, success)
            }
            this.flag = true
        }
    }

    fun filePath(index: Int): z_2 {
        val cache = this.tertiary as qa.d_2
        synchronized(cache) {
            if (this.flag) {
                throw IllegalStateException("editor is closed")
            }
            (this.secondary as BooleanArray)[index] = true
            val path = (this.primary as qa.a_2).d.get(index) as z_2
            val fileSystem = cache.p
            // Makes sure the file exists before it is handed out.
            if (!fileSystem.m(path)) {
                db.e_2.a(fileSystem.r(path))
            }
            return path
        }
    }

    override fun d(seekMap: d0_2) {
        (this.primary as r_2).d(seekMap)
    }

    override fun track(id: Int, type: Int): k0_2 {
        val outputs = this.tertiary as SparseArray<g8.k_2>
        val output = this.primary as r_2
        // Any type other than 3 or 5 sets the flag; for example track(0, 1) sets it, while
        // track(4, 5) leaves it unchanged and is not wrapped.
        if (type != 3 && type != 5) {
            this.flag = true
        }
        if (type != 3) {
            return output.track(id, type)
        }
        // Type 3 tracks get a wrapping output, created once per id.
        val existing = outputs.get(id)
        if (existing != null) {
            return existing
        }
        val created = g8.k_2(output.track(id, type), this.secondary as g8.h_2)
        outputs.put(id, created)
        return created
    }

    fun getCachedString(): String? {
        // Only the first call reads preferences. A null result is cached as well, because the flag
        // stays true.
        if (!this.flag) {
            this.flag = true
            val settings = this.tertiary as g1_2
            val string = settings.w().getString(this.primary as String?, null as String?)
            this.secondary = string
        }
        return this.secondary as String?
    }

    override fun endTracks() {
        val outputs = this.tertiary as SparseArray<*>
        (this.primary as r_2).endTracks()
        // Runs after the wrapped output's endTracks, and only when some track of a type other than
        // 3 or 5 was seen; every type-3 wrapper then gets i set.
        if (this.flag) {
            val count = outputs.size()
            for (i in 0..<count) {
                (outputs.valueAt(i) as g8.k_2).i = true
            }
        }
    }

    fun onMediaMetadataResults(entry: g0_2) {
        // Shared with the callback. If the presenter throws, the error is logged and callback.a()
        // runs on this thread instead.
        val finished = AtomicBoolean(false)
        val callback = f0_2(finished, entry, this)
        try {
            entry.a.a(entry.b, callback)
            return
        } catch (e: java.lang.Exception) {
            Log.e("[Purchases]", "Error presenter failed: " + e)
            callback.a()
            return
        }
    }

    fun flushFormats() {
        val handler = this.tertiary as e0_2?
        if (!this.flag) {
            return
        }
        handler!!.d(bj_2(this, 28))
        this.flag = false
    }

    // Callers outside name the showing entry owner, the drain drainQueue and the flag closed.
    var owner: Any?
        get() = this.tertiary
        set(value) { this.tertiary = value }

    var closed: Boolean
        get() = this.flag
        set(value) { this.flag = value }

    fun drainQueue() = drain()

    // Presents queued entries one at a time until one is showing or the queue is empty.
    fun drain() {
        // Guards against re-entry: if presenting an entry calls drain again synchronously, the
        // nested call returns at once.
        if (this.flag) {
            return
        }
        this.flag = true
        try {
            while (this.tertiary == null) {
                val queue = this.secondary as ArrayDeque<Any?>
                val next = (if (queue.isEmpty()) null else queue.removeFirst()) as g0_2?
                if (next == null) {
                    return
                }
                // The entry becomes the owner before it is presented, so the loop stops after it
                // unless the owner is cleared during presentation.
                this.tertiary = next
                this.onMediaMetadataResults(next)
            }
        } finally {
            // Cleared even when presenting throws, so a later drain can run.
            this.flag = false
        }
    }

    // Updates the key map and schedules one write unless a write is already pending.
    fun updateKey(key: String?, value: String?): Boolean {
        synchronized(this) {
            // A false result from e_2.b means the map did not take the change, and nothing is
            // scheduled.
            if (!((this.primary as AtomicMarkableReference<*>).reference as e_2).b(key, value)) {
                return false
            }
            val keys = this.primary as AtomicMarkableReference<e_2>
            // Keeps the same map but sets the mark, flagging an unsaved change for the task.
            keys.set(keys.reference, true)
        }
        val task = a7.i_2(this, 2)
        val pending = this.secondary as AtomicReference<Any?>
        // Only the caller that installs its task into the empty slot submits it. A caller whose
        // compareAndSet fails while another task is pending returns true without submitting. If
        // the slot empties in between, the loop retries.
        do {
            if (pending.compareAndSet(null, task)) {
                ((this.tertiary as eh.d_2).c as zg.d_2).b.a(task)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    fun putCachedString(value: String?) {
        // apply() writes in the background, and the cached copy is updated at once;
        // getCachedString still rereads on its first call, because the flag is not set here.
        val edit: SharedPreferences.Editor = (this.tertiary as g1_2).w().edit()
        edit.putString(this.primary as String?, value)
        edit.apply()
        this.secondary = value
    }

    companion object {
        // Builds a rotation about the Y axis from the source matrix's X and Z components.
        @JvmStatic
        fun setYRotationMatrix(rotationMatrix: FloatArray, xRotationMatrix: FloatArray) {
            // Starts from identity and uses elements 8 and 10 of the source, normalized by their
            // length. For example, 3 and 4 give length 5, so 0 and 10 become 0.8, 2 becomes 0.6
            // and 8 becomes -0.6. When both are zero the divisions yield NaN.
            Matrix.setIdentityM(rotationMatrix, 0)
            var z: Float = xRotationMatrix[10]
            val length = Math.sqrt(
                (xRotationMatrix[8] * xRotationMatrix[8] + z * z).toDouble()
            ).toFloat()
            val cos = xRotationMatrix[10] / length
            rotationMatrix[0] = cos
            val sin = xRotationMatrix[8] / length
            rotationMatrix[2] = sin
            val negativeSin = -xRotationMatrix[8] / length
            rotationMatrix[8] = negativeSin
            val cosAgain = xRotationMatrix[10] / length
            rotationMatrix[10] = cosAgain
        }
    }
}
