// Stand-in for the WebView bridge's plugin call (Capacitor's PluginCall under its renamed name): not served as a jar.
package com.getcapacitor;

public class b0_2 {

    /** Receives what a plugin method answers: the host turns it into the web layer's result. */
    public interface Handler {
        void resolved(b0_2 call, JSObject data);

        void rejected(b0_2 call, String message, String code, Exception exception, JSObject data);
    }

    /** Kept alive: the call stays open after it answers, for further results. */
    public boolean f;
    /** The call's id. */
    public final String c;
    protected final Handler handler;
    protected final String pluginId;
    protected final String methodName;
    protected final JSObject data;

    public b0_2(Handler handler, String pluginId, String callbackId, String methodName, JSObject data) {
        this.handler = handler;
        this.pluginId = pluginId;
        this.c = callbackId;
        this.methodName = methodName;
        this.data = data == null ? new JSObject() : data;
    }

    /** reject */
    public void i(String message, String code, Exception exception, v_2 data) {
        handler.rejected(this, message, code, exception, data == null ? null : asJSObject(data));
    }

    /** resolve() */
    public void k() {
        // Answers through Handler, where Capacitor's call sends its result through the bridge's
        // message handler.
        handler.resolved(this, null);
    }

    /** resolve(data) */
    public void l(v_2 data) {
        handler.resolved(this, data == null ? null : asJSObject(data));
    }

    private static JSObject asJSObject(v_2 data) {
        if (data instanceof JSObject) return (JSObject) data;
        try {
            return JSObject.fromJSONObject(data);
        } catch (org.json.JSONException e) {
            return new JSObject();
        }
    }
}
