package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import crashreport.AutoProcessDetails
import crashreport.ProcessDetails
import crashreport.ProcessDetailsBuilder

class ProcessDetailsProvider {
    companion object {
        /** Provides access to ProcessDetailsProvider. */
        @JvmField
        val instance = ProcessDetailsProvider()

        @JvmField
        val fallbackInstance = ProcessDetailsProvider()

        /**
         * Lists details of the running processes that share this application's uid. Throws if a
         * matching process has no name.
         */
        @JvmStatic
        fun listAppProcesses(context: Context): ArrayList<ProcessDetails> {
            val list = ArrayList<ProcessDetails>()
            val appUid = context.applicationInfo.uid
            val processName = context.applicationInfo.processName
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list gives an empty result instead of an
            // exception.
            val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()
            for (processInfo in runningAppProcesses) if (processInfo.uid == appUid) {
                val builder = ProcessDetailsBuilder()
                val name = processInfo.processName ?: throw NullPointerException("Null processName")
                builder.processName = name
                builder.pid = processInfo.pid
                // Each bit of setFlags marks one more property as set on the builder.
                val flags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = processInfo.importance
                // Bit 1 from the step above is stored here together with bit 2, so once line 45
                // runs the flags hold 7 (pid, importance and defaultProcess all set).
                builder.setFlags = (flags.toInt() or 2).toByte()
                // True only for the process whose name equals the application's declared
                // processName.
                builder.defaultProcess = name == processName
                builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                list.add(builder.build())
            }
            return list
        }
    }

    /** Logs debug message; logging may or may not actually output, depending on log level. */
    fun logDebug(message: String) {
        if (isLoggable(Log.DEBUG)) Log.d("FirebaseCrashlytics", message, null)
    }

    /** Logs verbose message; logging may or may not actually output, depending on log level. */
    fun logVerbose(message: String) {
        if (isLoggable(Log.VERBOSE)) Log.v("FirebaseCrashlytics", message, null)
    }

    /** Logs warning message; logging may or may not actually output, depending on log level. */
    fun logWarning(message: String, e: Exception?) {
        if (isLoggable(Log.WARN)) Log.w("FirebaseCrashlytics", message, e)
    }

    fun currentProcessDetails(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        // Every listed entry must be an AutoProcessDetails, or the cast throws. When no entry has
        // this pid, details are built locally.
        return listAppProcesses(context).firstOrNull { (it as AutoProcessDetails).pid == myPid }
            ?: run {
                // Below API 28 no name is available, so the fallback name is empty.
                val processName =
                    when {
                        Build.VERSION.SDK_INT > 33 -> Process.myProcessName()
                        Build.VERSION.SDK_INT >= 28 -> Application.getProcessName() ?: ""
                        else -> ""
                    }
                val builder = ProcessDetailsBuilder()
                builder.processName = processName
                builder.pid = myPid
                val flags = (builder.setFlags.toInt() or 1).toByte()
                builder.importance = 0
                builder.defaultProcess = false
                // The fallback reports importance 0 and defaultProcess false, with all three flag
                // bits set (7).
                builder.setFlags = ((flags.toInt() or 2).toByte().toInt() or 4).toByte()
                builder.build()
            }
    }

    /** Checks whether log level message (constant from Log) is currently loggable. */
    fun isLoggable(logLevel: Int): Boolean {
        // INFO and above are always logged. DEBUG and VERBOSE are logged only when the tag is
        // loggable at that level.
        return Log.INFO <= logLevel || Log.isLoggable("FirebaseCrashlytics", logLevel)
    }
}
