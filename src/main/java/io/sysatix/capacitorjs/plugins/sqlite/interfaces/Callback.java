/*
 * Declares the failure path that every plugin callback shares.
 */
package io.sysatix.capacitorjs.plugins.sqlite.interfaces;

import androidx.annotation.NonNull;

/**
 * The error half shared by every callback of the plugin.
 */
public interface Callback {
    void error(@NonNull Exception exception);
}
