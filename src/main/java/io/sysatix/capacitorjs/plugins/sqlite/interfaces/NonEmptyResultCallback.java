/*
 * Types the success path by its result, so each call gets its own result class.
 */
package io.sysatix.capacitorjs.plugins.sqlite.interfaces;

import androidx.annotation.NonNull;

/**
 * Success callback whose non-null result is a Result.
 */
public interface NonEmptyResultCallback<T extends Result> extends Callback {
    void success(@NonNull T result);
}
