/*
 * Bundles many unrelated two-argument callbacks into one class: each instance holds one captured
 * value and an integer selector, and invoke picks a branch by that selector. Each branch casts the
 * captured value and both arguments to the types it expects, then forwards to the right handler.
 * Handlers cover gesture job launches, diagnostics sync failures, change notifications scanned
 * under a lock, layout alignment offsets, delimiter searches, flow context checks and small
 * composable renders. The branch decides the return value: Unit for most, but also Boolean,
 * PackedOffset, Pair, Int or String.
 */
package app.coroutine

import android.app.RemoteAction
import android.content.SharedPreferences
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import app.async.ChildHandle
import app.async.Job
import app.async.JobKey
import app.async.JobState
import app.async.Launcher
import app.async.ResumableTask
import app.callbacks.SelectionCallback
import app.collection.FlatSet
import app.collection.FlatSets
import app.context.ContextElement
import app.decoration.DecorationModifiers
import app.diagnostics.DiagnosticsTracker
import diagnostics.EventType
import app.dispatch.CustomerInfo
import app.listeners.ErrorListener
import app.dispatch.LogLevel
import app.dispatch.PurchasesError
import app.dispatch.PurchasesViewModel
import app.dispatch.RcPackage
import app.elements.ElementDecoration
import app.elements.ElementInsets
import app.entries.StringUtils
import app.entries.StringUtils2
import app.flow.CheckedCollector
import app.geometry.Point
import app.graphics.ColorValue
import app.graphics.GraphicsUtils
import app.host.ContinuationHolder
import logging.LogConfig
import logging.PurchasesLogger
import app.interaction.ModifierOption
import app.layout.Aligner
import app.layout.HorizontalAligner
import app.layout.VerticalAligner
import app.layout.ViewModifier
import app.markdown.ScrollbarComposables
import app.markdown.SwipeOffsetState
import app.markdown.ThemedContent
import app.material.ContentLocals
import app.material.IconComposables
import app.offers.AddOnHandler
import app.paywall.DragTracker
import app.paywall.PaywallComposables
import app.paywall.layout.PaywallContent
import app.paywall4.AnimatorScaleConfig
import app.persistent.collections.CollectionUtils
import app.persistent.collections.EmptyMaps
import app.sync.SyncState as PurchasesBridge
import app.sync.SyncState as DiagnosticsStore
import app.ranges.Progression
import app.ranges.SteppedRange
import app.remoteconfig.Composer
import app.cache.MemoryCache
import app.remoteconfig.NodeLifecycleCallback
import app.coroutine.PendingRequests
import app.remoteconfig.RememberHolder
import app.remoteconfig.RunState
import app.remoteconfig.RuntimeUtils
import app.remoteconfig.ScopeUpdateRecord
import app.remoteconfig.StateObserverRegistry
import app.resources.ResourceLoader
import app.scope.ScopedTask
import app.screen.StyleOverrides
import app.snapshot.CallbackList
import app.snapshot.FlatSetView
import app.spacing.InsetModifiers
import app.state.StateRecordOwner
import app.task.Consumer
import app.task.Function2
import app.ui.ScrollAnimator
import app.units.Direction
import app.units.PackedOffset
import app.units.PackedSize
import app.values.StyleValues
import com.jernung.writeit.kor.R
import java.util.concurrent.atomic.AtomicBoolean
import scroll.fling.FlingScroller
import support.Utils

/**
 * Two-argument function whose behaviour is chosen by [selector];
 * [captured] is the value the chosen branch works on.
 */
