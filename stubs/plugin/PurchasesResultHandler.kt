// Stands in for the purchases bridge plugin and its pending-call handler (not in the sources): a result resolves the
// call with the map, an error rejects it with the container's message, code and details.
package plugin

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import hybrid.ErrorContainer
import hybrid.OnResult
import org.json.JSONObject

open class PurchasesPlugin : Plugin() {
    companion object {
        /** A purchases error with no pending call to reject reaches no one. */
        @JvmStatic
        fun g(plugin: PurchasesPlugin, error: app.dispatch.q_2) {}
    }

    fun rejectWithErrorContainer(call: PluginCall, errorContainer: ErrorContainer) =
        call.reject(errorContainer.message, errorContainer.code.toString(), null,
            JSObject.fromJSONObject(JSONObject(errorContainer.info)))
}

class PurchasesResultHandler(@JvmField val plugin: PurchasesPlugin, @JvmField val call: PluginCall) : OnResult {
    override fun onReceived(map: Map<String, Any?>) = call.resolve(JSObject.fromJSONObject(JSONObject(map)))

    override fun onError(errorContainer: ErrorContainer) = plugin.rejectWithErrorContainer(call, errorContainer)
}
