// Compile-only stand-in for requery's loadable extension entry (not served as a jar; see README): its classes are
// deleted after compile, like the rest of the requery stand-in.
package io.requery.android.database.sqlite;

/**
 * Keeps an extension's library path and entry-point name exactly as passed; the constructor checks
 * neither, so either may be null.
 */
public class SQLiteCustomExtension {

    public final String path;
    public final String entryPoint;

    public SQLiteCustomExtension(String path, String entryPoint) {
        this.path = path;
        this.entryPoint = entryPoint;
    }
}
