// Stand-in for the paywall UI library's workflow manager (not to be had here): the members the config refresh
// coroutine calls. Reloading and refreshing fetch the config from the purchases core, so they fail as its
// unreachable server does unless a test sets a config. For a workflow's session start: its loaded screens, the UI
// state, the navigator, the step on screen, the tracker and the steps reported.
package app.callbacks2

import app.dispatch.PurchasesError
import app.dispatch.PurchasesImpl
import kotlinx.coroutines.flow.MutableStateFlow
import workflow.WorkflowStep

class WorkflowManager(@JvmField val client: Client = Client(PurchasesImpl())) : androidx.lifecycle.ViewModel() {
    class Client(@JvmField val purchases: Any)

    class Configuration(@JvmField val layout: Any?, @JvmField val variables: Map<String, Any?> = emptyMap())

    /** What the workflow's UI shows: its loaded screens by step id and the step on screen. */
    data class UiState(val screens: Map<String, Any?> = emptyMap(), val step: WorkflowStep? = null)

    /** Who is told of the steps shown (each with its properties). */
    fun interface Tracker {
        fun track(step: WorkflowStep, properties: Map<String, Any?>)
    }

    @JvmField val screens = java.util.concurrent.ConcurrentHashMap<String, Any?>()
    @JvmField val dispatcher: kotlin.coroutines.CoroutineContext = kotlinx.coroutines.Dispatchers.Default
    @JvmField var valueStore: ValueStore? = null
    @JvmField val locales = MutableStateFlow(android.os.LocaleList.getDefault())
    @JvmField val uiState = MutableStateFlow<UiState?>(null)
    @JvmField var navigator: app.navigation.StepNavigator? = null
    @JvmField var currentStepId: String? = null
    @JvmField var tracker = Tracker { _, _ -> }
    @JvmField var trackingVersion = 0
    @JvmField var screenJob: kotlinx.coroutines.Job? = null
    @JvmField val reported = ArrayList<Pair<String, app.events.StepEvent>>()

    fun isTrackingCurrent(tracker: Tracker, version: Int): Boolean = tracker === this.tracker && version == trackingVersion

    /** A step of the navigator's workflow can be shown. */
    fun canShowStep(step: WorkflowStep): Boolean = navigator?.workflow?.steps?.containsKey(step.id) == true

    fun enterStep(step: WorkflowStep) {
        currentStepId = step.id
    }

    fun showStep(step: WorkflowStep, settings: app.workflow.SettingsSource, options: app.dispatch.PurchaseOptions,
                 actions: ScreenActions, listener: app.dispatch.PurchaseListener) {
        uiState.value = uiState.value?.copy(step = step)
    }

    fun reportStep(step: WorkflowStep, properties: Map<String, Any?>?, event: app.events.StepEvent) {
        reported.add(step.id to event)
    }

    @JvmField var configuration = Configuration(null)
    @JvmField val errors = MutableStateFlow<Descriptor?>(null)
    var state: PreloadState = LoadingState(false)
        private set

    fun setState(state: PreloadState) {
        this.state = state
    }

    suspend fun reload() {
        refresh(configuration.layout)
    }

    suspend fun refresh(layout: Any?) {
        (client.purchases as PurchasesImpl).core.fetchConfig()
    }
}

/** An error the manager shows: its text and the error it tells of. */
class Descriptor(@JvmField val message: String, @JvmField val error: PurchasesError)
