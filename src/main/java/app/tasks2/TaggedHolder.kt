/*
 * Bundles many unrelated roles into one class, chosen by an integer kind and kept in two untyped
 * slots, primary and secondary. Each constructor fills the slots for one role, and each method
 * casts them to the types that role needs, so a method called on a holder built for another role
 * fails with a ClassCastException. The roles are queries and inserts on the work database's
 * dependency, preference and tag tables, edit-command batches, stack-trace trimming, atomic file
 * writes, response signature checks, workflow branch resolution and action-mode callbacks. The
 * slots are the only state: applyCommands, release and readEntries overwrite them, and the other
 * methods only read them.
 */
package app.tasks2

import actionmode.BaseActionMode
import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.view.ActionMode
import android.view.Menu
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import appcompat.AppDelegate
import appcompat.ContextModule
import appcompat.FadeListener
import audience.AudienceStore
import buffers.EditBuffer
import buffers.GapText
import collection.SimpleMap
import collection.SparseList
import common.Defaults
import common.RuleEvaluator
import crash.TraceTrimmer
import app.dispatch.CustomerInfo
import app.dispatch.InitiationSource
import dispatch.ListenerHandle
import app.dispatch.LogLevel
import dispatch.PurchaseCallback
import app.dispatch.PurchasesError
import dispatch.SubscriberAttributesManager
import editing.CommandFormatter
import editing.EditStep
import editing.EditorValue
import endpoints.AdsRoute
import endpoints.AliasRoute
import endpoints.AmazonReceiptRoute
import endpoints.AttributesRoute
import endpoints.CustomerCenterRoute
import endpoints.CustomerInfoRoute
import endpoints.Endpoint
import endpoints.Endpoints
import endpoints.OfferingsRoute
import endpoints.VirtualCurrenciesRoute
import endpoints.WebBillingRoute
import endpoints.WebOfferingsRoute
import app.config.ContextHolder
import app.listeners.ErrorListener
import lookup.AudienceLookup
import media.ContainerExtractor
import media.ExtractorRegistry
import menus.MenuModel
import menus.MenuWrapper
import models.PurchaseUiModel
import modes.CallbackWrapper
import playback.TrackConfig
import provider.ComponentProvider
import purchases.AppConfig
import purchases.LogSettings
import purchases.ProductQuerier
import purchases.Shared
import results.Failure
import results.Outcome
import results.Success
import scheduling.ScheduleConfig
import segments.ParsedSegment
import segments.SegmentEntry
import segments.SegmentParseException
import services.ServiceBinding
import app.service.ServiceClient
import slots.GroupReader
import sources.SourceConfig
import support.NoopCallFrameFilter
import text.StyledText
import text.selectionRange
import trace.TraceSource
import traces.modify
import updates.UpdateListener
import updates.UpdateSource
import util.AtomicOutputStream
import util.EventSink
import util.Logger
import verification.ActiveMode
import verification.DisabledMode
import verification.FailureReason
import verification.SignatureSizeException
import verification.SigningKey
import verification.VerificationFailed
import verification.VerificationMode
import verification.VerificationOutcome
import verification.VerificationResult
import viewcompat.InsetsCompat
import viewcompat.ViewAnimations
import workdb.DependencyStore
import workdb.InsertAdapter
import workdb.NameStore
import workdb.PreferenceStore
import workdb.StoredRecord
import workdb.TagStore
import workflow.BranchMatch
import workflow.BranchStep
import workflow.WorkflowStep
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The kind value picks a branch only in onError and in the int and database constructors;
 * elsewhere the caller must pair each method with the constructor that filled the slots it casts.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) :
    TraceSource, TraceTrimmer, DependencyStore, PreferenceStore, NameStore, TagStore, ErrorListener,
    ComponentProvider<Any> {

    /**
     * The flag is not read, so both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Takes its arguments in a different order from the primary constructor (secondary value
     * first, kind last), and the flag is ignored.
     */
    constructor(secondaryValue: Any?, primaryValue: Any?, flag: Boolean, kind: Int) :
        this(kind, primaryValue, secondaryValue)

    /**
     * Registers an UpdateListener bound to this holder before primary is set, so primary is null
     * until the constructor finishes and then holds an empty HashSet.
     */
    constructor(source: UpdateSource, sink: EventSink) : this(14, null, sink) {
        val listener = UpdateListener(this, 0)
        source.manager.addListener(listener)
        primary = HashSet<Any?>()
    }

    /**
     * The API key in secondary is what verifyResponse signs with when the authorization header is
     * missing or not a Bearer token; config is not stored.
     */
    constructor(mode: VerificationMode, config: AppConfig, apiKey: String) : this(26, mode, apiKey)

    /**
     * The kind picks the InsertAdapter variant that insertRecord uses: 7 maps to 1, 8 to 3, 9 to 6
     * and any other kind to 0. For example, kind 8 yields InsertAdapter(database, 3).
     */
    constructor(database: WorkDatabase_Impl, kind: Int) : this(
        kind,
        database,
        when (kind) {
            7 -> InsertAdapter(database, 1)
            8 -> InsertAdapter(database, 3)
            9 -> InsertAdapter(database, 6)
            else -> InsertAdapter(database, 0)
        }
    )

    /**
     * The strategies go to primary, and the NoopCallFrameFilter in secondary is the last step of
     * truncateStackTrace when the trace is still too long.
     */
    constructor(strategies: Array<TraceTrimmer>) : this(4, strategies, NoopCallFrameFilter(27))

    /**
     * The config argument is not kept; only the executor and scheduler fill the slots.
     */
    constructor(config: ScheduleConfig, executor: Executor, scheduler: ScheduledExecutorService) :
        this(25, executor, scheduler)

    /**
     * The backup path appends ".bak" to the full path, so "/data/state.json" pairs with
     * "/data/state.json.bak"; startWrite relies on this pair.
     */
    constructor(file: File) : this(29, file, File(file.path + ".bak"))

    constructor(source: SourceConfig) : this(27, source, Defaults.create())

    /**
     * Kind 5 gets an ExtractorRegistry and a SparseList; any other kind gets a 500-byte direct
     * ByteBuffer in primary and leaves secondary null.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                primary = ExtractorRegistry(9)
                secondary = SparseList(16)
            }

            else -> primary = ByteBuffer.allocateDirect(500)
        }
    }

    /**
     * Primary stays null, so only code that reads secondary can use this holder.
     */
    constructor(config: TrackConfig) : this(3, null, config)

    /**
     * The AtomicBoolean starts false and turns true once the lookup in createExtractor meets a
     * ClassNotFoundException, which turns off every later lookup.
     */
    constructor(supplier: com.mbridge.msdk.config.component.log.a_2) : this(10, supplier, AtomicBoolean(false))

    /**
     * Always asks primary for its items with a null index, whatever index was passed. A reader
     * parent below zero means there is no enclosing group, so only those items come back.
     * Otherwise one list is returned, built from primary's items followed by the result of modify
     * for the parent group and the source info at the reader's position.
     */
    override fun resolveItems(index: Int?): List<Any?> {
        val items = (primary as TraceSource).resolveItems(null)

        val reader = secondary as GroupReader
        val parent = reader.parent
        if (parent < 0) return items

        return items + modify(reader, index, parent, reader.sourceInfoAt(parent, reader.position))
    }

    override fun isEnabled(): Boolean = (primary as TraceSource).isEnabled()

    /**
     * Traces of 1024 frames or fewer come back unchanged. A longer trace goes to the first
     * strategy. If that result still exceeds 1024 frames, the NoopCallFrameFilter in secondary
     * makes the final cut. For example, a 2000-frame trace that the strategy cuts to 1500 is
     * passed to the filter.
     */
    override fun truncateStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (trace.size <= 1024) return trace

        val strategies = primary as Array<TraceTrimmer>
        var result = trace
        // The loop bound is 1, so only strategies[0] runs, and it gets the original trace; the
        // array must hold at least one element.
        for (index in 0 until 1) {
            val strategy = strategies[index]
            if (result.size <= 1024) break
            result = strategy.truncateStackTrace(trace)
        }

        if (result.size > 1024) return (secondary as NoopCallFrameFilter).truncateStackTrace(result)

        return result
    }

    /**
     * Applies each step in list order to the EditBuffer in secondary, then builds a new
     * EditorValue from the buffer's text, selection and composition, stores it in primary and
     * returns it. Primary must already hold the previous EditorValue, because its selection
     * direction is read. Any exception from a step ends the batch and is rethrown in a
     * RuntimeException whose message records the buffer state and lists every command.
     */
    fun applyCommands(commands: List<EditStep>): EditorValue {
        var lastCommand: EditStep? = null
        try {
            for (index in 0 until commands.size) {
                val command = commands[index]
                // Assigned before applyTo, so if a step throws, lastCommand names that step and
                // the formatter can single it out in the error message.
                lastCommand = command
                command.applyTo(secondary as EditBuffer)
            }
        } catch (exception: Exception) {
            val builder = StringBuilder()
            val buffer = secondary as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + (buffer.content as GapText).length() +
                    ", composition=" + buffer.composition() +
                    ", selection=" + selectionRange(buffer.selectionStart, buffer.selectionEnd) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = CommandFormatter(3, lastCommand, this))
            // The original exception is kept as the cause; steps applied before the failure are
            // not undone.
            throw RuntimeException(builder.toString(), exception)
        }

        val buffer = secondary as EditBuffer
        val text = StyledText((buffer.content as GapText).toString())
        // If the previous selection was reversed, the range is rebuilt from max to min, so a
        // buffer selection of 2..5 becomes 5..2; otherwise it is used as read.
        val newSelection = selectionRange(buffer.selectionStart, buffer.selectionEnd)
        // Keep the previous selection direction.
        val selection = newSelection.takeIf { !(primary as EditorValue).selection.reversed }
            ?: selectionRange(newSelection.max, newSelection.min)
        val value = EditorValue(text, selection, buffer.composition())
        primary = value
        return value
    }

    /**
     * Kind 18 routes the error to a SubscriberAttributesManager; every other kind expects
     * secondary to be a function that takes the error.
     */
    override fun onError(error: PurchasesError) {
        when (kind) {
            18 -> (secondary as SubscriberAttributesManager).onError(error)
            else -> (secondary as (PurchasesError) -> Unit).invoke(error)
        }
    }

    /**
     * Returns at once when secondary is null. Otherwise it walks primary's list, and any entry,
     * null or not, ends in a thrown exception, so the slots are reset only when that list is
     * empty. After a reset, secondary is null, so later calls do nothing.
     */
    fun release() {
        if (secondary as ListenerHandle? == null) return
        for (entry in primary as List<*>) {
            // Any queued entry ends in an exception.
            if (entry != null) throw ClassCastException()
            try {
                throw NullPointerException()
            } catch (exception: Throwable) {
                if (Result.failure<Any?>(exception).exceptionOrNull() != null) throw NullPointerException()
            }
        }
        primary = emptyList<Any?>()
        secondary = null
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is the given id, in
     * cursor order, or an empty list when none match. A null id is bound as SQL NULL, and an
     * equality test against NULL matches no rows.
     */
    fun dependentIds(id: String?): ArrayList<String?> {
        val database = primary as WorkDatabase_Impl
        val query = RoomSQLiteQuery.d(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        // The query runs on the calling thread.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Under a lock on the AtomicBoolean, it gets a constructor through the supplier in primary
     * unless an earlier ClassNotFoundException has set the flag. In that case it returns null with
     * no new lookup. A found constructor is not cached, so each call repeats the lookup. Any other
     * lookup failure is wrapped in a RuntimeException.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val loaded = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loaded) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as com.mbridge.msdk.config.component.log.a_2).b()
                } catch (exception: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (exception: Exception) {
                    throw RuntimeException("Error instantiating extension", exception)
                }
            } else {
                null
            }
        }

        if (constructor == null) return null

        return try {
            // The varargs are spread straight into the constructor, so their count and types must
            // match it; any failure, including the cast, becomes an IllegalStateException.
            constructor.newInstance(*args) as ContainerExtractor
        } catch (exception: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", exception)
        }
    }

    /**
     * Primary must hold a function that takes CustomerInfo.
     */
    override fun onItem(customerInfo: CustomerInfo) {
        (primary as (CustomerInfo) -> Unit).invoke(customerInfo)
    }

    /**
     * Reads only the first matching row and returns null both when the key is absent and when its
     * long_value is NULL.
     */
    fun longValue(key: String): Long? {
        val database = primary as WorkDatabase_Impl
        val query = RoomSQLiteQuery.d(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Returns null when fields is null or empty or the endpoint is not verified; shouldVerify may
     * also throw for an unknown endpoint. Otherwise it hashes the UTF-8 field values with SHA-256,
     * with one zero byte between values, and returns the names, "sha256" and the hex hash joined
     * by colons. For example, [("a","1"),("b","2")] hashes the bytes '1', 0, '2' and yields
     * "a,b:sha256:" followed by 64 hex digits.
     */
    fun fieldsSignature(endpoint: Endpoint, fields: List<Pair<String, String>>?): String? {
        if (fields != null && !fields.isEmpty() && shouldVerify(endpoint)) {
            val digest = MessageDigest.getInstance("SHA-256")
            // mapIndexed is used only to feed the digest; the list it builds is discarded. Field
            // names are not hashed, only listed.
            fields.mapIndexed { index, pair ->
                if (index > 0) {
                    digest.update(0.toByte())
                }
                digest.update(pair.second.toByteArray(Charsets.UTF_8))
            }
            // %02x prints a Byte as its unsigned value in two lowercase hex digits, so the 32-byte
            // digest gives exactly 64 characters.
            val hash = digest.digest().fold("") { text, byte -> text + String.format("%02x", byte) }
            return listOf(fields.joinToString(",") { it.first }, "sha256", hash).joinToString(":")
        }
        return null
    }

    /**
     * DISTINCT drops repeated tags for the same work spec; as in dependentIds, a null id matches
     * no rows.
     */
    fun tagsFor(id: String?): ArrayList<String?> {
        val database = primary as WorkDatabase_Impl
        val query = RoomSQLiteQuery.d(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
     * transaction back and the exception still reaches the caller.
     */
    fun insertRecord(record: StoredRecord) {
        val database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as InsertAdapter).insert(record)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The wrapped callback hears of the destroy first. Then any pending popup show is cancelled,
     * the mode view fades to alpha 0, and the delegate's action mode is cleared before insets and
     * the back callback are refreshed. The old fade animator is cancelled before the new one is
     * stored, so two fades never run at once on the same view.
     */
    fun finishActionMode(mode: BaseActionMode) {
        val wrapper = primary as CallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.wrap(mode))

        val delegate = secondary as AppDelegate
        if (delegate.popup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showPopup)
        }
        if (delegate.modeView != null) {
            delegate.fadeAnimator?.cancel()
            val animator = ViewAnimations.animate(delegate.modeView)
            animator.alpha(0.0f)
            delegate.fadeAnimator = animator
            animator.setListener(FadeListener(this, 2))
        }
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.subDecor)
        delegate.updateBackCallback()
    }

    /**
     * Menu wrappers are cached in the wrapper's SimpleMap keyed by the raw menu, so repeated
     * prepares of one menu reuse a single MenuWrapper and create nothing new.
     */
    fun prepareMenu(mode: BaseActionMode, menu: Menu): Boolean {
        InsetsCompat.requestApplyInsets((secondary as AppDelegate).subDecor)
        val wrapper = primary as CallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val wrappedMode = wrapper.wrap(mode)
        val menus = wrapper.menus as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as MenuModel)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * For each purchase model it queries the products of its type, with duplicate ids merged by
     * toSet, and passes two PurchaseCallbacks built from the same arguments but with the model and
     * this holder swapped in the first two positions. An empty list starts no queries.
     */
    fun dispatchInitiations(
        purchases: List<PurchaseUiModel>,
        isPersonalised: Boolean,
        userId: String?,
        initiationSource: InitiationSource,
        isWebCheckout: Boolean,
        onSuccess: (Any?, Any?) -> Unit,
        onError: (Any?, Any?) -> Unit
    ) {
        purchases.forEach {
            val querier = primary as ProductQuerier
            val productType = it.productType
            val productIds = it.productIds.toSet()
            val purchase = PurchaseCallback(it, this, isPersonalised, userId, initiationSource, isWebCheckout, onSuccess, onError)
            val receiver = PurchaseCallback(this, it, isPersonalised, userId, initiationSource, isWebCheckout, onSuccess, onError)
            querier.query(productType, productIds, purchase, receiver)
        }
    }

    /**
     * Returns a matched rule's target, or the branch fallback when the branch has no rules, when
     * no audience configuration is available, or when evaluation finds no match. The rules see a
     * linked copy of the context, so evaluation cannot change the caller's map. Fields the
     * audience lookup could not read are collected in unreadable and logged, but they do not stop
     * evaluation.
     */
    suspend fun resolveBranch(branch: BranchStep, context: Map<String, Any?>): Any? {
        if (branch.rules.isEmpty()) return branch.fallback

        val audiences = (primary as AudienceStore).fetch()
        if (audiences == null) {
            Shared.logHandler.error(
                "[Purchases] - ERROR",
                "Branch routed to its fallback step: no audience configuration.",
                null
            )
            return branch.fallback
        }

        val unreadable = ArrayList<Any?>()
        val evaluator = secondary as RuleEvaluator
        val result = evaluator.evaluate(
            branch.rules,
            Shared.linkedCopy(context),
            "[Workflow branch] ",
            AudienceLookup(audiences, unreadable, null, 1)
        )

        if (!unreadable.isEmpty()) {
            Shared.logHandler.error(
                "[Purchases] - ERROR",
                "Workflow branch could not read ${unreadable.joinToString()}.",
                null
            )
        }

        // getOrNull gives null both for a failed result and for a success with no match, and only
        // the failed case is logged below.
        val match = result.getOrNull() as BranchMatch?
        if (match != null) return match.target

        if (result.isFailure) {
            Shared.logHandler.error(
                "[Purchases] - ERROR",
                "Branch routed to its fallback step: " + result.exceptionOrNull() + ".",
                null
            )
        }
        return branch.fallback
    }

    /**
     * Endpoints in the first group are verified according to the mode in primary: DisabledMode
     * gives false, ActiveMode gives true, and any other mode throws. Endpoints in the second group
     * are never verified and give false. An endpoint in neither group throws.
     */
    fun shouldVerify(endpoint: Endpoint): Boolean {
        if (endpoint !is CustomerInfoRoute && endpoint != Endpoints.LOG_IN && endpoint != Endpoints.POST_RECEIPT &&
            endpoint !is OfferingsRoute && endpoint != Endpoints.PRODUCT_MAPPING &&
            endpoint != Endpoints.REDEEM_PURCHASE && endpoint !is CustomerCenterRoute &&
            endpoint != Endpoints.WEB_PRODUCTS && endpoint !is VirtualCurrenciesRoute &&
            endpoint !is WebOfferingsRoute
        ) {
            if (endpoint !is AmazonReceiptRoute && endpoint !is AttributesRoute && endpoint != Endpoints.DIAGNOSTICS &&
                endpoint != Endpoints.PAYWALL_EVENTS && endpoint !is AliasRoute &&
                endpoint != Endpoints.CUSTOMER_CENTER_EVENTS && endpoint !is WebBillingRoute &&
                endpoint !is AdsRoute && endpoint != Endpoints.FEATURE_EVENTS &&
                endpoint != Endpoints.HEALTH_REPORT && endpoint != Endpoints.AD_EVENTS
            ) {
                throw androidx.fragment.app.g0_2(0)
            }
        } else {
            val mode = primary as VerificationMode
            if (mode != DisabledMode) {
                if (mode !is ActiveMode) {
                    throw androidx.fragment.app.g0_2(0)
                }
                return true
            }
        }
        return false
    }

    /**
     * If the base file exists and there is no backup yet, the base is renamed to the backup, and a
     * failed rename is only logged. If both exist, the base is deleted and the existing backup
     * stays as it was. If opening fails with FileNotFoundException, the parent directories are
     * created and the open is tried once more. Because mkdirs returns false when the directories
     * already exist, a failure in an existing directory throws IOException at once.
     */
    @Throws(IOException::class)
    fun startWrite(): AtomicOutputStream {
        val backup = secondary as File
        val base = primary as File
        if (base.exists()) {
            if (!backup.exists()) {
                if (!base.renameTo(backup)) {
                    Logger.warn("AtomicFile", "Couldn't rename file $base to backup file $backup")
                }
            } else {
                base.delete()
            }
        }
        return try {
            AtomicOutputStream(base)
        } catch (exception: FileNotFoundException) {
            val parent = base.parentFile
            if (parent == null || !parent.mkdirs()) {
                throw IOException("Couldn't create $base", exception)
            }
            try {
                AtomicOutputStream(base)
            } catch (retryException: FileNotFoundException) {
                throw IOException("Couldn't create $base", retryException)
            }
        }
    }

    /**
     * Each entry of type 1 overwrites secondary, so after the loop secondary holds the parse of
     * the last type-1 entry, or null if that parse failed. With no type-1 entries, secondary keeps
     * its value.
     */
    fun readEntries(entries: ArrayList<*>) {
        for (index in 0 until entries.size) {
            if ((entries[index] as SegmentEntry).type == 1) {
                val entry = entries[index] as SegmentEntry
                var parsed: ParsedSegment? = null
                try {
                    parsed = ParsedSegment(entry)
                } catch (ignored: SegmentParseException) {
                }
                secondary = parsed
            }
        }
    }

    /**
     * Returns NOT_REQUESTED when the mode in primary has no keys or no root key value. Otherwise
     * it needs a signature and a request time, plus a body or an eTag from a successful payload.
     * It then checks the intermediate key against the root key and the payload signature against
     * the intermediate key, and it returns the first missing part or failed check as a
     * VerificationFailed with its reason.
     */
    fun verifyResponse(
        urlPath: String,
        signature: String?,
        nonce: String?,
        requestTime: String?,
        eTag: String?,
        postFieldsHash: String?,
        authorization: String?,
        payload: () -> Outcome<*, *>
    ): VerificationResult {
        val notRequested = VerificationOutcome.NOT_REQUESTED
        val keys = (primary as VerificationMode).keys()
        if (keys != null) {
            val rootKey = keys.rootKey
            if (rootKey.value != null) {
                if (signature == null) {
                    Shared.logHandler.error(
                        "[Purchases] - ERROR",
                        String.format("Verification: Request to '%s' requires a signature but none provided.", urlPath),
                        null
                    )
                    return VerificationFailed(FailureReason.MISSING_SIGNATURE)
                }
                if (requestTime == null) {
                    Shared.logHandler.error(
                        "[Purchases] - ERROR",
                        String.format("Verification: Request to '%s' requires a request time but none provided.", urlPath),
                        null
                    )
                    return VerificationFailed(FailureReason.MISSING_REQUEST_TIME)
                }

                // The payload is read only after the signature and request-time checks pass, so a
                // request missing either never evaluates it.
                val outcome = payload()
                if (outcome is Success<*>) {
                    val body = outcome.value as ByteArray?
                    if (body == null && eTag == null) {
                        Shared.logHandler.error(
                            "[Purchases] - ERROR",
                            String.format("Verification: Request to '%s' requires a body or etag but none provided.", urlPath),
                            null
                        )
                        return VerificationFailed(FailureReason.MISSING_SIGNED_PAYLOAD)
                    }

                    // Both a wrong signature size and an undecodable signature give
                    // INVALID_SIGNATURE_FORMAT; only the log text tells them apart.
                    val parts = try {
                        VerificationMode.parseSignature(signature)
                    } catch (exception: SignatureSizeException) {
                        Shared.logHandler.error(
                            "[Purchases] - ERROR",
                            String.format(
                                "Verification: Request to '%s' has signature with wrong size. '%s'",
                                urlPath,
                                exception.message
                            ),
                            null
                        )
                        return VerificationFailed(FailureReason.INVALID_SIGNATURE_FORMAT)
                    } catch (exception: IllegalArgumentException) {
                        Shared.logHandler.error(
                            "[Purchases] - ERROR",
                            String.format(
                                "Verification: Request to '%s' has a signature that could not be decoded. '%s'",
                                urlPath,
                                exception.message
                            ),
                            null
                        )
                        return VerificationFailed(FailureReason.INVALID_SIGNATURE_FORMAT)
                    }

                    val intermediateKey = parts.intermediateKey
                    val expiration = parts.expiration
                    val root = rootKey.value
                    val keyOutcome: Outcome<*, *> = run {
                        if (root == null) {
                            return@run Failure(FailureReason.UNKNOWN)
                        }
                        try {
                            // The root key signs the expiration bytes followed by the intermediate
                            // key bytes; swapping them would make every genuine key fail.
                            root.verifier.verify(parts.keySignature, expiration + intermediateKey)
                        } catch (exception: GeneralSecurityException) {
                            return@run Failure(FailureReason.INVALID_INTERMEDIATE_KEY_SIGNATURE)
                        }
                        // The expiration is stored as little-endian days since the epoch.
                        val expiresAt = ByteBuffer.wrap(expiration).order(ByteOrder.LITTLE_ENDIAN).int
                            .toDuration(DurationUnit.DAYS)
                        // The first four expiration bytes are read as a day count, so 20000
                        // becomes 20000 × 86,400,000 = 1,728,000,000,000 ms after the epoch; the
                        // key counts as expired once that instant is before the current time.
                        if (Date(expiresAt.inWholeMilliseconds).before(Date())) {
                            Failure(FailureReason.INTERMEDIATE_KEY_EXPIRED)
                        } else {
                            Success(SigningKey(intermediateKey))
                        }
                    }

                    if (keyOutcome is Failure<*>) {
                        val reason = keyOutcome.error as FailureReason
                        Shared.logHandler.error(
                            "[Purchases] - ERROR",
                            String.format(
                                "Verification: Request to '%s' provided an intermediate key that did not verify correctly. Reason %s",
                                urlPath,
                                reason.name
                            ),
                            null
                        )
                        return VerificationFailed(reason)
                    }
                    if (keyOutcome !is Success<*>) {
                        throw androidx.fragment.app.g0_2(0)
                    }
                    val verifiedKey = keyOutcome.value as SigningKey

                    // "Bearer abc" yields "abc"; a missing header or any other scheme falls back
                    // to the API key in secondary.
                    val authValue = authorization?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
                        ?: secondary as String
                    // The signed message is the concatenation of salt, auth value, Base64-decoded
                    // nonce, URL path, post-fields hash, request time, eTag and body, in that
                    // order, and any missing optional part adds zero bytes. Changing the order or
                    // the encoding changes the bytes, so valid responses would no longer verify.
                    val message = parts.salt +
                        authValue.toByteArray(Charsets.UTF_8) +
                        (nonce?.let { Base64.decode(it, Base64.DEFAULT) } ?: ByteArray(0)) +
                        urlPath.toByteArray(Charsets.UTF_8) +
                        (postFieldsHash?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)) +
                        requestTime.toByteArray(Charsets.UTF_8) +
                        (eTag?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)) +
                        (body ?: ByteArray(0))

                    try {
                        verifiedKey.verifier.verify(parts.payloadSignature, message)
                    } catch (exception: GeneralSecurityException) {
                        Shared.logHandler.error(
                            "[Purchases] - ERROR",
                            String.format("Verification: Request to '%s' failed verification.", urlPath),
                            null
                        )
                        return VerificationFailed(FailureReason.PAYLOAD_SIGNATURE_MISMATCH)
                    }

                    val level = LogLevel.VERBOSE
                    val handler = Shared.logHandler
                    // Success is logged only when the configured level is VERBOSE or lower.
                    if (LogSettings.level <= level) {
                        handler.verbose(
                            "[Purchases] - ${level.name}",
                            String.format("Verification: Request to '%s' verified successfully.", urlPath)
                        )
                    }
                    return VerificationOutcome.VERIFIED
                }

                // An outcome that is neither Success nor Failure throws.
                if (outcome !is Failure<*>) {
                    throw androidx.fragment.app.g0_2(0)
                }
                // A failed payload passes its own error through as the failure reason.
                return VerificationFailed(outcome.error as FailureReason)
            }
        }
        return notRequested
    }

    /**
     * Each call asks the provider in secondary for a new binding and pairs it with the context
     * held by the ContextModule in primary.
     */
    override fun create(): Any {
        val context = ((primary as ContextModule).holder as ContextHolder).context
        val binding = (secondary as ComponentProvider<*>).create()
        return ServiceClient(context, binding as ServiceBinding)
    }

    companion object {
        @JvmStatic
        suspend fun resolveBranches(
            holder: TaggedHolder,
            step: WorkflowStep,
            context: LinkedHashMap<String, Any?>
        ): Map<String, Any?> {
            // Keeps only the entries whose value is a BranchStep and resolves them one at a time
            // in iteration order; other values are dropped. Every branch gets the same context
            // map, and the result keeps the original keys in the same order.
            return step.values.mapNotNull { (key, value) ->
                (value as? BranchStep)?.let { key to holder.resolveBranch(it, context) }
            }.toMap()
        }
    }
}
