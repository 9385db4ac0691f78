// Stand-in for the WebView bridge's JSON object (Capacitor's JSObject): not served as a jar.
package com.getcapacitor;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends v_2 {

    public JSObject() {
        super();
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }

    /** A copy of the object's entries (its own toString may not be JSON). */
    public static JSObject fromJSONObject(JSONObject object) throws JSONException {
        JSObject copy = new JSObject();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            copy.put(key, object.get(key));
        }
        return copy;
    }

    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException ignored) {
            // a key that JSONObject refuses is left out, as the bridge does
        }
        return this;
    }

    /** put(key, String), under its renamed name */
    @Override
    public JSObject j(String key, String value) {
        return put(key, value);
    }

    /** put(key, value), under its renamed name, with the value first */
    public JSObject h(Object value, String key) {
        return put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return has(key) && !isNull(key) ? optString(key, defaultValue) : defaultValue;
    }
}
