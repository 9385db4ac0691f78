/*
 * Defines five level methods to implement. Every other method is a default that forwards to one of
 * them, so an implementation overrides only v, d, i, w and e.
 */
package logging

/**
 * Receives the purchases log lines, one method a level.
 */
interface LogHandler {
    fun v(tag: String, msg: String)

    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String)

    /**
     * The default null throwable applies only to Kotlin callers; Java callers must pass it.
     */
    fun e(tag: String, msg: String, throwable: Throwable? = null)

    /** The same lines under the names other callers use. */
    fun debug(tag: String, msg: String) = d(tag, msg)

    fun info(tag: String, msg: String) = i(tag, msg)

    fun warn(tag: String, msg: String) = w(tag, msg)

    fun error(tag: String, msg: String, throwable: Throwable?) = e(tag, msg, throwable)

    /** A line under a tag made by util.prefixed, written at the tag's level. */
    fun log(tag: util.LevelTag, msg: String) = when (tag.level) {
        app.dispatch.LogLevel.VERBOSE -> v(tag.text, msg)
        app.dispatch.LogLevel.DEBUG -> d(tag.text, msg)
        app.dispatch.LogLevel.INFO -> i(tag.text, msg)
        app.dispatch.LogLevel.WARN -> w(tag.text, msg)
        app.dispatch.LogLevel.ERROR -> e(tag.text, msg, null)
    }

    /** Verbose and info lines under the renamed names other callers use. */
    fun a(tag: String, msg: String) = v(tag, msg)

    fun verbose(tag: String, msg: String) = v(tag, msg)

    /**
     * This String overload always writes at verbose level, unlike log(LevelTag, ...), which
     * follows the tag's level.
     */
    fun log(tag: String, msg: String) = v(tag, msg)

    fun g(tag: String, msg: String) = i(tag, msg)
}
