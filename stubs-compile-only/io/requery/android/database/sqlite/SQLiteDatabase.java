// Compile-only stand-in for requery's SQLite database (not served as a jar; see README): its classes are deleted
// after compile, so Sqlite's run-time look-up does not find requery and takes the platform SQLite.
package io.requery.android.database.sqlite;

import database.ScrollAnimator;

/**
 * Abstract, and every factory throws UnsupportedOperationException at once, so no call here ever
 * returns a database.
 */
public abstract class SQLiteDatabase implements ScrollAnimator {
    /**
     * Open flags as bits: READWRITE is zero, so any flags value with the low bit clear reads as
     * read-write. CREATE_IF_NECESSARY combines with either mode, e.g. OPEN_READONLY |
     * CREATE_IF_NECESSARY gives 0x10000001.
     */
    public static final int OPEN_READWRITE = 0x00000000;
    public static final int OPEN_READONLY = 0x00000001;
    public static final int CREATE_IF_NECESSARY = 0x10000000;

    public static SQLiteDatabase create(Object cursorFactory) {
        throw new UnsupportedOperationException("requery SQLite is not available");
    }

    public static SQLiteDatabase openDatabase(String path, Object cursorFactory, int flags) {
        throw new UnsupportedOperationException("requery SQLite is not available");
    }

    /**
     * Throws before reading any argument, so null arguments cause no NullPointerException here.
     */
    public static SQLiteDatabase openDatabase(
        SQLiteDatabaseConfiguration configuration, Object cursorFactory, Object errorHandler
    ) {
        throw new UnsupportedOperationException("requery SQLite is not available");
    }
}
