/*
 * Implements several unrelated callback interfaces, and each method casts the shared `target` to
 * the type that method needs. Calling a method whose cast does not match `target` throws
 * ClassCastException. The no-argument constructor gives an empty map that `sanitizeExtras` fills,
 * and the `flags` constructor leaves `target` null until it is assigned. The three nested-scroll
 * methods work as one flow on a collapsing app bar: pre-scroll collapses the bar, post-scroll
 * adjusts it with what the child consumed or left, and post-fling settles it.
 */
package app.cache

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.coroutine.BatchUploader
import app.dispatch.CustomerInfo
import app.dispatch.PurchasesError
import app.iap.CustomerInfoMapper
import app.iap.ErrorMapper
import appbar.CollapsingScrollBehavior
import appbar.settleAppBar
import callbacks.CustomerInfoReceiver
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import crashreport.CrashReportController
import crashreport.CrashReportTask
import eventstore.EventSchemaHelper
import factory.InstanceFactory
import app.executors.TextLayoutUtils
import hybrid.OnResult
import hybrid.ResultForwarder
import plugin.PurchasesResultHandler
import provider.InstanceProvider
import reporting.FileBatchCallback
import reportstore.ReportFileStore
import settings.AppSettings
import workdata.WorkData
import java.util.BitSet

/**
 * Shared handler whose behaviour depends on the kind of object held in [target].
 */
