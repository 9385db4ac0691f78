// Compile-only stand-in for requery's SQLite database (not served as a jar; see README): its classes are deleted
// after compile, so Sqlite's run-time look-up does not find requery and takes the platform SQLite.
package io.requery.android.database.sqlite;

import database.ScrollAnimator;

public abstract class SQLiteDatabase implements ScrollAnimator {

    public static SQLiteDatabase create(Object cursorFactory) {
        throw new UnsupportedOperationException("requery SQLite is not available");
    }

    public static SQLiteDatabase openDatabase(String path, Object cursorFactory, int flags) {
        throw new UnsupportedOperationException("requery SQLite is not available");
    }

    public static SQLiteDatabase openDatabase(
        SQLiteDatabaseConfiguration configuration, Object cursorFactory, Object errorHandler
    ) {
        throw new UnsupportedOperationException("requery SQLite is not available");
    }
}
