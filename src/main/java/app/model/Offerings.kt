package app.model

import app.dispatch.LogLevel2
import app.dispatch.LogSink

/**
 * All offerings by identifier, and the current one (null when none is set).
 */
class Offerings(
    @JvmField val current: LogLevel2?,
    @JvmField val all: Map<String, LogLevel2>,
) : LogSink() {
    /** The offering with this identifier, or null. */
    override fun resolve(identifier: String): LogLevel2? = all[identifier]
}