class CompositeHandler(
    @JvmField var target: Any?
) : MemoryCacheStore, InstanceFactory, FileBatchCallback, SuccessContinuation<Any?, Void>,
    CustomerInfoReceiver, NestedScrollConnection {

    /**
     * The default `super` result is added to whatever velocity `settleAppBar` uses up while
     * snapping or flinging the bar.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val behavior = target as CollapsingScrollBehavior
        val state = behavior.state
        // Velocity still left upward-positive after the child's fling means the content reached
        // its top, so the tracked content offset is reset to 0.
        if (available.y > 0f) {
            state.contentOffset = 0f
        }
        val superConsumed = super.onPostFling(consumed, available)
        return superConsumed + settleAppBar(state, available.y, behavior.flingSpec, behavior.snapSpec)
    }

    /**
     * Only runs while the behavior allows scrolling. It returns how much of the height offset
     * actually changed, read back from the state, so any adjustment made by the setter is
     * reported. For example, with a height offset of -10 and consumed.y of -5, it stores -15 and
     * returns (0, -5).
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val behavior = target as CollapsingScrollBehavior
        val state = behavior.state
        if (behavior.canScroll()) {
            state.contentOffset += consumed.y
            // When the child scrolled up, or there is upward delta left over, the bar follows the
            // amount the child consumed.
            if (available.y < 0f || consumed.y < 0f) {
                val previousHeightOffset = state.heightOffset
                state.heightOffset = state.heightOffset + consumed.y
                return Offset(0f, state.heightOffset - previousHeightOffset)
            }
            // Downward delta the child could not use expands the bar.
            if (available.y > 0f) {
                val previousHeightOffset = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                return Offset(0f, state.heightOffset - previousHeightOffset)
            }
        }
        return Offset.Zero
    }

    /**
     * Names are dropped from the pending set only when the batch completed. A failed batch leaves
     * them pending.
     */
    override fun removeItems(list: ArrayList<*>, completed: Boolean) {
        val store = target as ReportFileStore
        store.config
        list.size
        if (completed) {
            // Other users of `pendingNames` lock on the same set, so the removal does not
            // interleave with their changes.
            synchronized(store.pendingNames) {
                store.pendingNames.removeAll(list)
            }
        }
    }

    override fun onIndexChanged(i: Int) {
    }

    /**
     * Stores the bitmap and its extras under the key. The size passed is the one that
     * `TextLayoutUtils.byteCount` reports for the bitmap.
     */
    override fun onBitmapLoaded(primaryKey: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        (target as BatchUploader).put(primaryKey, bitmap, extras, TextLayoutUtils.byteCount(bitmap))
    }

    /**
     * Accepts only codes 0 to 127 and sets the bit whose index is the character code. For example,
     * 'A' sets bit 65.
     */
    fun matchChar(c: Char) {
        if (c > '\u007f') {
            throw IllegalArgumentException("Can only match ASCII characters")
        }
        (target as BitSet).set(c.code)
    }

    /**
     * The error is converted with no extra fields, and the stored plugin call is rejected with
     * that container. This needs `target` to be a `PurchasesResultHandler`.
     */
    override fun onError(error: PurchasesError) {
        val callback = target as OnResult
        val errorContainer = ErrorMapper.toErrorContainer(error, emptyMap<String, Any?>())
        val handler = callback as PurchasesResultHandler
        handler.plugin.rejectWithErrorContainer(handler.call, errorContainer)
    }

    /**
     * Copies each entry into the target map, which comes from the no-argument constructor. Keys
     * must be Strings, and null values are kept as null. An unsupported type throws partway
     * through, and entries copied before it stay in the target.
     */
    fun sanitizeExtras(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value
            @Suppress("UNCHECKED_CAST")
            val values = target as HashMap<String, Any?>
            if (value == null) {
                values[key] = null
                continue
            }
            // The type is matched on the exact runtime class. Short, Char and any other class
            // reach the `else` branch.
            val cls: Class<*> = value.javaClass
            when (cls) {
                Boolean::class.javaObjectType,
                Byte::class.javaObjectType,
                Int::class.javaObjectType,
                Long::class.javaObjectType,
                Float::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Array<Boolean>::class.java,
                Array<Byte>::class.java,
                Array<Int>::class.java,
                Array<Long>::class.java,
                Array<Float>::class.java,
                Array<Double>::class.java,
                Array<String>::class.java -> values[key] = value
                // Primitive arrays are rebuilt as boxed arrays so that every stored array is one
                // of the accepted object-array types. For example, an IntArray [1, 2] becomes an
                // Integer[] [1, 2].
                BooleanArray::class.java -> {
                    val array = value as BooleanArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Boolean>(array.size)
                    for (i in array.indices) {
                        boxed[i] = array[i]
                    }
                    values[key] = boxed
                }
                ByteArray::class.java -> {
                    val array = value as ByteArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Byte>(array.size)
                    for (i in array.indices) {
                        boxed[i] = array[i]
                    }
                    values[key] = boxed
                }
                IntArray::class.java -> {
                    val array = value as IntArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Int>(array.size)
                    for (i in array.indices) {
                        boxed[i] = array[i]
                    }
                    values[key] = boxed
                }
                LongArray::class.java -> {
                    val array = value as LongArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Long>(array.size)
                    for (i in array.indices) {
                        boxed[i] = array[i]
                    }
                    values[key] = boxed
                }
                FloatArray::class.java -> {
                    val array = value as FloatArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Float>(array.size)
                    for (i in array.indices) {
                        boxed[i] = array[i]
                    }
                    values[key] = boxed
                }
                DoubleArray::class.java -> {
                    val array = value as DoubleArray
                    WorkData.TAG
                    val boxed = arrayOfNulls<Double>(array.size)
                    for (i in array.indices) {
                        boxed[i] = array[i]
                    }
                    values[key] = boxed
                }
                else -> throw IllegalArgumentException("Key $key has invalid type $cls")
            }
        }
    }

    /**
     * Both ends are inclusive, and a start above the end sets nothing. For example, 'a' to 'c'
     * sets bits 97, 98 and 99. Any character in the range above 127 throws from `matchChar`.
     */
    fun matchRange(c: Char, c2: Char) {
        // The counter is narrowed to a char after every step.
        var i = c.code
        while (i <= c2.code) {
            matchChar(i.toChar())
            i = (i + 1).toChar().code
        }
    }

    /**
     * The context is pulled from the provider on each call, so every call builds a new helper
     * using the fixed database name and the current schema version.
     */
    override fun get(): Any {
        val context = (target as InstanceProvider).get() as Context
        val intValue = Integer.valueOf(EventSchemaHelper.SCHEMA_VERSION)
        return EventSchemaHelper(context, "com.google.android.datatransport.events", intValue)
    }

    override fun lookup(key: CacheKey): CacheValue? {
        return null
    }

    /**
     * The mapped customer info is passed to the `OnResult` held in `target` through a
     * `ResultForwarder`.
     */
    override fun onCustomerInfo(customerInfo: CustomerInfo) {
        CustomerInfoMapper.map(customerInfo, ResultForwarder(target as OnResult, 0))
    }

    /**
     * The crash-report task is cast before the null check, so `target` must be that type even when
     * settings are null.
     */
    override fun then(result: Any?): Task<Void> {
        val settings = result as AppSettings?
        val controller = (target as CrashReportTask).controller
        // Without settings, nothing is sent, and a completed task is returned so the chain still
        // finishes.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        // The returned task completes only after both the pending-report collection and the report
        // sending have finished.
        return Tasks.whenAll(
            CrashReportController.collectPendingReports(controller),
            controller.reportingCoordinator.sendReports(null, controller.worker.executor)
        )
    }

    /**
     * Only upward (non-positive) deltas collapse the bar before the child scrolls. Downward deltas
     * go to the child first.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val behavior = target as CollapsingScrollBehavior
        val state = behavior.state
        if (behavior.canScroll()) {
            if (!(available.y > 0f)) {
                val previousHeightOffset = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                // If the setter leaves the height unchanged, nothing is consumed and the child
                // receives the whole delta.
                if (previousHeightOffset != state.heightOffset) {
                    // Only the vertical part is consumed while the bar changes height.
                    return available.copy(x = 0f)
                }
            }
        }
        return Offset.Zero
    }

    /**
     * Supplies the empty map that `sanitizeExtras` writes into.
     */
    constructor() : this(HashMap<String, Any?>())

    /**
     * The flag value is ignored, and `target` starts as null.
     */
    constructor(flags: Int) : this(null)
}
