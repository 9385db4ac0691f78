// Compile-only stand-in for SQLCipher for Android's database (not served as a jar; see README): its classes are
// deleted after compile, so Sqlite's run-time look-up does not find SQLCipher and takes the platform SQLite.
package net.zetetic.database.sqlcipher;

import database.ScrollAnimator;

/**
 * Uses the same open-flag values as the requery class, so a flags int built from either set means
 * the same here.
 */
public abstract class SQLiteDatabase implements ScrollAnimator {

    public static final int OPEN_READWRITE = 0x00000000;
    public static final int OPEN_READONLY = 0x00000001;
    public static final int CREATE_IF_NECESSARY = 0x10000000;

    public static SQLiteDatabase create(Object cursorFactory) {
        throw new UnsupportedOperationException("SQLCipher is not available");
    }

    /**
     * Unlike the requery overloads, this one also takes a password plus hook and error-handler
     * objects; none are read, since it always throws.
     */
    public static SQLiteDatabase openDatabase(
        String path, String password, Object cursorFactory, int flags, Object hook, Object errorHandler
    ) {
        throw new UnsupportedOperationException("SQLCipher is not available");
    }
}
