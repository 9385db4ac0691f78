/*
 * Packs several unrelated coroutine bodies into one suspend function object. Each secondary
 * constructor stores its arguments in a fixed layout across seven untyped slots and picks a case
 * number, and invoke casts the slots back according to that number. The bodies restore and persist
 * a token cache, fetch blobs concurrently, run a workflow action under a mutex, make two
 * suspending engine calls (one of which may memory-cache a bitmap result), emit the animator
 * duration scale into a flow, and present a checkpoint before reporting its result to a callback.
 * The object keeps no state beyond the case number and slots, so each constructor's slot layout
 * must match what its case reads.
 */
package app.checkpoint

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.util.Log
import callbacks.CheckpointCallback
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lambdas.PresentCheckpointLambda
import logging.PurchasesLogger
import outcomes.CheckpointOutcomes
import paywall.CheckpointConfig
import paywall.CheckpointError
import paywall.CheckpointResult
import paywall.CheckpointSession
import paywall.PaywallController
import purchases.PurchasesHandle
import storage.SecureStorage
import storage.SecureStorageException
import sync.BlobRequest
import sync.BlobSource
import tasks.FetchTask
import workflow.WorkflowResolver

/**
 * The primary constructor is private, so every instance comes from a secondary constructor that
 * fixes the slot layout for one case.
 */
