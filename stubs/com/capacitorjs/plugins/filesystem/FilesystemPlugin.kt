// Stand-in for the bridge's Filesystem plugin (com.capacitorjs.plugins.filesystem.FilesystemPlugin; npm sources only,
// they need androidx): the members the project's file bodies call. Its file operations are the controller it is
// given; the storage permission is the platform's; asking for it answers the call as denied, as no permission
// dialog shows here.
package com.capacitorjs.plugins.filesystem

import android.Manifest
import android.content.pm.PackageManager
import app.fileio.FileRequest
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall

class FilesystemPlugin : Plugin() {
    lateinit var controller: Controller

    /** The plugin's file controller: it resolves the path a call names. */
    interface Controller {
        fun resolve(request: FileRequest): Result<Any?>

        /** A file's stat, as compiled code calls it with its continuation (a boxed result). */
        fun d(options: bo.h0_2, continuation: kotlin.coroutines.Continuation<*>): Any?
    }

    companion object {
        /** The plugin's file operations (its lazy initializer). */
        @JvmStatic
        fun c(plugin: FilesystemPlugin): Any? = plugin.controller
    }

    /** Set when the plugin runs the pre-scoped-storage implementation. */
    @JvmField var legacyImplementation: Any? = null

    /** Whether the storage permission is granted (not needed for the app's own directories). */
    fun isStoragePermissionGranted(appDirectory: Boolean): Boolean =
        appDirectory || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /** Asks for the plugin's permissions, then runs the named callback: it rejects the call as denied. */
    fun requestAllPermissions(call: PluginCall, callbackName: String) {
        // Capacitor shows the system permission dialog and, once the user answers, calls the named
        // callback method with the call. Here no dialog shows, the callback never runs and every
        // request ends as denied.
        call.reject("Permission denied", "PERMISSION_DENIED", null, null)
    }
}
