package app.dispatch

/**
 * What a completed purchases request hands to its completion listener.
 */
open class LogSink
