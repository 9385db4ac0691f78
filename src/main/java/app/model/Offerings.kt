package app.model

import app.dispatch.LogLevel2

/**
 * All offerings by identifier, and the current one (null when none is set).
 */
class Offerings(
    @JvmField val current: LogLevel2?,
    @JvmField val all: Map<String, LogLevel2>,
) : app.dispatch.LogSink() {
    /** The offering with this identifier, or null. */
    override fun getOffering(identifier: String): LogLevel2? = all[identifier]
}
