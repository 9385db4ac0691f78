/*
 * Holds one Exception instance per failure, created when the class initializes. Any use of a
 * failure passes that same instance, so its stack trace points at the class initialization, not at
 * the call that failed.
 */
package io.sysatix.capacitorjs.plugins.sqlite.classes;

/**
 * The errors that Sqlite throws itself; the plugin rejects the call with their message.
 */
public class CustomExceptions {

    public static final Exception DATABASE_NOT_FOUND = new Exception("Database not found.");
    public static final Exception SQLCIPHER_UNAVAILABLE = new Exception(
        "An encryption key needs SQLCipher, which is not available."
    );
    public static final Exception EXTENSIONS_REQUIRE_REQUERY = new Exception(
        "Android extensions need the requery SQLite library, which is not available."
    );
    public static final Exception EXTENSION_NOT_FOUND = new Exception("Android extension not found.");
}
