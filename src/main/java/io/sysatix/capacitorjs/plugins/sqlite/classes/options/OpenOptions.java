/*
 * Parses the open call's payload once, in the constructor, into final fields: an optional
 * encryption key and path, a read-only flag that defaults to false, an optional target version,
 * the extensions to load and the per-version upgrade statements. The two lists start empty and are
 * filled in payload order, so an absent array leaves an empty list, never null. The getters hand
 * out the stored lists themselves rather than copies.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OpenOptions {

    @Nullable
    private final String encryptionKey;

    @Nullable
    private final String path;

    private final boolean readOnly;

    @NonNull
    private final List<AndroidExtension> androidExtensions = new ArrayList<>();

    @NonNull
    private final List<UpgradeStatement> upgradeStatements = new ArrayList<>();

    @Nullable
    private final Integer version;

    /**
     * Any malformed entry makes the constructor throw JSONException, so a payload is either read
     * whole or yields no instance. That covers an array entry that is not an object, an extension
     * with no name, and an upgrade without a statements array or a readable integer version.
     */
    public OpenOptions(@NonNull PluginCall call) throws JSONException {
        JSObject data = call.getData();
        this.encryptionKey = data.getString("encryptionKey", null);
        this.path = data.getString("path", null);
        this.readOnly = data.optBoolean("readOnly", false);
        // isNull is true for an absent key as well as for JSON null, so both leave version null; a
        // value such as 3 is read with getInt.
        this.version = data.isNull("version") ? null : data.getInt("version");
        JSONArray extensions = data.optJSONArray("androidExtensions");
        // optJSONArray gives null for a missing or non-array value, and the null check in the loop
        // condition then runs no iterations.
        for (int i = 0; extensions != null && i < extensions.length(); i++) {
            JSONObject extension = extensions.getJSONObject(i);
            androidExtensions.add(new AndroidExtension(extension.getString("name"), extension.optString("entryPoint", null)));
        }
        JSONArray upgrades = data.optJSONArray("upgradeStatements");
        for (int i = 0; upgrades != null && i < upgrades.length(); i++) {
            JSONObject upgrade = upgrades.getJSONObject(i);
            JSONArray statementArray = upgrade.getJSONArray("statements");
            List<String> statements = new ArrayList<>();
            for (int j = 0; j < statementArray.length(); j++) {
                statements.add(statementArray.getString(j));
            }
            // Nothing is sorted or de-duplicated here: entries for versions 3 then 2 stay in that
            // order.
            upgradeStatements.add(new UpgradeStatement(upgrade.getInt("version"), statements));
        }
    }

    @Nullable
    public String getEncryptionKey() {
        return encryptionKey;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    @NonNull
    public List<AndroidExtension> getAndroidExtensions() {
        // Returns the live list, so a caller's changes show in later reads.
        return androidExtensions;
    }

    @NonNull
    public List<UpgradeStatement> getUpgradeStatements() {
        return upgradeStatements;
    }

    /**
     * The target version; null means no upgrade runs.
     */
    @Nullable
    public Integer getVersion() {
        return version;
    }

    /**
     * A loadable SQLite extension: the library name without "lib" and ".so", and its entry point.
     */
    public static class AndroidExtension {

        @NonNull
        private final String name;

        @Nullable
        private final String entryPoint;

        public AndroidExtension(@NonNull String name, @Nullable String entryPoint) {
            this.name = name;
            this.entryPoint = entryPoint;
        }

        @NonNull
        public String getName() {
            return name;
        }

        @Nullable
        public String getEntryPoint() {
            return entryPoint;
        }
    }

    /**
     * The statements that bring a database up to one version.
     */
    public static class UpgradeStatement {

        private final int version;

        @NonNull
        private final List<String> statements;

        public UpgradeStatement(int version, @NonNull List<String> statements) {
            this.version = version;
            this.statements = statements;
        }

        public int getVersion() {
            return version;
        }

        @NonNull
        public List<String> getStatements() {
            return statements;
        }
    }
}
