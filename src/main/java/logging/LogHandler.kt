package logging

/**
 * Receives the purchases log lines, one method a level.
 */
interface LogHandler {
    fun v(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String)

    fun e(tag: String, msg: String, throwable: Throwable? = null)
}
