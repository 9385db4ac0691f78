// Part of the Filesystem plugin stand-in: a failed file operation as the error a call is rejected with, its code the
// failure's kind and its message the failure's own.
package app.filesystem

import app.plugin.CallResponder

object PluginErrors {
    @JvmStatic
    fun toPluginError(methodName: String, error: Throwable): CallResponder.PluginError =
        CallResponder.PluginError(error.javaClass.simpleName, error.message ?: "$methodName failed")
}
