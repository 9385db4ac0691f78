/*
 * Presents checkpoint workflows and paywalls as suspending calls that each return a
 * PresentationResult once the presentation ends. Each call creates a PresentationState with a
 * random id and a CompletableDeferred, installs it in sessionHolder under its lock only when the
 * slot is empty, starts the UI and awaits the deferred. Later callbacks carry that id: buildScreen
 * feeds the checkpoint screen, updateResult records purchase status, and handleDismiss or
 * onPaywallError complete the deferred. On cancellation or failure, closeWorkflow dismisses and
 * releases the presenter before the exception propagates.
 */
package paywall

import actions.FinishAction
import android.util.Log
import callbacks.EmptyCallback
import app.dispatch.CheckpointRequest
import completion.CompleteOnDone
import dismissal.DismissHandler
import errors.CheckpointErrorPresenter
import errorscreen.ErrorScreens
import factories.PresenterFactory
import flow.ScopeController
import handlers.ResultHandler
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import app.dispatch.q_2
import app.dispatch.u1_2
import app.dispatch.u3_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import launch.PaywallLaunchCallback
import reporting.CloseAndReport
import screens.ScreenCallback
import session.PresentationState
import variables.convertVariables
import wrappers.CallbackWrapper
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

class PaywallController : PaywallCallHandler {

    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Dispatchers.Main runs
     * the work on the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val paywallLauncher: (String, PaywallController, PresenterOptions) -> Any? = PresenterFactory(15)
    val resultHandler: Function<*> = ResultHandler(14)
    val dismissHandler: Function<*> = DismissHandler(4)
    /**
     * Used as the lock for every read and write of holder.b, the slot holding the single active
     * PresentationState.
     */
    val sessionHolder = u3_2(25, false)
    /** What the paywall's view model gets to hear of the presentation. */
    var listener: Any? = null
    val flowController = ScopeController(scope)

    /**
     * Returned at once, without throwing, when a presentation is already active.
     */
    val idleResult = PresentationResult(null, false, null)
    val dismissResult = PresentationResult(null, false, null, null)

    /**
     * Throws PurchasesException with ConfigurationError if activityProvider.d() gives null, or if
     * launching or showing fails.
     */
    suspend fun presentCheckpoint(
        activityProvider: u1_2,
        checkpointIdentifier: String,
        workflow: vj.f_2,
        customVariables: Map<*, *>,
        host: CheckpointHost,
        options: PresenterOptions,
        listener: q_2
    ): PresentationResult {

        val holder = sessionHolder

        val activity = activityProvider.d()
            ?: logAndThrowError(
                "Cannot present checkpoint workflow: no started Activity found.",
                PurchasesErrorCode.ConfigurationError
            )

        // Callbacks carry this id, so callbacks from an earlier presentation fail the id checks
        // and are ignored.
        val id = UUID.randomUUID().toString()

        val checkpointErrorPresenter = CheckpointErrorPresenter(
            host,
            checkpointIdentifier,
            12,
            customVariables
        )
        val request = CheckpointRequest()
        with(request) {
            workflowUi = workflow
            workflowName = checkpointIdentifier
            data = customVariables
            errorPresenter = checkpointErrorPresenter
        }

        val completion = CompletableDeferred<PresentationResult>()
        val initial = PresentationState(
            id,
            request,
            setOf(listener),
            FinishAction(this, id, activityProvider, 26),
            listener,
            completion
        )

        var accepted = false

        // Only one presentation may be active at a time.
        synchronized(holder) {
            // The check and the set happen under one lock, so two concurrent calls cannot both
            // install their state.
            if (holder.b as PresentationState? == null) {
                holder.b = initial
                accepted = true
            }
        }

        if (!accepted) {
            return idleResult
        }

        try {
            val presenter = paywallLauncher(id, this, options) as PaywallPresenter
            synchronized(holder) {
                // The state may have been cleared or replaced since the first lock was released,
                // so the presenter is attached only to this call's own state, where closeWorkflow
                // can later find it.
                val current = holder.b as PresentationState?
                if (current != null && current.id == id) {
                    current.presenter = presenter
                }
            }
            presenter.show(activity)
            // Suspends until a callback completes the deferred, for example handleDismiss or
            // onPaywallError.
            return completion.await()
        } catch (e: CancellationException) {
            // The UI is closed before rethrowing so that a cancelled caller leaves no paywall on
            // screen.
            closeWorkflow(initial.id)
            throw e
        } catch (e: Exception) {
            closeWorkflow(initial.id)
            // Any other failure is reported to the caller as PurchasesException with ConfigurationError.
            logAndThrowError(
                "Failed to present checkpoint workflow: $e",
                PurchasesErrorCode.ConfigurationError
            )
        }
    }

