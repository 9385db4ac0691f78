/*
 * Reads the query call's payload: the database id and the statement, each null when missing, and
 * the bind values, which ExecuteOptions.readValues builds from the optional values array.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.json.JSONException;

public class QueryOptions {

    @Nullable
    private final String databaseId;

    @Nullable
    private final String statement;

    @Nullable
    private final Object[] values;

    public QueryOptions(@NonNull PluginCall call) throws JSONException {
        JSObject data = call.getData();
        this.databaseId = data.getString("databaseId", null);
        this.statement = data.getString("statement", null);
        // optJSONArray yields null for an absent or non-array values key, and that null is passed
        // to readValues as is.
        this.values = ExecuteOptions.readValues(data.optJSONArray("values"));
    }

    @Nullable
    public String getDatabaseId() {
        return databaseId;
    }

    @Nullable
    public String getStatement() {
        return statement;
    }

    @Nullable
    public Object[] getValues() {
        return values;
    }
}
