/*
 * Runs one of fifteen branches chosen by caseIndex, with value and extra as that branch's two
 * inputs. invoke asks create for a fresh copy, then runs the copy's invokeSuspend once with a
 * successful Unit result. create decides whether the copy keeps this.value or takes the incoming
 * argument, so what p1 means depends on the index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import app.audiences.Audience
import cache.CacheEntry
import com.getcapacitor.JSObject
import com.getcapacitor.b0_2
import o5.a1_2 as StallDetectionConfig
import files.read
import hp.f0_2
import hp.g2_2
import jobs.JobHolder
import loading.load
import app.dispatch.LogLevel
import app.events.MediaHolder
import migration.MigrationKeys
import app.fileio.DeleteOptions as LoadOptions
import paywall.PaywallError
import logging.LogConfig
import logging.PurchasesLogger
import app.lambda2.AudienceResponse
import remoteconfig.BlobPrefetcher
import app.lambda2.Configuration2
import app.lambda2.Request as FetchRequest
import app.lambda2.RequestCoordinator as RemoteConfigLoader
import s5.b_2 as SettingsSnapshot
import targeting.AudienceRef
import app.sessions.work.SuspendTask
import util.prefixed
import app.paywall.PaywallWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.io.File
import java.util.concurrent.CancellationException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal class r_2(
    value: Any?,
    val extra: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    constructor(
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(null, extra, completion, caseIndex)

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // The copy takes p1 as its value for most indexes, but indexes 1, 2, 6, 7 and 12 keep
        // this.value and ignore p1.
        val task = create(p1, p2 as Continuation<*>) as r_2
        return when (caseIndex) {
            // These indexes drop the branch result and return Unit; the other indexes return
            // whatever the branch produced.
            0, 1, 3, 5, 12 -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
            13 -> {
                task.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }
    var value: Any? = value

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = value as CoroutineScope
                val attachInternal = extra as LifecycleCoroutineScopeImpl
                val currentState = attachInternal.lifecycle.currentState
                // Any state other than DESTROYED is at least INITIALIZED, so the scope stays
                // observed until destruction; a lifecycle that is already destroyed cancels the
                // scope at once instead.
                if (currentState >= Lifecycle.State.INITIALIZED) {
                    attachInternal.lifecycle.addObserver(attachInternal)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            1 -> {
                val refs = value as ArrayList<*>
                val prefetcher = extra as BlobPrefetcher
                var count = 0
                // Only URIs that match the remote-config pattern and are not already cached are
                // queued at LOW priority; given three URIs where one is cached and one does not
                // match, count ends at 1.
                for (uri in refs) {
                    val uriStr = uri as String
                    if (Configuration2.REMOTE_CONFIG_URI_REGEX.isValid(uriStr)
                        && !prefetcher.cache.contains(uriStr)
                    ) {
                        count++
                        prefetcher.enqueue(uriStr, AudienceResponse.LOW)
                    }
                }
                val level = LogLevel.VERBOSE
                val msg = "Enqueued " + count + " remote config blob(s) for prefetch."
                val logger = PurchasesLogger.logger
                // The message is built every time but logged only when the configured level is
                // VERBOSE or lower.
                if (LogConfig.level <= level) {
                    logger.log(prefixed(level, StringBuilder("[Purchases] - ")), msg)
                }
                Unit
            }
            2 -> {
                val loader = value as RemoteConfigLoader
                // A disabled loader returns null and leaves the request untouched; otherwise the
                // handler's result is returned.
                if (loader.enabled) {
                    loader.handler.handle(extra as FetchRequest)
                } else {
                    null
                }
            }
            3 -> {
                val token = value as String
                val call = extra as b0_2
                val data = JSObject()
                // The token is wrapped under the "data" key and passed to call.l after call.f is
                // set.
                data.putOpt("data", token)
                call.f = true
                call.l(data)
                Unit
            }
            4 -> {
                val scope = value as CoroutineScope
                val coroutineContext = scope.coroutineContext
                val block = extra as () -> Any?
                try {
                    // A fresh state object is bound to the scope's context before the loop reads
                    // its atomic state.
                    val threadState = g2_2()
                    threadState.f = f0_2.x(f0_2.u(coroutineContext), true, threadState)
                    val stateUpdater = g2_2.g
                    // The loop ends only by returning block's result or by throwing: state 0 runs
                    // block once a compare-and-set succeeds, states 2 and 3 run it directly, and
                    // any other nonzero state goes through g2_2.m and throws.
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                g2_2.m(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return block()
                        } finally {
                            threadState.l()
                        }
                    }
                } catch (e: InterruptedException) {
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }
            5 -> {
                val prefs = value
                (extra as (Any?) -> Any?).invoke(prefs)
                Unit
            }
            6 -> {
                // Both files are read in turn and paired with their contents; the entry for value
                // comes first and the entry for extra second.
                val a = value as File
                val contentA = a.read()
                val cacheEntryA = CacheEntry(a, contentA)
                val b = extra as File
                val contentB = b.read()
                val cacheEntryB = CacheEntry(b, contentB)
                Pair(cacheEntryA, cacheEntryB)
            }
            7 -> {
                val saltText = value as String
                val algorithm = "PBKDF2WithHmacSHA256"
                val salt = saltText.toByteArray(Charsets.UTF_8)
                val iterations = 100000
                // 32 bytes times 8 gives a 256-bit key, derived by PBKDF2 with HMAC-SHA256 over
                // 100000 iterations from the password chars in extra, with the UTF-8 bytes of
                // value as salt, then wrapped as an AES key.
                val derivedKeyLengthInBits = 32 * 8
                val spec = PBEKeySpec(
                    extra as CharArray,
                    salt,
                    iterations,
                    derivedKeyLengthInBits
                )
                val factory = SecretKeyFactory.getInstance(algorithm)
                val keyBytes = factory.generateSecret(spec).getEncoded()
                SecretKeySpec(keyBytes, "AES")
            }
            8 -> {
                val config = value as StallDetectionConfig
                // True only for data read at a version at most the given state's (a data store's
                // update that is no newer); any other state is always false.
                config is o5.d_2 && config.a <= (extra as StallDetectionConfig).a
            }
            9 -> {
                val keyNames = (value as SettingsSnapshot).asMap().keys.map { it.name }
                val keysToMigrate = extra as Set<*>
                // ALL_KEYS is matched by identity, so an equal but separate set takes the other
                // path; there, with requested keys {a, b} and snapshot keys {a}, b is missing and
                // the result is true, while an empty requested set gives false.
                if (keysToMigrate === MigrationKeys.ALL_KEYS) {
                    true
                } else {
                    keysToMigrate.any { (it as String) !in keyNames }
                }
            }
            10 -> {
                val scope = value as CoroutineScope
                val holder = extra as JobHolder
                val old = holder.jobRef.getAndSet(null)
                val ref = holder.jobRef
                val load = scope.launch(
                    block = SuspendTask(old, holder, null, 13) as suspend CoroutineScope.() -> Unit
                )
                // The old job was taken out of the slot and handed to the new task; the new job is
                // stored only if the slot is still empty, which returns true, and if another job
                // got there first the result is false.
                while (true) {
                    if (ref.compareAndSet(null, load)) {
                        return true
                    } else if (ref.get() != null) {
                        return false
                    }
                }
            }
            11 -> {
                val aud = value as AudienceRef
                // A missing or null entry for the identifier yields a failure naming that
                // identifier; otherwise the result is a success holding the entry's rules.
                val error = (extra as Map<*, *>)[aud.identifier] as Audience?
                if (error != null) {
                    Result.success(error.rules)
                } else {
                    Result.failure(
                        PaywallError("audience '" + aud.identifier + "' could not be read")
                    )
                }
            }
            12 -> {
                val state = value as MediaHolder
                // Ownership is released and the queue drained only when this exact web view,
                // compared by identity, still owns the holder; otherwise nothing changes.
                if (state.owner === extra as PaywallWebView) {
                    state.owner = null
                    state.drainQueue()
                }
                Unit
            }
            13 -> {
                throw NullPointerException()
            }
            else -> {
                // Reached by any index not matched above, including 14, which create assigns to
                // indexes outside 0..13.
                load(value as String, extra as LoadOptions)
            }
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val result: r_2
        // With index 2 the copy keeps this.value and ignores the argument, with index 9 it takes
        // the argument, and an index such as 20 becomes 14 and keeps this.value.
        when (caseIndex) {
            1, 2, 6, 7, 12 -> result = r_2(this.value, extra, completion as Continuation<Any?>, caseIndex)
            in 0..13 -> {
                result = r_2(extra, completion as Continuation<Any?>, caseIndex)
                result.value = value
            }
            else -> result = r_2(this.value, extra, completion as Continuation<Any?>, 14)
        }
        return result as Continuation<Unit>
    }
}
