package app.tracking

/**
 * An event that is written to the events file, one line each (its toString).
 */
interface TrackingEvent
