// The paywall UI library's and purchases SDK's pieces as TextEditDispatch names them (renamed; not served): a main
// thread poster, the paywall's event tracker, the component preferences model (switch values by key), the tier
// selection, and the web redemption request helper.
package paywall

class MainThreadPoster(private val handler: android.os.Handler = android.os.Handler(android.os.Looper.getMainLooper())) {
    fun post(action: Runnable) {
        handler.post(action)
    }
}

fun interface PaywallTracker {
    fun trackEvent(event: analytics.UiEvent)
}

/** The switch values by key (0 off, 1 on) and the values chosen for them. */
class PreferencesModel {
    @JvmField val switches = HashMap<String, Int>()
    @JvmField val values = HashMap<String, Any?>()

    fun switchState(key: String): Int = switches[key] ?: 0

    fun updateSwitch(state: Int, value: String?, fallback: Any?, key: String) {
        switches[key] = state
        values[key] = value ?: fallback
    }
}

class TierSelection(@JvmField val selectedTierConfig: androidx.compose.runtime.MutableState<Any?>)

/** Records the finished redemption requests with their errors (null for success). */
class WebRedemptionHelper {
    @JvmField val finished = ArrayList<app.dispatch.PurchasesError?>()

    fun finishRequest(error: app.dispatch.PurchasesError?, startedAt: java.util.Date?) {
        finished.add(error)
    }
}
