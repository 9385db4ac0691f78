// Stand-in for the ads attribution library's measurement manager (androidx privacy sandbox; only an AAR). The
// platform's measurement service (AdServices) is not reachable here, so this registry is local: it keeps the
// sources and triggers registered with it, and its API is enabled.
package measurement

import android.net.Uri
import android.view.InputEvent

open class AttributionRegistry {
    /** A registered source: its registration uri and the input event that led to it (null for a view). */
    class Source(@JvmField val uri: Uri, @JvmField val event: InputEvent?)

    @JvmField
    val sources = ArrayList<Source>()

    @JvmField
    val triggers = ArrayList<Uri>()

    /**
     * Only records the source in this list; the androidx measurement manager passes it on to the
     * platform's AdServices measurement service.
     */
    open suspend fun registerSource(uri: Uri, event: InputEvent?) {
        synchronized(sources) { sources.add(Source(uri, event)) }
    }

    open suspend fun registerTrigger(uri: Uri) {
        synchronized(triggers) { triggers.add(uri) }
    }

    /** 1: the measurement API is enabled (0 would be disabled). */
    open suspend fun getMeasurementApiStatus(): Int = 1
}

class DeletionRequest

class WebSourceRequest

class WebTriggerRequest

class DebugRequest
