/*
 * Adds a success that takes no value to the shared error contract.
 */
package io.sysatix.capacitorjs.plugins.sqlite.interfaces;

/**
 * Success callback that carries no result.
 */
public interface EmptyCallback extends Callback {
    void success();
}
