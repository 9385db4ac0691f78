/*
 * Callback whose success hands over one non-null result value.
 */
package io.sysatix.capacitorjs.plugins.speechsynthesis.interfaces;

import androidx.annotation.NonNull;

public interface NonEmptyCallback<T> extends Callback {
    void success(@NonNull T result);
}
