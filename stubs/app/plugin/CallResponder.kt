// The bridge plugins' call helper (renamed; not served as a jar): rejects a call with a plugin error's code and message.
package app.plugin

import com.getcapacitor.PluginCall

object CallResponder {
    class PluginError(@JvmField val code: String, @JvmField val message: String)

    @JvmStatic
    fun reject(call: PluginCall, error: PluginError) {
        call.reject(error.message, error.code, null, null)
    }
}
