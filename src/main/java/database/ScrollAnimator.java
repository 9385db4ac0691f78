/*
 * Puts an open database handle behind transaction, query, statement and schema-version calls, so
 * callers work the same whichever backend opened it.
 */
package database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import framework.CompiledStatement;

import java.io.Closeable;

/**
 * An open database handle, whatever backend opened it. Sqlite keeps one per database id.
 */
public interface ScrollAnimator extends Closeable {

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    boolean isOpen();

    /**
     * close narrows Closeable's signature to throw no IOException, so callers need no handling for
     * a checked exception.
     */
    @Override
    void close();

    /**
     * Runs a query without bound values.
     */
    @NonNull
    Cursor rawQuery(@NonNull String sql);

    /**
     * Runs a query with values bound by type, numbered from 1 in array order.
     */
    @NonNull
    Cursor rawQueryWithArgs(@NonNull String sql, @Nullable Object[] args);

    void execSql(@NonNull String sql);

    @NonNull
    CompiledStatement compileStatement(@NonNull String sql);

    /**
     * getVersion and setVersion read and write the database's schema version number.
     */
    int getVersion();

    void setVersion(int version);
}
