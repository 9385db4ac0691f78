package app.coroutine

/** A tap whose event the node ignores. */
object TapIgnored
