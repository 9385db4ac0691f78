/*
 * Keeps a paywall screen's state in MutableStateFlows and drives it from three inputs: offerings
 * and customer data fetched through callback sources, the workflow navigator, and purchase
 * callbacks. Loading runs in viewModelScope. First, resolveOffering fetches the offerings and
 * stores them in offerings. Then resolvePackageInfo fetches the customer and picks the first
 * package not already subscribed to. A PurchasesException from either step ends in error. The
 * resolve methods are hand-written suspend steps: each keeps its arguments in a frame, returns
 * COROUTINE_SUSPENDED while a fetch is pending, and finishes once resumed with the fetch's value.
 */
package app.callbacks2

import android.app.Activity
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animation.SlideDirection
import app.dispatch.RcPackage
import app.dispatch.Descriptor
import app.iap.LaunchWebCheckout
import app.backend.PurchasesBackend
import app.dispatch.CustomerInfo
import app.dispatch.LogLevel2
import app.dispatch.LogSink
import app.dispatch.PurchasesError
import app.dispatch.PurchasesErrorCode
import app.dispatch.PurchasesException
import app.model.Offerings
import app.navigation.StepNavigator
import app.paywallutil.CloseReason
import events.EventDispatcher
import app.offerings.OfferingsSource
import app.purchase2.PaywallPurchaseManager
import app.store.StoreBilling
import dispatch.PurchaseErrorListener
import app.requests.PaywallRequest
import functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import app.billing.TextState
import display.DisplayModel
import flow.StateStream
import options.PresentationMode
import paywall.events.PaywallMessage
import paywall.ui.PaywallParcelable
import results.ResultUtils
import state.ObservableValue
import state.ReadableValue
import workflow.WorkflowTrigger
import kotlinx.coroutines.launch
import options.PaywallOptions
import tracking.NavigationKind
import workflow.Workflow
import workflow.WorkflowStep

/**
 * The paywall screen's state. While a workflow runs, [navigator] says where it stands; the step on
 * screen is [currentStep] and the way it slid in is [slide]. [NavigationAction] moves it a step.
 * [load] resolves the offering on screen through the offerings source. The steps that suspend keep
 * their place in the frames beside this class (OfferingContinuation, PackageContinuation, ...).
 */
