/*
 * Callback whose success hands over one non-null value, limited to Result implementations.
 */
package io.sysatix.capacitorjs.plugins.speechsynthesis.interfaces;

import androidx.annotation.NonNull;

public interface NonEmptyResultCallback<T extends Result> extends Callback {
    void success(@NonNull T result);
}
