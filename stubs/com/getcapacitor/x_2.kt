// Stand-in for the bridge's web message handler (Capacitor, renamed; not served as a jar): a message from the web
// layer ({pluginId, methodName, options}) becomes a call to the plugin, and the call's answer goes back through the
// reply proxy of the last main-frame message.
package com.getcapacitor

import org.json.JSONObject
import webmessage.ReplyProxy

class x_2(@JvmField val bridge: Bridge) {
    @JvmField
    var d: ReplyProxy? = null

    fun postMessage(message: String?) {
        val json = JSONObject(message ?: return)
        val options = json.optJSONObject("options") ?: JSONObject()
        bridge.call(json.optString("pluginId"), json.optString("methodName"), JSObject.fromJSONObject(options),
            object : b0_2.Handler {
                override fun resolved(call: b0_2, data: JSObject?) {
                    // Replies carry no callbackId, pluginId or methodName, which Capacitor's
                    // handler puts in each response.
                    d?.postMessage(JSONObject().put("success", true).put("data", data ?: JSONObject()).toString())
                }

                override fun rejected(call: b0_2, message: String?, code: String?, exception: Exception?, data: JSObject?) {
                    d?.postMessage(JSONObject().put("success", false).put("error", message).toString())
                }
            })
    }
}
