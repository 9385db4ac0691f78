/*
 * Manages SQLite connections for the plugin, keyed by random UUID ids. The open method creates
 * each id and stores the connection in the shared databases map; every other operation looks the
 * id up there and throws DATABASE_NOT_FOUND when it is absent. At runtime open picks a backend:
 * SQLCipher if its class is present, else requery, else the platform SQLiteDatabase wrapped in
 * AndroidDatabaseAdapter, and all of them are held as ScrollAnimator. Transactions span separate
 * calls, so beginTransaction must come before commitTransaction or rollbackTransaction on the same
 * id. Closing, one id or all, first ends any pending transactions and then drops the ids from the
 * map.
 */
package io.sysatix.capacitorjs.plugins.sqlite;

import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger;

import database.ScrollAnimator;

import framework.AndroidDatabaseAdapter;
import framework.CompiledStatement;

import io.sysatix.capacitorjs.plugins.sqlite.classes.CustomExceptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.BeginTransactionOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.ChangeEncryptionKeyOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.CloseOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.CommitTransactionOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.ExecuteOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.InitializeOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.OpenOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.QueryOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.RollbackTransactionOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.options.VacuumOptions;
import io.sysatix.capacitorjs.plugins.sqlite.classes.results.ExecuteResult;
import io.sysatix.capacitorjs.plugins.sqlite.classes.results.GetVersionResult;
import io.sysatix.capacitorjs.plugins.sqlite.classes.results.OpenResult;
import io.sysatix.capacitorjs.plugins.sqlite.classes.results.QueryResult;
import io.sysatix.capacitorjs.plugins.sqlite.interfaces.EmptyCallback;
import io.sysatix.capacitorjs.plugins.sqlite.interfaces.NonEmptyResultCallback;
import io.requery.android.database.sqlite.SQLiteCustomExtension;
import io.requery.android.database.sqlite.SQLiteDatabaseConfiguration;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipFile;

public class Sqlite {

    /**
     * Set after the sqlcipher native library is loaded, so System.loadLibrary runs at most once
     * per instance.
     */
    private boolean sqlCipherLoaded = false;

    /**
     * Supplies the Android Context used to resolve database paths and to find native extension
     * libraries.
     */
    @NonNull
    private final SqlitePlugin plugin;

    /**
     * Open connections by the id returned from open. It is a plain HashMap with no locking.
     */
    @NonNull
    private final Map<String, ScrollAnimator> databases = new HashMap<>();

