/*
 * Carries the changes count and the last id of a statement run, either of which may be null, and
 * turns them into the object handed back to JavaScript.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.JSObject;

import io.sysatix.capacitorjs.plugins.sqlite.interfaces.Result;

public class ExecuteResult implements Result {

    @Nullable
    private final Integer changes;

    @Nullable
    private final Long lastId;

    public ExecuteResult(@Nullable Integer changes, @Nullable Long lastId) {
        this.changes = changes;
        this.lastId = lastId;
    }

    /**
     * A value that was not asked for or not reported is left out.
     */
    @Override
    @NonNull
    public JSObject toJSObject() {
        JSObject result = new JSObject();
        // For example, ExecuteResult(null, 5L) yields just {lastId: 5}.
        if (changes != null) {
            result.put("changes", changes);
        }
        if (lastId != null) {
            result.put("lastId", lastId);
        }
        return result;
    }
}
