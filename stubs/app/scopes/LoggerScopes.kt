// The purchases hybrid layer's shared coroutine scope (renamed; not served): a scope of its own, on the default
// dispatcher.
package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object LoggerScopes {
    @JvmField val shared: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
