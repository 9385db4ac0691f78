/*
 * Wraps a database id and turns it into an object whose one field, databaseId, is the key the
 * option types read back from later calls.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.results;

import androidx.annotation.NonNull;

import com.getcapacitor.JSObject;

import io.sysatix.capacitorjs.plugins.sqlite.interfaces.Result;

public class OpenResult implements Result {

    @NonNull
    private final String databaseId;

    public OpenResult(@NonNull String databaseId) {
        this.databaseId = databaseId;
    }

    @Override
    @NonNull
    public JSObject toJSObject() {
        JSObject result = new JSObject();
        result.put("databaseId", databaseId);
        return result;
    }
}
