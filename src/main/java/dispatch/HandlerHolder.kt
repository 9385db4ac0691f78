package dispatch

/**
 * The handler that a failed command's error is posted to; with none set the error is only logged.
 */
class HandlerHolder(@JvmField var handler: Any? = null)