class PurchaseSuspendLambda private constructor(
    caseId: Int,
    slot0: Any?,
    slot1: Any?,
    slot2: Any?,
    slot3: Any?,
    slot4: Any?,
    slot5: Any?,
    slot6: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Chooses the branch in invoke: values 0 to 5 select their own bodies, and any other value
     * takes the last branch, including the 6 passed by the checkpoint constructor.
     */
    private var caseId = caseId
    /**
     * Slots hold arguments as Any? and are cast back in invoke; a slot a case never reads stays
     * null, and a wrong layout shows up only as a cast failure when invoke runs.
     */
    private var slot0: Any?
    private var slot1: Any?
    private var slot2: Any?
    private var slot3: Any?
    private var slot4: Any?
    private var slot5: Any?
    private var slot6: Any?

    init {
        this.slot0 = slot0
        this.slot1 = slot1
        this.slot2 = slot2
        this.slot3 = slot3
        this.slot4 = slot4
        this.slot5 = slot5
        this.slot6 = slot6
    }

    /**
     * Case 5 layout: context in slot2, resolver in slot3, the observed uri in slot4, the observer
     * in slot5 and the signal channel in slot6.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: u2.y2_2,
        changes: Channel<*>,
        context: Context,
    ) : this(5, null, null, context, resolver, uri, observer, changes)

    /**
     * Case 0 layout: context, storage name and the two hp.y_2 arguments go in slots 2 to 5, so
     * openStorage receives them in that order, and the cache goes in slot6.
     */
    constructor(
        context: Context,
        name: String,
        first: hp.y_2,
        second: hp.y_2,
        cache: TokenCache,
    ) : this(0, null, null, context, name, first, second, cache)

    /**
     * Fills only slots 4 to 6 and leaves the case to the caller; cases 1 and 2 read exactly these
     * three slots.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        caseId: Int,
    ) : this(caseId, null, null, null, null, first, second, third)

    /**
     * Fills all seven slots, with the engine in slot0; cases 3 and 4 both use this layout but give
     * slots 1 to 6 different meanings.
     */
    constructor(
        engine: ta.g_2,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        caseId: Int,
    ) : this(caseId, engine, first, second, third, fourth, fifth, sixth)

    /**
     * Case 6 layout: controller in slot2, name in slot3, purchases handle in slot4, config in
     * slot5 and callback in slot6; the parameter order differs from the slot order.
     */
    constructor(
        controller: PaywallController,
        purchases: PurchasesHandle,
        name: String,
        config: CheckpointConfig,
        callback: CheckpointCallback,
    ) : this(6, null, null, controller, name, purchases, config, callback)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // Only cases 1 and 5 use p1, as the coroutine scope and the flow collector respectively;
        // the other cases ignore it.
        when (caseId) {
            0 -> {
                val cache = slot6 as TokenCache
                val storage = TokenCache.openStorage(
                    slot2 as Context,
                    slot3 as String,
                    slot4 as hp.y_2,
                    slot5 as hp.y_2,
                )
                // Tokens read back from storage, or null when no storage could be opened.
                val restored: ArrayList<Pair<String, String>>? =
                    if (storage != null) {
                        // Lists keys from both stores under the storage's monitor; if listing
                        // fails, the restore goes on with no keys, so the storage still counts as
                        // available.
                        val keys: Iterable<String> =
                            try {
                                synchronized(storage) {
                                    (storage.primary.entries.keys + storage.secondary.entries.keys).toList()
                                }
                            } catch (e: SecureStorageException) {
                                PurchasesLogger.handler.e(
                                    "[Purchases] - ERROR",
                                    "Failed to list IAM tokens; treating storage as empty.",
                                    e,
                                )
                                emptyList()
                            }
                        // A key whose read returns null or throws is left out, so one bad entry
                        // does not drop the rest; values are decoded as UTF-8.
                        keys.mapNotNullTo(ArrayList()) { key ->
                            try {
                                storage.read(key)?.let { bytes -> Pair(key, String(bytes, Charsets.UTF_8)) }
                            } catch (e: SecureStorageException) {
                                PurchasesLogger.handler.e(
                                    "[Purchases] - ERROR",
                                    "Failed to read IAM token '$key'; treating it as absent.",
                                    e,
                                )
                                null
                            }
                        }
                    } else {
                        null
                    }
                // Merging tokens, setting the flags and draining the pending callbacks all happen
                // together under the cache's monitor.
                val callbacks = synchronized(cache) {
                    if (restored != null) {
                        for ((key, value) in restored) {
                            // Tokens set in memory before the restore finished win over stored ones.
                            if (!cache.tokens.containsKey(key)) {
                                cache.tokens[key] = value
                            }
                        }
                    }
                    // A restored value of null (storage could not be opened) and an empty list
                    // (storage opened but empty) both leave tokens unchanged; only this flag tells
                    // them apart.
                    cache.storageAvailable = restored != null
                    cache.loaded = true
                    // Copying and then clearing hands each pending callback out exactly once.
                    val pending = cache.pendingCallbacks.toList()
                    cache.pendingCallbacks.clear()
                    pending
                }
                // Callbacks run after the monitor is released, and each receives true only when
                // storage opened; for example, a null from openStorage gives every pending
                // callback false.
                for (callback in callbacks) {
                    callback(restored != null)
                }
                // Persist every later token write for as long as the channel stays open.
                for (write in (slot6 as TokenCache).writes) {
                    // Without storage the writes are still drained but not persisted; a null value
                    // is passed on as null bytes.
                    if (storage != null) {
                        try {
                            val key = write.key
                            val value = write.value
                            SecureStorage.write(storage, key, value?.toByteArray(Charsets.UTF_8))
                        } catch (e: SecureStorageException) {
                            PurchasesLogger.handler.e(
                                "[Purchases] - ERROR",
                                "Failed to write IAM token '${write.key}'; it will not survive a restart.",
                                e,
                            )
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val scope = p1 as CoroutineScope
                // Every occurrence of a key starts its own fetch, but the map keeps one result per
                // key, ordered by each key's first appearance; an exception from a kept fetch is
                // rethrown by its await.
                val keys = slot4 as List<String>
                val source = slot5 as BlobSource
                val request = slot6 as BlobRequest
                // Start every read at once, then wait for each in key order.
                return keys
                    .associateWith { key ->
                        scope.async(
                            block = FetchTask(source, request, key, null, 16)
                                as suspend CoroutineScope.() -> ByteArray?,
                        )
                    }
                    .mapValues { it.value.await() }
            }
            2 -> {
                val resolver = slot4 as WorkflowResolver
                val action = slot5 as suspend (String, suspend (String) -> Any?) -> Any?
                val name = slot6 as String
                // withLock runs actions on the same resolver one at a time and releases the mutex
                // even when the action throws; the action receives the name and a reference to
                // resolveWorkflowBody.
                resolver.mutex.withLock {
                    action(name, resolver::resolveWorkflowBody)
                }
                return Unit
            }
            3 -> {
                val engine = slot0 as ta.g_2
                // The Ref wrappers are unwrapped here, so this case uses whatever they hold when
                // invoke runs, not what they held at construction.
                val fetched = (slot1 as Ref.ObjectRef<*>).element as sa.m_2
                val registry = (slot2 as Ref.ObjectRef<*>).element as na.a_2
                val request = slot3 as ya.j_2
                val data = slot4
                val options = (slot5 as Ref.ObjectRef<*>).element as ya.n_2
                val listener = slot6 as na.b_2
                // The callee either returns its result directly or returns the suspended marker
                // and resumes the continuation later; in both cases its value becomes this case's
                // result.
                return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ta.g_2.a(engine, fetched, registry, request, data, options, listener, continuation)
                }
            }
            4 -> {
                val engine = slot0 as ta.g_2
                val cacheKey = slot5 as wa.b_2?
                val request = slot1 as ya.j_2
                val data = slot2
                val options = slot3 as ya.n_2
                val listener = slot4 as na.b_2
                val executed = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ta.g_2.b(engine, request, data, options, listener, continuation)
                } as ta.a_2
                val service = engine.c
                // Only a bitmap result is put into the memory cache.
                var cached = false
                // Caching needs request.n.b to be set, a memory cache from the service, a
                // cacheKey, and a result drawable that is a BitmapDrawable; if any of these is
                // missing, the result is returned uncached.
                if (request.n.b) {
                    val memoryCache = (service.a_5 as na.j_2).b.value as wa.d_2?
                    if (memoryCache != null && cacheKey != null) {
                        val bitmap = (executed.a as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            val extras = LinkedHashMap<String, Any>()
                            // The extras always record the sampled flag and add the disk cache key
                            // only when the result has one; both the key's extras and these extras
                            // pass through lf.c_2.S0 before being stored.
                            extras["coil#is_sampled"] = executed.b
                            val diskCacheKey = executed.d
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            val keyExtras = lf.c_2.S0(cacheKey.b)
                            val key = cacheKey.a
                            memoryCache.a.c(wa.b_2(key, keyExtras), bitmap, lf.c_2.S0(extras))
                            cached = true
                        }
                    }
                }
                // The returned value carries cacheKey only when the bitmap was stored, and its
                // last flag is true only when a chain is given and its b is set.
                val chain = slot6 as lc.e_2?
                return ya.p_2(
                    executed.a,
                    request,
                    executed.c,
                    if (cached) cacheKey else null,
                    executed.d,
                    executed.b,
                    chain != null && chain.b,
                )
            }
            5 -> {
                val collector = p1 as FlowCollector<Float>
                val resolver = slot3 as ContentResolver
                val observer = slot5 as u2.y2_2
                // Registered without descendants before the loop; the finally block unregisters it
                // whether the channel closes, the collector is cancelled or emit throws.
                resolver.registerContentObserver(slot4 as Uri, false, observer)
                try {
                    // Each signal from the observer re-reads the current scale.
                    for (change in slot6 as Channel<*>) {
                        val context = slot2 as Context
                        // Falls back to 1.0f when the setting is absent; each channel element
                        // yields one emitted value, whatever the element holds.
                        val scale = Settings.Global.getFloat(
                            context.contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emit(scale)
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
                return Unit
            }
            else -> {
                val purchases = slot4 as PurchasesHandle
                val name = slot3 as String
                // Presentation runs on the main dispatcher; once withContext returns, the checks
                // below continue in the caller's context.
                val session = withContext(
                    Dispatchers.Main,
                    PresentCheckpointLambda(slot5 as CheckpointConfig, slot2 as PaywallController, purchases, name, null)
                        as suspend CoroutineScope.() -> CheckpointSession,
                )
                // Every return below, early ones included, passes through finally, so release runs
                // once per session whether or not the callback fires.
                try {
                    val customerInfo = session.customerInfo
                    // The checks run in a fixed order and the first match decides the log line; a
                    // session that is both dismissed and missing customer info logs only the
                    // dismissal.
                    if (session.alreadyPresenting) {
                        Log.w(
                            "[Purchases]",
                            "Checkpoint '" + name +
                                "': another checkpoint flow is already being presented, so this call is ignored and its callback is not invoked.",
                        )
                        return Unit
                    }
                    if (session.failed || session.outcome is CheckpointError) {
                        Log.d(
                            "[Purchases]",
                            "Checkpoint '" + name + "': it could not be served, so the callback is not invoked.",
                        )
                        return Unit
                    }
                    if (session.dismissed) {
                        Log.d(
                            "[Purchases]",
                            "Checkpoint '" + name + "': the user backed out, so the callback is not invoked.",
                        )
                        return Unit
                    }
                    if (customerInfo == null) {
                        Log.e(
                            "[Purchases]",
                            "Checkpoint '" + name +
                                "': passed without the customer's information, so the callback is not invoked.",
                        )
                        return Unit
                    }
                    // The outcome is resolved from both the session's customerInfo and the
                    // refreshed value, and the callback receives the refreshed one.
                    val refreshed = CheckpointOutcomes.refreshCustomerInfo(session, purchases, customerInfo)
                    (slot6 as CheckpointCallback).onResult(
                        CheckpointResult(CheckpointOutcomes.resolveOutcome(session, customerInfo, refreshed), refreshed),
                    )
                } finally {
                    // Also runs when refreshCustomerInfo, resolveOutcome or the callback throws.
                    session.release.invoke()
                }
                return Unit
            }
        }
    }
}