class PaywallViewModel(
    val stateHolder: EventDispatcher?,
    val displayOptions: PaywallOptions?,
    val colorScheme: ColorScheme,
    val isDarkTheme: Boolean,
    val paywallConfig: Consumer?,
    val isLoading: Boolean,
) : ViewModel(), PaywallView {
    /**
     * Set by resolveMultiStep. While it is null, navigateToStep, tryNavigateBack and triggerStep
     * do nothing.
     */
    var navigator: StepNavigator? = null
    var workflow: Workflow? = null
    /**
     * Filled by each successful fetchOfferings; load reads its current offering as the fallback
     * for picking a package.
     */
    var offerings: Offerings? = null
    var sessionData: Any? = null
    /**
     * Null until a tracker is set, and step enter and exit tracking is skipped while it is null.
     */
    val tracker = MutableStateFlow<StepTracker?>(null)
    val currentStep = MutableStateFlow<WorkflowStep?>(null)
    /**
     * Written by applyStep; resolveMultiStep passes FORWARD.
     */
    val slide = MutableStateFlow<SlideDirection?>(null)

    /** The workflow's own step of that id, or null when the workflow has none. */
    fun validateStep(step: WorkflowStep, workflow: Workflow, offerings: Offerings): WorkflowStep? =
        workflow.steps[step.id]

    fun setCurrentStep(step: WorkflowStep) {
        currentStep.value = step
    }

    fun applyStep(
        step: WorkflowStep,
        workflow: Workflow,
        displayOptions: PaywallOptions?,
        offerings: Offerings,
        sessionData: Any?,
        fromStepId: String?,
        direction: SlideDirection,
    ) {
        // Of its inputs, only the slide direction is stored; the caller sets the step itself
        // beforehand through setCurrentStep.
        slide.value = direction
    }

    fun trackStepExited(step: WorkflowStep, toStepId: String) {
        tracker.value?.stepExited(step, toStepId)
    }

    fun trackStepEntered(step: WorkflowStep, fromStepId: String?, kind: NavigationKind) {
        tracker.value?.stepEntered(step, fromStepId, kind)
    }

    /** Runs the paywall's purchases and restores; set by what hosts the paywall. */
    var purchases: PaywallPurchases? = null

    /** Why the paywall is to close, once it is. */
    val closeReason = MutableStateFlow<CloseReason?>(null)

    /** The app's handler of its own actions, by name with their parameters. */
    var customActionHandler: ((String, Map<String, Any?>?) -> Unit)? = null

    /** Whether a web checkout was opened from this paywall. */
    var webCheckoutOpened = false
        /**
         * Inside the class, only prepareWebCheckout and markWebCheckoutOpened change it.
         */
        private set

    /** The URLs the paywall opened, oldest first. */
    val openedUrls = ArrayList<String>()

    fun restorePurchases() {
        // Does nothing when no PaywallPurchases host has been set.
        purchases?.restore(this)
    }

    fun purchasePackage(activity: Activity, rcPackage: RcPackage, option: Any?) {
        purchases?.purchase(this, activity, rcPackage, option)
    }

    /** The paywall on screen: loading until a template (legacy or component) or none is shown. */
    val state = MutableStateFlow<Any>(LoadingState(false))

    /**
     * Shows [offering] as the paywall's (what [PaywallCollector] runs): the offering on screen, its first package
     * selected. The loader's other inputs carry nothing that is read here.
     */
    fun loadPaywallInternal(offering: LogLevel2, paywall: app.offerings.OfferingLoader?, purchaseSource: app.dispatch.PurchaseConfig?,
                            options: PaywallFlow?, product: Descriptor?, previous: OfferPayload?, preview: Boolean): Any? {
        // Replaces the offering on screen and preselects its first package, or no package when it
        // has none; it always returns Unit.
        this.offering.value = offering
        selectedPackage.value = offering.availablePackages.firstOrNull()
        return Unit
    }

    /** Buys [rcPackage] as presented in [offerContext], with the subscription [option] when one is picked. */
    fun startPurchase(activity: Activity, rcPackage: RcPackage, offerContext: Descriptor?, option: Any?) =
        purchasePackage(activity, rcPackage, option)

    /**
     * The resolved URL wins; the custom URL is used only when there is no resolved one, and the
     * result is null when neither exists.
     */
    override fun webCheckoutUrl(action: LaunchWebCheckout): String? = action.resolvedUrl ?: action.customUrl

    fun prepareWebCheckout() {
        webCheckoutOpened = false
    }

    fun markWebCheckoutOpened() {
        webCheckoutOpened = true
    }

    /** Goes back to the previous step of the workflow; false when there is none. */
    fun tryNavigateBack(): Boolean {
        // With no workflow running or an empty back stack, this returns false without changing the
        // step.
        val navigator = navigator ?: return false
        val previous = navigator.backStack.removeLastOrNull() ?: return false
        // Example: moving from step a to b through navigateToStep leaves backStack [a]; going back
        // pops a and shows it. If the id no longer resolves to a step, currentStep keeps its old
        // value but true is still returned.
        navigator.currentStepId = previous
        navigator.currentStep()?.let { setCurrentStep(it) }
        return true
    }

    /** The step on screen, null outside a workflow. */
    fun navigationState(): StateFlow<WorkflowStep?> = currentStep

    fun handleCustomAction(name: String, params: Map<String, Any?>?) {
        // With no handler set, the action is dropped.
        customActionHandler?.invoke(name, params)
    }

    fun onUrlOpened(url: String) {
        // URLs are appended in call order, and duplicates are kept.
        openedUrls.add(url)
    }

    /** Where the offerings come from and the customer is looked up, and as whom; set by the screen. */
    var offeringsSource: OfferingsSource? = null
    var backend: PurchasesBackend? = null
    var appUserId: String = ""

    /** The offering on screen and the package selected first, once [load] has them; or why not. */
    val offering = MutableStateFlow<LogLevel2?>(null)
    val selectedPackage = MutableStateFlow<RcPackage?>(null)
    /**
     * Set from the PurchasesException that ends a load.
     */
    val error = MutableStateFlow<PurchasesError?>(null)

    /** Why the last purchase didn't go through; null when none failed. */
    val purchaseError = MutableStateFlow<PurchasesError?>(null)

    /**
     * One manager per view model; each purchase replaces its listener, so outcomes reach the
     * listener of the latest purchase.
     */
    private val purchaseManager = PaywallPurchaseManager()

    fun selectPackage(rcPackage: RcPackage) {
        selectedPackage.value = rcPackage
    }

    /**
     * Buys the selected package in [store]; its failure or cancellation is kept in [purchaseError]. A purchase the store
     * lets through is the test store's transaction (app.coroutine.DispatchLambda kind 19), carrying the package's
     * presentation context, which the listener hands on as purchased.
     */
    fun purchaseSelectedPackage(store: StoreBilling, onPurchased: () -> Unit) {
        // With nothing selected, the call returns before touching any state.
        val rcPackage = selectedPackage.value ?: return
        // The old error is cleared and the busy flag raised before the store is asked, so readers
        // see the purchase as running from the start.
        purchaseError.value = null
        purchasing.value = true
        purchaseManager.purchaseListener = object : PurchaseErrorListener {
            override fun onError(error: PurchasesError) {
                purchasing.value = false
                purchaseError.value = error
            }

            // Purchases arrive as a list and the last one is kept. The flags flip to done before
            // onPurchased runs, so the callback sees the final state.
            override fun c(purchases: List<Any?>) {
                lastTransaction = purchases.lastOrNull() as app.store.StoreTransaction?
                purchasing.value = false
                purchased.value = true
                onPurchased()
            }
        }
        // Only the product's id goes to the store, while the lambda carries the product and its
        // descriptor.
        store.purchase(rcPackage.product.id, purchaseManager) {
            app.coroutine.DispatchLambda(purchaseManager, rcPackage.product, rcPackage.descriptor, 19).invoke()
        }
    }

    /** The transaction of the last purchase that went through. */
    var lastTransaction: app.store.StoreTransaction? = null

    /** Resolves the offering [offeringId] (the current one when null) and the package selected first. */
    fun load(offeringId: String?) = viewModelScope.launch {
        try {
            // Suspends on resolveOffering. The result is null when no offering matches and there
            // is no current offering.
            val shown = step { resolveOffering(this@PaywallViewModel, offeringId, it) } as LogLevel2?
            offering.value = shown
            // Only offerings with a component paywall replace the screen state, and the paywall's
            // values are copied into the new ButtonState. Other offerings leave state as it was.
            shown?.paywallComponents?.let { state.value = ButtonState(shown, root = it.root).apply { values.putAll(it.values) } }
            // Runs after resolveOffering, so offerings?.current reflects the fetch just made. When
            // no package is found, the throw lands in error while the offering stays shown.
            selectedPackage.value = step { resolvePackageInfo(shown, offerings?.current, null, it) } as RcPackage
        } catch (e: PurchasesException) {
            error.value = e.error
        }
    }

    /** Loads the offering on screen again. */
    override fun refresh() {
        // Reloads by identifier. With no offering shown, the identifier is null, which loads the
        // current offering.
        load(offering.value?.identifier)
    }

    /** The display options, the paywall on screen as its content collects it, and the redirect settings of its offering. */
    @JvmField val config = displayOptions ?: PaywallOptions()
    /**
     * The same flow as state, exposed read-only.
     */
    @JvmField val presenter: StateFlow<Any> = state
    @JvmField val stateFlow = MutableStateFlow<MeasurementSettings?>(null)

    /** Whether a purchase runs, whether one went through, the alert shown, the colours and the Activity the screen is in. */
    private val purchasing = MutableStateFlow(false)
    /**
     * purchasing and purchased back busyState and completedState; reset clears purchased but
     * leaves purchasing unchanged.
     */
    private val purchased = MutableStateFlow(false)
    val alert = MutableStateFlow<PaywallMessage?>(null)
    /**
     * updateColors replaces the whole model, so collectors see one new model per change.
     */
    private val display = MutableStateFlow(DisplayModel(colorScheme, isDarkTheme))
    var activity: Activity? = null
        private set

    override fun getState(): StateStream = state
    override fun selectPage(index: Int) = selectIndex(index)
    override fun applyTextState(state: TextState) = selectPackage(state.rcPackage)
    /**
     * Presenting writes the mode as the close reason, which lets awaitResult return.
     */
    override fun presentPaywall(paywall: PaywallParcelable?, mode: PresentationMode) { closeReason.value = mode }
    override fun update(offering: Any?) { this.offering.value = offering as LogLevel2? }
    override fun handleBackPress(): Boolean = tryNavigateBack()
    override fun busyState(): ObservableValue = purchasing
    override fun completedState(): ObservableValue = purchased
    /**
     * Suspends until a close reason is set and returns it; if a reason is already set, it returns
     * at once.
     */
    override suspend fun awaitResult(): Any? = closeReason.first { it != null }
    override suspend fun purchasePackage(activity: Activity, packageToPurchase: RcPackage, subscriptionOption: ResultUtils?) =
        purchasePackage(activity, packageToPurchase, subscriptionOption as Any?)
    /**
     * dismiss and cancel both close with CLOSE through presentPaywall.
     */
    override fun dismiss() = presentPaywall(null, PresentationMode.CLOSE)
    override fun attach(activity: Activity) { this.activity = activity }
    /**
     * clear and detach both drop the Activity reference.
     */
    override fun detach() { activity = null }
    override fun clear() = detach()
    /**
     * invalidate, reload and refresh all reload the offering shown.
     */
    override fun invalidate() = refresh()
    override fun reload() = refresh()
    override fun restore() = restorePurchases()
    override fun cancel() = dismiss()
    /**
     * Because of getOrNull, an index outside the packages, or no offering at all, does nothing.
     */
    override fun selectIndex(index: Int) { offering.value?.availablePackages?.getOrNull(index)?.let(::selectPackage) }
    override fun select(selection: TextState) = selectPackage(selection.rcPackage)
    override fun updateColors(colorScheme: ColorScheme, isDarkTheme: Boolean) { display.value = DisplayModel(colorScheme, isDarkTheme) }
    override fun showAlert(message: PaywallMessage) { alert.value = message }
    override fun displayModel(): DisplayModel = display.value
    override fun errorState(): ReadableValue = purchaseError
    /**
     * Ready once any offering has been set, whether by load, update or loadPaywallInternal.
     */
    override fun isReady(): Boolean = offering.value != null
    /**
     * Clears the last purchase's outcome, but neither the busy flag nor lastTransaction.
     */
    override fun reset() { purchaseError.value = null; purchased.value = false }

    /** Moves the workflow on to its step [stepId], remembering the step it leaves. */
    override fun navigateToStep(stepId: String) {
        // An unknown step id returns before the back stack is pushed, so a failed move adds no
        // back entry.
        val navigator = navigator ?: return
        val step = navigator.workflow.steps[stepId] ?: return
        // The step being left is pushed before the id changes; swapping these two lines would push
        // the new step instead.
        navigator.backStack.add(navigator.currentStepId)
        navigator.currentStepId = stepId
        setCurrentStep(step)
    }

    /** A survey item's answer moves the workflow on to the step that the step on screen names under the item's id. */
    override fun triggerStep(surveyItemId: String, trigger: WorkflowTrigger) {
        (navigator?.currentStep()?.values?.get(surveyItemId) as? String)?.let(::navigateToStep)
    }

    /**
     * Hands body the caller's continuation. If body returns COROUTINE_SUSPENDED, the caller
     * resumes later with whatever value that continuation receives; otherwise the returned value
     * is used at once.
     */
    private suspend inline fun step(crossinline body: (Continuation<Any?>) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { body(it) }

    /** The offerings through the source; they are kept for navigation. */
    private suspend fun fetchOfferings(): Offerings = suspendCoroutine { done ->
        val source = offeringsSource
        // With no source set, the fetch fails with a ConfigurationError instead of waiting.
        if (source == null) {
            done.resumeWithException(PurchasesException(PurchasesError("No offerings source.", PurchasesErrorCode.ConfigurationError)))
        } else {
            // A source error resumes the waiting caller with a PurchasesException, which load
            // catches.
            source.getOfferings(appUserId, false, { done.resumeWithException(PurchasesException(it)) }) {
                // Stored before resuming, so code that runs after the fetch already sees these
                // offerings.
                offerings = it
                done.resume(it)
            }
        }
    }

    /**
     * Creates a new PurchasesBackend when none is set. This step has no failure branch of its own
     * and resumes only with a customer.
     */
    private suspend fun fetchCustomer(): CustomerInfo = suspendCoroutine { done ->
        (backend ?: PurchasesBackend()).getCustomerInfo(appUserId) { done.resume(it) }
    }

    /**
     * The first package of [offering], else of [fallbackOffering], whose product the customer has
     * no active subscription to; fails when there is none.
     */
    fun resolvePackageInfo(offering: LogLevel2?, fallbackOffering: LogLevel2?, packageInfo: LogSink?, completion: Continuation<Any?>): Any? {
        // A frame of this method whose label has the sign bit set is being resumed: the bit is
        // cleared and the frame is reused. Any other continuation is wrapped in a new frame.
        val frame = (completion as? PackageContinuation)?.takeIf { it.continuationState and Int.MIN_VALUE != 0 }
            ?.also { it.continuationState -= Int.MIN_VALUE } ?: PackageContinuation(this, completion)
        val customer = when (frame.continuationState) {
            // Label 0 is the first entry. The arguments go into the frame so they survive the
            // suspension, and the label moves to 1 before the fetch starts.
            0 -> {
                frame.offering = offering
                frame.fallbackOffering = fallbackOffering
                frame.packageInfo = packageInfo
                frame.continuationState = 1
                // If the fetch suspends, COROUTINE_SUSPENDED goes straight back to the caller;
                // otherwise its value is used at once.
                this::fetchCustomer.startCoroutineUninterceptedOrReturn(frame.resumes())
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            }
            // Label 1 is the resumed entry, where the customer is the frame's stored result.
            1 -> Result.success(frame.result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as CustomerInfo
        // The arguments are read from the frame, which holds them on both paths.
        val owned = customer.activeSubscriptions
        // Packages of the offering come before fallback ones. Example: packages monthly (p1) and
        // annual (p2) with subscriptions {p1} give annual. If every package is owned, or there are
        // no packages, this throws, and load records the error.
        return (frame.offering?.availablePackages.orEmpty() + frame.fallbackOffering?.availablePackages.orEmpty())
            .firstOrNull { it.product.id !in owned }
            ?: throw PurchasesException(PurchasesError("No package to offer.", PurchasesErrorCode.ProductNotAvailableForPurchaseError))
    }

    /**
     * Starts [workflow] at step [stepId] once the offerings are in: the navigator, workflow and
     * offerings that navigation reads are set, and the step is shown, coming from [fromStepId]. Null
     * when the workflow has no such step.
     */
    fun resolveMultiStep(workflow: Workflow?, stepId: String?, sessionData: Any?, fromStepId: String?, completion: Continuation<Any?>): Any? {
        // Reuses frames by the same sign-bit rule as resolvePackageInfo, with this method's own
        // frame type.
        val frame = (completion as? MultiStepContinuation)?.takeIf { it.continuationState and Int.MIN_VALUE != 0 }
            ?.also { it.continuationState -= Int.MIN_VALUE } ?: MultiStepContinuation(this, completion)
        val offerings = when (frame.continuationState) {
            0 -> {
                frame.first = workflow
                frame.identifier = stepId
                frame.second = sessionData
                frame.third = fromStepId
                frame.continuationState = 1
                this::fetchOfferings.startCoroutineUninterceptedOrReturn(frame.resumes())
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> Result.success(frame.result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as Offerings
        // The workflow stored in the frame on entry is cast back here, so a null workflow makes
        // this cast throw.
        val flow = frame.first as Workflow
        // With no step of that id, this returns null and leaves the navigator, the workflow and
        // the screen untouched.
        val step = flow.steps[frame.identifier] ?: return null
        // A fresh navigator starts at this step, replacing any earlier workflow's navigation.
        navigator = StepNavigator(flow, step.id)
        this.workflow = flow
        this.sessionData = frame.second
        setCurrentStep(step)
        // The step is shown first, and then applyStep records the forward slide.
        applyStep(step, flow, displayOptions, offerings, frame.second, frame.third as String?, SlideDirection.FORWARD)
        return step
    }

    /** Which of the entitlements [entitlementList] asks for the customer has active. */
    fun resolveEntitlementList(entitlementList: PaywallRequest?, completion: Continuation<Any?>): Any? {
        // Uses resumeLabel as its label, but reuses frames by the same sign-bit rule.
        val frame = (completion as? EntitlementContinuation)?.takeIf { it.resumeLabel and Int.MIN_VALUE != 0 }
            ?.also { it.resumeLabel -= Int.MIN_VALUE } ?: EntitlementContinuation(this, completion)
        val customer = when (frame.resumeLabel) {
            0 -> {
                frame.entitlementList = entitlementList
                frame.resumeLabel = 1
                this::fetchCustomer.startCoroutineUninterceptedOrReturn(frame.resumes())
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> Result.success(frame.result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as CustomerInfo
        // Keeps the requested order. Example: a request for [pro, plus] with active {pro} gives
        // [pro]; a null request gives an empty list.
        return frame.entitlementList?.entitlementIds.orEmpty().filter { it in customer.entitlements.active }
    }

    companion object {
        /** Closes the paywall for the reason given, CLOSE by default. */
        @JvmStatic
        fun closePaywall(viewModel: PaywallViewModel, result: Any?, reason: CloseReason?, defaults: Int) {
            // A null reason becomes CLOSE, and setting it lets any waiting awaitResult return.
            viewModel.closeReason.value = reason ?: CloseReason.CLOSE
        }

        /** The offering [identifier] names, or the current one when it names none. */
        @JvmStatic
        fun resolveOffering(owner: PaywallViewModel, identifier: String?, completion: Continuation<Any?>): Any? {
            val frame = (completion as? OfferingContinuation)?.takeIf { it.continuationState and Int.MIN_VALUE != 0 }
                ?.also { it.continuationState -= Int.MIN_VALUE } ?: OfferingContinuation(owner, completion)
            val offerings = when (frame.continuationState) {
                0 -> {
                    frame.identifier = identifier
                    frame.continuationState = 1
                    owner::fetchOfferings.startCoroutineUninterceptedOrReturn(frame.resumes())
                        .also { if (it === COROUTINE_SUSPENDED) return it }
                }
                1 -> Result.success(frame.result).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } as Offerings
            // An identifier that matches no offering also falls back to the current offering; the
            // result is null only when that is missing as well.
            frame.offering = frame.identifier?.let { offerings.getOffering(it) } ?: offerings.current
            return frame.offering
        }

        /**
         * The store product of the package selected on the paywall (else the first of the offering on screen, or
         * of the current offering), once the offerings are in; null when there is none.
         */
        @JvmStatic
        fun resolveProduct(owner: PaywallViewModel, completion: Continuation<Any?>): Any? {
            val frame = (completion as? ProductContinuation)?.takeIf { it.continuationState and Int.MIN_VALUE != 0 }
                ?.also { it.continuationState -= Int.MIN_VALUE } ?: ProductContinuation(owner, completion)
            val offerings = when (frame.continuationState) {
                0 -> {
                    // The selected id is read on entry, before the fetch, so the product matches
                    // the selection at the time of the call.
                    frame.identifier = owner.selectedPackage.value?.identifier
                    frame.continuationState = 1
                    owner::fetchOfferings.startCoroutineUninterceptedOrReturn(frame.resumes())
                        .also { if (it === COROUTINE_SUSPENDED) return it }
                }
                1 -> Result.success(frame.result).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } as Offerings
            // The offering on screen is preferred over the current one, and having neither gives
            // an empty list.
            val packages = (owner.offering.value ?: offerings.current)?.availablePackages.orEmpty()
            // A selected id that is not among the packages falls back to the first package; with
            // no packages at all the result is null.
            return (packages.firstOrNull { it.identifier == frame.identifier } ?: packages.firstOrNull())?.product
        }

        /** The active entitlements of [entitlementList], through [resolveEntitlementList]. */
        @JvmStatic
        fun loadEntitlements(owner: PaywallViewModel, entitlementList: PaywallRequest?, completion: Continuation<Any?>): Any? {
            val frame = (completion as? EntitlementLoadContinuation)?.takeIf { it.resumeLabel and Int.MIN_VALUE != 0 }
                ?.also { it.resumeLabel -= Int.MIN_VALUE } ?: EntitlementLoadContinuation(owner, completion)
            return when (frame.resumeLabel) {
                0 -> {
                    frame.entitlementList = entitlementList
                    frame.resumeLabel = 1
                    // Passes its own frame as the continuation, so a suspension returns
                    // COROUTINE_SUSPENDED upward, and the frame later resumes in branch 1 with the
                    // list.
                    owner.resolveEntitlementList(entitlementList, frame)
                }
                1 -> Result.success(frame.result).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        /**
         * An unchecked cast that lets one frame act as the continuation of a fetch that returns a
         * specific type.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Continuation<Any?>.resumes(): Continuation<T> = this as Continuation<T>
    }
}
