/*
 * Reads the database id from the vacuum call; a payload without one leaves it null rather than
 * failing.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.PluginCall;

public class VacuumOptions {

    @Nullable
    private final String databaseId;

    public VacuumOptions(@NonNull PluginCall call) {
        this.databaseId = call.getData().getString("databaseId", null);
    }

    @Nullable
    public String getDatabaseId() {
        return databaseId;
    }
}
