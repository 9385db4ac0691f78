// Stand-in for the purchases SDK's offer content controller and its load scope (renamed; not served; the store and
// its offer screens are not rebuilt): loading finds no content, an offer is never opened (so the caller resets and
// shows its fallback), and the fallback shows nothing.
package app.viewmodel.purchase

import kotlin.coroutines.Continuation

class LoadScope

class ContentController {
    fun tryOpen(item: Any?, details: Any?, placement: Any?, selection: Any?, continuation: Continuation<*>): Any? = false

    fun reset() {}

    fun showFallback(placement: Any?, context: android.content.Context?, selection: Any?) {}

    companion object {
        @JvmStatic
        fun load(
            controller: ContentController?, scope: LoadScope?, repository: Any?, settings: Any?, locale: java.util.Locale?,
            query: Any?, continuation: Continuation<*>,
        ): Any? = null
    }
}
