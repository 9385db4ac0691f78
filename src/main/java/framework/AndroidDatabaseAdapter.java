/*
 * Adapts a platform SQLiteDatabase to the ScrollAnimator handle. Transactions, the version, plain
 * SQL and close are forwarded unchanged, and compileStatement wraps the platform statement in a
 * CompiledStatement. Only queries with arguments add logic: a cursor factory binds each argument
 * to the compiled query with the binder that matches its Java type and then builds the cursor over
 * it.
 */
package framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import database.ScrollAnimator;

/**
 * The platform SQLite (android.database.sqlite) as a database handle.
 */
public class AndroidDatabaseAdapter implements ScrollAnimator {

    @NonNull
    private final SQLiteDatabase db;

    public AndroidDatabaseAdapter(@NonNull SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public boolean inTransaction() {
        return db.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return db.isOpen();
    }

    @Override
    public void close() {
        db.close();
    }

    @NonNull
    @Override
    public Cursor rawQuery(@NonNull String sql) {
        // Passes no selection arguments, so values that must be bound go through rawQueryWithArgs.
        return db.rawQuery(sql, null);
    }

    /**
     * The platform binds rawQuery arguments as strings only, so the values are bound by type on the
     * query itself before its cursor is made.
     */
    @NonNull
    @Override
    public Cursor rawQueryWithArgs(@NonNull String sql, @Nullable Object[] args) {
        // The platform calls this factory with the already compiled query, so the values are bound
        // onto it before the SQLiteCursor over it is created. The selection args and edit table
        // are null, so bindAll makes the only bindings.
        return db.rawQueryWithFactory((database, driver, editTable, query) -> {
            bindAll(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    @Override
    public void execSql(@NonNull String sql) {
        db.execSQL(sql);
    }

    @NonNull
    @Override
    public CompiledStatement compileStatement(@NonNull String sql) {
        return new CompiledStatement(db.compileStatement(sql));
    }

    @Override
    public int getVersion() {
        return db.getVersion();
    }

    @Override
    public void setVersion(int version) {
        db.setVersion(version);
    }

    /**
     * For example, args {null, 3, 1.5f, true, "x"} give bindNull(1), bindLong(2, 3), bindDouble(3,
     * 1.5), bindLong(4, 1) and bindString(5, "x"). A null array binds nothing.
     */
    private static void bindAll(@NonNull SQLiteProgram program, @Nullable Object[] args) {
        if (args == null) {
            return;
        }
        // SQLite parameters count from 1, so argument i binds at i + 1.
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                // Booleans are stored as the integers 1 or 0.
                program.bindLong(i + 1, (Boolean) value ? 1 : 0);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                // Anything else, such as a String or a Character, binds as its toString text.
                program.bindString(i + 1, value.toString());
            }
        }
    }
}