class SwitchFunction(
    val captured: Any?,
    val selector: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The extra argument is dropped, so an instance built this way acts just like one built with
     * the two-argument constructor and the same selector.
     */
    constructor(captured: Any?, extra: Int, selector: Int) : this(captured, selector)

    /**
     * Arguments whose types do not match what the selected branch casts them to fail with a
     * ClassCastException. A selector outside 0 through 28, negatives included, falls through to
     * the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val controller = captured as GestureController
                val first = p1 as Float
                val second = p2 as Float
                // The update runs as a job launched on the controller's scope. This call returns
                // without waiting for it, so the true below only means the event was taken, not
                // that the update has finished.
                Launcher.launch(
                    controller.scope(),
                    null,
                    GestureUpdateJob(controller, first, second, null),
                    3
                )
                return true
            }

            // Handles a failed diagnostics sync: p2 says whether a retry is allowed. Either way
            // the isSyncing flag is reset at the end, so another sync can start.
            1 -> {
                val bridge = captured as PurchasesBridge
                val tracker = bridge.tracker as DiagnosticsTracker
                val store = bridge.store as DiagnosticsStore
                val error = p1 as PurchasesError
                val shouldRetry = p2 as Boolean
                val noProperties = EmptyMaps.instance
                if (shouldRetry) {
                    val logLevel = LogLevel.VERBOSE
                    val handler = PurchasesLogger.handler
                    // Messages are emitted only when the configured level orders at or below
                    // VERBOSE, so the string is never built when verbose logging is off.
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        handler.log(
                            Utils.appendEnumName(
                                logLevel,
                                StringBuilder("[Purchases] - ")
                            ),
                            "Error syncing diagnostics file: $error. Will retry the next time the SDK is initialized"
                        )
                    }
                    val preferences = store.preferences as Lazy<*>
                    // The failure count is kept in shared preferences, so it carries over between
                    // SDK starts. It defaults to 0 when the key has never been written.
                    val failures = (preferences.value as SharedPreferences).getInt("consecutive_failures_count", 0)
                    val editor = (preferences.value as SharedPreferences).edit()
                    val newFailures = failures + 1
                    // apply() writes asynchronously. The count used below is the local newFailures
                    // value, not a re-read from preferences.
                    editor.putInt("consecutive_failures_count", newFailures)
                        .apply()
                    // Worked example: a stored count of 2 becomes 3 here, which reaches the limit,
                    // so the file is cleared and the max-retries event is tracked. A stored 0
                    // becomes 1 and only the first log line is written.
                    if (newFailures >= 3) {
                        val finalHandler = PurchasesLogger.handler
                        if (LogConfig.level.compareTo(logLevel) <= 0) {
                            finalHandler.log(
                                Utils.appendEnumName(
                                    logLevel,
                                    StringBuilder("[Purchases] - ")
                                ), "Error syncing diagnostics file: $error. This was the final " +
                                        "attempt (3). Deleting diagnostics file without posting."
                            )
                        }
                        // Clearing comes before tracking, so the tracked event reports a clear
                        // that has already happened.
                        store.clearFields()
                        tracker.track(
                            EventType.MAX_DIAGNOSTICS_SYNC_RETRIES_REACHED,
                            noProperties
                        )
                    }
                } else {
                    // No retry allowed: the diagnostics data is cleared at once and the failure
                    // counter is left as it is.
                    val logLevel = LogLevel.VERBOSE
                    val handler = PurchasesLogger.handler
                    if (LogConfig.level.compareTo(logLevel) <= 0) {
                        handler.log(
                            Utils.appendEnumName(
                                logLevel, StringBuilder("[Purchases] - ")
                            ),
                            "Error syncing diagnostics file: $error. Deleting diagnostics file without retrying."
                        )
                    }
                    store.clearFields()
                    tracker.track(
                        EventType.CLEARING_DIAGNOSTICS_AFTER_FAILED_SYNC,
                        noProperties
                    )
                }
                (bridge.isSyncing as AtomicBoolean).set(false)
                return Unit
            }

            // Forwards the error straight to the listener; the second argument is ignored.
            2 -> {
                val listener = captured as ErrorListener
                val error = p1 as PurchasesError
                listener.onError(error)
                return Unit
            }

            // A single p2 can match more than one of the three type checks below. Each check runs
            // on its own, so one value may be queued for release, forgotten and released.
            3 -> {
                val animator = captured as ScrollAnimator
                if (p2 is NodeLifecycleCallback) {
                    // The releasing set is created lazily on the first lifecycle callback and
                    // stored back on the animator, so later calls add to the same set.
                    var releasing = animator.releasing as FlatSet?
                    if (releasing == null) {
                        FlatSets.empty
                        releasing = FlatSet()
                        animator.releasing = releasing
                    }
                    // The callback goes both into the releasing set and into the callback list.
                    releasing.insert(p2)
                    (animator.callbacks as CallbackList).add(p2)
                }
                if (p2 is RememberHolder) animator.forget(p2)
                if (p2 is ScopeUpdateRecord) p2.release()
                return Unit
            }

            // Bit 0 of changed and whether the low two bits equal 2 are passed to the composer to
            // decide if this group must run; otherwise the group is skipped.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2
                    )
                ) throw NullPointerException()
                composer.skipToGroupEnd()
                return Unit
            }

            5 -> {
                // Runs under the registry lock, so the observer walk, the pending signals and the
                // final clear are one step as seen by other holders of that lock.
                val registry = captured as StateObserverRegistry
                val changedSet = p1 as Set<*>
                synchronized(registry.lock) {
                    val observers = registry.observers
                    // The same consumer instance is applied to every observer key found below. It
                    // carries the changed set and the registry.
                    val action = SwitchConsumer(11, changedSet, registry)
                    val keys = observers.keys
                    val metadata = observers.metadata
                    // Each metadata word describes one group of 8 slots, one byte per slot. The
                    // last word is not a group of its own, so groups run from 0 to size - 2; with
                    // 3 words, groups 0 and 1 are scanned. A metadata array shorter than 2 words
                    // skips the walk.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Walk the control bytes and visit every occupied slot.
                        while (true) {
                            var slots = metadata[group]
                            // Groups whose word fails this mask test are skipped without looking
                            // at their slots.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // For any group before the last, group - lastGroup is negative,
                                // its inverse is non-negative and the shift gives 0, so all 8
                                // slots are scanned. For the last group the difference is 0, its
                                // inverse is -1, the shift gives 1, and only 7 slots are scanned.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only the low byte is tested; a value below 128 marks the
                                    // slot as holding an entry, and the word is shifted right 8
                                    // bits after each slot.
                                    if ((slots and 0xffL) < 128L) {
                                        // Slot s of group g lives at index g * 8 + s in the keys
                                        // array; group 2 slot 3 is index 19.
                                        action.invoke(keys[(group shl 3) + slot])
                                    }
                                    // Shifting moves the next slot's byte into the low position
                                    // for the next test.
                                    slots = slots shr 8
                                }
                                // A short count means the last group was just scanned, so the loop
                                // ends here.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Every pending holder found is signalled with Unit, using the same group and
                    // slot walk as the observer loop above.
                    val pending = registry.pending
                    val elements = pending.elements
                    val pendingMetadata = pending.metadata
                    val lastPendingGroup = pendingMetadata.size - 2
                    if (lastPendingGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = pendingMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastPendingGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as ContinuationHolder).trySend(Unit)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastPendingGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // Pending holders are cleared only after all of them have been signalled,
                    // still inside the lock.
                    registry.pending.clear()
                }
                return Unit
            }

            // Records changed objects for later processing and wakes a waiting task, but only once
            // the run state orders at or after Idle.
            6 -> {
                val requests = captured as PendingRequests
                val changedSet = p1 as Set<*>
                var continuation: Any? = null
                synchronized(requests.lock) {
                    if ((requests.state.value as RunState).compareTo(RunState.Idle) >= 0) {
                        val changes = requests.changes
                        // When the changed set is a view over a flat set, its backing arrays are
                        // walked directly. Any other set goes through its iterator. Both paths
                        // apply the same filter.
                        if (changedSet is FlatSetView) {
                            val flatSet = changedSet.set
                            val elements = flatSet.elements
                            val metadata = flatSet.metadata
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((slots and 0xffL) < 128L) {
                                                val item = elements[(group shl 3) + slot]
                                                // A change is kept unless it is a state record owner
                                                // whose isReadIn(1) is false. Items of any other
                                                // type are always kept.
                                                if (item !is StateRecordOwner || item.isReadIn(1)) {
                                                    changes.add(item)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (item in changedSet) {
                                if (item is StateRecordOwner && !item.isReadIn(1)) {
                                    continue
                                }
                                changes.add(item)
                            }
                        }
                        // The continuation is taken while the lock is held, so only this call can
                        // resume it.
                        continuation = requests.takeContinuation()
                    }
                }
                // The task is resumed after the synchronized block ends, so any code it runs
                // during resumeWith does so without this lock held.
                if (continuation != null) {
                    (continuation as ResumableTask).resumeWith(Unit)
                }
                return Unit
            }

            7 -> {
                // Sends at most one signal on the cache channel when any object the cache has read
                // appears in the changed set.
                val cache = captured as MemoryCache
                val changedSet = p1 as Set<Any?>
                var channel: ContinuationHolder? = null
                synchronized(cache.lock) {
                    val readSet = cache.readSet
                    if (readSet == null) {
                        // With no read set, the check is whether the changed set and the read
                        // objects share any element.
                        if (CollectionUtils.containsAny(changedSet as Iterable<*>, cache.readObjects)) {
                            channel = cache.channel
                        }
                    } else {
                        // With a read set, its occupied slots are walked in order until the first
                        // one found in the changed set.
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            groups@ while (true) {
                                var slots = metadata[group]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L && changedSet.contains(elements[(group shl 3) + slot])) {
                                            channel = cache.channel
                                            // The labelled break leaves both the slot loop and the
                                            // group loop as soon as one match is found, since one
                                            // match is enough to signal.
                                            break@groups
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // The signal is sent after the lock is released; channel stays null when nothing
                // matched, and then nothing is sent.
                channel?.trySend(Unit)
                return Unit
            }

            8 -> {
                // Passes only the first argument on to the consumer; the second is ignored.
                val consumer = captured as Consumer
                consumer.invoke(p1)
                return Unit
            }

            9 -> {
                val modifier = captured as ViewModifier?
                val composer = p1 as Composer
                // Renders the captured modifier, which may be null, with changed flags from
                // updateChangedFlags(1); the second argument is not used.
                WidgetComposables.render(modifier, composer, RuntimeUtils.updateChangedFlags(1))
                return Unit
            }

            10 -> {
                val aligner = captured as HorizontalAligner
                val size = p1 as PackedSize
                val direction = p2 as Direction
                // The width is the high 32 bits of the packed size. The aligned x goes into the
                // high half of the offset and the low half (y) is 0. For example, if align returns
                // 50 for a width of 200, the offset is 50 shl 32.
                val packed = (aligner.align(
                    0,
                    (size.packed shr 32).toInt(),
                    direction
                ).toLong() shl 32) or (0L and 0xffffffffL)
                return PackedOffset(packed)
            }

            11 -> {
                val aligner = captured as VerticalAligner
                val size = p1 as PackedSize
                // The height is the low 32 bits of the size. The aligned y is masked to 32 bits
                // before going into the low half, so a negative result cannot sign-extend into the
                // x half, which stays 0.
                val packed = (0L shl 32) or
                        (aligner.align(0, (size.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                return PackedOffset(packed)
            }

            12 -> {
                val aligner = captured as Aligner
                val size = p1 as PackedSize
                val direction = p2 as Direction
                // This aligner takes the whole packed size and returns an already packed offset,
                // which is wrapped as it is.
                val offset = aligner.align(0L, size.packed, direction)
                return PackedOffset(offset)
            }

            13 -> {
                val mode = captured as com.mbridge.msdk.config.component.log.a_2
                val firstRect = p1 as RectF
                val secondRect = p2 as RectF
                // Both rectangles are turned into bounds before comparing. The field a of the
                // captured value picks the test: overlap when it equals 10, otherwise whether the
                // second bounds contain the centre of the first.
                val firstBounds = GraphicsUtils.toBounds(firstRect)
                val secondBounds = GraphicsUtils.toBounds(secondRect)
                return when (mode.a) {
                    10 -> firstBounds.overlaps(secondBounds)
                    else -> secondBounds.contains(firstBounds.center())
                }
            }

            14 -> {
                val chars = captured as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = StringUtils.indexOfAny(
                    sequence,
                    chars,
                    startIndex,
                    false
                )
                // Matches found here are always one character long, so a hit becomes (index, 1).
                // No match gives null.
                return if (index >= 0) Pair(index, 1) else null
            }

            15 -> {
                val delimiters = captured as List<*>
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                var match: Pair<Int, String>? = null
                // With exactly one delimiter, a single indexOf search is done from startIndex.
                if (delimiters.size == 1) {
                    val size = delimiters.size
                    if (size == 0) {
                        throw NoSuchElementException("List is empty.")
                    }
                    if (size != 1) {
                        throw IllegalArgumentException("List has more than one element.")
                    }
                    val delimiter = delimiters[0] as String
                    val index = StringUtils.indexOf(
                        sequence,
                        delimiter,
                        startIndex,
                        4
                    )
                    if (index >= 0) match = Pair(index, delimiter)
                } else {
                    // A negative start index is treated as 0. Each position from there to the
                    // range's last value is tried in turn until a delimiter matches.
                    var index = if (startIndex >= 0) startIndex else 0
                    val range: Progression = SteppedRange(index, sequence.length, 1)
                    val step = range.step
                    val last = range.last
                    // Strings and other character sequences use different region-match helpers;
                    // the scan order and result are built the same way in both.
                    if (sequence is String) {
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                var found: String? = null
                                // At each position the delimiters are tried in list order and the
                                // first match wins. With ["ab", "a"] and text starting with "ab",
                                // the match at that position is "ab".
                                for (candidate in delimiters) {
                                    val text = candidate as String
                                    if (StringUtils2.regionMatches(text, 0, sequence, index, text.length, false)) {
                                        found = text
                                        break
                                    }
                                }
                                if (found != null) {
                                    match = Pair(index, found)
                                    break
                                }
                                // Checking for the last value before stepping lets the loop end
                                // exactly on it, whatever the step's sign.
                                if (index == last) break
                                index += step
                            }
                        }
                    } else if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            var found: String? = null
                            for (candidate in delimiters) {
                                val text = candidate as String
                                if (StringUtils.regionMatches(text, 0, sequence, index, text.length, false)) {
                                    found = text
                                    break
                                }
                            }
                            if (found != null) {
                                match = Pair(index, found)
                                break
                            }
                            if (index == last) break
                            index += step
                        }
                    }
                }
                // The matched delimiter is turned into its length, so a hit on "ab" at index 4
                // returns (4, 2). No match returns null.
                return match?.let { Pair(it.first, it.second.length) }
            }

            16 -> {
                val option = captured as ModifierOption?
                val modifier = p1 as ViewModifier
                val decoration = p2 as ElementDecoration
                // The option may be null and is passed through as it is along with the modifier
                // and decoration.
                return DecorationModifiers.decorate(modifier, decoration, option)
            }

            17 -> {
                val overrides = captured as StyleOverrides
                val modifier = p1 as ViewModifier
                val insets = p2 as ElementInsets
                // The captured overrides are resolved to concrete values on every call before the
                // insets are applied.
                return InsetModifiers.inset(
                    modifier,
                    insets,
                    StyleValues.resolve(overrides.insets)
                )
            }

            18 -> {
                // Forwards the main package and its add-ons list to the handler's selection
                // callback.
                val handler = captured as AddOnHandler
                val main = p1 as RcPackage
                val addOns = p2 as List<*>
                (handler.callback as SelectionCallback).invoke(main, addOns)
                return Unit
            }

            19 -> {
                val viewModel = captured as PurchasesViewModel
                val customerInfo = p1 as CustomerInfo
                val appUserId = p2 as String
                // The customer info is handled before loading is marked finished, so state from
                // that info is in place when loading ends.
                viewModel.handleCustomerInfo(appUserId, customerInfo)
                viewModel.finishLoading(true)
                return Unit
            }

            20 -> {
                // Folds over the elements of the emitting context: the Int p1 is the running count
                // and the returned Int is the new one.
                val collector = captured as CheckedCollector
                var count = p1 as Int
                val element = p2 as ContextElement
                val key = element.key
                val collectElement = collector.collectContext.get(key)
                // For the job element, the emitting job is walked up through parent handles while
                // it is a scoped task and not the collector's job. The walk stops at the
                // collector's job, at the first job that is not a scoped task, or at null when a
                // parent handle is missing.
                if (key === JobKey.instance) {
                    val collectJob = collectElement as Job?
                    var emissionJob = element as Job?
                    var emissionParent: Job? = null
                    while (emissionJob != null) {
                        if (emissionJob === collectJob || emissionJob !is ScopedTask) {
                            emissionParent = emissionJob
                            break
                        }
                        val handle = JobState.parentHandle.get(emissionJob) as ChildHandle?
                        if (handle != null) {
                            emissionJob = handle.parent
                            continue
                        }
                        emissionJob = null
                    }
                    // The walk must end at the collector's own job. When the collector has no job,
                    // it must instead end at null, which happens only if the chain runs out
                    // through scoped tasks. Any other result throws.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    "$emissionParent, expected child of $collectJob" +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The job element is counted only when the collector's context has a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that differs from the collector's one for the same key
                    // sets the count to Int.MIN_VALUE. Later increments of 1 per element leave it
                    // negative, so one mismatch cannot be made up by later matches.
                    count = Int.MIN_VALUE
                } else {
                    // An element identical to the collector's one for its key adds 1. With three
                    // matching non-job elements the count goes from 0 to 3.
                    count++
                }
                return count
            }

            21 -> {
                val scroller = captured as FlingScroller?
                val composer = p1 as Composer
                // Draws the scrollbar for the captured scroller, which may be null, with changed
                // flags from updateChangedFlags(1).
                ScrollbarComposables.draw(scroller, composer, RuntimeUtils.updateChangedFlags(1))
                return Unit
            }

            22 -> {
                val state = captured as SwipeOffsetState
                // Only the second argument, a point in packed form, is used; p1 is ignored.
                state.applyOffset((p2 as Point).packed)
                return Unit
            }

            23 -> {
                val content = captured as ThemedContent
                val composer = p1 as Composer
                // The captured content is rendered with changed flags from updateChangedFlags(1);
                // the second argument is ignored.
                content.render(RuntimeUtils.updateChangedFlags(1), composer)
                return Unit
            }

            24 -> {
                val tint = captured as ColorValue?
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 of changed and whether the low two bits equal 2 decide if the icon is
                // drawn. Otherwise the group is skipped.
                if (composer.shouldExecute(
                        changed and 1,
                        (changed and 3) != 2
                    )
                ) {
                    val painter = ResourceLoader.painter(
                        R.drawable.close,
                        composer
                    )
                    val color: Long
                    // Both branches open and close a replace group, each with its own key, so the
                    // composer sees a distinct group for the themed-colour path and for the
                    // explicit-tint path.
                    if (tint == null) {
                        composer.startReplaceGroup(-261246503)
                        // With no tint, the colour comes from the current content colour local,
                        // which is read inside its group.
                        color = (composer.consume(ContentLocals.color) as ColorValue).value
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-261247340)
                        composer.endGroup(false)
                        // With a tint, the group is left empty and the tint's own value is used.
                        color = tint.value
                    }
                    // The close drawable, loaded through the composer, is drawn with the colour
                    // chosen above.
                    IconComposables.icon(painter, null, null, color, composer, 56, 4)
                } else composer.skipToGroupEnd()
                return Unit
            }

            25 -> {
                val tracker = captured as DragTracker
                val delta = p1 as Float
                // Forwards the drag delta to the tracker's listener; the second argument is
                // ignored.
                tracker.listener.onDelta(delta)
                return Unit
            }

            26 -> {
                val content = captured as PaywallContent?
                val composer = p1 as Composer
                // Renders the captured paywall content, which may be null, with changed flags from
                // updateChangedFlags(7).
                PaywallComposables.render(content, composer, RuntimeUtils.updateChangedFlags(7))
                return Unit
            }

            27 -> {
                val config = captured as AnimatorScaleConfig
                val composer = p1 as Composer
                // The label is read inside a replace group that is opened and closed around the
                // read, so every call adds the same group structure.
                composer.startReplaceGroup(666084174)
                val label = config.label
                composer.endGroup(false)
                return label
            }

            28 -> {
                val classification = captured as TextClassification
                val composer = p1 as Composer
                composer.startReplaceGroup(950061013)
                val label: CharSequence? = classification.label
                // A null label becomes the text "null" through Kotlin's toString on a nullable
                // value.
                val text = label.toString()
                composer.endGroup(false)
                return text
            }

            else -> {
                // Reached for every selector not listed above. It returns the action's title as a
                // String, read inside its own replace group.
                val action = captured as RemoteAction
                val composer = p1 as Composer
                composer.startReplaceGroup(-1376593684)
                val text = action.title.toString()
                composer.endGroup(false)
                return text
            }
        }
    }
}
