/*
 * Copies databaseId and encryptionKey out of the call's data when it is constructed. Either value
 * is null when its key is absent, and nothing here checks them. Both are read once, so later
 * changes to the call's data are not seen.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

public class ChangeEncryptionKeyOptions {

    @Nullable
    private final String databaseId;

    @Nullable
    private final String encryptionKey;

    public ChangeEncryptionKeyOptions(@NonNull PluginCall call) {
        JSObject data = call.getData();
        this.databaseId = data.getString("databaseId", null);
        this.encryptionKey = data.getString("encryptionKey", null);
    }

    @Nullable
    public String getDatabaseId() {
        return databaseId;
    }

    @Nullable
    public String getEncryptionKey() {
        return encryptionKey;
    }
}
