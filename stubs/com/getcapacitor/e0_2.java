// Stand-in for the WebView bridge's PluginLoadException (renamed; not served as a jar).
package com.getcapacitor;

/**
 * Unchecked here; Capacitor's PluginLoadException is a checked exception.
 */
public class e0_2 extends RuntimeException {
    public e0_2(String message) {
        super(message);
    }
}
