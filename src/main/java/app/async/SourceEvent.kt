package app.async

/** An event from a source, as paywall.bridge.SourceWrapper holds one. */
interface SourceEvent
