// Stand-in for the WebView bridge's JSON object (Capacitor's JSObject under its renamed name): not served as a jar.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class v_2 extends JSONObject {

    public v_2() {
        super();
    }

    public v_2(String json) throws JSONException {
        super(json);
    }

    /** put(key, int value) */
    public v_2 f(int value, String key) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** put(key, String value) */
    public v_2 j(String key, String value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** put(key, long value) */
    public v_2 g(long value, String key) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** put(key, any value) */
    public v_2 h(Object value, String key) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** getString(key): the string under key, or null when there is none. */
    public String e(String key) {
        Object value = opt(key);
        // A number or boolean gives null here, where Capacitor's getString gives its text form.
        return value instanceof String ? (String) value : null;
    }
}
