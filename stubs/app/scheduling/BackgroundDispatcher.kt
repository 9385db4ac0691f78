// Renamed kotlinx.coroutines default dispatcher (the real library is in the build).
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatcher {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.Default
}
