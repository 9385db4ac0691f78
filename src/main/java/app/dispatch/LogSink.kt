package app.dispatch

/**
 * What a completed purchases request hands to its completion listener.
 */
open class LogSink {
    /** The offering with this identifier, or null. */
    open fun getOffering(identifier: String): LogLevel2? = null
}
