// Compile-only stand-in for requery's database configuration (not served as a jar; see README): its classes are
// deleted after compile, like the rest of the requery stand-in.
package io.requery.android.database.sqlite;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDatabaseConfiguration {

    public final String path;
    public final int openFlags;
    /**
     * A fresh mutable list per instance; final stops the list from being replaced, but entries can
     * still be added after construction.
     */
    public final List<SQLiteCustomExtension> customExtensions = new ArrayList<>();

    public SQLiteDatabaseConfiguration(String path, int openFlags) {
        this.path = path;
        this.openFlags = openFlags;
    }
}