    /**
     * Shows the error screen and suspends until CompleteOnDone completes the deferred; the value
     * it completes with is ignored and dismissResult is always returned.
     */
    suspend fun presentCheckpointError(
        host: CheckpointHost,
        identifier: String,
        customVariables: Map<*, *>,
        error: PurchasesError
    ): PresentationResult {
        val completion = CompletableDeferred<Any?>()
        ErrorScreens.show(
            host,
            ErrorScreenRequest(error, identifier, customVariables, ErrorSource.CHECKPOINT),
            CompleteOnDone(completion, 6)
        )
        completion.await()
        return dismissResult
    }

    suspend fun presentPaywall(
        activityProvider: u1_2,
        request: PaywallRequest,
        launcher: PaywallLauncher,
        onComplete: () -> Unit,
        listener: q_2
    ): PresentationResult {
        val sessionId = UUID.randomUUID().toString()
        val completion = CompletableDeferred<PresentationResult>()
        // With no CheckpointRequest, buildScreen returns null for this session and onPaywallError
        // goes straight to CloseAndReport.
        val session = PresentationState(
            sessionId,
            null,
            setOf(listener),
            EmptyCallback(20),
            listener,
            completion
        )
        val holder = sessionHolder
        var accepted = false

        // Only one presentation may be active at a time.
        synchronized(holder) {
            if (holder.b as PresentationState? == null) {
                holder.b = session
                accepted = true
            }
        }

        if (!accepted) {
            return idleResult
        }

        try {

            launcher.launch(request, PaywallLaunchCallback(this, sessionId, activityProvider, request, onComplete))

            return completion.await()

        } catch (e: CancellationException) {

            closeWorkflow(session.id)

            throw e

        } catch (e: PurchasesException) {

            // A PurchasesException from the launcher is rewrapped with its error in the message
            // and still reported as ConfigurationError.
            closeWorkflow(session.id)

            logAndThrowError(
                "Paywall presenter failed: ${e.error}",
                PurchasesErrorCode.ConfigurationError
            )

        } catch (e: Exception) {

            closeWorkflow(session.id)

            logAndThrowError(
                "Paywall presenter failed: $e",
                PurchasesErrorCode.ConfigurationError
            )
        }

    }

    /**
     * Returns null unless the active state has this callId and a non-null CheckpointRequest; it
     * then copies the request's workflow data, variables and error presenter into the screen
     * builder.
     */
    override fun buildScreen(callId: String, factory: s0.i_2): tl.b0_2? {
        val holder = sessionHolder
        val request = synchronized(holder) {
            (holder.b as PresentationState?)?.takeIf { it.id == callId }?.request as CheckpointRequest?
        } ?: return null

        val builder = tl.a0_2(ScreenAction(factory, 0))

        with(builder) {
            h = ScreenCallback(factory, this@PaywallController, callId, 1)
            r = SessionAction(this@PaywallController, callId, 0)
            p = request.errorPresenter as CheckpointErrorPresenter
            val variables = request.data as Map<*, *>
            i = convertVariables(variables)
            q = CallbackWrapper(SessionAction(this@PaywallController, callId, 1), 17)
            e = PaywallEventListener(this@PaywallController, callId)

            val workflowData = request.workflowUi as vj.f_2
            val workflow = workflowData.a
            val offerings = workflowData.c
            val uiConfig = workflowData.b
            val firstValue = workflowData.e
            val secondValue = workflowData.f
            val checkpointIdentifier = request.workflowName as String
            j = workflow
            l = offerings
            k = uiConfig
            m = firstValue
            n = secondValue
            o = checkpointIdentifier
        }

        return tl.b0_2(builder)
    }

