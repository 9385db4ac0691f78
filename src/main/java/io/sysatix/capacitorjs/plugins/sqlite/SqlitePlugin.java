/*
 * Adapts each web call to a Sqlite method through one of two callback shapes. emptyCallback serves
 * operations that only succeed or fail, and resultCallback serves open, execute, query and
 * getVersion, whose Result becomes the call's data through toJSObject. Failures have two routes to
 * the same reply. An exception thrown while the options are read or the method runs is caught
 * here, and an error Sqlite passes to the callback's error method arrives through the callback;
 * both end in rejectCall. Sqlite is created in load and given this plugin.
 */
package io.sysatix.capacitorjs.plugins.sqlite;

import androidx.annotation.NonNull;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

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
import io.sysatix.capacitorjs.plugins.sqlite.interfaces.EmptyCallback;
import io.sysatix.capacitorjs.plugins.sqlite.interfaces.NonEmptyResultCallback;
import io.sysatix.capacitorjs.plugins.sqlite.interfaces.Result;

/**
 * The web layer's entry to Sqlite: each method reads the call's options, runs the Sqlite method of
 * the same name, and resolves the call with its result or rejects it with the error.
 */
@CapacitorPlugin(name = "Sqlite")
public class SqlitePlugin extends Plugin {

    private Sqlite implementation;

    @Override
    public void load() {
        implementation = new Sqlite(this);
    }

    @PluginMethod
    public void beginTransaction(PluginCall call) {
        // The options object is built inside the try, so a failure while the call is read, such as
        // the JSONException that ExecuteOptions can throw, is rejected here as well.
        try {
            implementation.beginTransaction(new BeginTransactionOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            // Only exceptions thrown during this method's own run reach this catch; errors Sqlite
            // hands to the callback take the other route, which ends in the same rejectCall.
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void changeEncryptionKey(PluginCall call) {
        try {
            implementation.changeEncryptionKey(new ChangeEncryptionKeyOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void close(PluginCall call) {
        try {
            implementation.close(new CloseOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void closeAll(PluginCall call) {
        try {
            // closeAll and getVersion read no options, so only the callback is passed.
            implementation.closeAll(emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void commitTransaction(PluginCall call) {
        try {
            implementation.commitTransaction(new CommitTransactionOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void execute(PluginCall call) {
        try {
            // execute, getVersion, open and query resolve with data, while the other methods
            // resolve without any.
            implementation.execute(new ExecuteOptions(call), resultCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void getVersion(PluginCall call) {
        try {
            implementation.getVersion(resultCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void initialize(PluginCall call) {
        try {
            implementation.initialize(new InitializeOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void open(PluginCall call) {
        try {
            implementation.open(new OpenOptions(call), resultCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void query(PluginCall call) {
        try {
            implementation.query(new QueryOptions(call), resultCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void rollbackTransaction(PluginCall call) {
        try {
            implementation.rollbackTransaction(new RollbackTransactionOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @PluginMethod
    public void vacuum(PluginCall call) {
        try {
            implementation.vacuum(new VacuumOptions(call), emptyCallback(call));
        } catch (Exception exception) {
            rejectCall(call, exception);
        }
    }

    @Override
    protected void handleOnDestroy() {
        implementation.handleOnDestroy();
    }

    @NonNull
    private EmptyCallback emptyCallback(@NonNull PluginCall call) {
        // A new callback is made for every call and captures that call, so each reply goes to the
        // call it was made for.
        return new EmptyCallback() {
            @Override
            public void success() {
                call.resolve();
            }

            @Override
            public void error(@NonNull Exception exception) {
                rejectCall(call, exception);
            }
        };
    }

    @NonNull
    private <T extends Result> NonEmptyResultCallback<T> resultCallback(@NonNull PluginCall call) {
        // T is fixed by the Sqlite method that receives the callback, so the same helper serves
        // every result type.
        return new NonEmptyResultCallback<T>() {
            @Override
            public void success(@NonNull T result) {
                // The call's data is whatever the result's toJSObject builds.
                call.resolve(result.toJSObject());
            }

            @Override
            public void error(@NonNull Exception exception) {
                rejectCall(call, exception);
            }
        };
    }

    private void rejectCall(@NonNull PluginCall call, @NonNull Exception exception) {
        // No error code and no data are given, so the web layer receives only the message and the
        // exception.
        call.reject(exception.getMessage(), null, exception, null);
    }
}
