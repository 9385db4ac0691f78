/*
 * Gives every result type one conversion to the object sent back.
 */
package io.sysatix.capacitorjs.plugins.sqlite.interfaces;

import com.getcapacitor.JSObject;

/**
 * A callback result that can turn itself into a Capacitor JSObject.
 */
public interface Result {
    JSObject toJSObject();
}
