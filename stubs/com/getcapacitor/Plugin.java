// Stand-in for the WebView bridge's plugin base class (Capacitor's Plugin): not served as a jar.
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.Method;

public class Plugin {

    protected Bridge bridge;
    private String pluginId;

    void setBridge(Bridge bridge, String pluginId) {
        this.bridge = bridge;
        this.pluginId = pluginId;
    }

    public void load() {}

    protected void handleOnDestroy() {}

    public Bridge getBridge() {
        return bridge;
    }

    public Context getContext() {
        return bridge.getContext();
    }

    public Activity getActivity() {
        return bridge.getActivity();
    }

    public String getPluginId() {
        return pluginId;
    }

    /** Sends an event to the web layer's listeners of this plugin. */
    public void notifyListeners(String eventName, JSObject data) {
        // Every bridge listener gets the event, tagged with this plugin's id, whether or not the
        // web layer asked for it. Capacitor hands an event only to the listeners the web layer
        // added for that event name, and drops it when there are none unless it is retained.
        bridge.emit(pluginId, eventName, data);
    }

    /** The same with the bridge's JSON object under its renamed name. */
    public void notifyListeners(String eventName, v_2 data) {
        try {
            notifyListeners(eventName, data instanceof JSObject ? (JSObject) data : JSObject.fromJSONObject(data));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    Method findMethod(String name) {
        for (Method method : getClass().getMethods()) {
            if (method.getName().equals(name)
                    && method.isAnnotationPresent(PluginMethod.class)
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0].isAssignableFrom(PluginCall.class)) {
                return method;
            }
        }
        return null;
    }
}
