/*
 * Runs one of three coroutine bodies, chosen by the variant code that each public constructor
 * fixes. Variant 0 loads uncached screens into the manager's screen map and publishes them to UI
 * state. Variant 1 resolves, shows and tracks the current workflow step. Variant 2 builds and logs
 * a session start event. The fields are untyped and cast back per variant, so what each field
 * holds depends on the constructor used. Variant 1 ends by launching variant 0 on the main
 * dispatcher, and variants 0 and 1 stop early when the manager's value store or navigator was
 * replaced while they ran.
 */
package app.callbacks2

import android.os.LocaleList
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.conversion.toVariableValue
import app.dispatch.PurchaseListener
import app.dispatch.PurchaseOptions
import app.dispatch.PurchasesImpl
import app.events.StepEvent
import app.monitoring.SubscriberHandle
import app.navigation.StepNavigator
import app.sessions.CollectionState
import app.sessions.CollectionStatus
import app.sessions.InstallationToken
import app.sessions.SessionEventFactory
import app.sessions.SessionLogPublisher
import app.sessions.SessionRecord
import app.sessions.SessionStartEvent
import app.sessions.SessionStartInfo
import app.sessions.registry.SubscriberName
import app.sessions.registry.SubscriberRegistry
import app.workflow.SettingsSource
import app.workflow.StepTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The slots are shared across variants: target is a StepTrigger for variant 1 and a ValueStore for
 * variant 0. Variant 2 reuses sessionsConfig and sessionData for the publisher and the session
 * record.
 */
