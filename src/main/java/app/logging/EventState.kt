package app.logging

/**
 * The state of a tracked event; nothing is recorded in it yet when the event is made.
 */
class EventState
