// Stand-in for the paywall UI library's workflow manager (not to be had here): the members the config refresh
// coroutine calls. Reloading and refreshing fetch the config from the purchases core, so they fail as its
// unreachable server does unless a test sets a config.
package app.callbacks2

import app.dispatch.PurchasesError
import app.dispatch.PurchasesImpl
import kotlinx.coroutines.flow.MutableStateFlow

class WorkflowManager(@JvmField val client: Client = Client(PurchasesImpl())) {
    class Client(@JvmField val purchases: Any)

    class Configuration(@JvmField val layout: Any?)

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
