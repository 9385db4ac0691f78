package app.dispatch

/**
 * Receives the purchases log lines, one method a level: each takes the line's tag and its message.
 */
interface Logger2 {
    fun logVerbose(tag: String, msg: String)

    fun logDebug(tag: String, msg: String)

    fun logInfo(tag: String, msg: String)

    fun logWarn(tag: String, msg: String)

    fun logError(tag: String?, msg: String, throwable: Throwable?)
}
