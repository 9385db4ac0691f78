/*
 * Runs one of sixteen numbered suspend bodies, or a default body, behind a single function type.
 * The integer kind fixed at construction picks the body, and the five untyped slots carry its
 * inputs. invoke casts each slot to the type its branch expects, so a caller must fill the slots
 * in the layout that branch reads; a mismatch shows up only as a ClassCastException when the body
 * runs. The bodies cover gesture and drag-scroll loops, lifecycle-gated collection, an HTTP
 * download flow, recomposer startup, snapshot observation, text field and input sessions, image
 * loading and paywall actions. The kinds from 12 up hand off to private helpers for purchase
 * errors, support tickets, file renames and file writes.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutine

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import androidx.fragment.app.g0_2
import androidx.lifecycle.Lifecycle
import app.api.SupportApi
import app.channelfactory.ChannelFactory
import app.dispatch.PurchasesError
import app.dispatch.PurchasesException
import app.download.Downloader
import app.download.ProgressBlock
import app.transfer.TransferCompleted as DownloadEvent
import app.downloadmodel.DownloadRequest
import app.transfer.TransferResult as DownloadResponse
import app.mapping.ErrorMapper
import app.filesystem.DirectoryOperations
import app.filesystem.FileOperations
import app.filesystem.PluginErrors
import app.fileio.CharsetEncoding
import app.fileio.CopyRenameMismatchException
import app.fileio.CreateOptions
import app.fileio.DeleteOptions
import app.fileio.DestinationParentMissingException
import app.fileio.FileStateException
import app.fileio.FileRequest
import app.fileio.ResolvedPath
import app.fileio.SourceNotFoundException
import app.fileio.UnknownFileErrorException
import app.fileio.WriteFileOptions
import app.fileio.WriteMode
import app.layout.aspect.FeatureFlags
import app.flows.CollectorBlock
import app.foundation.StateReader
import androidx.compose.ui.geometry.Rect as Bounds
import app.hashmap.put
import app.http.HttpChecks
import ya.j_2 as LoadRequest
import na.b_2 as LoadListener
import app.imagecore.LoaderCore
import app.imagesize.TargetSize
import pointer.PointerScope
import app.interceptor.ChainStep
import app.lambdas.SessionBlock
import app.markers.EndMarker
import app.network.PurchaseRepository
import app.orderedset.Links
import app.orderedset.OrderedSet
import app.callbacks2.PaywallViewModel
import app.paywallactions.ClosePaywall
import app.paywallactions.CustomAction
import app.paywallactions.CustomerCenterDestination
import app.iap.LaunchWebCheckout
import app.paywallactions.NavigateBack
import app.paywallactions.NavigateTo
import app.paywallactions.PaywallAction
import app.paywallactions.PurchasePackage
import app.paywallactions.RestorePurchases
import app.paywallactions.UrlDestination
import app.paywallutil.CloseReason
import app.paywallutil.UrlLauncher
import app.platform.PlatformInputOwner
import app.plugin.CallResponder
import app.runtime.ComposeBlock
import app.runtime.ComposedUnit
import app.runtime.CompositionRunner
import clock.FrameClock
import app.runtime.ObservingManager
import app.runtime.RecomposeTarget
import app.runtime.RunnerInfo
import app.runtime.RunnerState
import app.runtime.RuntimeErrors
import app.runtime.RuntimePreconditions
import app.runtime.SnapshotFlows
import app.runtime.SnapshotInput
import app.runtime.StateManager
import app.runtime.StateProducerScope
import app.scroll.BringRequester
import app.session.CallbackAdapter
import app.session.InputSession
import app.session.SessionCallbacks
import app.session.SessionHolder
import app.session.ViewConnection
import app.sheet.SheetController
import app.snapshot.SnapshotKernel
import app.strings.StringOps
import app.viewmodel.purchase.SupportState
import paywall.dismissal.DismissMode
import app.paywall.dismissal.Loaded as SupportStateLoaded
import app.textfield.DragObserver
import app.textfield.FieldSessions
import app.textfield.FieldState
import app.textfield.LayoutProxy
import app.textfield.TextMeasures
import app.textinput.FieldValue
import app.textinput.ImeSettings
import app.textinput.InputService
import app.textinput.OffsetMap
import app.textlayout.TextRanges
import app.ui.KeyboardController
import app.velocity.AxisVelocityTracker as AxisTracker
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import com.getcapacitor.PluginCall
import io.sysatix.capacitorjs.plugins.firebase.authentication.d_2
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Several coroutine bodies share this class: [kind] selects the body and the five
 * slots hold the values that body captured.
 */