    public Sqlite(@NonNull SqlitePlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * The transaction stays open across calls until commitTransaction or rollbackTransaction ends
     * it for the same id.
     */
    public void beginTransaction(@NonNull BeginTransactionOptions options, @NonNull EmptyCallback callback)
        throws Exception {
        String databaseId = options.getDatabaseId();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        db.beginTransaction();
        callback.success();
    }

    public void changeEncryptionKey(@NonNull ChangeEncryptionKeyOptions options, @NonNull EmptyCallback callback)
        throws Exception {
        String databaseId = options.getDatabaseId();
        String encryptionKey = options.getEncryptionKey();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        // The key is inlined as a quoted literal rather than bound. escapeSQLString doubles single
        // quotes, so a key of it's becomes 'it''s'.
        String query = "PRAGMA rekey = " + escapeSQLString(encryptionKey) + ";";
        Cursor cursor = db.rawQuery(query);
        cursor.moveToFirst();
        cursor.close();
        callback.success();
    }

    public void close(@NonNull CloseOptions options, @NonNull EmptyCallback callback) throws Exception {
        String databaseId = options.getDatabaseId();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        // The connection is closed before the entry is removed, so if close throws, the id stays
        // registered.
        closeDatabase(db);
        databases.remove(databaseId);
        callback.success();
    }

    public void closeAll(@NonNull EmptyCallback callback) throws Exception {
        closeAllDatabases();
        callback.success();
    }

    public void commitTransaction(@NonNull CommitTransactionOptions options, @NonNull EmptyCallback callback)
        throws Exception {
        String databaseId = options.getDatabaseId();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        // Marking success before endTransaction makes the end commit. rollbackTransaction leaves
        // out this mark.
        db.setTransactionSuccessful();
        db.endTransaction();
        callback.success();
    }

    public void execute(@NonNull ExecuteOptions options, @NonNull NonEmptyResultCallback<ExecuteResult> callback)
        throws Exception {
        String databaseId = options.getDatabaseId();
        boolean returnChanges = options.getReturnChanges();
        boolean returnRowId = options.getReturnRowId();
        String statement = options.getStatement();
        Object[] values = options.getValues();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        // Classifies by the leading keyword after trimming and upper-casing, so "  insert into t
        // ..." counts as an insert. Statements that start with WITH or with a comment fall to the
        // generic branch and report nothing.
        String trimmedStatement = statement.trim().toUpperCase(Locale.ROOT);
        boolean isInsert = trimmedStatement.startsWith("INSERT");
        boolean isUpdateOrDelete = trimmedStatement.startsWith("UPDATE") || trimmedStatement.startsWith("DELETE");
        Integer changes = null;
        Long lastId = null;
        // A null or empty values array takes the unbound path below.
        if (values != null && values.length > 0) {
            CompiledStatement compiledStatement = db.compileStatement(statement);
            SQLiteStatement sqliteStatement = compiledStatement.statement;
            // Binding is 1-based: values[0] goes to parameter 1. Integer, Long and Boolean bind as
            // longs, with true as 1. Types not listed here, such as Short, are left unbound.
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value == null) {
                    compiledStatement.bindNull(i + 1);
                } else if (value instanceof String) {
                    compiledStatement.bindString(i + 1, (String) value);
                } else if (value instanceof Integer) {
                    compiledStatement.bindLong(i + 1, (Integer) value);
                } else if (value instanceof Long) {
                    compiledStatement.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    compiledStatement.bindDouble((Double) value, i + 1);
                } else if (value instanceof Float) {
                    compiledStatement.bindDouble((Float) value, i + 1);
                } else if (value instanceof Boolean) {
                    compiledStatement.bindLong(i + 1, (Boolean) value ? 1 : 0);
                } else if (value instanceof byte[]) {
                    compiledStatement.bindBlob(i + 1, (byte[]) value);
                }
            }
            if (isInsert) {
                long insertId = sqliteStatement.executeInsert();
                lastId = returnRowId ? insertId : null;
                // changes() is read by a second statement on the same connection right after the
                // insert, so it counts the rows that insert touched.
                if (returnChanges) {
                    changes = (int) db.compileStatement("SELECT changes()").statement.simpleQueryForLong();
                }
            } else if (isUpdateOrDelete) {
                if (returnChanges) {
                    // executeUpdateDelete returns the number of affected rows. For example, a
                    // DELETE that matches 3 rows gives changes 3.
                    changes = sqliteStatement.executeUpdateDelete();
                } else {
                    compiledStatement.executeQuietly();
                }
            } else {
                // Other statements report neither changes nor a row id, so both stay null.
                sqliteStatement.execute();
            }
        } else {
            if (isInsert) {
                long insertId = db.compileStatement(statement).statement.executeInsert();
                lastId = returnRowId ? insertId : null;
                if (returnChanges) {
                    changes = (int) db.compileStatement("SELECT changes()").statement.simpleQueryForLong();
                }
            } else if (isUpdateOrDelete) {
                CompiledStatement compiledStatement = db.compileStatement(statement);
                if (returnChanges) {
                    changes = compiledStatement.statement.executeUpdateDelete();
                } else {
                    compiledStatement.executeQuietly();
                }
            } else {
                // Without bound values, a generic statement goes straight through execSql.
                db.execSql(statement);
            }
        }
        // A field is filled only when it was requested and the statement is of a matching kind.
        // For example, an UPDATE with returnRowId true still yields a null lastId.
        ExecuteResult result = new ExecuteResult(changes, lastId);
        callback.success(result);
    }

    /**
     * Reports the SQLite version of the backend that open would pick, by querying a throwaway
     * in-memory database. Failures go to callback.error instead of being thrown.
     */
    public void getVersion(@NonNull NonEmptyResultCallback<GetVersionResult> callback) throws Exception {
        try {
            String version;
            if (isSqlCipherAvailable()) {
                // The native library must be loaded before any SQLCipher database is created.
                loadSqlCipherLibrary();
                net.zetetic.database.sqlcipher.SQLiteDatabase db = net.zetetic.database.sqlcipher.SQLiteDatabase.create(
                    null
                );
                Cursor cursor = ((ScrollAnimator) db).rawQuery("SELECT sqlite_version()");
                cursor.moveToFirst();
                version = cursor.getString(0);
                cursor.close();
                db.close();
            } else if (isRequeryAvailable()) {
                io.requery.android.database.sqlite.SQLiteDatabase db = io.requery.android.database.sqlite.SQLiteDatabase.create(
                    null
                );
                Cursor cursor = ((ScrollAnimator) db).rawQuery("SELECT sqlite_version()");
                cursor.moveToFirst();
                version = cursor.getString(0);
                cursor.close();
                db.close();
            } else {
                android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.create(null);
                version = DatabaseUtils.stringForQuery(db, "SELECT sqlite_version()", null);
                db.close();
            }
            GetVersionResult result = new GetVersionResult(version);
            callback.success(result);
        } catch (Exception e) {
            callback.error(e);
        }
    }

    /**
     * Logs instead of throwing so teardown continues. A close failure partway through leaves the
     * later connections open and the map uncleared.
     */
    public void handleOnDestroy() {
        try {
            closeAllDatabases();
        } catch (Exception e) {
            Logger.error("SqlitePlugin", "Failed to close all databases.", e);
        }
    }

    public void initialize(@NonNull InitializeOptions options, @NonNull EmptyCallback callback) throws Exception {
        // Nothing is prepared here; the call only reports success.
        callback.success();
    }

    public void open(@Nullable OpenOptions options, @NonNull NonEmptyResultCallback<OpenResult> callback)
        throws Exception {
        String encryptionKey = options.getEncryptionKey();
        String path = options.getPath();
        boolean readOnly = options.getReadOnly();
        List<OpenOptions.AndroidExtension> extensions = options.getAndroidExtensions();
        List<OpenOptions.UpgradeStatement> upgradeStatements = options.getUpgradeStatements();
        Integer version = options.getVersion();
        // Ids are random UUIDs, so opening the same file twice gives two independent connections.
        String databaseId = UUID.randomUUID().toString();
        String resolvedPath;
        // A bare name such as app.db resolves under the app's database directory. Any path with a
        // slash is used as given, and a null or empty path means an in-memory database.
        if (path != null && !path.isEmpty()) {
            if (!path.contains("/")) {
                java.io.File dbFile = plugin.getContext().getDatabasePath(path);
                resolvedPath = dbFile.getAbsolutePath();
            } else {
                resolvedPath = path;
            }
        } else {
            resolvedPath = ":memory:";
        }
        // Missing parent directories are created first so that a create-if-necessary open can make
        // the file. The result of mkdirs is not checked.
        if (!":memory:".equals(resolvedPath)) {
            java.io.File dbFile = new java.io.File(resolvedPath);
            java.io.File parentDir = dbFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
        }
        ScrollAnimator db;
        // The backend order is fixed. Extensions need requery and an encryption key needs
        // SQLCipher, so each branch rejects the option it cannot handle before opening anything.
        if (isSqlCipherAvailable()) {
            if (extensions != null && !extensions.isEmpty()) {
                throw CustomExceptions.EXTENSIONS_REQUIRE_REQUERY;
            }
            loadSqlCipherLibrary();
            String password = (encryptionKey != null && !encryptionKey.isEmpty()) ? encryptionKey : "";
            int flags = readOnly ? net.zetetic.database.sqlcipher.SQLiteDatabase.OPEN_READONLY :
                net.zetetic.database.sqlcipher.SQLiteDatabase.OPEN_READWRITE |
                    net.zetetic.database.sqlcipher.SQLiteDatabase.CREATE_IF_NECESSARY;
            db = net.zetetic.database.sqlcipher.SQLiteDatabase.openDatabase(resolvedPath, password, null, flags, null, null);
        } else if (isRequeryAvailable()) {
            if (encryptionKey != null && !encryptionKey.isEmpty()) {
                throw CustomExceptions.SQLCIPHER_UNAVAILABLE;
            }
            // Requery open flags: read-only, or read-write with create
            int flags = readOnly ? io.requery.android.database.sqlite.SQLiteDatabase.OPEN_READONLY :
                io.requery.android.database.sqlite.SQLiteDatabase.OPEN_READWRITE |
                    io.requery.android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;
            // Extensions go through a configuration object, and each one is resolved to a native
            // library path first.
            if (extensions != null && !extensions.isEmpty()) {
                SQLiteDatabaseConfiguration configuration = new SQLiteDatabaseConfiguration(resolvedPath, flags);
                for (OpenOptions.AndroidExtension extension : extensions) {
                    configuration.customExtensions.add(resolveAndroidExtension(extension));
                }
                db = io.requery.android.database.sqlite.SQLiteDatabase.openDatabase(configuration, null, null);
            } else if (":memory:".equals(resolvedPath)) {
                // An in-memory requery database is made with create, so the read-only choice does
                // not apply to it.
                db = io.requery.android.database.sqlite.SQLiteDatabase.create(null);
            } else {
                db = io.requery.android.database.sqlite.SQLiteDatabase.openDatabase(resolvedPath, null, flags);
            }
        } else {
            if (encryptionKey != null && !encryptionKey.isEmpty()) {
                throw CustomExceptions.SQLCIPHER_UNAVAILABLE;
            }
            if (extensions != null && !extensions.isEmpty()) {
                throw CustomExceptions.EXTENSIONS_REQUIRE_REQUERY;
            }
            int flags = readOnly ? android.database.sqlite.SQLiteDatabase.OPEN_READONLY :
                android.database.sqlite.SQLiteDatabase.OPEN_READWRITE | android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY;
            android.database.sqlite.SQLiteDatabase rawDb;
            if (":memory:".equals(resolvedPath)) {
                rawDb = android.database.sqlite.SQLiteDatabase.create(null);
            } else {
                rawDb = android.database.sqlite.SQLiteDatabase.openDatabase(resolvedPath, null, flags);
            }
            // The platform database is wrapped so that it can be stored as a ScrollAnimator like
            // the other backends.
            db = new AndroidDatabaseAdapter(rawDb);
        }
        // Upgrades run only when a version is given. On failure the connection is closed and the
        // error is rethrown, so no id is ever registered for it.
        if (version != null) {
            try {
                upgradeDatabase(db, upgradeStatements, version);
            } catch (Exception e) {
                closeQuietly(db);
                throw e;
            }
        }
        databases.put(databaseId, db);
        OpenResult result = new OpenResult(databaseId);
        callback.success(result);
    }

    public void query(@NonNull QueryOptions options, @NonNull NonEmptyResultCallback<QueryResult> callback)
        throws Exception {
        String databaseId = options.getDatabaseId();
        String statement = options.getStatement();
        Object[] values = options.getValues();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        Cursor cursor;
        if (values != null && values.length > 0) {
            // With values, the statement runs with bound arguments; otherwise it runs as plain
            // SQL.
            cursor = db.rawQueryWithArgs(statement, values);
        } else {
            cursor = db.rawQuery(statement);
        }
        List<String> columns = new ArrayList<>();
        List<List<Object>> rows = new ArrayList<>();
        String[] columnNames = cursor.getColumnNames();
        for (String columnName : columnNames) {
            columns.add(columnName);
        }
        // Rows come back as lists in column order, matching the columns list built above.
        while (cursor.moveToNext()) {
            List<Object> row = new ArrayList<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                Object value;
                if (cursor.isNull(i)) {
                    value = null;
                } else {
                    // The type is read per cell, so one column can mix types. Integers become
                    // Long, floats Double, text String and blobs byte[], and any other type is
                    // read as a string.
                    int type = cursor.getType(i);
                    switch (type) {
                        case Cursor.FIELD_TYPE_INTEGER:
                            value = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            value = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            value = cursor.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            value = cursor.getBlob(i);
                            break;
                        default:
                            value = cursor.getString(i);
                            break;
                    }
                }
                row.add(value);
            }
            rows.add(row);
        }
        cursor.close();
        QueryResult result = new QueryResult(columns, rows);
        callback.success(result);
    }

    public void rollbackTransaction(@NonNull RollbackTransactionOptions options, @NonNull EmptyCallback callback)
        throws Exception {
        String databaseId = options.getDatabaseId();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        // Ends the transaction without marking success, unlike commitTransaction, so its work is
        // not committed.
        db.endTransaction();
        callback.success();
    }

    public void vacuum(@NonNull VacuumOptions options, @NonNull EmptyCallback callback) throws Exception {
        String databaseId = options.getDatabaseId();
        ScrollAnimator db = databases.get(databaseId);
        if (db == null) {
            throw CustomExceptions.DATABASE_NOT_FOUND;
        }
        // SQLite refuses VACUUM inside an open transaction, so this fails between beginTransaction
        // and commitTransaction.
        db.execSql("VACUUM");
        callback.success();
    }

    /**
     * The map is cleared only after every close succeeds. closeDatabase skips connections that are
     * already closed, so a later retry only closes the rest.
     */
    private void closeAllDatabases() throws Exception {
        for (ScrollAnimator db : databases.values()) {
            closeDatabase(db);
        }
        databases.clear();
    }

    private void closeDatabase(@NonNull ScrollAnimator db) throws Exception {
        // Already-closed connections are skipped. Pending transactions are ended without success
        // before the close.
        if (db.isOpen()) {
            rollbackPendingTransactions(db);
            db.close();
        }
    }

    /**
     * Used on the failure path of open, so a close error is only logged and the original exception
     * still propagates.
     */
    private void closeQuietly(@NonNull Closeable resource) {
        try {
            resource.close();
        } catch (Exception e) {
            Logger.error("SqlitePlugin", "Failed to close the database resource.", e);
        }
    }

    /**
     * Produces a single-quoted SQL literal, for example abc becomes 'abc' and a'b becomes 'a''b'.
     */
    private String escapeSQLString(String value) {
        value = value.replace("'", "''");
        return "'" + value + "'";
    }

    private void executeUpgradeStatements(
        @NonNull ScrollAnimator db,
        @NonNull List<OpenOptions.UpgradeStatement> upgradeStatements,
        int currentVersion,
        int targetVersion
    ) {
        // Runs the statements of each entry whose version lies above currentVersion and at most
        // targetVersion. For example, current 1 and target 3 runs versions 2 and 3 and skips 1 and
        // 4. Entries are not sorted, so list order decides the execution order.
        for (OpenOptions.UpgradeStatement upgradeStatement : upgradeStatements) {
            int statementVersion = upgradeStatement.getVersion();
            if (statementVersion <= currentVersion || statementVersion > targetVersion) {
                continue;
            }
            for (String statement : upgradeStatement.getStatements()) {
                db.execSql(statement);
            }
        }
    }

    /**
     * Detection is by class lookup, so the backend choice depends only on what is packaged with
     * the app.
     */
    private boolean isRequeryAvailable() {
        try {
            Class.forName("io.requery.android.database.sqlite.SQLiteDatabase");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean isSqlCipherAvailable() {
        try {
            Class.forName("net.zetetic.database.sqlcipher.SQLiteDatabase");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private void loadSqlCipherLibrary() {
        if (sqlCipherLoaded) {
            return;
        }
        System.loadLibrary("sqlcipher");
        sqlCipherLoaded = true;
    }

    @NonNull
    private SQLiteCustomExtension resolveAndroidExtension(@NonNull OpenOptions.AndroidExtension extension) throws Exception {
        // An extension named foo is looked up as libfoo.
        String name = "lib" + extension.getName();
        ApplicationInfo applicationInfo = plugin.getContext().getApplicationInfo();

        // First look for the library extracted to the native library directory
        File extractedLibrary = new File(applicationInfo.nativeLibraryDir, name + ".so");
        if (extractedLibrary.exists()) {
            // The path is returned without its .so suffix. For example, a file at
            // nativeLibraryDir/libfoo.so gives nativeLibraryDir/libfoo.
            String resolvedPath = extractedLibrary.getAbsolutePath().replaceAll("\\.so$", "");
            return new SQLiteCustomExtension(resolvedPath, extension.getEntryPoint());
        }

        // Otherwise look inside the APKs and use the "path!/lib/<abi>/<libname>" format
        List<String> sourceDirs = new ArrayList<>();
        sourceDirs.add(applicationInfo.sourceDir);
        String[] splitSourceDirs = applicationInfo.splitSourceDirs;
        if (splitSourceDirs != null) {
            java.util.Collections.addAll(sourceDirs, splitSourceDirs);
        }
        // The base APK and any split APKs are each opened as a zip and checked under every
        // supported ABI in the device's preference order, and the first match wins. An APK that
        // can't be opened or read is skipped.
        for (String sourceDir : sourceDirs) {
            try (ZipFile zipFile = new ZipFile(sourceDir)) {
                for (String abi : Build.SUPPORTED_ABIS) {
                    if (zipFile.getEntry("lib/" + abi + "/" + name + ".so") == null) {
                        continue;
                    }
                    // For example, base.apk with arm64-v8a gives base.apk!/lib/arm64-v8a/libfoo,
                    // again without .so.
                    String extensionPath = sourceDir + "!/lib/" + abi + "/" + name;
                    return new SQLiteCustomExtension(extensionPath, extension.getEntryPoint());
                }
            } catch (Exception ignored) {}
        }
        // Reached when neither the native library directory nor any APK holds the library.
        throw CustomExceptions.EXTENSION_NOT_FOUND;
    }

    private void rollbackPendingTransactions(@NonNull ScrollAnimator db) {
        // Ends nested transaction levels one by one until none remain. None is marked successful,
        // so the pending work is not committed.
        while (db.inTransaction()) {
            db.endTransaction();
        }
    }

    /**
     * Does nothing when the stored version is already at or above the target, so downgrades are
     * never applied. The statements and the new version are written in one transaction: a failing
     * statement skips setTransactionSuccessful, so endTransaction discards the changes and the
     * version stays as it was.
     */
    private void upgradeDatabase(@NonNull ScrollAnimator db, @Nullable List<OpenOptions.UpgradeStatement> upgradeStatements, int targetVersion) {
        int currentVersion = db.getVersion();
        if (currentVersion >= targetVersion) {
            return;
        }
        db.beginTransaction();
        try {
            if (upgradeStatements != null) {
                executeUpgradeStatements(db, upgradeStatements, currentVersion, targetVersion);
            }
            db.setVersion(targetVersion);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
