// Stand-in for the WebView bridge (Capacitor's Bridge): not served as a jar. Only the host's part: register and
// load plugins, deliver a call from the web layer to a plugin method, hand its answer and the plugins' events back.
package com.getcapacitor;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import app.snapshot.ServerOriginReader;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Bridge extends d_2 {

    /** Where the plugins' events go: the web layer's listeners. */
    public interface EventListener {
        void onEvent(String pluginId, String eventName, JSObject data);
    }

    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<EventListener> eventListeners = new ArrayList<>();

    public Bridge(Activity activity, WebView webView) {
        super(activity, webView);
        // The app's start page, at the server origin the web layer is served from.
        webView.loadUrl(ServerOriginReader.readServerOrigin(activity).iterator().next() + "/");
    }

    public Activity getActivity() {
        return b;
    }

    public Context getContext() {
        return b;
    }

    public WebView getWebView() {
        return k;
    }

    /** Creates the plugin, names it after its annotation and loads it. */
    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        CapacitorPlugin annotation = pluginClass.getAnnotation(CapacitorPlugin.class);
        String name = annotation != null && !annotation.name().isEmpty() ? annotation.name() : pluginClass.getSimpleName();
        try {
            Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
            plugin.setBridge(this, name);
            plugins.put(name, plugin);
            plugin.load();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + name, e);
        }
    }

    public List<String> getPluginNames() {
        return new ArrayList<>(plugins.keySet());
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void addEventListener(EventListener listener) {
        eventListeners.add(listener);
    }

    void emit(String pluginId, String eventName, JSObject data) {
        for (EventListener listener : eventListeners) {
            listener.onEvent(pluginId, eventName, data);
        }
    }

    /** Delivers a call from the web layer: the plugin's method with this name gets a PluginCall over the options. */
    public PluginCall call(String pluginName, String methodName, JSObject options, b0_2.Handler handler) {
        PluginCall call = new PluginCall(handler, pluginName, UUID.randomUUID().toString(), methodName, options);
        Plugin plugin = plugins.get(pluginName);
        if (plugin == null) {
            call.reject("Plugin " + pluginName + " is not registered", "UNIMPLEMENTED", null, null);
            return call;
        }
        Method method = plugin.findMethod(methodName);
        if (method == null) {
            call.reject("Method " + methodName + " is not implemented by " + pluginName, "UNIMPLEMENTED", null, null);
            return call;
        }
        // The plugin's method runs as the bridge's plugin-call task: a kept-alive call is saved for later results.
        new app.events.DispatchTask(this, methodName, new d0_2(plugin), call, 15).run();
        return call;
    }

    /** The host is going away: each plugin gets its handleOnDestroy. */
    public void onDestroy() {
        for (Plugin plugin : plugins.values()) {
            plugin.handleOnDestroy();
        }
    }

    /** The view the bridge's screen hangs from: the activity's content view. */
    public android.view.View getRoot() {
        return b.findViewById(android.R.id.content);
    }
}