class BackgroundTask(
    @JvmField val scratch: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val arg: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds a download body (kind 3), with the downloader in arg and the request in fifth, where
     * that branch reads them.
     */
    constructor(value: Downloader, request: DownloadRequest) : this(null, null, null, value, request, 3)

    /**
     * Builds an observation body (kind 5), with the block to re-read stored in fifth.
     */
    constructor(value: () -> Any?) : this(null, null, null, null, value, 5)

    /**
     * Leaves scratch null and shifts the four values into second through fifth, the layout used by
     * bodies that never read scratch, such as kinds 0, 2 and 6.
     */
    constructor(param: Any?, param1: Any?, param2: Any?, param3: Any?, discriminator: Int) :
        this(null, param, param1, param2, param3, discriminator)

    /**
     * All five slots in order, with the compiled form's continuation (left null), then the discriminator.
     */
    constructor(param: Any?, param1: Any?, param2: Any?, param3: Any?, param4: Any?, continuation: kotlin.coroutines.Continuation<*>?, discriminator: Int) :
        this(param, param1, param2, param3, param4, discriminator)

    /**
     * Leaves scratch and second null and fills only third, arg and fifth, which is all that kinds
     * 1, 4, 14 and 15 read.
     */
    constructor(param: Any?, param1: Any?, param2: Any?, discriminator: Int) :
        this(null, null, param, param1, param2, discriminator)

    /**
     * The value argument is the branch's receiver or input: a coroutine scope, scroll scope,
     * producer scope, flow collector, paywall action or purchase error, depending on kind. Kinds 6
     * through 9 and kinds 13 and up ignore it.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as CoroutineScope
                // Repeats gesture handling on the pointer scope, giving each gesture a
                // GestureBlock built from the launching scope, drag observer, tap handlers and
                // press state.
                GestureLoops.forEachGesture(
                    second as PointerScope,
                    GestureBlock(scope, third as DragObserver, arg as TapHandlers, fifth as PressState, null)
                )
                Unit
            }

            1 -> {
                val logic = arg as ScrollLogic
                val deltaRef = fifth as Ref.ObjectRef<Any?>
                val node = third as DragNode
                val scope = value as ScrollScope
                // The delta already held in deltaRef is scrolled before the loop, so a drag whose
                // first delta is final scrolls once and never enters the loop.
                var amount = logic.reverseIfNeeded(logic.toFloat((deltaRef.element as DragDelta).offset))
                // scrollLogic is read again from the node instead of reusing logic, so onScrolled
                // goes to the node's current logic while amount is computed with the captured one.
                var scrollLogic = node.scrollLogic as ScrollLogic
                scrollLogic.onScrolled(
                    scrollLogic.toFloat(
                        scope.scrollBy(1, scrollLogic.reverseOffsetIfNeeded(scrollLogic.toOffset(amount)))
                    )
                )
                while (!(deltaRef.element as DragDelta).isFinal) {
                    // Suspends until the node's channel yields the next delta, which then replaces
                    // the held one.
                    deltaRef.element = coroutineScope(ReceiveBlock(node.channel, null, 3))
                    val delta = deltaRef.element as DragDelta
                    val velocity = node.velocity as ValuePair
                    val time = delta.uptime
                    val offset = delta.offset
                    // The offset packs x in the high and y in the low 32 bits
                    (velocity.first as AxisTracker).addDataPoint(time, Float.fromBits((offset shr 32).toInt()))
                    (velocity.second as AxisTracker).addDataPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))
                    // pollDelta takes one more delta that is already queued, without suspending.
                    // Merging it lets a single scrollBy cover both, while its sample still reaches
                    // the velocity trackers so the fling speed counts every event.
                    val next = DragNode.pollDelta(node.channel)
                    if (next != null) {
                        val nextVelocity = node.velocity as ValuePair
                        val nextTime = next.uptime
                        val nextOffset = next.offset
                        (nextVelocity.first as AxisTracker).addDataPoint(nextTime, Float.fromBits((nextOffset shr 32).toInt()))
                        (nextVelocity.second as AxisTracker).addDataPoint(nextTime, Float.fromBits((nextOffset and 0xffffffffL).toInt()))
                        // Whether the merged delta is final decides if the loop ends after this
                        // scroll.
                        deltaRef.element = (deltaRef.element as DragDelta).merge(next)
                    }
                    // Scrolls by the merged amount, reversed when the logic requires it, and
                    // passes the amount that scrollBy reports back to onScrolled.
                    amount = logic.reverseIfNeeded(logic.toFloat((deltaRef.element as DragDelta).offset))
                    scrollLogic = node.scrollLogic as ScrollLogic
                    scrollLogic.onScrolled(
                        scrollLogic.toFloat(
                            scope.scrollBy(1, scrollLogic.reverseOffsetIfNeeded(scrollLogic.toOffset(amount)))
                        )
                    )
                }
                Unit
            }

            2 -> {
                val producer = value as StateProducerScope
                val lifecycle = second as Lifecycle
                val minState = third as Lifecycle.State
                val block = ScopedBlock(arg as CoroutineContext, fifth as Flow<Any?>, producer, null, 10)
                // This check runs before the destroyed test, so INITIALIZED fails even on a
                // destroyed lifecycle.
                if (minState == Lifecycle.State.INITIALIZED) {
                    throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                }
                // A destroyed lifecycle returns at once and never runs the block, since it cannot
                // reach minState again.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // LifecycleBlock drives the ScopedBlock, which collects the flow into the
                    // producer under the captured context.
                    coroutineScope(LifecycleBlock(lifecycle, minState, block, null, 4))
                }
                Unit
            }

            3 -> {
                val collector = value as FlowCollector<Any?>
                val downloader = arg as Downloader
                val request = fifth as DownloadRequest
                val result = runCatching {
                    // openConnection returns the destination file and an unconnected
                    // HttpURLConnection as a pair.
                    val target = Downloader.openConnection(downloader, request)
                    val file = target.first as File
                    val connection = target.second as HttpURLConnection
                    try {
                        connection.connect()
                        // ensureSuccess runs before download is called, so a failing status ends
                        // the attempt without calling it.
                        HttpChecks.ensureSuccess(connection)
                        // HttpURLConnection reports -1 when the length is unknown, so download
                        // receives -1 in that case.
                        val contentLength = connection.contentLength.toLong()
                        // download writes the body into the file and reports progress through
                        // ProgressBlock on the same collector. Its returned count is the first
                        // field of the final event.
                        val downloaded = (Downloader.download(
                            downloader,
                            connection,
                            file,
                            contentLength,
                            ProgressBlock(collector, null, 0)
                        ) as Number).toLong()
                        // The completion event carries the byte count, the status code as text, a
                        // null field and all response headers.
                        collector.emit(
                            DownloadEvent(
                                DownloadResponse(
                                    downloaded,
                                    connection.responseCode.toString(),
                                    null,
                                    connection.headerFields
                                )
                            )
                        )
                    } finally {
                        // Disconnects on success and on failure, before a failure reaches
                        // runCatching.
                        connection.disconnect()
                    }
                }
                // A failure is mapped through ErrorMapper and rethrown to the collector, while a
                // success just ends the flow.
                ErrorMapper.mapFailure(result).getOrThrow()
                Unit
            }

            4 -> {
                // The calling coroutine's job becomes the runner's job, which is what the
                // already-running check below tests for.
                val callingJob = (value as CoroutineScope).coroutineContext.job
                val runner = third as CompositionRunner
                // All three checks and the job assignment share one hold of the lock, so two
                // concurrent starts cannot both pass the already-running check.
                synchronized(runner.stateLock) {
                    val closeCause = runner.closeCause
                    if (closeCause != null) {
                        throw closeCause
                    }
                    // Relies on the ordering of RunnerState: any state at or below ShuttingDown
                    // counts as shut down.
                    if ((runner.stateFlow.value as RunnerState) <= RunnerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (runner.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    runner.runnerJob = callingJob
                    // A non-null result from deriveStateLocked is reported through RuntimeErrors
                    // rather than thrown.
                    if (runner.deriveStateLocked() != null) {
                        RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val observer = ApplyObserver(runner, 6)
                SnapshotKernel.advanceGlobalSnapshot(SnapshotKernel.emptyLambda)
                // The observer list is replaced by a new list with the observer appended, under
                // the kernel lock, so concurrent registrations do not drop each other.
                synchronized(SnapshotKernel.lock) {
                    SnapshotKernel.applyObservers = SnapshotKernel.applyObservers + observer
                }
                val unregister = d_2(observer, 14)
                val info = runner.info
                // Append this runner to the shared ordered set, retrying until the swap succeeds
                while (true) {
                    val current = CompositionRunner.runningRunners.value
                    var updated = current as OrderedSet
                    val end = EndMarker.instance
                    val links = updated.hashMap
                    // An info already in the set leaves updated identical to current, and the
                    // identity check below ends the loop without a write.
                    if (!links.containsKey(info)) {
                        // For example, an empty set becomes first = last = info with links (end,
                        // end). A set holding only A keeps A's previous link, gives A info as its
                        // next link, gives info the links (A, end) and makes info last.
                        if (updated.isEmpty()) {
                            updated = OrderedSet(info, info, links.put(info, Links(end, end)))
                        } else {
                            val last = updated.lastElement
                            val lastLinks = links[last]!! as Links
                            updated = OrderedSet(
                                updated.firstElement,
                                info,
                                links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, end))
                            )
                        }
                    }
                    // compareAndSet fails when another thread changed the set after it was read,
                    // and the loop then rebuilds from the fresh value.
                    if (current === updated || CompositionRunner.runningRunners.compareAndSet(current, updated)) {
                        break
                    }
                }
                try {
                    // The composition list is copied while holding the state lock and then walked
                    // outside it.
                    val compositions = synchronized(runner.stateLock) { runner.knownCompositions() }
                    val size = compositions.size
                    for (index in 0 until size) {
                        // Every RecomposeTarget in each known composition's slot table is
                        // invalidated, so all of them recompose once the block below runs.
                        for (slot in (compositions[index] as ComposedUnit).table.slots) {
                            val target = if (slot is RecomposeTarget) slot else null
                            target?.invalidate()
                        }
                    }
                    // Runs the compose block with the frame clock and suspends until it finishes
                    // or is cancelled.
                    coroutineScope(ScopedBlock(arg as ComposeBlock, fifth as FrameClock, null, 11))
                } finally {
                    // This cleanup runs on normal completion, failure and cancellation alike.
                    unregister.d()
                    synchronized(runner.stateLock) {
                        // The job is cleared only if it is still this call's job, so a later start
                        // that replaced it is not undone.
                        if (runner.runnerJob === callingJob) {
                            runner.runnerJob = null
                        }
                        if (runner.deriveStateLocked() != null) {
                            RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // Removes this runner's info from the running set it was added to above.
                    RunnerInfo.removeRunning(runner.info)
                }
                Unit
            }

            5 -> {
                val block = fifth as () -> Any?
                val collector = value as FlowCollector<Any?>
                val observer = SupportApi(12, false)
                observer.manager = ObservingManager()
                val channel = ChannelFactory.create(1, 6, null)
                try {
                    var last = observer.readObserved(channel, block)
                    // The first value is emitted unconditionally; later values are emitted only
                    // when they differ from the last one emitted.
                    collector.emit(last)
                    // Re-read after every change signal and emit only new values
                    while (true) {
                        // Suspends until the channel delivers the next signal. The loop has no
                        // exit, so the body ends only by cancellation or failure, and both run the
                        // finally block.
                        channel.awaitNext()
                        val next = observer.readObserved(channel, block)
                        // The comparison uses equals, so a new object that equals the last value
                        // is not emitted again.
                        if (next != last) {
                            collector.emit(next)
                            last = next
                        }
                    }
                } finally {
                    (observer.manager as StateManager?)?.unsubscribe(channel)
                    // The manager is read again after unsubscribing, and a null manager goes to
                    // the precondition failure instead of dispose.
                    val manager = observer.manager as StateManager?
                    if (manager == null) {
                        RuntimePreconditions.fail("Called dispose on a manager that has been disposed of")
                    }
                    manager!!.dispose()
                    // Clearing the field makes a second dispose hit the null check above.
                    observer.manager = null
                }
            }

            6 -> {
                val call = arg as PluginCall
                val request = third as FileRequest
                val plugin = second as FilesystemPlugin
                // resolve yields a Result, so exactly one of the success branch and the error
                // branch below runs.
                val result = plugin.controller.resolve(request)
                val action = fifth as suspend (ResolvedPath) -> Any?
                if (result.isSuccess) {
                    val resolved = result.getOrThrow() as ResolvedPath
                    // Permission is requested only when the resolved path requires it and storage
                    // permission is not granted. The flag passed to the check is whether the
                    // request names no directory. The permission request routes the call to
                    // permissionCallback, and action does not run here.
                    if (resolved.requiresPermission() && !plugin.isStoragePermissionGranted(request.directory == null)) {
                        plugin.requestAllPermissions(call, "permissionCallback")
                    } else {
                        // action runs the file operation on the resolved path, and its return
                        // value is dropped.
                        action.invoke(resolved)
                    }
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val methodName = call.methodName
                    // The error is turned into a plugin error keyed by the call's method name and
                    // sent back as a rejection.
                    CallResponder.reject(call, PluginErrors.toPluginError(methodName, error))
                }
                Unit
            }

            7 -> {
                val state = scratch as FieldState
                try {
                    val input = second as SnapshotInput
                    // Each value of the flow built from the snapshot input goes to CollectorBlock,
                    // together with the input service, keyboard controller and IME settings.
                    val flow = SnapshotFlows.snapshotFlowOf(StateReader(input, 7))
                    flow.collect(
                        CollectorBlock(state, third as InputService, arg as KeyboardController, fifth as ImeSettings, 1)
                    )
                } finally {
                    // The field's session is released whether collection ends normally, fails or
                    // is cancelled.
                    FieldSessions.release(state)
                }
                Unit
            }

            8 -> {
                val requester = scratch as BringRequester
                val fieldValue = second as FieldValue
                val delegate = (third as FieldState).delegate
                val layout = (arg as LayoutProxy).value
                val mapping = fifth as OffsetMap
                // The larger end of the selection is mapped into transformed offsets, which is
                // what the layout indexes.
                val offset = mapping.originalToTransformed(TextRanges.max(fieldValue.selection))
                // For example, on text of length 3, offset 1 uses the rect at 1 and offset 3 uses
                // the rect at 2. Offset 0 on empty text uses the default rect.
                val bounds = if (offset < layout.input.text.text.length) {
                    layout.cursorRectAt(offset)
                } else if (offset != 0) {
                    layout.cursorRectAt(offset - 1)
                } else {
                    val size = TextMeasures.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
                    // With no character to measure, the rect is 1 wide at the origin, and its
                    // height comes from the low 32 bits of the packed default size.
                    Bounds(0.0f, 0.0f, 1.0f, (0xffffffffL and size).toInt().toFloat())
                }
                // Asks the requester to scroll the computed caret rect into view.
                requester.bringIntoView(bounds)
                Unit
            }

            9 -> {
                val request = scratch as LoadRequest
                // The chain starts at interceptor index 0 and receives the request twice. Its last
                // flag is true only when a bitmap was supplied.
                val step = ChainStep(
                    request,
                    (second as LoaderCore).interceptors,
                    0,
                    request,
                    third as TargetSize,
                    arg as LoadListener,
                    (fifth as Bitmap?) != null
                )
                // The result of proceed becomes this body's return value.
                step.proceed(request)
            }

            10 -> {
                val context = arg as Context
                val viewModel = second as PaywallViewModel
                // Each paywall action maps to view model calls. A NavigateTo reaches the else
                // branch, and any other unhandled type throws there.
                when (val action = value as PaywallAction) {
                    is RestorePurchases -> viewModel.restorePurchases()
                    is PurchasePackage -> {
                        val activity = third as Activity?
                        if (activity == null) {
                            // A purchase needs an Activity; without one, the action is only
                            // logged.
                            Log.e("[Purchases]", "Activity is null, not initiating package purchase")
                        } else {
                            viewModel.purchasePackage(activity, action.rcPackage, action.option)
                        }
                    }
                    is LaunchWebCheckout -> {
                        val sheet = fifth as SheetController
                        // Without a checkout URL, the error log is the only effect.
                        val url = viewModel.webCheckoutUrl(action)
                        if (url == null) {
                            Log.e("[Purchases]", "Web checkout URL cannot be found, not launching web checkout.")
                        } else {
                            viewModel.prepareWebCheckout()
                            // The opened marker is set only when the launcher reports success, but
                            // the auto-dismiss below runs either way.
                            if (UrlLauncher.open(context, url, action.openMethod)) {
                                viewModel.markWebCheckoutOpened()
                            }
                            if (action.autoDismiss) {
                                // Inside a sheet only the sheet is dismissed; otherwise the whole
                                // paywall closes.
                                if (sheet.isInSheet()) {
                                    Log.d("[Purchases]", "Auto-dismissing sheet after launching web checkout.")
                                    sheet.dismissSheet()
                                } else {
                                    Log.d("[Purchases]", "Auto-dismissing paywall after launching web checkout.")
                                    PaywallViewModel.closePaywall(viewModel, null, null, 3)
                                }
                            }
                        }
                    }
                    is NavigateBack -> {
                        // The paywall closes only when tryNavigateBack returns false. The reason
                        // is NAVIGATED_BACK when a navigation state exists and CLOSE otherwise.
                        if (!viewModel.tryNavigateBack()) {
                            PaywallViewModel.closePaywall(
                                viewModel,
                                null,
                                if (viewModel.navigationState().value != null) CloseReason.NAVIGATED_BACK else CloseReason.CLOSE,
                                1
                            )
                        }
                    }
                    is ClosePaywall -> PaywallViewModel.closePaywall(viewModel, null, null, 3)
                    is CustomAction -> viewModel.handleCustomAction(action.name, action.params)
                    else -> {
                        if (action !is NavigateTo) {
                            throw g0_2(0)
                        }
                        val destination = action.destination
                        // Customer center destinations are only logged and URL destinations are
                        // opened; any other destination type throws.
                        if (destination is CustomerCenterDestination) {
                            Log.w("[Purchases]", "Customer Center is not yet implemented on Android.")
                        } else {
                            if (destination !is UrlDestination) {
                                throw g0_2(0)
                            }
                            val url = destination.url
                            if (UrlLauncher.open(context, url, destination.openMethod)) {
                                // onUrlOpened is called only when the launcher reports that it
                                // opened the URL.
                                viewModel.onUrlOpened(url)
                            }
                        }
                    }
                }
                Unit
            }

            11 -> {
                val holder = arg as SessionHolder
                val owner = second as PlatformInputOwner
                val scope = value as CoroutineScope
                val view = owner.view
                val connection = ViewConnection(view)
                // The session wraps the owner's view, the callbacks in fifth adapted through
                // CallbackAdapter, and a connection to the same view.
                val session = InputSession(owner.view, CallbackAdapter(fifth as SessionCallbacks), connection)
                if (FeatureFlags.enabled) {
                    // With the flag on, SessionBlock runs concurrently in the caller's scope with
                    // the holder and the connection.
                    scope.launch(block = SessionBlock(holder, connection, null, 12))
                }
                // The optional callback receives the session before the session is stored or
                // started.
                val onSessionStarted = third as ((InputSession) -> Any?)?
                onSessionStarted?.invoke(session)
                // The holder exposes the session only while startInputSession is running, and the
                // finally block clears it however the call ends.
                holder.currentSession = session
                try {
                    owner.startInputSession(session)
                    // When startInputSession returns, the body throws instead of returning, so
                    // this branch never completes normally.
                    throw g0_2(0)
                } finally {
                    holder.currentSession = null
                }
            }

            12 -> reportPurchaseError(value)
            13 -> createSupportTicket()
            14 -> renameDirectory()
            15 -> renameFile()
            else -> writeFile()
        }
    }

    /**
     * Sends a purchase error through the repository. second holds the repository, third builds the
     * API client when invoked, arg is the purchase type and fifth is a map of strings.
     */
    private suspend fun reportPurchaseError(value: Any?): Any? {
        val error = value as PurchasesError
        val paymentMethod = second as PurchaseRepository
        // A new client is obtained on each call by invoking the provider in third.
        val supportApi = (third as ClientProvider).invoke()
        val purchaseType = arg as String
        val transactionId = fifth as Map<String, String?>
        return PurchaseRepository.sendPurchaseError(paymentMethod, supportApi, purchaseType, transactionId, error)
    }

    /**
     * Uses the email in scratch and the description in second. On success it updates the shared
     * state and then calls the callback in arg. On a false result or a PurchasesException it calls
     * the callback in fifth, and other exceptions propagate.
     */
    private suspend fun createSupportTicket(): Any? {
        val onError = this.fifth as () -> Unit
        val state = this.third as SupportState
        val description = this.second as String
        val email = this.scratch as String
        try {
            Log.d("[Purchases]", "Creating support ticket - email: $email, Description: $description")
            val apiClient = state.api
            val result = apiClient.createTicket(email, description)
            if (result.success) {
                Log.d("[Purchases]", "Support ticket created successfully")
                val currentState = state.mutableState
                // A compare-and-set loop. Only a Loaded state is rewritten: its navigation is
                // popped one level, and its dismiss mode becomes BACK if the popped navigation can
                // still go back, otherwise CLOSE. Any other state is written back unchanged, and
                // the loop retries when another writer changed the value between the read and the
                // set.
                do {
                    val oldState = currentState.value
                    var updatedState = oldState
                    if (updatedState is SupportStateLoaded) {
                        updatedState = SupportStateLoaded.copyWithMask(
                            updatedState,
                            null,
                            null,
                            null,
                            updatedState.navigation.popped(),
                            if (updatedState.navigation.popped().canNavigateBack()) DismissMode.BACK else DismissMode.CLOSE,
                            true,
                            false,
                            6783
                        )
                    }
                } while (!currentState.compareAndSet(oldState, updatedState))
                (this.arg as () -> Unit).invoke()
            } else {
                Log.e("[Purchases]", "Support ticket creation returned false")
                onError.invoke()
            }
        } catch (e: PurchasesException) {
            Log.e("[Purchases]", "Error creating support ticket", e)
            onError.invoke()
        }
        return Unit
    }

    /**
     * Renames the directory at third to arg, with the DirectoryOperations in fifth as the
     * fallback. Every failure thrown in the block comes back inside the Result instead of being
     * thrown.
     */
    private suspend fun renameDirectory(): Result<Unit> {
        val source = this.third as String
        val destination = this.arg as String
        val directoryOps = this.fifth as DirectoryOperations
        return runCatching {
            val file = File(source)
            val file2 = File(destination)
            // Equal paths succeed as a no-op before any existence check, so even a missing source
            // returns success.
            if (file == file2) {
                return@runCatching
            }
            if (!file.exists()) {
                throw SourceNotFoundException(source, null)
            }
            // A regular file on either side is rejected, so only directory-to-directory renames go
            // on.
            if (file.isFile || file2.isFile) {
                throw CopyRenameMismatchException()
            }
            val parentFile = file2.parentFile
            if (parentFile != null && !parentFile.exists()) {
                throw DestinationParentMissingException()
            }
            // An existing destination directory is neither overwritten nor merged; it fails with
            // FileStateException.
            if (file2.isDirectory) {
                throw FileStateException(destination, null)
            }
            // renameTo can return false, for example across file systems, and that case falls
            // through to copy then delete.
            if (file.renameTo(file2)) {
                return@runCatching
            }
            // Rename failed: copy the tree, then delete the source recursively
            val copyError = directoryOps.copy(source, destination).exceptionOrNull()
            // A copy failure leaves the source untouched, while a delete failure after a good copy
            // leaves both trees. Both cases are wrapped as UnknownFileErrorException.
            if (copyError != null) {
                throw UnknownFileErrorException(copyError)
            }
            val deleteError = directoryOps.delete(source, DeleteOptions(true)).exceptionOrNull()
            if (deleteError != null) {
                throw UnknownFileErrorException(deleteError)
            }
        }
    }

    /**
     * Renames the file at third to arg, with the FileOperations in fifth as the fallback. Unlike
     * the directory case, an existing destination file is replaced rather than rejected.
     */
    private suspend fun renameFile(): Result<Unit> {
        val source = this.third as String
        val destination = this.arg as String
        val fileOps = this.fifth as FileOperations
        return runCatching {
            val file = File(source)
            val file2 = File(destination)
            if (file == file2) {
                return@runCatching
            }
            if (!file.exists()) {
                throw SourceNotFoundException(source, null)
            }
            // A directory on either side is rejected, so only file-to-file renames go on.
            if (file.isDirectory || file2.isDirectory) {
                throw CopyRenameMismatchException()
            }
            val parentFile = file2.parentFile
            if (parentFile != null && !parentFile.exists()) {
                throw DestinationParentMissingException()
            }
            // Deletes any existing destination so the rename can replace it. The result is
            // ignored, so a failed delete shows up only if the rename and copy then fail.
            file2.delete()
            if (file.renameTo(file2)) {
                return@runCatching
            }
            // Rename failed: copy the file, then delete the source
            val copyError = fileOps.copy(source, destination).exceptionOrNull()
            if (copyError != null) {
                throw UnknownFileErrorException(copyError)
            }
            val deleteError = fileOps.delete(source).exceptionOrNull()
            if (deleteError != null) {
                throw UnknownFileErrorException(deleteError)
            }
        }
    }

    /**
     * Writes options.data to the path in third. A missing file is first created through the
     * FileOperations in arg, honouring options.recursive. Every failure, including a rethrown
     * create error, is returned inside the Result.
     */
    private suspend fun writeFile(): Result<Unit> {
        val path = this.third as String
        val fileOps = this.arg as FileOperations
        val options = this.fifth as WriteFileOptions
        return runCatching {
            val file = File(path)
            if (!file.exists()) {
                val createError = fileOps.create(path, CreateOptions(options.recursive)).exceptionOrNull()
                if (createError != null) {
                    throw createError
                }
            }
            val mode = options.mode
            val data = options.data
            val encoding = options.encoding
            // APPEND opens the stream for appending, and any other mode truncates the existing
            // content.
            FileOutputStream(file, mode == WriteMode.APPEND).use { stream ->
                if (encoding !is CharsetEncoding) {
                    // Without a charset the data is base64, optionally behind a data URL prefix
                    val bytes = Base64.decode(
                        StringOps.trimmed(StringOps.afterDelimiter(data, ",", data)).toString(),
                        Base64.NO_WRAP
                    )
                    // use closes the buffered stream, which flushes the decoded bytes before the
                    // outer stream closes.
                    BufferedOutputStream(stream).use { it.write(bytes) }
                } else {
                    // With a charset encoding, the text is written as-is through a buffered writer
                    // in that charset and flushed when use closes it.
                    BufferedWriter(OutputStreamWriter(stream, encoding.charset)).use { it.write(data) }
                }
            }
        }
    }
}
