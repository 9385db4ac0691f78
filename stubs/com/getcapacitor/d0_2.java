// Stand-in for the WebView bridge's plugin handle (Capacitor's PluginHandle under its renamed name): not served as a
// jar. a invokes the plugin's method of that name with the call; a method the plugin doesn't have is an
// InvalidPluginMethodException (s_2); what the method throws rejects the call.
package com.getcapacitor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class d0_2 {
    private final Plugin plugin;

    public d0_2(Plugin plugin) {
        this.plugin = plugin;
    }

    public void a(b0_2 call, String methodName) throws s_2 {
        Method method = plugin.findMethod(methodName);
        if (method == null) {
            throw new s_2("No method " + methodName + " found for plugin " + plugin.getClass().getName());
        }
        try {
            method.invoke(plugin, call);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            call.i(String.valueOf(cause.getMessage()), null, cause instanceof Exception ? (Exception) cause : null, null);
        } catch (IllegalAccessException e) {
            call.i(e.getMessage(), null, e, null);
        }
    }
}
