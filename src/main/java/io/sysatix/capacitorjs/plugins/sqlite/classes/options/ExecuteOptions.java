/*
 * Reads everything an execute call needs from the call's data at construction: the database id,
 * the SQL statement, its bound values and two flags that default to false. The values go through
 * readValues, and any JSONException it throws leaves the constructor, where SqlitePlugin.execute
 * catches it and rejects the call.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExecuteOptions {

    @Nullable
    private final String databaseId;

    @Nullable
    private final String statement;

    @Nullable
    private final Object[] values;

    private final boolean returnChanges;

    private final boolean returnRowId;

    public ExecuteOptions(@NonNull PluginCall call) throws JSONException {
        JSObject data = call.getData();
        this.databaseId = data.getString("databaseId", null);
        this.statement = data.getString("statement", null);
        // optJSONArray gives null when values is missing or is not an array, so getValues then
        // returns null rather than an empty array.
        this.values = readValues(data.optJSONArray("values"));
        this.returnChanges = data.optBoolean("returnChanges", false);
        this.returnRowId = data.optBoolean("returnRowId", false);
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

    public boolean getReturnChanges() {
        return returnChanges;
    }

    public boolean getReturnRowId() {
        return returnRowId;
    }

    /**
     * JSON null becomes null and an array of byte values (0 to 255) becomes a blob; numbers, strings
     * and booleans stay as they are.
     */
    @Nullable
    static Object[] readValues(@Nullable JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        // An empty JSON array gives an empty value array, not null.
        Object[] values = new Object[array.length()];
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            // JSONObject.NULL is a sentinel object, not Java null, so it is compared by identity
            // and replaced. Nested objects and other values stay exactly as the array returned
            // them.
            if (value == JSONObject.NULL) {
                value = null;
            } else if (value instanceof JSONArray) {
                JSONArray bytes = (JSONArray) value;
                byte[] blob = new byte[bytes.length()];
                for (int j = 0; j < blob.length; j++) {
                    // The byte cast keeps the low eight bits: 0 stays 0, 127 stays 127 and 255
                    // becomes -1, which is the byte 0xFF. An element that cannot be read as an int
                    // throws JSONException.
                    blob[j] = (byte) bytes.getInt(j);
                }
                value = blob;
            }
            values[i] = value;
        }
        return values;
    }
}
