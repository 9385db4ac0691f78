/*
 * Holds a query's column names and its rows, each row a list of cell values. The stored lists are
 * converted only when toJSObject is called, into the columns and rows arrays of the returned
 * object.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.results;

import androidx.annotation.NonNull;

import com.getcapacitor.JSObject;

import io.sysatix.capacitorjs.plugins.sqlite.interfaces.Result;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class QueryResult implements Result {

    @NonNull
    private final List<String> columns;

    @NonNull
    private final List<List<Object>> rows;

    public QueryResult(@NonNull List<String> columns, @NonNull List<List<Object>> rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Rows are arrays of cells in column order. A null cell becomes JSON null and a blob an array of
     * its byte values (0 to 255), the form that execute and query take blobs in.
     */
    @Override
    @NonNull
    public JSObject toJSObject() {
        JSONArray rowArray = new JSONArray();
        for (List<Object> row : rows) {
            JSONArray cells = new JSONArray();
            for (Object value : row) {
                if (value == null) {
                    cells.put(JSONObject.NULL);
                } else if (value instanceof byte[]) {
                    JSONArray bytes = new JSONArray();
                    for (byte b : (byte[]) value) {
                        // b & 0xff widens the signed byte to its unsigned value, so byte -1
                        // becomes 255 and 0x7f stays 127.
                        bytes.put(b & 0xff);
                    }
                    cells.put(bytes);
                } else {
                    // Other values go in as JSONArray.put takes them; for example, a Long or
                    // Double becomes a number and a String becomes text.
                    cells.put(value);
                }
            }
            rowArray.put(cells);
        }
        JSObject result = new JSObject();
        // Column names are copied in list order, so they line up with each row's cells.
        result.put("columns", new JSONArray(columns));
        result.put("rows", rowArray);
        return result;
    }
}