    override fun onPaywallError(callId: String, error: PurchasesError) {
        val session = sessionHolder.F(callId) ?: return

        // True only when the state is NOT_PASSED; it fills the same PresentationResult position
        // that handleDismiss fills with canDismiss.
        val finalError = session.state as CheckpointStatus == CheckpointStatus.NOT_PASSED
        val status = session.status as zb.a_2?
        val closeWorkflow = if (isFinalState(status)) status else null

        // A completed purchase or restore wins over the error: the deferred completes with that
        // status and no error is shown.
        if (closeWorkflow != null) {

            @Suppress("UNCHECKED_CAST")
            (session.events as CompletableDeferred<PresentationResult>).complete(
                PresentationResult(
                    closeWorkflow,
                    finalError,
                    listener = session.listener as q_2
                )
            )
            return
        }

        val closeAndReport = CloseAndReport(
            session,
            error,
            finalError,
            8
        )

        val request = session.request as CheckpointRequest?

        if (request != null) {

            val presenter = request.errorPresenter as CheckpointErrorPresenter

            val fallbackOnce = AtomicBoolean(false)

            // The same callback goes to the presenter and is run directly if present throws, so
            // the session is still closed and reported when the error UI cannot be shown.
            val fallbackCallback = OneShotCallback(
                fallbackOnce,
                closeAndReport
            )

            try {

                presenter.present(
                    error,
                    ErrorSource.PAYWALL,
                    fallbackCallback
                )

            } catch (e: Exception) {

                val msg = "Error presenter failed: $e"
                Log.e("[Purchases]", msg)

                fallbackCallback.run()

            }

            return
        }

        // Paywall sessions have no request, so the error is closed and reported without an error
        // screen.
        closeAndReport.invoke()

    }

    override fun handleDismiss(
        callId: String,
        activeSubscription: Boolean,
        onDismiss: () -> Unit
    ) {
        val session = sessionHolder.F(callId)

        // With no session for this id, the dismissal goes ahead without recording a result.
        if (session == null) {

            onDismiss.invoke()
            return

        }

        val currentStatus = session.status as zb.a_2?
        @Suppress("UNCHECKED_CAST")
        val events = session.events as CompletableDeferred<PresentationResult>
        val safeStatus = currentStatus ?: Cancelled

        // For example, NOT_APPLICABLE with activeSubscription true and status PurchaseCompleted
        // gives false, while the same case with status null gives true and Cancelled is reported.
        val canDismiss = when (session.state as CheckpointStatus) {
            CheckpointStatus.NOT_PASSED -> true

            CheckpointStatus.NOT_APPLICABLE -> {
                activeSubscription && !isFinalState(currentStatus)
            }

            CheckpointStatus.PASSED -> false
        }

        // CompletableDeferred.complete has no effect if onPaywallError already completed the
        // deferred, so the first result wins.
        events.complete(
            PresentationResult(
                safeStatus,
                canDismiss,
                onDismiss = onDismiss,
                listener = session.listener as q_2
            )
        )
    }

    /**
     * Dismisses and then releases the presenter; with no session or no presenter attached it does
     * nothing.
     */
    fun closeWorkflow(callId: String) {

        val session = sessionHolder.F(callId)
        val presenter = session?.presenter as PaywallPresenter?
        presenter?.dismiss()
        presenter?.release()
    }

    fun updateResult(
        callId: String,
        status: zb.a_2?
    ) {

        // Calls for a stale or unknown id change nothing.
        synchronized(sessionHolder) {

            val current = sessionHolder.b as PresentationState?

            if (current == null || current.id != callId) {
                return
            }

            // With a current PurchaseCompleted and a new Cancelled the stored status stays, but a
            // null current status takes any new value.
            if (!isFinalState(current.status as zb.a_2?) || isFinalState(status)) {
                current.status = status
            }

        }

    }

    companion object {

        // Completed purchases and restores are not replaced by later results.
        fun isFinalState(status: zb.a_2?): Boolean {
            return status is PurchaseCompleted || status is RestoreCompleted
        }

        /**
         * Returning Nothing lets callers use it after an elvis operator and as the last expression
         * of a catch block.
         */
        fun logAndThrowError(
            message: String,
            reason: PurchasesErrorCode
        ): Nothing {

            val error = PurchasesError(message, reason)

            Log.e(
                "[Purchases]",
                error.toString()
            )

            throw PurchasesException(error)
        }
    }

}
