// Stand-in for the WebView bridge's plugin call (Capacitor's PluginCall): not served as a jar.
package com.getcapacitor;

public class PluginCall extends b0_2 {

    public PluginCall(Handler handler, String pluginId, String callbackId, String methodName, JSObject data) {
        super(handler, pluginId, callbackId, methodName, data);
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getCallbackId() {
        return c;
    }

    public String getMethodName() {
        return methodName;
    }

    public JSObject getData() {
        return data;
    }

    public void resolve() {
        k();
    }

    public void resolve(JSObject data) {
        l(data);
    }

    public void reject(String message) {
        i(message, null, null, null);
    }

    public void reject(String message, String code, Exception exception, JSObject data) {
        i(message, code, exception, data);
    }
}