class SessionStartCoroutine private constructor(
    private val variant: Int,
    private val navigator: Any?,
    private val repository: Any?,
    private val target: Any?,
    private val settings: Any?,
    private val collaborator: Any?,
    private val sessionsConfig: Any?,
    private val sessionData: Any?
) {
    /**
     * Variant 1 takes an optional trigger. When it is null, the navigator's current step is shown
     * without re-evaluating which step to use.
     */
    constructor(
        navigator: StepNavigator,
        repository: WorkflowManager,
        trigger: StepTrigger?,
        settings: SettingsSource,
        collaborator: PurchaseOptions,
        sessionsConfig: ScreenActions,
        sessionData: PurchaseListener
    ) : this(1, navigator, repository, trigger, settings, collaborator, sessionsConfig, sessionData)

    /**
     * Variant 0 takes the value store, which also serves as a staleness token compared against the
     * manager's current store.
     */
    constructor(
        settings: SettingsSource,
        repository: WorkflowManager,
        valueStore: ValueStore?,
        collaborator: PurchaseOptions,
        sessionsConfig: ScreenActions,
        sessionData: PurchaseListener
    ) : this(0, null, repository, valueStore, settings, collaborator, sessionsConfig, sessionData)

    /**
     * Variant 2 uses only the publisher and the session record; every other slot is null.
     */
    constructor(
        publisher: SessionLogPublisher,
        session: SessionRecord
    ) : this(2, null, null, null, null, null, publisher, session)

    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Loads every screen that is not cached yet, then publishes the cache to the UI state
                val source = settings as SettingsSource
                val repo = repository as WorkflowManager
                val existing = repo.screens
                // Keys already in the manager's screens map are skipped, so a repeated run loads
                // only the screens still missing.
                for ((entryKey, entryValue) in source.entries) {
                    if (existing.containsKey(entryKey)) continue
                    // Each load runs on the manager's dispatcher, and the loop resumes in the
                    // caller's context afterward.
                    val result = withContext(repo.dispatcher) {
                        ScreenLoadCoroutine(
                            repo,
                            entryValue,
                            source,
                            collaborator as PurchaseOptions,
                            sessionsConfig as ScreenActions,
                            sessionData as PurchaseListener,
                            target as ValueStore?
                        ).run(this)
                    }
                    // A newer value store means this load is stale
                    if (target !== repo.valueStore) return
                    // The key is checked again because another run may have filled it during the
                    // suspension. Results that are not LoadedScreen are dropped.
                    if (result is LoadedScreen && !existing.containsKey(entryKey)) {
                        existing[entryKey] = result
                        val localeList = repo.locales.value
                        // The locale list is copied into an array to build a new LocaleList in the
                        // same order. A null entry at any index would throw.
                        val locales = Array(localeList.size()) { index -> localeList.get(index)!! }
                        result.applyLocales(LocaleList(*locales))
                        val defaultKey = source.defaultKey
                        if (defaultKey != null) {
                            // If the default screen is already cached, its context becomes the new
                            // screen's inherited context, but only when none is set. A screen
                            // loaded before the default one keeps a null inherited context.
                            val shared = (existing[defaultKey] as LoadedScreen?)?.context()
                            if (shared != null) {
                                val inherited = result.inheritedContext
                                if (inherited.value == null) {
                                    inherited.value = shared
                                }
                            }
                        }
                    }
                }
                val uiState = repo.uiState
                // A copy of the map is published as a snapshot; nothing is published while uiState
                // is null.
                uiState.value = uiState.value?.copy(screens = existing.toMap())
            }
            1 -> {
                val trigger = target as StepTrigger?
                val stepNavigator = navigator as StepNavigator
                val repo = repository as WorkflowManager
                // Stops if the manager moved to another navigator before this ran.
                if (stepNavigator !== repo.navigator) return
                if (trigger != null) {
                    val client = repo.client
                    val variables = repo.configuration.variables.mapValues { toVariableValue(it.value) }
                    val stepId = (client.purchases as PurchasesImpl).core.triggerEvaluator.evaluate(trigger, variables)
                    // After the evaluation, cancellation and navigator replacement are checked
                    // again before the navigator is changed.
                    scope.ensureActive()
                    if (stepNavigator !== repo.navigator) return
                    // Jump to the step picked by the trigger and drop the history
                    stepNavigator.history = emptyList()
                    // History is cleared even when the evaluated id is unknown. currentStepId
                    // changes only when the id is a settings entry key; otherwise the previous
                    // step stays.
                    if ((stepNavigator.source as SettingsSource).entries.containsKey(stepId)) {
                        stepNavigator.currentStepId = stepId
                    }
                }
                val step = stepNavigator.currentStep() ?: return
                repo.currentStepId = step.id
                if (trigger != null) {
                    val tracker = repo.tracker
                    // The tracker and version are captured before tracking. If either changes by
                    // the time track returns, the rest of the run is skipped.
                    val version = repo.trackingVersion
                    tracker.track(step, emptyMap())
                    if (!repo.isTrackingCurrent(tracker, version)) return
                }
                // canShowStep gates entering, showing, the START report and the follow-up screen
                // load.
                if (repo.canShowStep(step)) {
                    repo.enterStep(step)
                    repo.showStep(
                        step,
                        settings as SettingsSource,
                        collaborator as PurchaseOptions,
                        sessionsConfig as ScreenActions,
                        sessionData as PurchaseListener
                    )
                    // START is reported only when a UI state exists after showStep.
                    if (repo.uiState.value != null) {
                        repo.reportStep(step, null, StepEvent.START)
                    }
                    val source = settings as SettingsSource
                    val options = collaborator as PurchaseOptions
                    val actions = sessionsConfig as ScreenActions
                    val listener = sessionData as PurchaseListener
                    // The current value store is captured before launching, so the screen load can
                    // detect a later replacement.
                    val store = repo.valueStore
                    // The load is launched in viewModelScope rather than the caller's scope, so it
                    // outlives this coroutine. Its job is kept in screenJob.
                    repo.screenJob = repo.viewModelScope.launch(Dispatchers.Main) {
                        SessionStartCoroutine(source, repo, store, options, actions, listener).run(this)
                    }
                }
            }
            else -> {
                val publisher = sessionsConfig as SessionLogPublisher
                // Nothing is logged when the publisher declines this session.
                if (!publisher.shouldLogSession()) return
                val installation = InstallationToken.create(publisher.installations)
                val eventFactory = SessionEventFactory
                val app = publisher.app
                val session = sessionData as SessionRecord
                val samplingSettings = publisher.samplingSettings
                val subscribers = SubscriberRegistry.subscribers()
                val installationId = installation.id
                val authToken = installation.authToken
                // Each of the two subscribers maps to a CollectionState. A missing subscriber
                // counts as not installed; otherwise it is enabled or disabled according to its
                // delegate.
                val performance = subscribers[SubscriberName.PERFORMANCE] as SubscriberHandle?
                val performanceState = if (performance == null) {
                    CollectionState.COLLECTION_SDK_NOT_INSTALLED
                } else if (performance.delegate.isCollectionEnabled()) {
                    CollectionState.COLLECTION_ENABLED
                } else {
                    CollectionState.COLLECTION_DISABLED
                }
                val crashlytics = subscribers[SubscriberName.CRASHLYTICS] as SubscriberHandle?
                val crashlyticsState = if (crashlytics == null) {
                    CollectionState.COLLECTION_SDK_NOT_INSTALLED
                } else if (crashlytics.delegate.isCollectionEnabled()) {
                    CollectionState.COLLECTION_ENABLED
                } else {
                    CollectionState.COLLECTION_DISABLED
                }
                // Both collection states and the sampling rate form the status sent with the
                // event.
                val status = CollectionStatus(performanceState, crashlyticsState, samplingSettings.samplingRate())
                val info = SessionStartInfo(
                    session.sessionId,
                    session.firstSessionId,
                    session.sessionIndex,
                    session.timestampUs,
                    status,
                    installationId,
                    authToken
                )
                val event = SessionStartEvent(info, eventFactory.applicationInfo(app))
                // A RuntimeException from the logger is caught and written to the log, so a failed
                // send does not propagate.
                try {
                    publisher.eventLogger.log(event)
                    Log.d("FirebaseSessions", "Successfully logged Session Start event.")
                } catch (e: RuntimeException) {
                    Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
                }
            }
        }
    }

}
