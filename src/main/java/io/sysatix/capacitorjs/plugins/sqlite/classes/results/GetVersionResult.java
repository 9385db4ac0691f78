/*
 * Wraps a non-null version string and turns it into an object with that one field, version, for
 * the success callback.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.results;

import androidx.annotation.NonNull;

import com.getcapacitor.JSObject;

import io.sysatix.capacitorjs.plugins.sqlite.interfaces.Result;

public class GetVersionResult implements Result {

    @NonNull
    private final String version;

    public GetVersionResult(@NonNull String version) {
        this.version = version;
    }

    @Override
    @NonNull
    public JSObject toJSObject() {
        JSObject result = new JSObject();
        result.put("version", version);
        return result;
    }
}
