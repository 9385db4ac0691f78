package app.coroutine

/** A tap cancelled by a consumed change or a pointer outside the node. */
object TapCancelled
