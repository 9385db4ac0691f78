/*
 * Forwards each bind and the execution to the platform SQLiteStatement that
 * AndroidDatabaseAdapter.compileStatement wrapped. Indices pass through unchanged, so the first
 * placeholder is 1, and bindDouble reorders its arguments into the platform's index-then-value
 * order before forwarding.
 */
package framework;

import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

/**
 * A prepared statement of a database handle. Parameters are numbered from 1.
 */
public class CompiledStatement {

    @NonNull
    public final SQLiteStatement statement;

    public CompiledStatement(@NonNull SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, @NonNull String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Takes the value first and the parameter number second.
     */
    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void bindBlob(int index, @NonNull byte[] value) {
        statement.bindBlob(index, value);
    }

    /**
     * Runs the statement and drops whatever it reports.
     */
    public void executeQuietly() {
        // SQLiteStatement.execute returns nothing, so no row count or row id comes back, while
        // errors it throws still reach the caller.
        statement.execute();
    }
}
