// Stand-in for the WebView bridge's InvalidPluginMethodException (renamed; not served as a jar).
package com.getcapacitor;

public class s_2 extends Exception {
    public s_2(String message) {
        super(message);
    }
}
